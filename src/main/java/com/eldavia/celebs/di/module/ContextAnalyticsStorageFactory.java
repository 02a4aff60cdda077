/*
 * Supplies SnapStickerSender instances by resolving a Context and an EventLogger and passing both
 * to ServicesModule.provideSnapStickerSender, which wraps them in a SnapKitStickerSender. Both
 * providers are read on every get call, context first, and nothing is cached here, so whether two
 * senders share a logger depends on what the EventLogger provider returns.
 */
package com.eldavia.celebs.di.module;

import android.content.Context;

import com.eldavia.celebs.model.service.EventLogger;
import com.eldavia.celebs.model.service.SnapStickerSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextAnalyticsStorageFactory implements Factory<SnapStickerSender> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventLogger> analyticsProvider;

  public ContextAnalyticsStorageFactory(ServicesModule module, Provider<Context> contextProvider,
      Provider<EventLogger> analyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SnapStickerSender get() {
    // Each call builds a new sender through the module, and a null from the module method surfaces
    // as a NullPointerException.
    return provideSnapStickerSender(module, contextProvider.get(), analyticsProvider.get());
  }

  public static ContextAnalyticsStorageFactory create(ServicesModule module,
      Provider<Context> contextProvider, Provider<EventLogger> analyticsProvider) {
    return new ContextAnalyticsStorageFactory(module, contextProvider, analyticsProvider);
  }

  public static SnapStickerSender provideSnapStickerSender(ServicesModule instance,
      Context context, EventLogger analytics) {
    return Preconditions.checkNotNull(instance.provideSnapStickerSender(context, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
