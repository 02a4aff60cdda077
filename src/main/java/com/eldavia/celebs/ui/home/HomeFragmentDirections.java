/*
 * Provides the navigation actions that leave the home screen, reached through the shared actions
 * object. One goes to the loading screen with no arguments. The other goes to the share screen and
 * carries a match id, which it packs into a Bundle under "matchId" when asked for arguments.
 */
package com.eldavia.celebs.ui.home;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.eldavia.celebs.R;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFragmentDirections {
  public static final Actions actions = new Actions();

  /**
   * Equality and hash use only matchId, so two actions for the same match compare equal.
   */
  private static final class ActionHomeFragmentToShareFragment implements NavDirections {
    private final String matchId;

    public ActionHomeFragmentToShareFragment(String matchId) {
      Intrinsics.checkParameterIsNotNull(matchId, "matchId");
      this.matchId = matchId;
    }

    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so callers can change it without affecting the action.
      Bundle result = new Bundle();
      result.putString("matchId", matchId);
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_shareFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this != object) {
        if (object instanceof ActionHomeFragmentToShareFragment) {
          ActionHomeFragmentToShareFragment that = (ActionHomeFragmentToShareFragment) object;
          if (Intrinsics.areEqual(matchId, that.matchId)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      String id = matchId;
      return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToShareFragment(matchId=" + matchId + ")";
    }
  }

  public static final class Actions {
    /**
     * The private constructor leaves the static actions field as the only instance.
     */
    private Actions() {
    }

    public final NavDirections toLoadingFragment() {
      return new ActionOnlyNavDirections(R.id.action_homeFragment_to_loadingFragment);
    }

    public final NavDirections toShareFragment(String matchId) {
      Intrinsics.checkParameterIsNotNull(matchId, "matchId");
      return new ActionHomeFragmentToShareFragment(matchId);
    }
  }
}
