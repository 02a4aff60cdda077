/*
 * Checks CelebDiffCallback's identity and content comparisons on HeroViewModel items wrapping
 * Match objects that differ by id, by percentage or by being absent. Items are built with the same
 * name, date, user and celeb, so only the changed field decides each result.
 */
package com.eldavia.celebs.ui.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.eldavia.celebs.livedata.viewmodel.HeroViewModel;
import com.eldavia.celebs.model.match.Match;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CelebDiffCallbackTest {
    private final CelebDiffCallback callback = new CelebDiffCallback();

    /**
     * A null id wraps no match at all, giving an item with a missing match.
     */
    private static HeroViewModel item(String id, int percentage) {
        return new HeroViewModel(id == null ? null : new Match(id, new Date(5L), percentage, "Name", "user", "celeb"));
    }

    private boolean[] compare(HeroViewModel oldItem, HeroViewModel newItem) {
        shadowOf(Looper.getMainLooper()).idle(); // HeroViewModel posts its match
        // Index 0 holds areItemsTheSame, index 1 areContentsTheSame.
        return new boolean[] {callback.areItemsTheSame(oldItem, newItem), callback.areContentsTheSame(oldItem, newItem)};
    }

    @Test
    public void equalMatchesAreTheSameItemWithTheSameContents() {
        boolean[] result = compare(item("a", 80), item("a", 80));
        assertTrue(result[0]);
        assertTrue(result[1]);
    }

    @Test
    public void sameIdWithOtherFieldsIsTheSameItemWithOtherContents() {
        // Same id a with 80 against 90 percent: one item whose contents changed.
        boolean[] result = compare(item("a", 80), item("a", 90));
        assertTrue(result[0]);
        assertFalse(result[1]);
    }

    @Test
    public void otherIdsAreNeitherTheSameItemNorTheSameContents() {
        boolean[] result = compare(item("a", 80), item("b", 80));
        assertFalse(result[0]);
        assertFalse(result[1]);
    }

    @Test
    public void aMissingOldMatchIsNeverTheSame() {
        // The old item has no match, so neither comparison can succeed even though the new one is
        // complete.
        boolean[] result = compare(item(null, 0), item("a", 80));
        assertFalse(result[0]);
        assertFalse(result[1]);
    }
}
