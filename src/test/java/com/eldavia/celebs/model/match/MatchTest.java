/*
 * Checks the values a Match takes when its id, creation time and percentage are left to their
 * defaults: a canonical UUID that differs between instances, a creation time inside the test's own
 * time window, and a percentage in range.
 */
package com.eldavia.celebs.model.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.Test;

public class MatchTest {

    /** The loading screen builds its matches this way: new id, current time, a percentage of 68 to 98. */
    @Test
    public void defaultsGiveFreshIdCurrentTimeAndPercentageFrom68To98() {
        long before = System.currentTimeMillis();
        // A null id, a null date and a percentage of 0 all make the constructor fill in its own
        // values.
        Match match = new Match(null, null, 0, "Name", "user", "celeb", 7, null);
        Match other = new Match(null, null, 0, "Name", "user", "celeb", 7, null);
        // Parsing the id and printing it back gives the same string only if it is a canonical
        // UUID.
        assertEquals(match.getId(), UUID.fromString(match.getId()).toString());
        assertNotEquals(match.getId(), other.getId());
        long createdAt = match.getCreatedAt().getTime();
        assertTrue(createdAt >= before && createdAt <= System.currentTimeMillis());
        // Five hundred draws make a value outside 68 to 98 unlikely to go unseen; a failing draw
        // puts the offending percentage in the message.
        for (int i = 0; i < 500; i++) {
            int percentage = new Match(null, null, 0, "Name", "user", "celeb", 7, null).getMatchPercentage();
            assertTrue(String.valueOf(percentage), percentage >= 68 && percentage <= 98);
        }
    }
}
