/*
 * Adapts DatabaseModule.provideCelebDao to Dagger's Factory: each get() pulls the database from
 * its provider and asks the module for the MatchDao. The static provideCelebDao turns a null from
 * the module into a NullPointerException with a fixed message. The factory itself caches nothing;
 * the component wraps it in DoubleCheck so only one DAO is made.
 */
package com.eldavia.celebs.di.module;

import com.eldavia.celebs.model.room.CelebDatabase;
import com.eldavia.celebs.model.room.MatchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CelebDaoFactory implements Factory<MatchDao> {
    private final DatabaseModule module;
    private final Provider<CelebDatabase> celebDatabaseProvider;

    public CelebDaoFactory(DatabaseModule module, Provider<CelebDatabase> celebDatabaseProvider) {
        this.module = module;
        this.celebDatabaseProvider = celebDatabaseProvider;
    }

    @Override
    public MatchDao get() {
        return provideCelebDao(module, celebDatabaseProvider.get());
    }

    public static CelebDaoFactory create(DatabaseModule module, Provider<CelebDatabase> celebDatabaseProvider) {
        return new CelebDaoFactory(module, celebDatabaseProvider);
    }


    public static MatchDao provideCelebDao(DatabaseModule instance, CelebDatabase celebDatabase) {
        return Preconditions.checkNotNull(instance.provideCelebDao(celebDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
