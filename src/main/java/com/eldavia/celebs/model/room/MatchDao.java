package com.eldavia.celebs.model.room;

import i.b.w;

import com.eldavia.celebs.model.match.Match;

import java.util.List;

/**
 * Reactive access to stored matches; every query runs when subscribed to, not when the method is
 * called.
 */
public interface MatchDao {
    w<Match> getMatchById(String id);

    w<List<Match>> getAllMatches();

    /**
     * INSERT OR REPLACE, so inserting an existing id overwrites that row.
     */
    i.b.b insert(Match match);
}
