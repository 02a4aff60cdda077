/*
 * Holds the splash screen's navigation actions; the one shared Companion instance returns a new
 * ActionOnlyNavDirections wrapping one of two action ids on each call.
 */
package com.eldavia.celebs.ui.splash;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.eldavia.celebs.R;

/**
 * Navigation actions out of the splash screen; neither carries arguments.
 */
public final class SplashFragmentDirections {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * The private constructor leaves the static Companion field as the only instance.
         */
        private Companion() {}

        public final NavDirections actionSplashFragmentToLoginFragment() {
            return new ActionOnlyNavDirections(R.id.action_splashFragment_to_loginFragment);
        }

        public final NavDirections actionSplashFragmentToHomeFragment() {
            return new ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment);
        }
    }
}
