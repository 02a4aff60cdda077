/*
 * Supplies PictureSearcher instances by taking a Retrofit from its provider and passing it to
 * ServicesModule.provideImageSearchService, which wraps it in an ImageSearchServiceImplem. The
 * CelebRecognizer binding uses the same shape, so both services are built from whatever Retrofit
 * their Provider<Retrofit> yields.
 */
package com.eldavia.celebs.di.module;

import com.eldavia.celebs.model.service.PictureSearcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ImageSearchServiceFactory implements Factory<PictureSearcher> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ImageSearchServiceFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PictureSearcher get() {
    // A new searcher is built on every call.
    return provideImageSearchService(module, retrofitProvider.get());
  }

  public static ImageSearchServiceFactory create(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ImageSearchServiceFactory(module, retrofitProvider);
  }

  public static PictureSearcher provideImageSearchService(ServicesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideImageSearchService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
