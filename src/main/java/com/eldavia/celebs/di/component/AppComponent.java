/*
 * Declares the injection entry points, one per view model, each filling an already constructed
 * view model's dependencies in place; DaggerAppComponent implements every method.
 */
package com.eldavia.celebs.di.component;

import com.eldavia.celebs.ui.home.HomeViewModel;
import com.eldavia.celebs.ui.loading.LoadingViewModel;
import com.eldavia.celebs.ui.login.LoginViewModel;
import com.eldavia.celebs.ui.share.ShareViewModel;
import com.eldavia.celebs.ui.splash.SplashViewModel;

public interface AppComponent {

    // viewmodels
    void injectSplash(SplashViewModel target);

    void injectLogin(LoginViewModel target);

    void injectHome(HomeViewModel target);

    void injectLoading(LoadingViewModel target);

    void injectShare(ShareViewModel target);
}
