/*
 * Concrete share binding: it maps six slots (the root, three buttons, the included card binding
 * and the title), observes the view model's state LiveData, pushes its current value into the card
 * and routes the three button clicks to the view model. Dirty bits are 0x1 for a card change, 0x2
 * for a state emission, 0x4 for a new view model and 0x8 for a full rebind. executeBindings
 * re-reads the state for any of the last three (mask 0xe) and attaches the click listeners only on
 * 0x8. invalidateAll, hasPendingBindings and setLifecycleOwner are also passed on to the card.
 */
package com.eldavia.celebs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.eldavia.celebs.R;
import com.eldavia.celebs.listener.ItemClickListener;
import com.eldavia.celebs.livedata.viewmodel.HeroViewModel;
import com.eldavia.celebs.ui.share.ShareViewModel;

public class ShareFragmentBindingImpl extends ShareFragmentBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The root (slot 0) includes one layout: the card layout's binding goes into slot 4, which
        // the constructor casts to ItemAlikeBinding.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0
            ,new String[] {"celeb_card_layout"}
            ,new int[] {4}
            ,new int[] {R.layout.celeb_card_layout});
        viewsWithIds = new SparseIntArray();
        // The title is found by id into slot 5; the buttons in slots 1 to 3 are found by their
        // binding tags, so only they and the container have their tags cleared.
        viewsWithIds.put(R.id.textViewTitle, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShareFragmentBindingImpl(
            @NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private ShareFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 2 gives two observed slots: onFieldChange matches 0 to the card
        // and 1 to the state LiveData registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (com.eldavia.celebs.databinding.ItemAlikeBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
        );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.shareButtonOne.setTag(null);
        this.shareButtonThree.setTag(null);
        this.shareButtonTwo.setTag(null);

        setRootTag(root);
        // These source ids 1, 2 and 3 are the values onItemClick switches on: 1 for the first
        // button, 2 for the second and 3 for the third, which calls onCloseClicked.
        instagramClick = new ItemClickListener(this, 2);
        closeClick = new ItemClickListener(this, 3);
        snapchatClick = new ItemClickListener(this, 1);
        invalidateAll();
    }

    private final View.OnClickListener instagramClick;
    private final View.OnClickListener closeClick;
    private final View.OnClickListener snapchatClick;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets only 0x8, which also falls inside mask 0xe, so the state is
                // re-read as well as the listeners attached.
                mDirtyFlags = 0x8L;
        }
        celebCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (celebCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.eldavia.celebs.ui.share.ShareViewModel)variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.eldavia.celebs.ui.share.ShareViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Example: flags 0x0 become 0x4; 0x4 & 0xe is nonzero, so the state is re-read for the
            // new model, while 0x4 & 0x8 is 0 and the listeners are left as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observation needs a lifecycle owner, so the card binding gets the same owner
        // for its own observed data.
        celebCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeCelebCard((com.eldavia.celebs.databinding.ItemAlikeBinding) object, fieldId);
        case 1 :
            return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.eldavia.celebs.livedata.viewmodel.HeroViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCelebCard(com.eldavia.celebs.databinding.ItemAlikeBinding celebCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<com.eldavia.celebs.livedata.viewmodel.HeroViewModel> viewModelState, int fieldId) {
        // Only field id 0 marks the state dirty with 0x2 and returns true to ask for a rebind; any
        // other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // viewModel
        com.eldavia.celebs.ui.share.ShareViewModel viewModel = this.mViewModel;
        // viewModel.getState()
        LiveData<HeroViewModel> viewModelState = null;
        // viewModel.getState().getValue()
        com.eldavia.celebs.livedata.viewmodel.HeroViewModel viewModelStateValue = null;

        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getState()
                    viewModelState = viewModel.getState();
                }
                // Registers the current LiveData in slot 1 so its emissions reach onFieldChange;
                // passing null when there is no view model drops any earlier registration.
                updateLiveDataRegistration(1, viewModelState);


                // With no view model or no state, viewModelStateValue stays null and the card is
                // bound with null.
                if (viewModelState != null) {
                    // read viewModel.getState().getValue()
                    viewModelStateValue = viewModelState.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.shareButtonOne.setOnClickListener(this.snapchatClick);
            this.shareButtonThree.setOnClickListener(this.closeClick);
            this.shareButtonTwo.setOnClickListener(this.instagramClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.celebCard.setHeroViewModel(viewModelStateValue);
        }
        // Runs on every rebind, so card changes (bit 0x1, outside both masks) are still applied
        // during the parent's pass.
        ViewDataBinding.executeBindingsOn(celebCard);
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a click before setViewModel, or after setting
        // null, does nothing.
        com.eldavia.celebs.ui.share.ShareViewModel viewModel = this.mViewModel;

        switch(sourceId) {
            case 2: {
                if (viewModel != null) {
                    viewModel.onInstagramClicked();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onCloseClicked();
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.onSnapchatClicked();
                }
                break;
            }
        }
    }
}
