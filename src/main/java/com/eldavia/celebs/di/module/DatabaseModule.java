/*
 * Builds the Room database for match data and exposes its MatchDao; the component keeps one
 * database and one DAO built from these methods.
 */
package com.eldavia.celebs.di.module;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.eldavia.celebs.model.room.CelebDatabase;
import com.eldavia.celebs.model.room.MatchDao;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseModule {
    public final CelebDatabase provideDatabase(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Every call targets the same Celeb.db file, so multiple builds would open the same stored
        // data.
        RoomDatabase.Builder<CelebDatabase> builder = Room.databaseBuilder(context, CelebDatabase.class, "Celeb.db");
        // When the schema version changes with no migration provided, Room drops and recreates the
        // tables, losing stored matches instead of failing.
        builder.fallbackToDestructiveMigration();
        CelebDatabase database = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(database, "Room\n            .databa\u2026on()\n            .build()");
        return database;
    }

    public final MatchDao provideCelebDao(CelebDatabase celebDatabase) {
        Intrinsics.checkParameterIsNotNull(celebDatabase, "celebDatabase");
        return celebDatabase.matchDao();
    }
}
