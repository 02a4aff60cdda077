/*
 * Stores two matches, opens home and taps the second card, which with newest-first ordering is the
 * older match. The share destination must then carry that match's id as its matchId argument, read
 * from the current back stack entry.
 */
package com.eldavia.celebs.ui.home;

import static com.eldavia.celebs.ui.MatchScreens.cards;
import static com.eldavia.celebs.ui.MatchScreens.nav;
import static com.eldavia.celebs.ui.MatchScreens.save;
import static com.eldavia.celebs.ui.MatchScreens.screen;
import static com.eldavia.celebs.ui.MatchScreens.startOnHome;
import static com.eldavia.celebs.ui.MatchScreens.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.eldavia.celebs.R;
import com.eldavia.celebs.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tapping a card on home opens share for that card's match. */
@RunWith(RobolectricTestRunner.class)
public class OpenMatchTest {

    @Test
    public void tappedCardOpensShareForItsMatch() {
        save("older", 1_000L, 71, "Ada Lovelace");
        save("newer", 2_000L, 85, "Grace Hopper");
        MainActivity activity = startOnHome();
        waitFor("cards", () -> cards(activity).size() == 2);

        ((RecyclerView) activity.findViewById(R.id.recycler)).getChildAt(1).performClick();
        waitFor("share", () -> screen(activity) == R.id.shareFragment);
        assertEquals("older", nav(activity).getCurrentBackStackEntry().getArguments().getString("matchId"));
    }
}
