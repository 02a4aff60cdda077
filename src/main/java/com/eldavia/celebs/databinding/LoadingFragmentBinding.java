/*
 * Abstract binding for the loading layout. It keeps only the image view and the LoadingViewModel
 * variable, and inflates the layout through the data binding library.
 */
package com.eldavia.celebs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldavia.celebs.R;
import com.eldavia.celebs.ui.loading.LoadingViewModel;

public abstract class LoadingFragmentBinding extends ViewDataBinding {

  public final SimpleDraweeView image;

  protected LoadingViewModel mLoadingViewModel;

  /**
   * The progress bar and both text views are accepted to match the layout but are not stored.
   */
  protected LoadingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView image, ProgressBar progressBarLoading, TextView textViewTitle,
      TextView textViewWaiting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setLoadingViewModel(LoadingViewModel loadingViewModel);

  public static LoadingFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; an explicit one can be passed through the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.loading_fragment, root, attachToRoot, component);
  }
}
