/*
 * Wraps each Match in a new HeroViewModel, so every reload creates fresh items. CelebDiffCallback
 * then matches these items to existing rows by match id and content.
 */
package com.eldavia.celebs.ui.home;

import com.eldavia.celebs.model.match.Match;
import com.eldavia.celebs.livedata.viewmodel.HeroViewModel;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class MatchToItemMapper<T, R> implements Function {
    public static final MatchToItemMapper INSTANCE = new MatchToItemMapper();

    @Override
    public Object apply(Object o) {
        return toItem((Match) o);
    }

    public final HeroViewModel toItem(Match it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new HeroViewModel(it);
    }
}
