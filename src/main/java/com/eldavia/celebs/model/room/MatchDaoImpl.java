/*
 * Room data-access implementation for Match rows, backed by the database passed in. Writes go
 * through an insertion adapter that binds each Match field into an INSERT OR REPLACE statement,
 * run inside a transaction. Reads acquire a pooled query, then map each cursor row back into a
 * Match, with DateConverters turning the stored long into a Date. Every operation is wrapped in an
 * RxJava Completable or Single built with fromCallable, so no database work happens until
 * subscription, and each new subscription runs the work again.
 */
package com.eldavia.celebs.model.room;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.eldavia.celebs.model.match.Match;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class MatchDaoImpl implements MatchDao {
    private final RoomDatabase db;

    /**
     * Built once in the constructor and shared by every insert call.
     */
    private final androidx.room.EntityInsertionAdapter<Match> insertionAdapter;

    /**
     * Stateless, so one instance serves both binding created_at on insert and rebuilding it on
     * reads.
     */
    private final DateConverters converters = new DateConverters();

    public MatchDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<Match>(db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes inserting a Match whose id already exists overwrite that row
                // instead of failing on the primary key. The six placeholders follow the column
                // order that bind uses.
                return "INSERT OR REPLACE INTO `matches` (`id`,`created_at`,`matchPercentage`,`celebName`,`userPictureUrl`,`celebPictureUrl`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Match value) {
                // Bind indexes are 1-based and follow the column list in createQuery, so the id
                // goes to 1 and celebPictureUrl to 6.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                final Long _tmp;
                // created_at is stored as milliseconds since the epoch, so a Date of 1000 ms binds
                // the value 1000.
                _tmp = converters.dateToTimestamp(value.getCreatedAt());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
                // The primitive int percentage cannot be null, so it is bound directly without a
                // null branch.
                stmt.bindLong(3, value.getMatchPercentage());
                if (value.getCelebName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCelebName());
                }
                if (value.getUserPictureUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUserPictureUrl());
                }
                if (value.getCelebPictureUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCelebPictureUrl());
                }
            }
        };
    }

    @Override
    public io.reactivex.Completable insert(final Match match) {
        // fromCallable defers the insert until subscription; an exception thrown inside call
        // reaches the subscriber as onError.
        return io.reactivex.Completable.fromCallable(
            new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    // If insert throws, setTransactionSuccessful is skipped and endTransaction in
                    // finally rolls the write back.
                    db.beginTransaction();
                    try {
                        insertionAdapter.insert(match);
                        db.setTransactionSuccessful();
                        return null;
                    } finally {
                        db.endTransaction();
                    }
                }
            }
        );
    }

    @Override
    public Single<List<Match>> getAllMatches() {
        // The pooled query has no arguments and is acquired when getAllMatches is called. It is
        // released only in finalize, so the same Single can be subscribed to again.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM matches ORDER BY created_at DESC", 0);
        return Single.fromCallable(new Callable<List<Match>>() {
            @Override
            public List<Match> call() throws Exception {
                // The cursor is closed in finally even if mapping a row throws. The flags request
                // no copy to memory and no cancellation signal.
                final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, false, null);
                try {
                    // Column indexes are looked up once, before the loop; a missing column throws
                    // instead of returning -1.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfMatchPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "matchPercentage");
                    final int _cursorIndexOfCelebName = CursorUtil.getColumnIndexOrThrow(_cursor, "celebName");
                    final int _cursorIndexOfUserPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userPictureUrl");
                    final int _cursorIndexOfCelebPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "celebPictureUrl");
                    // Presized to the row count. Rows arrive newest first, and an empty table
                    // yields an empty list rather than an error.
                    final List<Match> _result = new ArrayList<Match>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Match _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final Date _tmpCreatedAt;
                        final Long _tmp;
                        // A NULL created_at becomes a null Date through fromTimestamp, which the
                        // Match constructor then rejects by throwing.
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
                        // The six-argument constructor keeps the stored values as they are, so no
                        // id, time or percentage is generated on read.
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
                // Returns the pooled query to Room once this callable is garbage-collected.
                _statement.release();
            }
        });
    }

    @Override
    public Single<Match> getMatchById(final String id) {
        // Arguments are bound when getMatchById is called, not at subscription. A null id binds
        // NULL, and since id = NULL is never true in SQL, the Single then fails with
        // EmptyResultSetException.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM matches WHERE id = ?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        return Single.fromCallable(new Callable<Match>() {
            @Override
            public Match call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfMatchPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "matchPercentage");
                    final int _cursorIndexOfCelebName = CursorUtil.getColumnIndexOrThrow(_cursor, "celebName");
                    final int _cursorIndexOfUserPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userPictureUrl");
                    final int _cursorIndexOfCelebPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "celebPictureUrl");
                    final Match _result;
                    // Only the first row is read; id is the primary key, so at most one row can
                    // match.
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
                    // A missing row is signalled as an error rather than a null value, because a
                    // Single cannot emit null; the message includes the query SQL.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
