/*
 * Sets a SplashViewModel's localStorageService field directly, which is why that field is public.
 */
package com.eldavia.celebs.ui.splash;

import com.eldavia.celebs.model.service.FirstLaunchStore;

public final class SplashViewModel_MembersInjector {

    public static void injectLocalStorageService(SplashViewModel splashViewModel, FirstLaunchStore localStorageService) {
        splashViewModel.localStorageService = localStorageService;
    }
}
