/*
 * Declares reactive access to stored matches: fetch one by id, list all, insert; MatchDaoImpl
 * implements it.
 */
package com.eldavia.celebs.model.room;

import io.reactivex.Single;

import com.eldavia.celebs.model.match.Match;

import java.util.List;

public interface MatchDao {
    Single<Match> getMatchById(String id);

    Single<List<Match>> getAllMatches();

    io.reactivex.Completable insert(Match match);
}
