package com.eldavia.celebs.model.service;

import android.graphics.Point;
import android.net.Uri;

import io.reactivex.Completable;

import java.io.File;

/**
 * Sends a sticker file to Snapchat's camera, sized for the given screen, rotated, with an
 * attachment link.
 */
public interface SnapStickerSender {
    /**
     * rotation is the only defaulted parameter; callers that omit it get 0 degrees.
     */
    Completable sendSticker(Point screenSize, File stickerFile, float rotation, Uri attachmentUrl);

    final class SnapStickerSenderDefaults {
        /**
         * Mask bit 4 means rotation was not given, so it falls back to 0; any non-null superCall
         * throws instead.
         */
        public static Completable sendSticker(SnapStickerSender sender, Point screenSize, File stickerFile,
                float rotation, Uri attachmentUrl, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendSticker");
            } else {
                // Bit 4 marks the third parameter, rotation. Bits 1 and 2 would be screenSize and
                // stickerFile, which have no default.
                if ((mask & 4) != 0) {
                    rotation = 0.0F;
                }

                return sender.sendSticker(screenSize, stickerFile, rotation, attachmentUrl);
            }
        }
    }
}
