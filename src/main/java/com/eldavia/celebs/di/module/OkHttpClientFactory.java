/*
 * Adapts NetworkModule.provideOkHttpClient to Dagger's Factory. Each get() builds a new client, so
 * sharing one depends on the component's DoubleCheck wrapper; a null result becomes a
 * NullPointerException.
 */
package com.eldavia.celebs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    public OkHttpClientFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(module);
    }

    public static OkHttpClientFactory create(NetworkModule module) {
        return new OkHttpClientFactory(module);
    }


    public static OkHttpClient provideOkHttpClient(NetworkModule instance) {
        return Preconditions.checkNotNull(instance.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
