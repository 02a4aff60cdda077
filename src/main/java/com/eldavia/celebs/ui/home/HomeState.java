/*
 * Loading status of the home list; the fragment shows its refresh spinner only while LOADING.
 */
package com.eldavia.celebs.ui.home;

import com.eldavia.celebs.R;
import com.eldavia.celebs.base.ItemContract;

public enum HomeState implements ItemContract {
    LOADING,
    EMPTY,
    LOADED;

    HomeState(int resId) {
    }

    HomeState() {
        this(R.string.empty);
    }
}
