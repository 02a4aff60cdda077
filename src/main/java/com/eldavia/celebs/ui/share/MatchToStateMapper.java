package com.eldavia.celebs.ui.share;

import com.eldavia.celebs.model.match.Match;
import com.eldavia.celebs.livedata.viewmodel.HeroViewModel;

import i.b.e0.n_2;

/**
 * Holds no state, so one shared INSTANCE serves every loadMatch call. Each Match becomes a new
 * HeroViewModel.
 */
final class MatchToStateMapper<T, R> implements n_2 {
    public static final MatchToStateMapper INSTANCE = new MatchToStateMapper();

    public final HeroViewModel toState(Match it) {
        return new HeroViewModel(it);
    }

    @Override
    public Object a(Object value) {
        return this.toState((Match) value);
    }
}
