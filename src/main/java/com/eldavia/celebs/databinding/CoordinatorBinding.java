/*
 * Abstract data binding for a layout whose root is a CoordinatorLayout, exposing that root as a
 * field that CoordinatorBindingImpl fills through the constructor.
 */
package com.eldavia.celebs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  protected CoordinatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
