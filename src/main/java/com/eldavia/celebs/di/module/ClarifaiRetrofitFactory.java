/*
 * Adapts NetworkModule.provideClarifaiRetrofit to Dagger's Factory. Each get() fetches the client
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

public final class ClarifaiRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Gson> gsonProvider;

    public ClarifaiRetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Retrofit get() {
        // The client and Gson are fetched on every call; because the component passes its memoized
        // providers, this Retrofit shares them with the search Retrofit.
        return provideClarifaiRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
    }

    public static ClarifaiRetrofitFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        return new ClarifaiRetrofitFactory(module, okHttpClientProvider, gsonProvider);
    }


    public static Retrofit provideClarifaiRetrofit(NetworkModule instance, OkHttpClient client, Gson gson) {
        return Preconditions.checkNotNull(instance.provideClarifaiRetrofit(client, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
