/*
 * Binding helper that turns a swipe-to-refresh gesture into a call on a HomeActionListener.
 */
package com.eldavia.celebs.livedata.binding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eldavia.celebs.ui.home.events.HomeActionListener;

public final class SwipeRefreshBindingKt {

    static {
        new SwipeRefreshBindingKt();
    }

    private SwipeRefreshBindingKt() {
    }

    public static final void setOnRefresh(SwipeRefreshLayout view,
            final HomeActionListener listener) {
        // Replaces any earlier refresh listener. The new one calls onAction on each pull and does
        // not change the refreshing state itself.
        view
                .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public final void onRefresh() {
                        listener.onAction();
                    }
                });
    }

}
