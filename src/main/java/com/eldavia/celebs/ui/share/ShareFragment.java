/*
 * Hosts the share screen: it binds a ShareViewModel to the inflated layout, reacts to the view
 * model's one-shot actions, and starts loading the match named by the navigation argument. In
 * onCreate the view model is obtained and stored, the actions observer is attached, and loadMatch
 * is called with matchId. The fragment lifecycle runs onCreateView after onCreate, which then
 * hands that same view model to the binding. Share actions pass the screen size and the bound card
 * view to shareSticker, while CLOSE pops the back stack.
 */
package com.eldavia.celebs.ui.share;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import com.eldavia.celebs.base.BaseFragment;
import com.eldavia.celebs.databinding.ShareFragmentBinding;

import kotlin.jvm.internal.Reflection;

public final class ShareFragment extends BaseFragment<ShareViewModel> {

    private ShareFragmentBinding binding;
    /**
     * Reads ShareFragmentArgs lazily: on the first getValue, NavArgsLazy takes the bundle from
     * ShareFragmentArgsSupplier, builds the args through fromBundle and keeps the result.
     */
    private final androidx.navigation.NavArgsLazy argsDelegate = new androidx.navigation.NavArgsLazy(Reflection.getOrCreateKotlinClass(ShareFragmentArgs.class), new ShareFragmentArgsSupplier(this));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ShareFragmentBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before onCreateView, whose getViewModel call reads the value stored here.
        setViewModel(ViewModelProviders.of(this).get(ShareViewModel.class));
        super.onCreate(savedInstanceState);

        // binding is read only when an action arrives, not when the observer is registered, so
        // this relies on onCreateView having assigned it by then.
        getViewModel().getActions().observe(this, shareAction -> {
            switch (shareAction) {
                case SHARE_SNAPCHAT:
                    getViewModel().shareSticker(computeScreenSize(),
                            binding.celebCard.root,
                            ShareTarget.SNAPCHAT);
                    break;
                case SHARE_INSTAGRAM:
                    getViewModel().shareSticker(computeScreenSize(),
                            binding.celebCard.root,
                            ShareTarget.INSTAGRAM_STORY);
                    break;
                case CLOSE:
                    androidx.navigation.fragment.FragmentKt.findNavController(this).popBackStack();
                    break;
                default:
                    break;
            }
        });

        // getArgs throws IllegalStateException if the fragment has no arguments, and
        // IllegalArgumentException if matchId is missing or null.
        getViewModel().loadMatch(getArgs().getMatchId());
    }

    /**
     * Fills a Point with the default display's width and height in pixels, as reported by
     * Display.getSize.
     */
    private Point computeScreenSize() {
        WindowManager window = requireActivity().getWindowManager();
        Display display = window.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    private ShareFragmentArgs getArgs() {
        return (ShareFragmentArgs) argsDelegate.getValue();
    }

    @Override
    public void onViewVisible() {
    }
}
