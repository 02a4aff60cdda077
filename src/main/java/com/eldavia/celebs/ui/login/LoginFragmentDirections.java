/*
 * Navigation directions from the login screen: toHomeFragment returns an argument-free action for
 * the login-to-home action id, built fresh on each call.
 */
package com.eldavia.celebs.ui.login;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.eldavia.celebs.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoginFragmentDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public final NavDirections toHomeFragment() {
            return new ActionOnlyNavDirections(R.id.action_loginFragment_to_homeFragment);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
