/*
 * Supplies EventLogger instances to the dependency graph by taking a FirebaseAnalytics from its
 * provider and passing it to ServicesModule.provideEventLogger. The constructor and create only
 * store the module and the provider, so nothing is resolved until get runs, and each get call
 * reads the provider again.
 */
package com.eldavia.celebs.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.eldavia.celebs.model.service.EventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsServiceFactory implements Factory<EventLogger> {
  private final ServicesModule module;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public AnalyticsServiceFactory(ServicesModule module, Provider<FirebaseAnalytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EventLogger get() {
    return provideEventLogger(module, analyticsProvider.get());
  }

  public static AnalyticsServiceFactory create(ServicesModule module, Provider<FirebaseAnalytics> analyticsProvider) {
    return new AnalyticsServiceFactory(module, analyticsProvider);
  }

  public static EventLogger provideEventLogger(ServicesModule instance,
      FirebaseAnalytics analytics) {
    // A null from the module method throws NullPointerException with this message, so no injection
    // site receives a null logger.
    return Preconditions.checkNotNull(instance.provideEventLogger(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
