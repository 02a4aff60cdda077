/*
 * Static setters that store the event logger and the first-launch store into LoginViewModel's
 * public fields, which onContinueClick null-checks before use.
 */
package com.eldavia.celebs.ui.login;

import com.eldavia.celebs.model.service.EventLogger;
import com.eldavia.celebs.model.service.FirstLaunchStore;

import dagger.MembersInjector;

public final class LoginViewModel_MembersInjector {

    public static void injectFirebaseAnalyticsService(LoginViewModel loginViewModel, EventLogger firebaseAnalyticsService) {
        loginViewModel.firebaseAnalyticsService = firebaseAnalyticsService;
    }

    public static void injectLocalStorageService(LoginViewModel loginViewModel, FirstLaunchStore localStorageService) {
        loginViewModel.localStorageService = localStorageService;
    }
}
