/*
 * Adapts the Room MatchDao to MatchRepository by moving each DAO query onto the io scheduler.
 * Results and errors pass through unchanged. The one exception is saveMatch, which turns the DAO's
 * Completable insert into a Single of the same match.
 */
package com.eldavia.celebs.model.service;

import com.eldavia.celebs.model.match.Match;
import com.eldavia.celebs.model.room.MatchDao;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * MatchRepository over the Room DAO. Every query runs on the io scheduler, since Room refuses the
 * main thread; callers observe on the thread they need.
 */
public final class RoomMatchRepository implements MatchRepository {

    private final MatchDao matchDao;

    public RoomMatchRepository(MatchDao matchDao) {
        Intrinsics.checkParameterIsNotNull(matchDao, "matchDao");
        this.matchDao = matchDao;
    }

    @Override
    public Single<List<Match>> getAllMatches() {
        Single<List<Match>> single = this.matchDao.getAllMatches().subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(single, "matchDao.getAllMatches()\u2026scribeOn(Schedulers.io())");
        return single;
    }

    @Override
    public Single<Match> getMatchById(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        // The id is only checked for null here; an unknown id is handled however the DAO's Single
        // reports it.
        Single<Match> single = this.matchDao.getMatchById(id).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(single, "matchDao.getMatchById(id\u2026scribeOn(Schedulers.io())");
        return single;
    }

    @Override
    public Single<Match> saveMatch(Match match) {
        Intrinsics.checkParameterIsNotNull(match, "match");
        // toSingleDefault emits the very object passed in, not a row read back, and only after the
        // insert completes. If the insert fails, its error propagates and no match is emitted.
        Single<Match> single = this.matchDao.insert(match).toSingleDefault(match).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(single, "matchDao.insert(match)\n \u2026scribeOn(Schedulers.io())");
        return single;
    }
}
