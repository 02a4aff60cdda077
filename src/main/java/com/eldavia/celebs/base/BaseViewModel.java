package com.eldavia.celebs.base;

import androidx.lifecycle.ViewModel;

import com.crashlytics.android.Crashlytics;
import com.eldavia.celebs.livedata.SingleLiveEvent;
import com.eldavia.celebs.model.service.EventLogger;

public class BaseViewModel extends ViewModel implements ViewModelContract {

    private final SingleLiveEvent<MessageLevel> messageEvent = new SingleLiveEvent<>();
    private final i.b.c0.a compositeDisposable = new i.b.c0.a();
    public EventLogger apiService;

    @Override
    protected void onCleared() {
        super.onCleared();
        this.getCompositeDisposable().a();
    }

    /**
     * Logs the error first, then posts it at ERROR level with the localized message as payload; a
     * null message is posted but not displayed.
     */
    public final void handleError(Throwable throwable) {
        this.logError(throwable);
        this.messageEvent.setValueWithKey(MessageLevel.ERROR, throwable.getLocalizedMessage());
    }

    public final void logError(Throwable throwable) {
        n.a.a.a(this.getClass().getSimpleName()).a(throwable);
        Crashlytics.logException(throwable);
    }

    public final SingleLiveEvent<MessageLevel> getMessageEvent() {
        return this.messageEvent;
    }

    public i.b.c0.a getCompositeDisposable() {
        return this.compositeDisposable;
    }
}
