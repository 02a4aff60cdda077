/*
 * Creates the splash view model, binds it to the inflated layout and navigates once the view model
 * reports whether the app is on its first launch. The view model is set in onCreate, which runs
 * before onCreateView reads it through getViewModel, so that order must hold.
 */
package com.eldavia.celebs.ui.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.FragmentKt;

import com.eldavia.celebs.base.BaseFragment;
import com.eldavia.celebs.databinding.SplashFragmentBinding;
import com.eldavia.celebs.util.NavigationExtensionsKt;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Start screen; it goes to login on the first launch and to home after it.
 */
public final class SplashFragment extends BaseFragment<SplashViewModel> {
	private SplashFragmentBinding binding;

	private HashMap viewCache;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		Intrinsics.checkParameterIsNotNull(inflater, "inflater");
		binding = SplashFragmentBinding.inflate(inflater, container, false);
		Intrinsics.checkExpressionValueIsNotNull(binding, "SplashFragmentBinding.in…flater, container, false)");
		// With the fragment as lifecycle owner, the layout's bindings follow the view model's
		// LiveData only while the fragment is active.
		binding.setLifecycleOwner(this);
		binding.setViewModel(getViewModel());
		return binding.getRoot();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// ViewModelProviders scopes the view model to this fragment, so a configuration change
		// gets the same instance back and the first-launch check in its initializer does not run
		// again.
		final SplashViewModel viewModel = ViewModelProviders.of(this).get(SplashViewModel.class);
		Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…ashViewModel::class.java)");
		setViewModel(viewModel);
		super.onCreate(savedInstanceState);
		// The single observer decides the route: true goes to the login action, false to the home
		// action.
		getViewModel().getFirstLaunchState().observeOnce(this, new Observer<Boolean>() {
			@Override
			public final void onChanged(Boolean isFirstLaunch) {
				NavigationExtensionsKt.navigateSafe$default(FragmentKt.findNavController(SplashFragment.this),
						isFirstLaunch ? SplashFragmentDirections.Companion.actionSplashFragmentToLoginFragment()
								: SplashFragmentDirections.Companion.actionSplashFragmentToHomeFragment(), null, 2, null);
			}
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// onViewVisible only clears viewCache, and only when it is non-null, so calling it here
		// drops any cached views along with the destroyed view.
		onViewVisible();
	}

	@Override
	public void onViewVisible() {
		if (viewCache != null) {
			viewCache.clear();
		}
	}
}
