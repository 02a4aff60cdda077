/*
 * Looks up one picture for a recognized celebrity. searchPictures queries the search API with the
 * celebrity's name, plus a key and engine id read from system properties at construction. It maps
 * the first returned item's link to a CelebPicture. The call starts only on subscription, on the
 * io scheduler. No results arrive as an IllegalStateException through onError.
 */
package com.eldavia.celebs.model.service;

import com.eldavia.celebs.model.celeb.CelebInfo;
import com.eldavia.celebs.model.celeb.CelebPicture;
import com.eldavia.celebs.model.service.api.BaseApiService;
import com.eldavia.celebs.model.service.api.ImageSearchApi;
import com.eldavia.celebs.model.service.api.ImageSearchResponse;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Searches one image of the celebrity with Google Custom Search; the first result's link becomes
 * the CelebPicture.
 */
public final class ImageSearchServiceImplem extends BaseApiService<ImageSearchApi> implements PictureSearcher {

    private final String apiKey;

    private final String searchEngineId;

    public ImageSearchServiceImplem(Retrofit retrofit) {
        super(retrofit, ImageSearchApi.class);
        // Both values are read once here, so properties set after construction are not used.
        this.apiKey = System.getProperty("celebs.search.key", "");
        this.searchEngineId = System.getProperty("celebs.search.cx", "");
    }

    @Override
    public Single<CelebPicture> searchPictures(CelebInfo celebInfo) {
        Intrinsics.checkParameterIsNotNull(celebInfo, "celebInfo");
        // The HTTP call is synchronous, so it is moved to the io scheduler.
        Single<CelebPicture> single = this.getService().search(celebInfo.getName(), this.apiKey, this.searchEngineId, "image", 1)
                .map(new Function<ImageSearchResponse, CelebPicture>() {
                    @Override
                    public final CelebPicture apply(ImageSearchResponse response) {
                        Intrinsics.checkParameterIsNotNull(response, "response");
                        // Only the name from CelebInfo is sent; its match percentage plays no part
                        // in the search.
                        List<ImageSearchResponse.Item> items = response.getItems();
                        // A missing items list and an empty one are treated the same: no picture.
                        if (items == null || items.isEmpty()) {
                            throw new IllegalStateException("No picture found");
                        }
                        // Only the first item's link is used, even if several items come back.
                        return new CelebPicture(items.get(0).getLink());
                    }
                }).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(single, "service.search(celebInfo\u2026scribeOn(Schedulers.io())");
        return single;
    }
}
