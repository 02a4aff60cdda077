/*
 * Binds a HeroViewModel's Match to a result item. The celebrity picture goes to image, the user
 * picture to logo, and a formatted percentage and name to the text view. A click on the root hands
 * the hero to the HomeResultListener. Changes only set dirtyFlags bits and request a rebind;
 * executeBindings snapshots and clears them. Bit 1 means the hero LiveData changed, bit 2 a new
 * listener, bit 4 a new hero view model, and bit 8 a full refresh.
 */
package com.eldavia.celebs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldavia.celebs.R;
import com.eldavia.celebs.model.match.Match;
import com.eldavia.celebs.listener.ItemClickListener;
import com.eldavia.celebs.livedata.binding.SimpleDraweeViewBindingKt;
import com.eldavia.celebs.livedata.viewmodel.HeroViewModel;
import com.eldavia.celebs.ui.home.events.HomeResultListener;

public class ItemAlikeBindingImpl extends ItemAlikeBinding implements ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewAlike, 4);
        sViewsWithIds.put(R.id.imageViewLogo, 5);
        sViewsWithIds.put(R.id.guidelineUser, 6);
        sViewsWithIds.put(R.id.guidelineCeleb, 7);
    }

    private final View.OnClickListener clickCallback;

    private long dirtyFlags = -1;

    public ItemAlikeBindingImpl(DataBindingComponent bindingComponent, View v) {
        // Eight slots: 0 root, 1 logo, 2 image, 3 the you-look-like text, 4 textViewAlike, 5 logo
        // ImageView, 6 user guideline, 7 celeb guideline.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the listener and id 3 the hero view model, matching the ids their setters pass
        // to notifyPropertyChanged. Other ids return false.
        if (1 == variableId) {
            setListener((HomeResultListener) variable);
        } else if (3 == variableId) {
            setHeroViewModel((HeroViewModel) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    private ItemAlikeBindingImpl(DataBindingComponent bindingComponent, View v, Object[] objs) {
        super(bindingComponent, v, 1,
                (ConstraintLayout) objs[0],
                (SimpleDraweeView) objs[2],
                (SimpleDraweeView) objs[1],
                (Guideline) objs[7],
                (Guideline) objs[6],
                (ImageView) objs[5],
                (TextView) objs[4],
                (TextView) objs[3]);
        this.root.setTag(null);
        this.image.setTag(null);
        this.logo.setTag(null);
        this.alikeText.setTag(null);
        setRootTag(v);
        // listeners
        clickCallback = new ItemClickListener(this, 1);
        // invalidate target and execute later
        invalidateAll();
    }

    public void setListener(HomeResultListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // Marks bit 2 only. That bit is outside the 0xd mask, so a new listener causes no
            // redraw; the listener is read at click time.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setHeroViewModel(HeroViewModel heroViewModel) {
        this.mHeroViewModel = heroViewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeroLiveData(
                        (androidx.lifecycle.MutableLiveData<Match>) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeHeroLiveData(
            androidx.lifecycle.MutableLiveData<Match> heroLiveData,
            int fieldId) {
        // Field id 0 from the observed LiveData sets bit 1, so the next pass reads the new Match
        // and redraws all three views.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HeroViewModel heroViewModel = mHeroViewModel;

        String celebName = null;
        String winningPicture = null;
        String celebPicture;
        String youLookLikeText;
        // Mask 0xd keeps bits 1, 4 and 8: a LiveData change, a new view model or a full refresh.
        // For example, flags 2 from setListener give 0, and the Match is not read.
        long heroDirtyFlags = dirtyFlags & 0xdL;

        if (heroDirtyFlags != 0) {
            LiveData<Match> heroViewModelHeroLiveData = null;
            if (heroViewModel != null) {
                // read heroViewModel.heroLiveData
                heroViewModelHeroLiveData = heroViewModel.getLiveData();
            }
            // Observes the hero LiveData as local field 0. LiveData updates only reach
            // onFieldChange once the binding has a lifecycle owner.
            updateLiveDataRegistration(0, heroViewModelHeroLiveData);

            Match match = null;
            if (heroViewModelHeroLiveData != null) {
                // read heroViewModel.heroLiveData.getValue()
                match = heroViewModelHeroLiveData.getValue();
            }

            int matchPercentage;
            if (match != null) {
                celebPicture = match.getCelebPictureUrl();
                celebName = match.getCelebName();
                winningPicture = match.getUserPictureUrl();
                matchPercentage = match.getMatchPercentage();
            } else {
                celebPicture = null;
                // With no match, the text is still formatted, using 0 percent and a null name, and
                // setImageFromUrl clears both images.
                matchPercentage = 0;
            }
            youLookLikeText = String.format(alikeText.getResources().getString(R.string.you_look_like),
                    Integer.valueOf(matchPercentage), celebName);
        } else {
            youLookLikeText = null;
            celebPicture = null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click callback never changes, so it is attached only on a full refresh.
            this.root.setOnClickListener(clickCallback);
        }
        if (heroDirtyFlags != 0) {
            SimpleDraweeViewBindingKt.setImageFromUrl(this.image, celebPicture);
            SimpleDraweeViewBindingKt.setImageFromUrl(this.logo, winningPicture);
            TextViewBindingAdapter.setText(this.alikeText, youLookLikeText);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        HomeResultListener listener = mListener;
        HeroViewModel heroViewModel = mHeroViewModel;

        if (listener != null) {
            // Passes the hero view model read at click time, which may be null. Nothing happens
            // without a listener.
            listener.onResult(heroViewModel);
        }
    }
}
