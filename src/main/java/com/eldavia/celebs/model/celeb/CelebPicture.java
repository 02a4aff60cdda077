/*
 * Immutable wrapper around one URL string; its equality, hash and text form depend only on that
 * URL.
 */
package com.eldavia.celebs.model.celeb;

import kotlin.jvm.internal.Intrinsics;

public final class CelebPicture {

    private final String url;

    public CelebPicture(String url) {
        super();
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CelebPicture) {
                CelebPicture that = (CelebPicture) other;
                // Intrinsics.areEqual treats two null URLs as equal, and the hash below gives null
                // 0 to match.
                if (Intrinsics.areEqual(this.url, that.url)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String value = this.url;
        // The result is just the URL's own string hash, so two pictures with the same URL collide
        // exactly as their strings do.
        int result = value != null ? value.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        return "CelebPicture(url=" + url + ")";
    }
}
