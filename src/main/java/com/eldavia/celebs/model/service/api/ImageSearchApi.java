package com.eldavia.celebs.model.service.api;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Google Custom Search JSON API; the query goes to the base URL itself.
 */
public interface ImageSearchApi {
    /**
     * Path "." resolves to the base URL itself; Retrofit requires that URL to end with a slash.
     */
    @GET(".")
    Single<ImageSearchResponse> search(@Query("q") String query, @Query("key") String key, @Query("cx") String cx, @Query("searchType") String searchType, @Query("num") int num);
}
