/*
 * Launches MainActivity under Robolectric and drives it through the first-launch flag kept in the
 * app's default shared preferences. waitFor polls the main looper until a condition holds, and
 * startOn builds a fresh activity and waits for a given destination, so one test can launch
 * several times and see the stored flag take effect. The back-press test checks the exit prompt by
 * searching the view tree for its text.
 */
package com.eldavia.celebs.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.eldavia.celebs.R;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Start, first launch, leaving and messages through the launcher activity as a user meets them. The
 * analytics call of the Continue button is not asserted: Firebase Analytics runs disabled here (no
 * app id) and leaves no trace of events.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndLeaveTest {

    /** Lets background work post back and runs the main looper until the condition holds (5 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of a 50 ms sleep then a looper idle; the loop stops as soon as the
        // condition holds, and the final assertion fails the test if it never did.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not reached in 5 s", condition.getAsBoolean());
    }

    public static int screen(MainActivity activity) {
        NavDestination destination = Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination();
        // 0 stands for no current destination yet, so polling callers compare ids without a null
        // check.
        return destination == null ? 0 : destination.getId();
    }

    static MainActivity startOn(int destination) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> screen(activity) == destination);
        return activity;
    }

    private static SharedPreferences prefs() {
        // The same file and key MatchScreens writes, so both helpers agree on what a finished
        // first launch looks like.
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.eldavia.celebs.default", Context.MODE_PRIVATE);
    }

    @Test
    public void firstLaunchOpensLoginAndLaterLaunchesOpenHome() throws Exception {
        // Robolectric starts each test with empty preferences, so the first start lands on login;
        // storing the flag makes the next start land on home.
        startOn(R.id.loginFragment);
        prefs().edit().putBoolean("first_launch_done", true).commit();
        startOn(R.id.homeFragment);
    }

    @Test
    public void continueStoresFirstLaunchDoneAndGoesHomeForGood() throws Exception {
        MainActivity activity = startOn(R.id.loginFragment);
        // The login button is the Continue the user taps; the test then expects both the home
        // screen and the stored flag, and a new start confirms home is reached directly.
        activity.findViewById(R.id.loginButton).performClick();
        waitFor(() -> screen(activity) == R.id.homeFragment);
        assertTrue(prefs().getBoolean("first_launch_done", false));
        startOn(R.id.homeFragment);
    }

    @Test
    public void backOnHomeShowsTapToExitThenSecondBackCloses() throws Exception {
        prefs().edit().putBoolean("first_launch_done", true).commit();
        MainActivity activity = startOn(R.id.homeFragment);
        String tapToExit = activity.getString(R.string.tap_to_exit);
        // The first back press only shows the tap-to-exit text and keeps the activity open; the
        // second, right after it with no wait, finishes it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> shows(activity.getWindow().getDecorView(), tapToExit));
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static boolean shows(View view, String text) {
        // A TextView with exactly the text answers with its visibility; groups are searched
        // depth-first and stop at the first visible match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.isShown();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
