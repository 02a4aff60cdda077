package com.eldavia.celebs.model.room;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Abstract Room database exposing the match DAO; the concrete class supplies the schema and
 * opening logic.
 */
public abstract class CelebDatabase extends RoomDatabase {
    // The companion is created when the class loads but is not kept.
    static {
        // The new instance is discarded, so this block has no effect beyond constructing it.
        new CelebDatabase.Companion(null);
    }

    public abstract MatchDao matchDao();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
