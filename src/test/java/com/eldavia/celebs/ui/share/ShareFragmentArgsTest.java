/*
 * Checks that ShareFragmentArgs.fromBundle rejects a bundle with no usable matchId by throwing
 * IllegalArgumentException, and that its message tells an absent key ("missing") apart from a key
 * set to null ("null").
 */
package com.eldavia.celebs.ui.share;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareFragmentArgsTest {

    @Test
    public void aMissingMatchIdIsRefused() {
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> ShareFragmentArgs.fromBundle(new Bundle()));
        assertTrue(error.getMessage().contains("missing"));
    }

    @Test
    public void aNullMatchIdIsRefused() {
        Bundle bundle = new Bundle();
        // Here the key exists but holds null, which must give a different message from the empty
        // bundle above.
        bundle.putString("matchId", null);
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> ShareFragmentArgs.fromBundle(bundle));
        assertTrue(error.getMessage().contains("null"));
    }
}
