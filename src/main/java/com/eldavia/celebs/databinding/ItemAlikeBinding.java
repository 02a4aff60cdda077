/*
 * Abstract binding for one result item. It holds the root, two image views and a text view, plus
 * the HeroViewModel and HomeResultListener variables.
 */
package com.eldavia.celebs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldavia.celebs.livedata.viewmodel.HeroViewModel;
import com.eldavia.celebs.ui.home.events.HomeResultListener;

public abstract class ItemAlikeBinding extends ViewDataBinding {

  public final SimpleDraweeView image;

  public final SimpleDraweeView logo;

  protected HeroViewModel mHeroViewModel;

  protected HomeResultListener mListener;

  public final ConstraintLayout root;

  public final TextView alikeText;

  /**
   * Only root, image, logo and textViewYouLookLike are kept. alikeText is the textViewYouLookLike
   * view, not textViewAlike, and the guidelines and the logo ImageView are dropped.
   */
  protected ItemAlikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, SimpleDraweeView image, SimpleDraweeView logo, Guideline guidelineCeleb,
      Guideline guidelineUser, ImageView imageViewLogo, TextView textViewAlike,
      TextView textViewYouLookLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.image = image;
    this.logo = logo;
    this.alikeText = textViewYouLookLike;
  }

  public abstract void setHeroViewModel(HeroViewModel heroViewModel);
}
