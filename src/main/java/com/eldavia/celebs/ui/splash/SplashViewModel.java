/*
 * Gets its FirstLaunchStore from the app component and then runs checkFirstLaunch, both from the
 * instance initializer, so the store is present before it is read. The answer is set on
 * firstLaunchState on the main thread, a failure goes to handleError instead, and the subscription
 * is added to the base class's composite disposable.
 */
package com.eldavia.celebs.ui.splash;

import com.eldavia.celebs.Celebs;
import com.eldavia.celebs.base.BaseViewModel;
import com.eldavia.celebs.livedata.SingleLiveEvent;
import com.eldavia.celebs.model.service.FirstLaunchStore;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks once, at construction, whether this is the first launch and reports the answer through
 * firstLaunchState, which the fragment turns into navigation.
 */
public final class SplashViewModel extends BaseViewModel {
    private final SingleLiveEvent<Boolean> firstLaunchState = new SingleLiveEvent<>();

    /**
     * Public so SplashViewModel_MembersInjector can assign it directly; it is null until
     * injectSplash runs.
     */
    public FirstLaunchStore localStorageService;

    public final SingleLiveEvent<Boolean> getFirstLaunchState() {
        return this.firstLaunchState;
    }

    private final void checkFirstLaunch() {
        FirstLaunchStore firstLaunchStore = this.localStorageService;
        // Reading the store before injection throws an uninitialized-property exception naming the
        // field; the throw null after it is never reached because that call always throws.
        if (firstLaunchStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localStorageService");
            throw null;
        }

        // The preferences are read off the main thread; the answer comes back on it.
        Single<Boolean> firstLaunch = firstLaunchStore.isFirstLaunch()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(firstLaunch, "localStorageService.isFi…dSchedulers.mainThread())");
        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                SplashViewModel.this.handleError(it);
                return Unit.INSTANCE;
            }
        };
        Function1<Boolean, Unit> onSuccess = new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean isFirstLaunch) {
                // The key is left at its default, so only the Boolean is set on the event.
                SingleLiveEvent.setValueWithKey$default(SplashViewModel.this.getFirstLaunchState(), isFirstLaunch, null, 2, null);
                return Unit.INSTANCE;
            }
        };
        // The subscription is added to the base class's composite disposable rather than left
        // unowned.
        DisposableKt.addTo(SubscribersKt.subscribeBy(firstLaunch, onError, onSuccess), getCompositeDisposable());
    }

    {
        // Injection must come before checkFirstLaunch, which otherwise finds localStorageService
        // null and throws.
        Celebs.Companion.getInstance().getAppComponent().injectSplash(this);
        checkFirstLaunch();
    }
}
