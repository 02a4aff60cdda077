/*
 * Adapts DatabaseModule.provideDatabase to Dagger's Factory, reading the Context from its provider
 * on each get(); a null database from the module becomes a NullPointerException with a fixed
 * message.
 */
package com.eldavia.celebs.di.module;

import android.content.Context;

import com.eldavia.celebs.model.room.CelebDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CelebDatabaseFactory implements Factory<CelebDatabase> {
    private final DatabaseModule module;
    private final Provider<Context> contextProvider;

    public CelebDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public CelebDatabase get() {
        // Every call builds a new database; only the DoubleCheck wrapper in the component keeps it
        // to one per component.
        return provideCelebDatabase(module, contextProvider.get());
    }

    public static CelebDatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider) {
        return new CelebDatabaseFactory(module, contextProvider);
    }


    public static CelebDatabase provideCelebDatabase(DatabaseModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
