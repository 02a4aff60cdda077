/*
 * Supplies StickerSender instances by resolving a Context and an EventLogger and handing them to
 * ServicesModule.provideStickerSender. The constructor and create only record the module and the
 * providers. The dependencies are pulled on each get, context before logger, and no result is
 * kept, so each get call builds a new InstagramStickerSender through the module.
 */
package com.eldavia.celebs.di.module;

import android.content.Context;

import com.eldavia.celebs.model.service.EventLogger;
import com.eldavia.celebs.model.service.StickerSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for the StickerSender binding, which the module fills with InstagramStickerSender.
 */
public final class ContextStorageFactory implements Factory<StickerSender> {
  /**
   * This module does the actual construction in provideStickerSender; it is passed in rather than
   * created here.
   */
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventLogger> analyticsProvider;

  public ContextStorageFactory(ServicesModule module, Provider<Context> contextProvider,
      Provider<EventLogger> analyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StickerSender get() {
    return provideStickerSender(module, contextProvider.get(), analyticsProvider.get());
  }

  public static ContextStorageFactory create(ServicesModule module,
      Provider<Context> contextProvider, Provider<EventLogger> analyticsProvider) {
    return new ContextStorageFactory(module, contextProvider, analyticsProvider);
  }

  public static StickerSender provideStickerSender(ServicesModule instance, Context context,
      EventLogger analytics) {
    // A null from provideStickerSender fails here with a NullPointerException, so injected
    // StickerSender values are never null.
    return Preconditions.checkNotNull(instance.provideStickerSender(context, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
