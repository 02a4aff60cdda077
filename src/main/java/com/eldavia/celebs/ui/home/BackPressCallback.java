/*
 * Handles back presses with a double-press-to-exit rule. The first press shows the tap_to_exit
 * message and arms a flag, and a press while the flag is armed finishes the activity. A Handler
 * clears the flag after 2000 ms, so presses further apart start over.
 */
package com.eldavia.celebs.ui.home;

import android.app.Activity;
import android.os.Handler;

import androidx.activity.OnBackPressedCallback;

import com.eldavia.celebs.R;
import com.eldavia.celebs.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressCallback extends OnBackPressedCallback {
    /**
     * True from a first press until the posted 2000 ms reset clears it. For example, presses at 0
     * ms and 1500 ms exit, while presses at 0 ms and 2500 ms only show the message twice.
     */
    private boolean exitPending;
    private final Activity activity;
    private final BaseFragment.MessageDisplayer messageListener;

    // A second back press within two seconds of the first closes the activity.
    @Override
    public void handleOnBackPressed() {
        if (this.exitPending) {
            this.activity.finish();
        } else {
            this.exitPending = true;
            BaseFragment.MessageDisplayer listener = this.messageListener;
            String message = this.activity.getString(R.string.tap_to_exit);
            Intrinsics.checkExpressionValueIsNotNull(message, "activity.getString(R.string.tap_to_exit)");
            BaseFragment.MessageDisplayer.MessageDisplayerDefaults.displayMessage$default(listener, message, false, 2, null);
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    BackPressCallback.this.exitPending = false;
                }
            }, 2000L);
        }

    }

    public BackPressCallback(Activity activity, BaseFragment.MessageDisplayer onMessageDisplayListener) {
        // Passing true makes the callback enabled from the start, so it intercepts back as soon as
        // it is added.
        super(true);
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(onMessageDisplayListener, "onMessageDisplayListener");
        this.activity = activity;
        this.messageListener = onMessageDisplayListener;
    }
}
