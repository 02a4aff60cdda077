/*
 * Callback contract that adds a no-argument action hook to the item-list contract.
 */
package com.eldavia.celebs.ui.home.events;

import com.eldavia.celebs.base.ItemListContract;

public interface HomeActionListener extends ItemListContract {
    void onAction();
}
