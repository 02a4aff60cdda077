/*
 * Abstract binding for the share fragment layout: it exposes three image buttons and the binding
 * of the included card, and holds the ShareViewModel that ShareFragmentBindingImpl reads to fill
 * the card and to handle clicks. The static inflate methods inflate R.layout.share_fragment and
 * return its binding; the three-argument form uses the default binding component.
 */
package com.eldavia.celebs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldavia.celebs.R;
import com.eldavia.celebs.ui.share.ShareViewModel;

public abstract class ShareFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton shareButtonOne;

  @NonNull
  public final ImageButton shareButtonTwo;

  @NonNull
  public final ImageButton shareButtonThree;

  /**
   * This is the binding of the included card layout rather than a view, and its rebinds are driven
   * from this binding.
   */
  @NonNull
  public final ItemAlikeBinding celebCard;

  protected ShareViewModel mViewModel;

  protected ShareFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton shareButtonOne, ImageButton shareButtonTwo, ImageButton shareButtonThree,
      ItemAlikeBinding celebCard, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareButtonOne = shareButtonOne;
    this.shareButtonTwo = shareButtonTwo;
    this.shareButtonThree = shareButtonThree;
    this.celebCard = celebCard;
    // Registers the card binding as contained in this one, so the card's rebind requests go
    // through this parent.
    setContainedBinding(this.celebCard);
  }

  public abstract void setViewModel(@Nullable ShareViewModel viewModel);

  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.share_fragment, root, attachToRoot, component);
  }
}
