package com.eldavia.celebs.model.service.api;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Clarifai v2 predict endpoint, relative to the Clarifai base URL.
 */
public interface ClarifaiApi {
    /**
     * This is a relative path, so the Retrofit base URL must end with "/" for the path to be
     * appended.
     */
    @POST("models/{modelId}/outputs")
    Single<ClarifaiResponse> predict(@Header("Authorization") String authorization, @Path("modelId") String modelId, @Body ClarifaiRequest request);
}
