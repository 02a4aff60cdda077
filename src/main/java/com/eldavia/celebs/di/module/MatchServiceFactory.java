/*
 * Supplies MatchRepository instances by resolving a MatchDao and passing it to
 * ServicesModule.provideMatchService, which returns a RoomMatchRepository over that DAO. The
 * factory keeps no repository, so every get call takes a DAO from the provider and builds a new
 * repository around it.
 */
package com.eldavia.celebs.di.module;

import com.eldavia.celebs.model.room.MatchDao;
import com.eldavia.celebs.model.service.MatchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchServiceFactory implements Factory<MatchRepository> {
  private final ServicesModule module;

  private final Provider<MatchDao> matchDaoProvider;

  public MatchServiceFactory(ServicesModule module, Provider<MatchDao> matchDaoProvider) {
    this.module = module;
    this.matchDaoProvider = matchDaoProvider;
  }

  @Override
  public MatchRepository get() {
    return provideMatchService(module, matchDaoProvider.get());
  }

  public static MatchServiceFactory create(ServicesModule module,
      Provider<MatchDao> matchDaoProvider) {
    return new MatchServiceFactory(module, matchDaoProvider);
  }

  /**
   * A null from the module method throws NullPointerException here instead of reaching an
   * injection site.
   */
  public static MatchRepository provideMatchService(ServicesModule instance, MatchDao matchDao) {
    return Preconditions.checkNotNull(instance.provideMatchService(matchDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
