/*
 * Wraps a Match in a new HeroViewModel so it can serve as an RxJava map function; loadMatch passes
 * the shared INSTANCE, and apply casts its argument to Match first.
 */
package com.eldavia.celebs.ui.share;

import com.eldavia.celebs.model.match.Match;
import com.eldavia.celebs.livedata.viewmodel.HeroViewModel;

import io.reactivex.functions.Function;

final class MatchToStateMapper<T, R> implements Function {
    public static final MatchToStateMapper INSTANCE = new MatchToStateMapper();

    public final HeroViewModel toState(Match it) {
        return new HeroViewModel(it);
    }

    @Override
    public Object apply(Object value) {
        return this.toState((Match) value);
    }
}
