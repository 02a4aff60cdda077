/*
 * Adapts NetworkModule.provideSearchRetrofit to Dagger's Factory. Each get() fetches the client
 * and Gson from their providers and asks the module for a Retrofit, and a null result becomes a
 * NullPointerException with a fixed message.
 */
package com.eldavia.celebs.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class SearchRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Gson> gsonProvider;

    public SearchRetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Retrofit get() {
        // Uses the same client and Gson providers as the Clarifai factory, so in the component
        // both Retrofits share one connection pool and one converter setup.
        return provideSearchRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
    }

    public static SearchRetrofitFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        return new SearchRetrofitFactory(module, okHttpClientProvider, gsonProvider);
    }


    public static Retrofit provideSearchRetrofit(NetworkModule instance, OkHttpClient client, Gson gson) {
        return Preconditions.checkNotNull(instance.provideSearchRetrofit(client, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
