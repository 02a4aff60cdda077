/*
 * Screen that takes a camera photo, passes the file to its view model for upload and matching, and
 * moves to the share screen once a saved match comes back. onCreate fetches the view model and
 * registers the one-time observer on its loading state before any view exists. onCreateView binds
 * the layout and starts the camera request. The photo response goes into
 * LoadingViewModel.uploadImage, whose success sets the loading state with the Match as payload,
 * and the observer reads that payload to navigate. A cancelled photo pops the back stack, and
 * errors go to the view model's handleError.
 */
package com.eldavia.celebs.ui.loading;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.FragmentKt;

import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo;
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;
import com.eldavia.celebs.base.BaseFragment;
import com.eldavia.celebs.base.BaseViewModel;
import com.eldavia.celebs.model.match.Match;
import com.eldavia.celebs.databinding.LoadingFragmentBinding;
import com.eldavia.celebs.livedata.SingleLiveEvent;
import com.eldavia.celebs.util.NavigationExtensionsKt;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingFragment extends BaseFragment<LoadingViewModel> {
    private LoadingFragmentBinding binding;

    private HashMap viewCache;

    // Gives the local callback classes access to the view model
    public static final LoadingViewModel getViewModel(LoadingFragment fragment) {
        return fragment.getViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ViewModelProviders scopes the instance to this fragment, so a recreated fragment gets
        // the same view model back, along with any pipeline it is still running.
        final LoadingViewModel viewModel = ViewModelProviders.of(this).get(LoadingViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…ingViewModel::class.java)");
        setViewModel(viewModel);
        super.onCreate(savedInstanceState);
        getViewModel().getLoadingState().observeOnce(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean loaded) {
                Match match = null;
                // The payload is checked, not the Boolean value: a null or non-Match payload
                // leaves match null, and only a match with a non-null id triggers navigation.
                SingleLiveEvent<Boolean> singleEvent = LoadingFragment.getViewModel(LoadingFragment.this).getLoadingState();
                Object data = singleEvent.getPayload();
                if (data == null ? true : data instanceof Match) {
                    match = (Match) singleEvent.getPayload();
                }
                if (match != null) {
                    String matchId = match.getId();
                    if (matchId != null) {
                        // The trailing null and 2 let navigateSafe fill in its default for the
                        // argument that is not passed.
                        NavigationExtensionsKt.navigateSafe$default(FragmentKt.findNavController(LoadingFragment.this), LoadingFragmentDirections.Companion.toShareFragment(matchId), null, 2, null);

                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        binding = LoadingFragmentBinding.inflate(inflater, container, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "LoadingFragmentBinding.i…flater, container, false)");
        binding.setLifecycleOwner(this);
        binding.setLoadingViewModel(getViewModel());
        // Runs on every view creation, so a recreated view launches the camera again.
        requestImage();
        return binding.getRoot();
    }

    private final void requestImage() {
        // The camera work is subscribed on the io scheduler and its result is delivered on the
        // main thread, where the navigation and view model calls are made.
        final Observable single = RxPaparazzo.single(this).useInternalStorage().usingCamera().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(single, "RxPaparazzo.single(this)\u2026dSchedulers.mainThread())");
        final class ResponseHandler extends Lambda implements Function1 {
            public final void onResponse(Response<LoadingFragment, FileData> response) {
                // Any result code other than RESULT_OK counts as cancelled, and the screen pops back.
                if (response.resultCode() != Activity.RESULT_OK) {
                    FragmentKt.findNavController(LoadingFragment.this).popBackStack();
                    return;
                }
                LoadingViewModel viewModel = LoadingFragment.getViewModel(LoadingFragment.this);
                // The next line checks getFile for null, so a missing file throws an
                // IllegalStateException before uploadImage is reached.
                File file = response.data().getFile();
                Intrinsics.checkExpressionValueIsNotNull(file, "response.data().file");
                viewModel.uploadImage(file);
            }

            @Override
            public Object invoke(Object o) {
                onResponse((Response) o);
                return Unit.INSTANCE;
            }

            ResponseHandler() {
                super(1);
            }
        }
        final class ErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                LoadingFragment.getViewModel(LoadingFragment.this).handleError(it);
            }

            ErrorHandler() {
                super(1);
            }
        }
        // subscribeBy takes the error, completion and next handlers in that order, and completion
        // does nothing. The disposable goes into the view model's composite, so it belongs to the
        // view model rather than to this view.
        DisposableKt.addTo(SubscribersKt.subscribeBy(single, new ErrorHandler(), () -> Unit.INSTANCE, new ResponseHandler()), getViewModel().getCompositeDisposable());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache when the view goes away; a cache that was never created stays null
        // and is skipped.
        onViewVisible();
    }

    @Override
    public void onViewVisible() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
