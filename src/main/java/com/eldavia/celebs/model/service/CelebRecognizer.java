package com.eldavia.celebs.model.service;

import com.eldavia.celebs.model.celeb.CelebInfo;

import io.reactivex.Single;

import java.io.File;

/**
 * Says which celebrity the face in a photo looks like.
 */
public interface CelebRecognizer {
    Single<CelebInfo> recognize(File imageFile);
}
