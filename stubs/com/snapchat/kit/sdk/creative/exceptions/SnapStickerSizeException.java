// Stand-in for Snap Kit's com.snapchat.kit.sdk.creative.exceptions.SnapStickerSizeException (thrown for
// a sticker over 1 MB): this is a stand-in.
package com.snapchat.kit.sdk.creative.exceptions;

public class SnapStickerSizeException extends Exception {

    public SnapStickerSizeException(String error) {
        super(error);
    }
}
