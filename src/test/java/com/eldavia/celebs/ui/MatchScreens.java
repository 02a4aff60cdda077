/*
 * Static helpers shared by the home and share tests: they store matches through the app's
 * repository, launch MainActivity with the first-launch flag already set, and poll the main looper
 * until a screen or list state appears. Reader helpers return the current destination, the texts
 * of the visible home cards and the snackbar text. Matches saved before startOnHome appear on the
 * first load; later saves need a reload.
 */
package com.eldavia.celebs.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.eldavia.celebs.R;
import com.eldavia.celebs.model.match.Match;
import com.eldavia.celebs.model.service.MatchRepository;
import com.eldavia.celebs.ui.home.HomeViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app for the match tests: start on home, wait, read what the screen shows. */
public final class MatchScreens {
    private MatchScreens() {
    }

    /** Runs posted main-thread work until the condition holds (at most 10 s). */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is wall-clock time, 10 000 ms from the call; the looper is idled once
        // before the first check so work already posted counts.
        long end = System.currentTimeMillis() + 10_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Launches the app with the first launch already done and waits for home. */
    public static MainActivity startOnHome() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the flag is stored before the activity starts and splash
        // goes to home rather than login.
        context.getSharedPreferences("com.eldavia.celebs.default", Context.MODE_PRIVATE).edit().putBoolean("first_launch_done", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("home", () -> screen(activity) == R.id.homeFragment);
        return activity;
    }

    public static NavController nav(Activity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** Records every screen shown from now on, starting with the current one. */
    public static List<Integer> screensFrom(Activity activity) {
        List<Integer> screens = new ArrayList<>();
        // A destination listener is called with the current destination as soon as it is added,
        // which is why the list starts with the current screen.
        nav(activity).addOnDestinationChangedListener((controller, destination, arguments) -> screens.add(destination.getId()));
        return screens;
    }

    public static int screen(Activity activity) {
        NavDestination destination = nav(activity).getCurrentDestination();
        // 0 means no current destination yet, so polling callers can compare ids without a null
        // check.
        return destination == null ? 0 : destination.getId();
    }

    /** The app's own repository (the component's scoped instance). */
    public static MatchRepository repository() {
        // The HomeViewModel is built only to read its roomMatchService field.
        return new HomeViewModel().roomMatchService;
    }

    public static Match save(String id, long createdAt, int percentage, String name) {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        // The image URIs name files under the app's files directory after the id, for example
        // a-user.jpg and a-celeb.png; nothing here creates those files.
        Match match = new Match(id, new Date(createdAt), percentage, name,
                Uri.fromFile(new File(dir, id + "-user.jpg")).toString(), Uri.fromFile(new File(dir, id + "-celeb.png")).toString());
        // blockingGet waits for the save, so the row exists before the app loads its list.
        return repository().saveMatch(match).blockingGet();
    }

    /** Texts of the cards the home list shows, top to bottom. */
    public static List<String> cards(Activity activity) {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        List<String> texts = new ArrayList<>();
        // Only cards currently laid out are read, so off-screen cards are left out; a missing
        // recycler gives an empty list.
        for (int i = 0; recycler != null && i < recycler.getChildCount(); i++) {
            texts.add(((TextView) recycler.getChildAt(i).findViewById(R.id.alikeText)).getText().toString());
        }
        return texts;
    }

    public static String snackbar(Activity activity) {
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        // Null when no snackbar text view is on screen.
        return text == null ? null : text.getText().toString();
    }
}
