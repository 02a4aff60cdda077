/*
 * First-launch screen that binds its layout to LoginViewModel and moves to the home screen once
 * the view model's login state fires. onCreate obtains the view model and registers the one-time
 * observer before the view is built. onCreateView then inflates the binding and attaches the view
 * model to it.
 */
package com.eldavia.celebs.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.FragmentKt;

import com.eldavia.celebs.base.BaseFragment;
import com.eldavia.celebs.base.BaseViewModel;
import com.eldavia.celebs.databinding.LoginFragmentBinding;
import com.eldavia.celebs.util.NavigationExtensionsKt;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFragment extends BaseFragment<LoginViewModel> {
	private LoginFragmentBinding binding;

	private HashMap viewCache;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		Intrinsics.checkParameterIsNotNull(inflater, "inflater");
		binding = LoginFragmentBinding.inflate(inflater, container, false);
		Intrinsics.checkExpressionValueIsNotNull(binding, "LoginFragmentBinding.inf…flater, container, false)");
		// Without a lifecycle owner, live data used in the layout would not update the bound
		// views.
		binding.setLifecycleOwner(this);
		// The view model must be set in onCreate before onCreateView runs, or the binding receives none.
		binding.setViewModel(getViewModel());
		return binding.getRoot();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		final LoginViewModel viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
		Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…ginViewModel::class.java)");
		setViewModel(viewModel);
		super.onCreate(savedInstanceState);
		getViewModel().getLoginState().observeOnce(this, new Observer<Boolean>() {
			@Override
			public final void onChanged(Boolean loggedIn) {
				// Navigates whatever Boolean arrives; the trailing null and 2 let navigateSafe use
				// its default for the argument left out.
				NavigationExtensionsKt.navigateSafe$default(FragmentKt.findNavController(LoginFragment.this), LoginFragmentDirections.Companion.toHomeFragment(), null, 2, null);
			}
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Drops cached views once the view is gone; a cache that was never created is skipped.
		onViewVisible();
	}

	@Override
	public void onViewVisible() {
		if (viewCache != null) {
			viewCache.clear();
		}
	}
}
