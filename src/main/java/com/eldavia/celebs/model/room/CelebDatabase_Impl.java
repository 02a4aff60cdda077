/*
 * Room database implementation for a single matches table at schema version 1. createOpenHelper
 * builds a RoomOpenHelper delegate that creates, drops, validates and opens the schema, then hands
 * it to the configured SQLite open-helper factory. The invalidation tracker watches only the
 * matches table. matchDao lazily builds one MatchDaoImpl shared by all callers. clearAllTables
 * empties the table in a transaction and then compacts the file.
 */
package com.eldavia.celebs.model.room;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class CelebDatabase_Impl extends CelebDatabase {
    /**
     * Declared volatile so that the unsynchronized null check in matchDao sees a fully constructed
     * instance written by another thread.
     */
    private volatile MatchDao _matchDao;

    @Override
    protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // The columns mirror the Match fields, and created_at holds epoch milliseconds via
                // DateConverters. id is the primary key, so the DAO's INSERT OR REPLACE with an
                // existing id overwrites that row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `matches` (`id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `matchPercentage` INTEGER NOT NULL, `celebName` TEXT NOT NULL, `userPictureUrl` TEXT NOT NULL, `celebPictureUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // A non-unique index on created_at serves the ORDER BY created_at DESC used by
                // getAllMatches.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_matches_created_at` ON `matches` (`created_at`)");
                // Room keeps the schema identity hash in this table under the fixed row id 42 and
                // compares it with the identity hash passed to RoomOpenHelper when opening, to
                // detect a changed schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0c294e20e04ca5f91631a4867a5cce51')");
            }

            // Used when Room performs a destructive migration: it drops matches, then notifies
            // every registered callback in order.
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `matches`");
                if(mCallbacks != null) {
                    for(int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                if(mCallbacks != null) {
                    for(int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // mDatabase must be assigned before the invalidation tracker initializes on this
                // connection and before the user callbacks see it.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if(mCallbacks != null) {
                    for(int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {

            }

            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Room requires full-text-search sync triggers to be removed before any migration
                // steps run.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            // Compares the on-disk matches table with the expected six columns and one index. On
            // any mismatch it returns a failed result whose message prints both the expected and
            // the found shapes, which Room reports as an error instead of opening.
            protected RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsMatches = new HashMap<>(6);
                // The fourth argument is the primary-key position: 1 for id and 0 for every column
                // outside the key.
                _columnsMatches.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsMatches.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                _columnsMatches.put("matchPercentage", new TableInfo.Column("matchPercentage", "INTEGER", true, 0, null, 1));
                _columnsMatches.put("celebName", new TableInfo.Column("celebName", "TEXT", true, 0, null, 1));
                _columnsMatches.put("userPictureUrl", new TableInfo.Column("userPictureUrl", "TEXT", true, 0, null, 1));
                _columnsMatches.put("celebPictureUrl", new TableInfo.Column("celebPictureUrl", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMatches = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesMatches = new HashSet<TableInfo.Index>(1);
                _indicesMatches.add(new TableInfo.Index("index_matches_created_at", false, Arrays.asList("created_at")));
                final TableInfo _infoMatches = new TableInfo("matches", _columnsMatches, _foreignKeysMatches, _indicesMatches);
                final TableInfo _existingMatches = TableInfo.read(_db, "matches");
                if (!_infoMatches.equals(_existingMatches)) {
                    return new RoomOpenHelper.ValidationResult(false, "matches(com.eldavia.celebs.model.entity.room.Match).\n"
                            + " Expected:\n" + _infoMatches + "\n"
                            + " Found:\n" + _existingMatches);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "0c294e20e04ca5f91631a4867a5cce51", "db7bf204927676ee4f5dad015ac1b801");
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context);
        _sqliteConfigBuilder.name(config.name);
        _sqliteConfigBuilder.callback(_openCallback);
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        // The factory taken from the database configuration creates the actual helper, using the
        // database name and the callback set on the builder.
        final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only matches is observed; both maps are empty because the schema has no full-text-search
        // tables and no views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "matches");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `matches`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint and then VACUUM reclaim the freed
            // space. VACUUM is skipped while an outer transaction is still open, since SQLite
            // cannot vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public MatchDao matchDao() {
        // Double-checked locking: the fast path avoids the lock once the DAO exists, and the
        // second check inside synchronized stops two threads from each creating their own
        // instance.
        if (_matchDao != null) {
            return _matchDao;
        } else {
            synchronized(this) {
                if(_matchDao == null) {
                    _matchDao = new MatchDaoImpl(this);
                }
                return _matchDao;
            }
        }
    }
}
