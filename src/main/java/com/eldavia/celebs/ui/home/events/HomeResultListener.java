/*
 * Item-list contract extended with a callback that hands over one HeroViewModel result.
 */
package com.eldavia.celebs.ui.home.events;

import com.eldavia.celebs.base.ItemListContract;
import com.eldavia.celebs.livedata.viewmodel.HeroViewModel;

public interface HomeResultListener extends ItemListContract {

    void onResult(HeroViewModel item);
}
