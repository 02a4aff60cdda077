/*
 * Checks that navigateSafe ignores a navigation action that the current destination does not
 * define, leaving the app on the screen it was on.
 */
package com.eldavia.celebs.util;

import static org.junit.Assert.assertEquals;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.eldavia.celebs.R;
import com.eldavia.celebs.ui.MainActivity;
import com.eldavia.celebs.ui.StartAndLeaveTest;
import com.eldavia.celebs.ui.home.HomeFragmentDirections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationExtensionsTest {

    /** Login has no action to loading (plain navigate would throw): navigateSafe stays put. */
    @Test
    public void anActionTheCurrentScreenLacksIsIgnored() throws Exception {
        // Built directly rather than through a home helper, so the app settles on the login
        // screen.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartAndLeaveTest.waitFor(() -> StartAndLeaveTest.screen(activity) == R.id.loginFragment);
        NavController controller = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // The Kotlin extension is called as a static method with the controller as its first
        // argument; the action passed is home's action to loading.
        NavigationExtensionsKt.navigateSafe(controller, HomeFragmentDirections.actions.toLoadingFragment(), null);
        assertEquals(R.id.loginFragment, StartAndLeaveTest.screen(activity));
    }
}
