/*
 * Supplies CelebRecognizer instances by taking a Retrofit from its provider and passing it to
 * ServicesModule.provideClarifaiService. The factory stores only the module and the provider, so
 * every get call does a fresh provider lookup and a fresh module call.
 */
package com.eldavia.celebs.di.module;

import com.eldavia.celebs.model.service.CelebRecognizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ClarifaiServiceFactory implements Factory<CelebRecognizer> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ClarifaiServiceFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CelebRecognizer get() {
    return provideClarifaiService(module, retrofitProvider.get());
  }

  public static ClarifaiServiceFactory create(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ClarifaiServiceFactory(module, retrofitProvider);
  }

  /**
   * The static form lets a caller that already holds a Retrofit skip the provider, and a null
   * result throws NullPointerException.
   */
  public static CelebRecognizer provideClarifaiService(ServicesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideClarifaiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
