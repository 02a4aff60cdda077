/*
 * Stores matches through the app's repository, starts on home and reads the card texts to check
 * ordering by creation time, a reload triggered through the swipe listener, a reload on returning
 * from share and an empty table. Expected texts are formatted from the you_look_like string, so
 * they follow that resource's wording.
 */
package com.eldavia.celebs.ui.home;

import static com.eldavia.celebs.ui.MatchScreens.cards;
import static com.eldavia.celebs.ui.MatchScreens.save;
import static com.eldavia.celebs.ui.MatchScreens.screen;
import static com.eldavia.celebs.ui.MatchScreens.startOnHome;
import static com.eldavia.celebs.ui.MatchScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eldavia.celebs.R;
import com.eldavia.celebs.ui.MainActivity;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home lists the stored matches, newest first, and reloads them. */
@RunWith(RobolectricTestRunner.class)
public class HomeListTest {

    /**
     * Formats the expected card text from the percentage then the name, with the same resource the
     * cards use.
     */
    private static String card(MainActivity activity, int percentage, String name) {
        return activity.getString(R.string.you_look_like, percentage, name);
    }

    @Test
    public void showsStoredMatchesNewestFirstAndPullReloads() throws Exception {
        // Created at 1000 and 2000 ms; the later one, Grace Hopper at 85, must be the first card.
        save("a", 1_000L, 71, "Ada Lovelace");
        save("b", 2_000L, 85, "Grace Hopper");
        MainActivity activity = startOnHome();
        waitFor("two cards", () -> cards(activity).size() == 2);
        assertEquals(Arrays.asList(card(activity, 85, "Grace Hopper"), card(activity, 71, "Ada Lovelace")), cards(activity));

        save("c", 3_000L, 92, "Alan Turing");
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefresh);
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // The refresh listener is read by reflection from the private mListener field and called
        // directly, in place of a swipe gesture made of touch events.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Waits on the adapter's item count rather than on laid-out cards, since the new card may
        // sit outside the visible area.
        waitFor("pulled card", () -> recycler.getAdapter().getItemCount() == 3);
        recycler.scrollToPosition(0); // the new card lands above the old top one: the user scrolls up
        waitFor("pulled card on top", () -> cards(activity).get(0).equals(card(activity, 92, "Alan Turing")));
        assertEquals(card(activity, 85, "Grace Hopper"), cards(activity).get(1));
    }

    @Test
    public void reloadsWhenHomeComesBack() {
        save("a", 1_000L, 71, "Ada Lovelace");
        MainActivity activity = startOnHome();
        waitFor("card", () -> cards(activity).size() == 1);
        ((RecyclerView) activity.findViewById(R.id.recycler)).getChildAt(0).performClick();
        waitFor("share", () -> screen(activity) == R.id.shareFragment);

        // Saved while share is open, so a second card can only appear if home reloads when shown
        // again; its later time of 2000 puts it on top.
        save("b", 2_000L, 64, "Grace Hopper");
        activity.onBackPressed();
        waitFor("home with new card", () -> screen(activity) == R.id.homeFragment && cards(activity).size() == 2);
        assertEquals(card(activity, 64, "Grace Hopper"), cards(activity).get(0));
    }

    @Test
    public void emptyTableShowsNoCards() {
        MainActivity activity = startOnHome();
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefresh);
        // Waiting for the refresh indicator to stop marks the end of loading; checking earlier
        // could pass on a list that simply had not loaded yet.
        waitFor("load finished", () -> !swipe.isRefreshing());
        assertTrue(cards(activity).isEmpty());
    }
}
