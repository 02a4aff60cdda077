/*
 * Abstract binding for the login fragment layout: it keeps the root ConstraintLayout and the login
 * button as fields and holds the LoginViewModel that LoginFragmentBindingImpl reads when the
 * button is clicked. The static inflate methods inflate R.layout.login_fragment and return the
 * binding made for it; the three-argument form uses the default binding component.
 */
package com.eldavia.celebs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldavia.celebs.R;
import com.eldavia.celebs.ui.login.LoginViewModel;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button loginButton;

  /**
   * Set through setViewModel in the subclass; it may be null, in which case clicks on the login
   * button do nothing.
   */
  protected LoginViewModel mViewModel;

  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imageViewLogo, TextView textViewTagLine,
      Button loginButton, TextView tutorialTermsTextView, View viewGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.loginButton = loginButton;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
    // and returns the binding for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }
}
