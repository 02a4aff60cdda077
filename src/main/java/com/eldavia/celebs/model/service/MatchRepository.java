package com.eldavia.celebs.model.service;

import com.eldavia.celebs.model.match.Match;

import io.reactivex.Single;

import java.util.List;

/**
 * Stored matches.
 */
public interface MatchRepository {
    Single<List<Match>> getAllMatches();

    /**
     * Emits the match stored under the given id.
     */
    Single<Match> getMatchById(String id);

    /**
     * Emits the saved match once it is stored.
     */
    Single<Match> saveMatch(Match match);
}
