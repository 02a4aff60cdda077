/*
 * Starts an activity only when the package manager finds one to handle the intent, returning true
 * if it was started and false otherwise, so callers avoid ActivityNotFoundException.
 */
package com.eldavia.celebs.util;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class IntentExtensionsKt {
    public static final boolean startActivityIfResolvable(Context context, Intent intent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
            return true;
        }
        return false;
    }
}
