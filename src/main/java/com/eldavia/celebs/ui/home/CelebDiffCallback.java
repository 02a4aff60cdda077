package com.eldavia.celebs.ui.home;

import androidx.recyclerview.widget.DiffUtil;

import com.eldavia.celebs.model.match.Match;
import com.eldavia.celebs.livedata.viewmodel.HeroViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Decides whether match rows are reused or redrawn when the list is replaced.
 */
public final class CelebDiffCallback extends DiffUtil.ItemCallback<HeroViewModel> {
  @Override
  public boolean areContentsTheSame(HeroViewModel oldItem, HeroViewModel newItem) {
    Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
    Intrinsics.checkParameterIsNotNull(newItem, "newItem");
    Match oldMatch = oldItem.getLiveData().getValue();
    // Contents are the same when the matches are equal. A null old match never equals anything.
    return oldMatch != null ? oldMatch.equals(newItem.getLiveData().getValue()) : false;
  }

  @Override
  public boolean areItemsTheSame(HeroViewModel oldItem, HeroViewModel newItem) {
    Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
    Intrinsics.checkParameterIsNotNull(newItem, "newItem");
    Match oldMatch = oldItem.getLiveData().getValue();
    // Items are compared by id only, so a change to other fields of a match with the same id
    // redraws its row in place. A null old match or id counts as another item.
    if (oldMatch != null) {
      String oldId = oldMatch.getId();
      if (oldId != null) {
        Match newMatch = newItem.getLiveData().getValue();
        return oldId.equals(newMatch != null ? newMatch.getId() : null);
      }
    }
    return false;
  }
}
