/*
 * Destinations for a rendered sticker; shareSticker picks its sender by switching on these.
 */
package com.eldavia.celebs.ui.share;

public enum ShareTarget {
    SNAPCHAT,
    INSTAGRAM_STORY;

    static {
        new Companion();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
