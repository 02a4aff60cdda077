/*
 * Supplies ViewImageExporter instances by resolving a Context and passing it to
 * ServicesModule.provideViewImageExporter, which returns a StickerShareService. The factory holds
 * only the module and the context provider, and it reads the provider afresh on each get.
 */
package com.eldavia.celebs.di.module;

import android.content.Context;

import com.eldavia.celebs.model.service.ViewImageExporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextServiceFactory implements Factory<ViewImageExporter> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public ContextServiceFactory(ServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ViewImageExporter get() {
    return provideViewImageExporter(module, contextProvider.get());
  }

  public static ContextServiceFactory create(ServicesModule module,
      Provider<Context> contextProvider) {
    return new ContextServiceFactory(module, contextProvider);
  }

  public static ViewImageExporter provideViewImageExporter(ServicesModule instance, Context context) {
    // Throws NullPointerException with the given message if the module method returns null, so
    // consumers never receive a null exporter.
    return Preconditions.checkNotNull(instance.provideViewImageExporter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
