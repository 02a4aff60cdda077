package com.eldavia.celebs.model.service;

import io.reactivex.Completable;

import java.io.File;

/**
 * Sends a sticker file to a story, optionally over a background image file.
 */
public interface StickerSender {
    /**
     * backgroundFile may be null, in which case the sticker is sent without a background.
     */
    Completable sendSticker(File stickerFile, File backgroundFile);

    final class StickerSenderDefaults {
        /**
         * Mask bit 2 means backgroundFile was not given, so it falls back to null; any non-null
         * superCall throws instead.
         */
        public static Completable sendSticker(StickerSender sender, File stickerFile, File backgroundFile,
                int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendSticker");
            } else {
                // Bit 2 marks the second parameter, backgroundFile. Bit 1, stickerFile, has no
                // default.
                if ((mask & 2) != 0) {
                    backgroundFile = null;
                }

                return sender.sendSticker(stickerFile, backgroundFile);
            }
        }
    }
}
