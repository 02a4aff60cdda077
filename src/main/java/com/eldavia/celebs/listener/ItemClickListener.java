package com.eldavia.celebs.listener;

import android.view.View;

/**
 * Click listener that reports a fixed source id captured at construction time together with the
 * clicked view, so one callback can tell its views apart.
 */
public final class ItemClickListener implements View.OnClickListener {
    final int sourceId;
    final ItemClickCallback callback;

    public interface ItemClickCallback {

        void onItemClick(int sourceId, View view);
    }

    public ItemClickListener(ItemClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        this.callback.onItemClick(this.sourceId, view);
    }

}
