/*
 * Stores whether first launch is finished as one boolean preference, wrapped in lazy Rx types.
 * isFirstLaunch reads the flag and setFirstLaunchDone writes true. Neither sets a scheduler, so
 * each runs on the thread that subscribes.
 */
package com.eldavia.celebs.model.service;

import android.content.SharedPreferences;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the first launch flag as one boolean ("first_launch_done") in the injected preferences.
 */
public final class FirstLaunchPreferenceStore implements FirstLaunchStore {

    private final SharedPreferences sharedPreferences;

    public FirstLaunchPreferenceStore(SharedPreferences sharedPreferences) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public Completable setFirstLaunchDone() {
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a later isFirstLaunch sees true right away. Nothing here writes
                // false, so once set the flag stays set.
                sharedPreferences.edit().putBoolean("first_launch_done", true).apply();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\n\u2026E, true).apply()\n    }");
        return completable;
    }

    @Override
    public Single<Boolean> isFirstLaunch() {
        Single<Boolean> single = Single.fromCallable(new Callable<Boolean>() {
            @Override
            public final Boolean call() {
                // A missing key reads as false, so a fresh install reports true.
                return !sharedPreferences.getBoolean("first_launch_done", false);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  \u2026DONE, false)\n    }");
        return single;
    }
}
