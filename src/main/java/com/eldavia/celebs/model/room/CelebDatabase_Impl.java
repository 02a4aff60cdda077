package com.eldavia.celebs.model.room;

import androidx.room.f_2;
import androidx.room.k_2;
import androidx.room.s.e_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class CelebDatabase_Impl extends CelebDatabase {
    /**
     * Volatile so the lazily built DAO is safely published to threads reading it outside the lock.
     */
    private volatile MatchDao _matchDao;

    @Override
    protected e.q.a.c a(androidx.room.a config) {
        // Schema version 1; the callback creates, drops, opens and validates the matches table.
        final k_2 _openCallback = new k_2(config, new k_2.a(1) {
            public void a(e.q.a.b _db) {
                // id is the primary key and every column is NOT NULL; created_at holds epoch
                // milliseconds written by the date converter.
                _db.b("CREATE TABLE IF NOT EXISTS `matches` (`id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `matchPercentage` INTEGER NOT NULL, `celebName` TEXT NOT NULL, `userPictureUrl` TEXT NOT NULL, `celebPictureUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The created_at index backs the newest-first ordering used by getAllMatches.
                _db.b("CREATE INDEX IF NOT EXISTS `index_matches_created_at` ON `matches` (`created_at`)");
                _db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash so a later open can detect a schema that differs from
                // the one compiled here.
                _db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0c294e20e04ca5f91631a4867a5cce51')");
            }

            public void b(e.q.a.b _db) {
                // Destructive path: every stored match is lost.
                _db.b("DROP TABLE IF EXISTS `matches`");
                if(g != null) {
                    for(int _i = 0, _size = g.size(); _i < _size; _i++) {
                        g.get(_i).b(_db);
                    }
                }
            }

            protected void c(e.q.a.b _db) {
                if(g != null) {
                    for(int _i = 0, _size = g.size(); _i < _size; _i++) {
                        g.get(_i).a(_db);
                    }
                }
            }

            public void d(e.q.a.b _db) {
                // The database reference is stored before the other open callbacks run, so they
                // see an initialized database.
                a_4 = _db;
                CelebDatabase_Impl.this.a(_db);
                if(g != null) {
                    for(int _i = 0, _size = g.size(); _i < _size; _i++) {
                        g.get(_i).c(_db);
                    }
                }
            }

            public void e(e.q.a.b _db) {

            }

            public void f(e.q.a.b _db) {
                androidx.room.s.c.a(_db);
            }

            // Rebuilds the expected table description, including the index, and compares it with
            // what exists on disk. Any difference in columns, types, nullability, primary key or
            // indices fails the open, and the message shows both descriptions.
            protected k_2.b g(e.q.a.b _db) {
                final HashMap<String, e_2.a> _columnsMatches = new HashMap<>(6);
                _columnsMatches.put("id", new e_2.a("id", "TEXT", true, 1, null, 1));
                _columnsMatches.put("created_at", new e_2.a("created_at", "INTEGER", true, 0, null, 1));
                _columnsMatches.put("matchPercentage", new e_2.a("matchPercentage", "INTEGER", true, 0, null, 1));
                _columnsMatches.put("celebName", new e_2.a("celebName", "TEXT", true, 0, null, 1));
                _columnsMatches.put("userPictureUrl", new e_2.a("userPictureUrl", "TEXT", true, 0, null, 1));
                _columnsMatches.put("celebPictureUrl", new e_2.a("celebPictureUrl", "TEXT", true, 0, null, 1));
                final HashSet<e_2.b> _foreignKeysMatches = new HashSet<>(0);
                final HashSet<e_2.d_2> _indicesMatches = new HashSet<e_2.d_2>(1);
                _indicesMatches.add(new e_2.d_2("index_matches_created_at", false, Arrays.asList("created_at")));
                final e_2 _infoMatches = new e_2("matches", _columnsMatches, _foreignKeysMatches, _indicesMatches);
                final e_2 _existingMatches = e_2.a(_db, "matches");
                if (!_infoMatches.equals(_existingMatches)) {
                    return new k_2.b(false, "matches(com.eldavia.celebs.model.entity.room.Match).\n"
                            + " Expected:\n" + _infoMatches + "\n"
                            + " Found:\n" + _existingMatches);
                }
                return new k_2.b(true, null);
            }
        }, "0c294e20e04ca5f91631a4867a5cce51", "db7bf204927676ee4f5dad015ac1b801");
        final e.q.a.c.b.a _sqliteConfigBuilder = e.q.a.c.b.a(config.b);
        _sqliteConfigBuilder.a(config.c);
        _sqliteConfigBuilder.a(_openCallback);
        final e.q.a.c.b _sqliteConfig = _sqliteConfigBuilder.a();
        final e.q.a.c _helper = config.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    protected f_2 d() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // matches is the only table tracked for invalidation, so observers are told about changes
        // to it alone.
        return new f_2(this, _shadowTablesMap, _viewTables, "matches");
    }

    @Override
    public MatchDao matchDao() {
        // Double-checked locking: the unlocked fast path relies on the field being volatile, and
        // the second check under the lock prevents creating two instances.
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
