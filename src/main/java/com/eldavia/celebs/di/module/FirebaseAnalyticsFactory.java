/*
 * Adapts AnalyticsModule.provideFirebaseAnalytics to Dagger's Factory. A null result from the
 * module becomes a NullPointerException with a fixed message, and the factory caches nothing
 * itself.
 */
package com.eldavia.celebs.di.module;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
    private final AnalyticsModule module;
    private final Provider<Context> contextProvider;

    public FirebaseAnalyticsFactory(AnalyticsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FirebaseAnalytics get() {
        // The context is read fresh on each call; the component's DoubleCheck wrapper ensures this
        // runs once.
        return provideFirebaseAnalytics(module, contextProvider.get());
    }

    public static FirebaseAnalyticsFactory create(AnalyticsModule module, Provider<Context> contextProvider) {
        return new FirebaseAnalyticsFactory(module, contextProvider);
    }


    public static FirebaseAnalytics provideFirebaseAnalytics(AnalyticsModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideFirebaseAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
