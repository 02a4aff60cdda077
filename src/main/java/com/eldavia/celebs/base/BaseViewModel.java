/*
 * Base view model that owns a one-shot message event and an RxJava disposable bag, and reports
 * errors both to the logs and to the UI.
 */
package com.eldavia.celebs.base;

import androidx.lifecycle.ViewModel;

import com.crashlytics.android.Crashlytics;
import com.eldavia.celebs.livedata.SingleLiveEvent;
import com.eldavia.celebs.model.service.EventLogger;

public class BaseViewModel extends ViewModel implements ViewModelContract {

    private final SingleLiveEvent<MessageLevel> messageEvent = new SingleLiveEvent<>();
    private final io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    public EventLogger eventLogger;

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes every subscription added to the bag when the view model is cleared. A
        // CompositeDisposable disposed this way also disposes anything added to it later.
        this.getCompositeDisposable().dispose();
    }

    public final void handleError(Throwable throwable) {
        this.logError(throwable);
        // Logs first, then posts ERROR with the localized message as payload. A null message still
        // posts the level, but BaseFragment shows nothing for it.
        this.messageEvent.setValueWithKey(MessageLevel.ERROR, throwable.getLocalizedMessage());
    }

    public final void logError(Throwable throwable) {
        timber.log.Timber.tag(this.getClass().getSimpleName()).e(throwable);
        Crashlytics.logException(throwable);
    }

    public final SingleLiveEvent<MessageLevel> getMessageEvent() {
        return this.messageEvent;
    }

    public io.reactivex.disposables.CompositeDisposable getCompositeDisposable() {
        return this.compositeDisposable;
    }
}
