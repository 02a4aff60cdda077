/*
 * Resolves a layout resource id, plus the tag on the inflated root view, to the generated binding
 * class for that layout. getDataBinder first maps the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local index. It then checks the root's tag before
 * constructing the binding. getLayoutId goes the other way, from a tag string back to the resource
 * id, using InnerLayoutIdLookup. convertBrIdToString turns BR ids into property names, and
 * collectDependencies adds the mappers of two libraries so their layouts can be bound as well.
 */
package com.eldavia.celebs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldavia.celebs.databinding.CoordinatorBindingImpl;
import com.eldavia.celebs.databinding.HomeFragmentBindingImpl;
import com.eldavia.celebs.databinding.ItemAlikeBindingImpl;
import com.eldavia.celebs.databinding.LoadingFragmentBindingImpl;
import com.eldavia.celebs.databinding.LoginFragmentBindingImpl;
import com.eldavia.celebs.databinding.ShareFragmentBindingImpl;
import com.eldavia.celebs.databinding.SplashFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's layouts to their binding classes, as the data binding compiler generates it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean "not one of these layouts".
   */
  private static final int LAYOUT_CELEBCARDLAYOUT = 1;

  private static final int LAYOUT_COORDINATOR = 2;

  private static final int LAYOUT_HOMEFRAGMENT = 3;

  private static final int LAYOUT_LOADINGFRAGMENT = 4;

  private static final int LAYOUT_LOGINFRAGMENT = 5;

  private static final int LAYOUT_SHAREFRAGMENT = 6;

  private static final int LAYOUT_SPLASHFRAGMENT = 7;

  /**
   * Capacity 7, one slot for each layout registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // The binding class for this layout is ItemAlikeBindingImpl, not a name derived from the
    // layout, so look for that class when changing celeb_card_layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.celeb_card_layout, LAYOUT_CELEBCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coordinator, LAYOUT_COORDINATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_fragment, LAYOUT_LOADINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_fragment, LAYOUT_SHAREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fragment, LAYOUT_SPLASHFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.home_fragment yields 3 and takes the home_fragment case. An id not
    // registered above yields 0, skips the switch and ends in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag was not inflated from a data binding layout, so it is rejected before
      // any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CELEBCARDLAYOUT: {
          // A known layout with any other tag string is an error, not a null result. The tag must
          // equal the exact "layout/<name>_0" string.
          if ("layout/celeb_card_layout_0".equals(tag)) {
            return new ItemAlikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for celeb_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COORDINATOR: {
          if ("layout/coordinator_0".equals(tag)) {
            return new CoordinatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coordinator is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGFRAGMENT: {
          if ("layout/loading_fragment_0".equals(tag)) {
            return new LoadingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREFRAGMENT: {
          if ("layout/share_fragment_0".equals(tag)) {
            return new ShareFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHFRAGMENT: {
          if ("layout/splash_fragment_0".equals(tag)) {
            return new SplashFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper does not handle the layout id.
    return null;
  }

  /**
   * No layout has a merge root, so there is never a multi-view binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same "unknown" value as an unregistered tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/share_fragment_0" returns R.layout.share_fragment, while an unregistered
    // tag finds no entry and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 3 are absent from the table, so they return null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Both library mappers are returned on every call; the capacity of 2 matches them.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index 0, "_all", is the data binding id for notifying a change to every property. Ids 1 to 3
   * name the bindable variables used in these layouts.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "heroViewModel");
    }
  }

  /**
   * Must stay the exact inverse of the tag checks in getDataBinder. A new layout needs an entry
   * here, one in INTERNAL_LAYOUT_ID_LOOKUP and a switch case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/celeb_card_layout_0", R.layout.celeb_card_layout);
      sKeys.put("layout/coordinator_0", R.layout.coordinator);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/loading_fragment_0", R.layout.loading_fragment);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/share_fragment_0", R.layout.share_fragment);
      sKeys.put("layout/splash_fragment_0", R.layout.splash_fragment);
    }
  }
}
