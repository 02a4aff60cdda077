/*
 * Turns a photo file into a CelebInfo through one Clarifai predict call. recognize builds a lazy
 * Single: on subscription it reads the whole file and base64-encodes it into a ClarifaiRequest. It
 * then posts the request with the key read at construction and a fixed model id, and maps the
 * response through toCelebInfo. All of this runs on the io scheduler. A file read failure, an HTTP
 * error or the absence of a face each reach the subscriber as onError.
 */
package com.eldavia.celebs.model.service;

import android.util.Base64;

import com.eldavia.celebs.model.celeb.CelebInfo;
import com.eldavia.celebs.model.service.api.BaseApiService;
import com.eldavia.celebs.model.service.api.ClarifaiApi;
import com.eldavia.celebs.model.service.api.ClarifaiRequest;
import com.eldavia.celebs.model.service.api.ClarifaiResponse;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Recognizes the celebrity through Clarifai's public celebrity model: the photo goes up as base64,
 * and the best concept of the first face region becomes the CelebInfo.
 */
public final class ClarifaiServiceImplem extends BaseApiService<ClarifaiApi> implements CelebRecognizer {

    /**
     * Sent as the modelId path segment of every predict call.
     */
    private static final String CELEBRITY_MODEL_ID = "e466caa0619f444ab97497640cefc4dc";

    private final String apiKey;

    public ClarifaiServiceImplem(Retrofit retrofit) {
        super(retrofit, ClarifaiApi.class);
        // Read once at construction, so a property set later is not seen by this instance.
        this.apiKey = System.getProperty("celebs.clarifai.key", "");
    }

    @Override
    public Single<CelebInfo> recognize(final File imageFile) {
        Intrinsics.checkParameterIsNotNull(imageFile, "imageFile");
        // Reading the file and the (synchronous) HTTP call both run on the io scheduler.
        Single<CelebInfo> single = Single.fromCallable(new Callable<ClarifaiRequest>() {
            @Override
            public final ClarifaiRequest call() {
                // The whole file is held in memory twice, as bytes and as a string. NO_WRAP keeps
                // the base64 on one line, where DEFAULT would insert a newline every 76
                // characters.
                String base64 = Base64.encodeToString(FilesKt.readBytes(imageFile), Base64.NO_WRAP);
                return new ClarifaiRequest(Collections.singletonList(new ClarifaiRequest.Input(new ClarifaiRequest.InputData(new ClarifaiRequest.Image(base64)))));
            }
        }).flatMap(new Function<ClarifaiRequest, SingleSource<ClarifaiResponse>>() {
            @Override
            public final SingleSource<ClarifaiResponse> apply(ClarifaiRequest request) {
                Intrinsics.checkParameterIsNotNull(request, "request");
                // The Authorization header value is the word "Key", a space, then the key.
                return ClarifaiServiceImplem.this.getService().predict("Key " + ClarifaiServiceImplem.this.apiKey, CELEBRITY_MODEL_ID, request);
            }
        }).map(new Function<ClarifaiResponse, CelebInfo>() {
            @Override
            public final CelebInfo apply(ClarifaiResponse response) {
                Intrinsics.checkParameterIsNotNull(response, "response");
                return ClarifaiServiceImplem.this.toCelebInfo(response);
            }
        }).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  \u2026scribeOn(Schedulers.io())");
        return single;
    }

    /**
     * The concept with the highest value in the first region of the first output; its value (0 to
     * 1) becomes the percentage. No region or no concept means no face was found.
     */
    private final CelebInfo toCelebInfo(ClarifaiResponse response) {
        // Only the first output's first region is read; any further faces are ignored. The strict
        // comparison keeps the earliest concept when values tie. Example: concepts valued 0.41 and
        // 0.873 give the second, and 0.873 times 100 rounds to 87.
        ClarifaiResponse.Concept best = null;
        List<ClarifaiResponse.Output> outputs = response.getOutputs();
        if (outputs != null && !outputs.isEmpty() && outputs.get(0).getData() != null) {
            List<ClarifaiResponse.Region> regions = outputs.get(0).getData().getRegions();
            if (regions != null && !regions.isEmpty() && regions.get(0).getData() != null) {
                List<ClarifaiResponse.Concept> concepts = regions.get(0).getData().getConcepts();
                if (concepts != null) {
                    for (ClarifaiResponse.Concept concept : concepts) {
                        if (best == null || concept.getValue() > best.getValue()) {
                            best = concept;
                        }
                    }
                }
            }
        }

        // This covers a null or empty list at any level, including an empty concept list in the
        // first region.
        if (best == null) {
            throw new IllegalStateException("No face found");
        }
        return new CelebInfo(best.getName(), Math.round(best.getValue() * 100.0F));
    }
}
