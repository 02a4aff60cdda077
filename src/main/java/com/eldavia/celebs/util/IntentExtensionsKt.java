package com.eldavia.celebs.util;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class IntentExtensionsKt {
    /**
     * Starts the intent only when some installed activity resolves it, so an unhandled intent
     * returns false instead of throwing ActivityNotFoundException.
     */
    public static final boolean startActivityIfResolvable(Context $this$startActivityIfResolve, Intent intent) {
        Intrinsics.checkParameterIsNotNull($this$startActivityIfResolve, "$this$startActivityIfResolve");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        if (intent.resolveActivity($this$startActivityIfResolve.getPackageManager()) != null) {
            $this$startActivityIfResolve.startActivity(intent);
            return true;
        }
        return false;
    }
}
