/*
 * Creates one Retrofit implementation of the interface T at construction and keeps it for
 * subclasses. getService returns that same instance on every call.
 */
package com.eldavia.celebs.model.service.api;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public abstract class BaseApiService<T> {

    private final Retrofit retrofit;

    private final T service;

    protected BaseApiService(final Retrofit retrofit, final Class<T> clazz) {
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Intrinsics.checkParameterIsNotNull(clazz, "clazz");
        this.retrofit = retrofit;
        // retrofit.create(clazz) runs once here, so each subclass instance holds exactly one
        // service proxy.
        this.service = this.retrofit.create(clazz);
    }

    protected final T getService() {
        return this.service;
    }
}
