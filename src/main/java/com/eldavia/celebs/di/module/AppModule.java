/*
 * Holds the Context passed at construction, rejecting null; ContextFactory reads it, and it is the
 * only module the builder requires.
 */
package com.eldavia.celebs.di.module;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class AppModule {

    private final Context context;

    public AppModule(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }
}
