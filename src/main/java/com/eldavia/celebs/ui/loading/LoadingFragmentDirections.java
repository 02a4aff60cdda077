/*
 * Typed navigation directions from the loading screen. The companion's toShareFragment wraps a
 * match id in a NavDirections whose action id is the loading-to-share action and whose arguments
 * bundle carries the id under the key matchId. Equality and hashing follow the id, so two
 * directions for the same match compare equal.
 */
package com.eldavia.celebs.ui.loading;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.eldavia.celebs.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingFragmentDirections {
    /**
     * Companion(null) goes through the marker constructor, which only delegates to the private
     * one.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public final NavDirections toShareFragment(String matchId) {
            Intrinsics.checkParameterIsNotNull(matchId, "matchId");
            return new ActionLoadingFragmentToShareFragment(matchId);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private static final class ActionLoadingFragmentToShareFragment implements NavDirections {
        private final String matchId;

        public ActionLoadingFragmentToShareFragment(String matchId) {
            Intrinsics.checkParameterIsNotNull(matchId, "matchId");
            this.matchId = matchId;
        }

        @Override
        public int getActionId() {
            return R.id.action_loadingFragment_to_shareFragment;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, so changing a returned bundle does not affect
            // the stored id.
            Bundle bundle = new Bundle();
            bundle.putString("matchId", matchId);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            boolean equal;
            if (this != other) {
                if (other instanceof ActionLoadingFragmentToShareFragment) {
                    equal = Intrinsics.areEqual(matchId, ((ActionLoadingFragmentToShareFragment) other).matchId);
                } else {
                    equal = false;
                }
                return equal;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String id = matchId;
            // The constructor rejects a null id, so the zero branch is not reached for instances
            // built through it.
            return id != null ? id.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ActionLoadingFragmentToShareFragment(matchId=" + matchId + ")";
        }
    }
}
