/*
 * Builds the networking objects: a Gson with default settings, an OkHttpClient that logs every
 * exchange through Timber, and two Retrofit instances that differ only in base URL. Both Retrofits
 * use RxJava2 call adapters and Gson conversion over the given client. The factories in this
 * package call these methods, and the component shares the results.
 */
package com.eldavia.celebs.di.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public final class NetworkModule {



    public final Gson provideGson() {
        Gson gson = new GsonBuilder()
                .create();
        Intrinsics.checkExpressionValueIsNotNull(gson, "GsonBuilder()\n//        \u2026'\")\n            .create()");
        return gson;
    }

    public final OkHttpClient provideOkHttpClient() {
        // BODY level logs request and response lines, headers and bodies, passing each line to
        // OkHttpLogger.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new OkHttpLogger());
        interceptor.level(HttpLoggingInterceptor.Level.BODY);
        // The connect, read and write timeouts are one, two and five minutes; a call that stalls
        // longer in that phase fails with a timeout error.
        return new OkHttpClient.Builder()
                .connectTimeout(1L, TimeUnit.MINUTES)
                .readTimeout(2L, TimeUnit.MINUTES)
                .writeTimeout(5L, TimeUnit.MINUTES)
                .addInterceptor(interceptor)
                .build();
    }

    public final Retrofit provideClarifaiRetrofit(OkHttpClient client, Gson gson) {
        Intrinsics.checkParameterIsNotNull(client, "client");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Retrofit build = new Retrofit.Builder()
                .client(client)
                .baseUrl(System.getProperty("celebs.clarifai.url", "https://api.clarifai.com/v2/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        Intrinsics.checkExpressionValueIsNotNull(build, "Retrofit.Builder()\n     \u2026on))\n            .build()");
        return build;
    }

    public final Retrofit provideSearchRetrofit(OkHttpClient client, Gson gson) {
        Intrinsics.checkParameterIsNotNull(client, "client");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Retrofit build = new Retrofit.Builder()
                .client(client)
                .baseUrl(System.getProperty("celebs.search.url", "https://www.googleapis.com/customsearch/v1/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        Intrinsics.checkExpressionValueIsNotNull(build, "Retrofit.Builder()\n     \u2026on))\n            .build()");
        return build;
    }

    /**
     * Sends each log line to Timber at debug level under the tag OkHttp; lines appear only if a
     * Timber tree is planted.
     */
    public static final class OkHttpLogger implements HttpLoggingInterceptor.Logger {

        OkHttpLogger() {
        }

        @Override
        public void log(String message) {
            Intrinsics.checkParameterIsNotNull(message, "message");
            Timber.tag("OkHttp").d(message);
        }
    }
}
