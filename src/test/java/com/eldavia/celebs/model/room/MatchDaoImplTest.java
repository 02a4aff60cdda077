/*
 * Exercises the match DAO against an in-memory Room database that each test gets fresh and closes
 * afterwards. It checks that all matches come back ordered newest first by creation time, that a
 * repeated id replaces the old row, and that looking up an absent id fails.
 */
package com.eldavia.celebs.model.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.room.EmptyResultSetException;
import androidx.room.Room;

import com.eldavia.celebs.model.match.Match;

import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Queries run on Schedulers.io(): Room refuses the main thread, which is the test thread here. */
@RunWith(RobolectricTestRunner.class)
public class MatchDaoImplTest {
    /**
     * JUnit makes a new test instance per method, so every test starts from its own empty
     * database.
     */
    private final CelebDatabase database =
            Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CelebDatabase.class).build();
    private final MatchDao dao = database.matchDao();

    @After
    public void close() {
        database.close();
    }

    /**
     * Percentage 80 and the user and celeb strings derived from the id make two calls with equal
     * arguments give equal matches, which the list comparisons rely on.
     */
    private static Match match(String id, long time, String name) {
        return new Match(id, new Date(time), 80, name, "user-" + id, "celeb-" + id);
    }

    private void insert(Match match) {
        dao.insert(match).subscribeOn(Schedulers.io()).blockingAwait();
    }

    @Test
    public void allMatchesComeNewestFirst() {
        // Inserted in the order 1000, 3000, 2000 so the expected 3000, 2000, 1000 order can only
        // come from the query's sorting.
        insert(match("old", 1000L, "Old"));
        insert(match("new", 3000L, "New"));
        insert(match("mid", 2000L, "Mid"));
        assertEquals(Arrays.asList(match("new", 3000L, "New"), match("mid", 2000L, "Mid"), match("old", 1000L, "Old")),
                dao.getAllMatches().subscribeOn(Schedulers.io()).blockingGet());
    }

    @Test
    public void insertingAnExistingIdReplacesTheRow() {
        insert(match("a", 1000L, "First"));
        // The second insert with id a overwrites the first, leaving one row with time 2000 and
        // name Second.
        insert(match("a", 2000L, "Second"));
        assertEquals(Arrays.asList(match("a", 2000L, "Second")),
                dao.getAllMatches().subscribeOn(Schedulers.io()).blockingGet());
    }

    @Test
    public void aMissingIdFailsWithEmptyResultSet() {
        insert(match("a", 1000L, "First"));
        // EmptyResultSetException is a RuntimeException, which blockingGet rethrows; the second
        // check pins the exact type.
        RuntimeException error = assertThrows(RuntimeException.class,
                () -> dao.getMatchById("b").subscribeOn(Schedulers.io()).blockingGet());
        assertTrue(String.valueOf(error), error instanceof EmptyResultSetException);
    }
}
