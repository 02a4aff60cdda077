/*
 * Handles the continue tap on the first-launch screen. It logs the tap, records that the first
 * launch is done, and on completion fires the login-state event that LoginFragment navigates on. A
 * missing logger throws before anything happens, while a missing store throws only after the tap
 * has been logged.
 */
package com.eldavia.celebs.ui.login;

import com.eldavia.celebs.Celebs;
import com.eldavia.celebs.base.BaseViewModel;
import com.eldavia.celebs.analytics.ButtonName;
import com.eldavia.celebs.livedata.SingleLiveEvent;
import com.eldavia.celebs.model.service.EventLogger;
import com.eldavia.celebs.model.service.FirstLaunchStore;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModel extends BaseViewModel {
    private final SingleLiveEvent<Boolean> loginState = new SingleLiveEvent<>();

    public FirstLaunchStore localStorageService;
    public EventLogger firebaseAnalyticsService;

    public final void onContinueClick() {
        // Analytics
        EventLogger eventLogger = this.firebaseAnalyticsService;
        if (eventLogger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsService");
            throw null;
        }

        eventLogger.logEvent(ButtonName.CONTINUE_BUTTON_TAP);
        // Persist that the first launch is done
        FirstLaunchStore firstLaunchStore = this.localStorageService;
        if (firstLaunchStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localStorageService");
            throw null;
        }

        // Only the completion is moved to the main thread, so the login event is set there.
        Completable completable = firstLaunchStore.setFirstLaunchDone().observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(completable, "localStorageService.save…dSchedulers.mainThread())");
        // subscribe receives just a completion action, adapted from the anonymous Function0
        // through the method reference.
        DisposableKt.addTo(completable.subscribe(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                markLoggedIn();
                return Unit.INSTANCE;
            }

            public final void markLoggedIn() {
                // Sets true and leaves the payload at its default, as the mask 2 shows;
                // LoginFragment navigates without reading either value.
                SingleLiveEvent.setValueWithKey$default(getLoginState(), true, null, 2, null);
            }
        }::invoke), getCompositeDisposable());
    }

    public final SingleLiveEvent<Boolean> getLoginState() {
        return loginState;
    }

    {
        // Runs during construction, so the app component sets both service fields before
        // onContinueClick can be called.
        Celebs.Companion.getInstance().getAppComponent().injectLogin(this);
    }

}
