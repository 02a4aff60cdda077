/*
 * Boots MainActivity against a local ApiStandIn server, lets the main looper run for about two
 * seconds, then prints the current navigation destination and the visible texts of the view tree.
 * The server's URLs go into system properties before the activity is built, and the server is
 * stopped once everything is printed.
 */
package com.eldavia.celebs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.eldavia.celebs.standin.ApiStandIn;
import com.eldavia.celebs.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app the way a device would, in Robolectric (the Android host here), against the
 * stand-in web APIs, and prints what the screen shows. Not part of the default test run:
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        ApiStandIn server = ApiStandIn.start(0);
        System.setProperty("celebs.clarifai.url", server.clarifaiUrl());
        System.setProperty("celebs.search.url", server.searchUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Forty rounds of a 50 ms sleep followed by a main-looper idle give background work about
        // 2 s to post its results back before the screen is read.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        int screen = Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
        System.out.println("Screen: " + activity.getResources().getResourceEntryName(screen));
        print(activity.getWindow().getDecorView());
        server.stop();
    }

    /**
     * Walks the tree depth-first: a hidden view is skipped with all its children, a non-empty
     * TextView prints its text, any other view with a content description prints it in brackets,
     * and groups then recurse into every child.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("  [" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
