/*
 * Returns the FirebaseAnalytics instance for the given context, rejecting a null context or a null
 * result. FirebaseAnalyticsFactory calls it, and the component keeps the first result.
 */
package com.eldavia.celebs.di.module;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsModule {
    public final FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkExpressionValueIsNotNull(firebaseAnalytics, "FirebaseAnalytics.getInstance(context)");
        return firebaseAnalytics;
    }
}
