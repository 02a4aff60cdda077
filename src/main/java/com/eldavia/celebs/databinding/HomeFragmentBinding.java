/*
 * Abstract binding for the home layout. It holds the action button, the recycler and the
 * swipe-refresh view, plus the HomeViewModel variable, and inflates the layout through the data
 * binding library.
 */
package com.eldavia.celebs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eldavia.celebs.R;
import com.eldavia.celebs.ui.home.HomeViewModel;

public abstract class HomeFragmentBinding extends ViewDataBinding {

  public final ImageButton actionButton;

  public final RecyclerView recycler;

  public final SwipeRefreshLayout swipeRefresh;

  protected HomeViewModel mHomeViewModel;

  /**
   * The barrier and title views are accepted to match the layout but are not kept as fields.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageButton actionButton, RecyclerView recycler,
      SwipeRefreshLayout swipeRefresh, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setHomeViewModel(HomeViewModel homeViewModel);

  public static HomeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; an explicit one can be passed through the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }
}
