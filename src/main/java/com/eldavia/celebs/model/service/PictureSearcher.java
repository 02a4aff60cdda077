package com.eldavia.celebs.model.service;

import com.eldavia.celebs.model.celeb.CelebInfo;
import com.eldavia.celebs.model.celeb.CelebPicture;

import io.reactivex.Single;

/**
 * Finds a picture of a celebrity.
 */
public interface PictureSearcher {
    /**
     * Emits one picture of the given celebrity.
     */
    Single<CelebPicture> searchPictures(CelebInfo celebInfo);
}
