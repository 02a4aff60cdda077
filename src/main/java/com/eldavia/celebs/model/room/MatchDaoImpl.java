package com.eldavia.celebs.model.room;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.i_2;
import androidx.room.l_2;
import androidx.room.m_2;

import com.eldavia.celebs.model.match.Match;

import e.q.a.f_2;

import i.b.w;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class MatchDaoImpl implements MatchDao {
    private final i_2 db;

    private final androidx.room.b<Match> insertionAdapter;

    private final DateConverters converters = new DateConverters();

    public MatchDaoImpl(i_2 db) {
        this.db = db;
        // Binds the six columns in table order, indexed from 1; null checks guard binding even
        // though Match rejects nulls.
        this.insertionAdapter = new androidx.room.b<Match>(db) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `matches` (`id`,`created_at`,`matchPercentage`,`celebName`,`userPictureUrl`,`celebPictureUrl`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void a(f_2 stmt, Match value) {
                if (value.getId() == null) {
                    stmt.b(1);
                } else {
                    stmt.a(1, value.getId());
                }

                final Long _tmp;
                _tmp = converters.dateToTimestamp(value.getCreatedAt());
                if (_tmp == null) {
                    stmt.b(2);
                } else {
                    stmt.a(2, _tmp);
                }
                stmt.a(3, value.getMatchPercentage());
                if (value.getCelebName() == null) {
                    stmt.b(4);
                } else {
                    stmt.a(4, value.getCelebName());
                }
                if (value.getUserPictureUrl() == null) {
                    stmt.b(5);
                } else {
                    stmt.a(5, value.getUserPictureUrl());
                }
                if (value.getCelebPictureUrl() == null) {
                    stmt.b(6);
                } else {
                    stmt.a(6, value.getCelebPictureUrl());
                }
            }
        };
    }

    @Override
    public i.b.b insert(final Match match) {
        // Completes once the row is written; the work is deferred until subscription.
        return i.b.b.a(
            new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    // Begin, mark successful, then end in finally. Skipping the success mark rolls
                    // back the write, and end must run even when the insert throws.
                    db.c();
                    try {
                        insertionAdapter.a(match);
                        db.k();
                        return null;
                    } finally {
                        db.e();
                    }
                }
            }
        );
    }

    @Override
    public w<List<Match>> getAllMatches() {
        // Newest first. The statement is created once and released only when the callable is
        // finalized, so repeated subscriptions reuse it.
        final l_2 _statement = l_2.b("SELECT * FROM matches ORDER BY created_at DESC", 0);
        return m_2.a(new Callable<List<Match>>() {
            @Override
            public List<Match> call() throws Exception {
                final Cursor _cursor = androidx.room.s.c.a(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.s.b.a(_cursor, "id");
                    final int _cursorIndexOfCreatedAt = androidx.room.s.b.a(_cursor, "created_at");
                    final int _cursorIndexOfMatchPercentage = androidx.room.s.b.a(_cursor, "matchPercentage");
                    final int _cursorIndexOfCelebName = androidx.room.s.b.a(_cursor, "celebName");
                    final int _cursorIndexOfUserPictureUrl = androidx.room.s.b.a(_cursor, "userPictureUrl");
                    final int _cursorIndexOfCelebPictureUrl = androidx.room.s.b.a(_cursor, "celebPictureUrl");
                    // An empty table yields an empty list, not an error.
                    final List<Match> _result = new ArrayList<Match>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Match _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final Date _tmpCreatedAt;
                        final Long _tmp;
                        // created_at is declared NOT NULL, so the null branch only passes null to
                        // the converter, and Match would then reject it.
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        _tmpCreatedAt = converters.fromTimestamp(_tmp);
                        final int _tmpMatchPercentage;
                        _tmpMatchPercentage = _cursor.getInt(_cursorIndexOfMatchPercentage);
                        final String _tmpCelebName;
                        _tmpCelebName = _cursor.getString(_cursorIndexOfCelebName);
                        final String _tmpUserPictureUrl;
                        _tmpUserPictureUrl = _cursor.getString(_cursorIndexOfUserPictureUrl);
                        final String _tmpCelebPictureUrl;
                        _tmpCelebPictureUrl = _cursor.getString(_cursorIndexOfCelebPictureUrl);
                        // A NULL text column from a damaged row would make the Match constructor
                        // throw, failing the whole query.
                        _item = new Match(_tmpId,_tmpCreatedAt,_tmpMatchPercentage,_tmpCelebName,_tmpUserPictureUrl,_tmpCelebPictureUrl);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.b();
            }
        });
    }

    @Override
    public w<Match> getMatchById(final String id) {
        // The id is bound now, at call time, so later subscriptions repeat the lookup for that
        // same id.
        final l_2 _statement = l_2.b("SELECT * FROM matches WHERE id = ?", 1);
        if (id == null) {
            _statement.b(1);
        } else {
            _statement.a(1, id);
        }
        return m_2.a(new Callable<Match>() {
            @Override
            public Match call() throws Exception {
                final Cursor _cursor = androidx.room.s.c.a(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.s.b.a(_cursor, "id");
                    final int _cursorIndexOfCreatedAt = androidx.room.s.b.a(_cursor, "created_at");
                    final int _cursorIndexOfMatchPercentage = androidx.room.s.b.a(_cursor, "matchPercentage");
                    final int _cursorIndexOfCelebName = androidx.room.s.b.a(_cursor, "celebName");
                    final int _cursorIndexOfUserPictureUrl = androidx.room.s.b.a(_cursor, "userPictureUrl");
                    final int _cursorIndexOfCelebPictureUrl = androidx.room.s.b.a(_cursor, "celebPictureUrl");
                    final Match _result;
                    if(_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final Date _tmpCreatedAt;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        _tmpCreatedAt = converters.fromTimestamp(_tmp);
                        final int _tmpMatchPercentage;
                        _tmpMatchPercentage = _cursor.getInt(_cursorIndexOfMatchPercentage);
                        final String _tmpCelebName;
                        _tmpCelebName = _cursor.getString(_cursorIndexOfCelebName);
                        final String _tmpUserPictureUrl;
                        _tmpUserPictureUrl = _cursor.getString(_cursorIndexOfUserPictureUrl);
                        final String _tmpCelebPictureUrl;
                        _tmpCelebPictureUrl = _cursor.getString(_cursorIndexOfCelebPictureUrl);
                        _result = new Match(_tmpId,_tmpCreatedAt,_tmpMatchPercentage,_tmpCelebName,_tmpUserPictureUrl,_tmpCelebPictureUrl);
                    } else {
                        _result = null;
                    }
                    // Unlike getAllMatches, a missing row is an error: the single fails with
                    // EmptyResultSetException instead of emitting null.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.a());
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when no row is found or mapping throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.b();
            }
        });
    }
}
