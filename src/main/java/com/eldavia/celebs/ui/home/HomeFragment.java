/*
 * Shows the home list of matches and reacts to its view model. onCreate gets the HomeViewModel and
 * registers two observers. The state observer toggles the swipe-refresh spinner. The events
 * observer navigates to the loading screen, or, for a match click, to the share screen with that
 * match's id. onCreateView inflates the binding, hands it the view model and installs the
 * back-press callback for the view's lifetime. onResume asks the view model to reload. The binding
 * field is set in onCreateView and read by the state observer.
 */
package com.eldavia.celebs.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.FragmentKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eldavia.celebs.base.BaseFragment;
import com.eldavia.celebs.base.BaseViewModel;
import com.eldavia.celebs.base.LiveDataHolder;
import com.eldavia.celebs.model.match.Match;
import com.eldavia.celebs.databinding.HomeFragmentBinding;
import com.eldavia.celebs.livedata.SingleLiveEvent;
import com.eldavia.celebs.livedata.viewmodel.HeroViewModel;
import com.eldavia.celebs.util.NavigationExtensionsKt;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFragment extends BaseFragment<HomeViewModel> {

    private HomeFragmentBinding binding;

    private HashMap viewCache;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ViewModelProviders scopes the view model to this fragment, so the same instance survives
        // configuration changes.
        HomeViewModel viewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026omeViewModel::class.java)");
        this.setViewModel(viewModel);
        super.onCreate(savedInstanceState);
        // Both observers use the fragment as lifecycle owner, so they receive values only once it
        // is started, after onCreateView has set binding. Otherwise the binding check below
        // throws.
        this.getViewModel().getState().observe(this, new Observer<HomeState>() {
         @Override
         public final void onChanged(HomeState state) {
            HomeFragmentBinding currentBinding = HomeFragment.this.binding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            SwipeRefreshLayout layout = currentBinding.swipeRefresh;
            Intrinsics.checkExpressionValueIsNotNull(layout, "binding.refreshLayout");
            // Only LOADING shows the spinner; EMPTY and LOADED both hide it.
            layout.setRefreshing(state == HomeState.LOADING);
         }
      });
        this.getViewModel().getEvents().observe(this, new Observer<HomeEvent>() {
         @Override
         public final void onChanged(HomeEvent event) {
            // A null event throws a NullPointerException here rather than being skipped.
            if (event == null) {
               Intrinsics.throwNpe();
            }

            switch(event) {
                case LAUNCH_CAMERA:
                    // Launch camera
                    NavigationExtensionsKt.navigateSafe$default(FragmentKt.findNavController(HomeFragment.this),
                            HomeFragmentDirections.actions.toLoadingFragment(), null, 2, null);
                    break;
                case MATCH_CLICK:
                    {
                        // The clicked item arrives as the event payload set by onResult. A payload
                        // that is not a HeroViewModel, or a null live data, match or id, ends the
                        // click without navigating.
                        SingleLiveEvent<HomeEvent> events =
                                HomeFragment.this.getViewModel().getEvents();
                        Object key = events.getPayload();
                        LiveDataHolder holder = key instanceof HeroViewModel
                                ? (HeroViewModel) events.getPayload()
                                : null;
                        if (holder != null) {
                            LiveData liveData = holder.getLiveData();
                            if (liveData != null) {
                                Match match = (Match) liveData.getValue();
                                if (match != null) {
                                    String matchId = match.getId();
                                    if (matchId != null) {
                                        NavigationExtensionsKt.navigateSafe$default(FragmentKt.findNavController(HomeFragment.this),
                                                HomeFragmentDirections.actions.toShareFragment(matchId), null, 2, null);
                                    }
                                }
                            }
                        }
                        break;
                    }
                default:
                    break;
            }

         }
            });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // binding is assigned here, and the state observer reads it later.
        this.binding = HomeFragmentBinding.inflate(inflater, container, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "HomeFragmentBinding.infl\u2026flater, container, false)");
        binding.setLifecycleOwner(this);
        binding.setHomeViewModel(this.getViewModel());
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        BackPressCallback backPressCallback = new BackPressCallback(activity, this.getMessageDisplayListener());
        // With the view as owner, the callback is active only while the view is started and is
        // removed when the view is destroyed.
        activity.getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), backPressCallback);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown and empties viewCache through onViewVisible; a null cache
        // is skipped.
        this.onViewVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads matches each time the fragment resumes, so the state moves to LOADING and then
        // to EMPTY or LOADED.
        this.getViewModel().onAction();
    }

    @Override
    public void onViewVisible() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }
}
