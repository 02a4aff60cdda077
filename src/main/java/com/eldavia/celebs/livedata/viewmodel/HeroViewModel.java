/*
 * Holds one Match in a LiveData so that result items can bind to it.
 */
package com.eldavia.celebs.livedata.viewmodel;

import com.eldavia.celebs.base.LiveDataHolder;
import com.eldavia.celebs.model.match.Match;

public class HeroViewModel extends LiveDataHolder<Match> {
    public HeroViewModel(Match match) {
        super(match);
    }
}
