/*
 * Exposes the app's private SharedPreferences file to the dependency graph, and takes the file
 * name from a nested Companion singleton held in a static field.
 */
package com.eldavia.celebs.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

/**
 * Module giving access to preferences service.
 */
@Module
public final class PreferencesModule {

    /**
     * Provides the shared preferences object of the app
     */
    @Provides
    public SharedPreferences providePreferences(@NonNull Context context) {
        // MODE_PRIVATE restricts the file to this app, and the name comes from the companion, so
        // it is the same whichever context is passed.
        return context.getSharedPreferences(COMPANION.preferencesName(context), Context.MODE_PRIVATE);
    }

    public static final class Companion {
        private Companion() {}

        private final String preferencesName(Context context) {
            // Ignores its context argument and always returns the same name.
            return "com.eldavia.celebs.default";
        }
    }

    public static final Companion COMPANION = new Companion();
}
