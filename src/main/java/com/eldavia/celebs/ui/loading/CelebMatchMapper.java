package com.eldavia.celebs.ui.loading;

import com.eldavia.celebs.model.celeb.CelebInfo;
import com.eldavia.celebs.model.celeb.CelebPicture;
import com.eldavia.celebs.model.match.Match;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

// Builds a Match from the recognized celebrity and the picture found for it
final class CelebMatchMapper<T, R> implements Function {
    /**
     * Captured URI of the local photo, stored as the user's image in every Match this mapper
     * builds.
     */
    final String imageUri;

    @Override
    public Object apply(Object o) {
        return mapToMatch((Pair) o);
    }

    public final Match mapToMatch(Pair<CelebInfo, CelebPicture> pair) {
        Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
        CelebInfo info = pair.component1();
        CelebPicture picture = pair.component2();
        // Mask 7: the first three constructor arguments keep their defaults
        return new Match(null, null, 0, info.getName(), imageUri, picture.getUrl(), 7, null);
    }

    CelebMatchMapper(String imageUri) {
        this.imageUri = imageUri;
    }
}
