package com.eldavia.celebs.listener;

import android.view.View;

/**
 * Click listener that reports a fixed adapter position captured at construction time together with
 * the clicked view.
 */
public final class ItemClickListener implements View.OnClickListener {
    final int position;
    final ItemClickCallback callback;

    public interface ItemClickCallback {

        void onItemClick(int position, View view);
    }

    /**
     * The position is fixed here; if items move after binding, build a new listener or the
     * reported position will be stale.
     */
    public ItemClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.callback.onItemClick(this.position, view);
    }

}
