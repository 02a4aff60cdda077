/*
 * Holds the single required matchId navigation argument for the share screen, with value equality
 * on that string. Instances come from the Companion's fromBundle, which the static fromBundle
 * delegates to and which NavArgsLazy in ShareFragment reaches.
 */
package com.eldavia.celebs.ui.share;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class ShareFragmentArgs implements androidx.navigation.NavArgs {
    private final String matchId;

    public final String getMatchId() {
        return this.matchId;
    }

    public ShareFragmentArgs(String matchId) {
        this.matchId = matchId;
    }

    public static final ShareFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public String toString() {
        return "ShareFragmentArgs(matchId=" + this.matchId + ")";
    }

    @Override
    public int hashCode() {
        String id = this.matchId;
        // A null matchId hashes to 0, which keeps hashCode consistent with equals treating two
        // null ids as equal.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise the result is true only for another
        // ShareFragmentArgs whose matchId matches by null-safe equality.
        if (this != other) {
            if (other instanceof ShareFragmentArgs) {
                ShareFragmentArgs args = (ShareFragmentArgs) other;
                if (Intrinsics.areEqual(this.matchId, args.matchId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final ShareFragmentArgs.Companion Companion = new ShareFragmentArgs.Companion();

    public static final class Companion {
        public final ShareFragmentArgs fromBundle(Bundle bundle) {
            // Sets the class loader before any read so the bundle can unparcel its contents.
            bundle.setClassLoader(ShareFragmentArgs.class.getClassLoader());
            String matchId;
            // A present key holding null and an absent key are both rejected, since the argument
            // has no default value.
            if (bundle.containsKey("matchId")) {
                matchId = bundle.getString("matchId");
                if (matchId == null) {
                    throw new IllegalArgumentException("Argument \"matchId\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"matchId\" is missing and does not have an android:defaultValue");
            }

            return new ShareFragmentArgs(matchId);
        }

        private Companion() {
        }
    }
}
