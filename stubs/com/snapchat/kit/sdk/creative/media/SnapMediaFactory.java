// Stand-in for Snap Kit's com.snapchat.kit.sdk.creative.media.SnapMediaFactory (wraps files as Snap
// media): this is a stand-in that wraps a sticker file, rejecting stickers over the documented 1 MB limit.
package com.snapchat.kit.sdk.creative.media;

import com.snapchat.kit.sdk.creative.exceptions.SnapStickerSizeException;

import java.io.File;

public class SnapMediaFactory {
    private static final long MAX_STICKER_BYTES = 1024L * 1024L;

    public SnapSticker getSnapStickerFromFile(File file) throws SnapStickerSizeException {
        if (file.length() > MAX_STICKER_BYTES) {
            throw new SnapStickerSizeException("Sticker file exceeds the maximum size of 1MB");
        }
        return new SnapSticker(file);
    }
}
