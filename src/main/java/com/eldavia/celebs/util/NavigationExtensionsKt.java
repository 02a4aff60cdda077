/*
 * Navigates only when the current destination declares the requested action, so a repeated or
 * stale navigation call is ignored instead of failing. navigateSafe$default supplies null options
 * when the caller left them out.
 */
package com.eldavia.celebs.util;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationExtensionsKt {
    // Bit 2 of the mask means navOptions was left at its default (null)
    public static void navigateSafe$default(NavController navController, NavDirections directions, NavOptions navOptions, int mask, Object marker) {
        navigateSafe(navController, directions, (mask & 2) != 0 ? null : navOptions);
    }

    public static final void navigateSafe(NavController navController, NavDirections directions, NavOptions navOptions) {
        Intrinsics.checkParameterIsNotNull(navController, "navController");
        Intrinsics.checkParameterIsNotNull(directions, "directions");
        NavDestination destination = navController.getCurrentDestination();
        // With no current destination or no matching action, nothing happens and no error is
        // reported; for example, a second tap after the screen has already changed is dropped.
        if (destination != null && destination.getAction(directions.getActionId()) != null) {
            navController.navigate(directions, navOptions);
        }
    }
}
