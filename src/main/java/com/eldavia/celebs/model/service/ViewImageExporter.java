package com.eldavia.celebs.model.service;

import android.graphics.Bitmap;
import android.view.View;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;

/**
 * Renders a view to an image file and offers the file for saving/sharing.
 */
public interface ViewImageExporter {
    Single<Bitmap> captureView(View sticker);

    /**
     * format sets the encoding of the written file, for example PNG or JPEG.
     */
    Single<File> compressBitmap(Bitmap bitmap, Bitmap.CompressFormat format);

    Completable saveFile(File stickerFile);
}
