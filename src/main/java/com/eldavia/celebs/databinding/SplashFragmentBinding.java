/*
 * Abstract binding for the splash fragment layout that keeps only the root ConstraintLayout as a
 * field and declares a setter for a SplashViewModel. The static inflate methods inflate
 * R.layout.splash_fragment and return its binding; the three-argument form uses the default
 * binding component.
 */
package com.eldavia.celebs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldavia.celebs.R;
import com.eldavia.celebs.ui.splash.SplashViewModel;

public abstract class SplashFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  protected SplashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imageViewLogo, View viewGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * Implemented by SplashFragmentBindingImpl, whose setVariable reaches this setter for variable
   * id 2.
   */
  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only takes its layout
    // parameters from root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.splash_fragment, root, attachToRoot, component);
  }
}
