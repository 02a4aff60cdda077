package com.eldavia.celebs.model.service;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Remembers whether the first launch (login) has been completed.
 */
public interface FirstLaunchStore {
    /**
     * After this completes, isFirstLaunch emits false.
     */
    Completable setFirstLaunchDone();

    /**
     * True until setFirstLaunchDone has completed once.
     */
    Single<Boolean> isFirstLaunch();
}
