/*
 * Shows the image whose URL is held in LoadingViewModel's imageUri LiveData. Setting the view
 * model marks bit 2, a LiveData change marks bit 1, and invalidateAll sets bit 4. For any of these
 * bits, executeBindings snapshots and clears the flags, re-registers the LiveData observer and
 * reloads the image.
 */
package com.eldavia.celebs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldavia.celebs.R;
import com.eldavia.celebs.livedata.binding.SimpleDraweeViewBindingKt;
import com.eldavia.celebs.ui.loading.LoadingViewModel;

public class LoadingFragmentBindingImpl extends LoadingFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 2);
        sViewsWithIds.put(R.id.textViewWaiting, 3);
        sViewsWithIds.put(R.id.progressBarLoading, 4);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public LoadingFragmentBindingImpl(DataBindingComponent bindingComponent, View v) {
        // Five slots: 0 root, 1 image, 2 title, 3 waiting text, 4 progress bar, matching the
        // indexes in sViewsWithIds and the casts in the private constructor.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the loading view model, the same id its setter notifies. Other ids return false.
        if (2 == variableId) {
            setLoadingViewModel((LoadingViewModel) variable);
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
            // Sets bit 4 alone, which falls inside mask 7, so the next pass reloads the image.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    private LoadingFragmentBindingImpl(DataBindingComponent bindingComponent, View v, Object[] objs) {
        super(bindingComponent, v, 1
,
                (SimpleDraweeView) objs[1],
                (ProgressBar) objs[4],
                (TextView) objs[2],
                (TextView) objs[3]);
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        setRootTag(v);
        // invalidate target and execute later
        invalidateAll();
    }

    @Override
    public void setLoadingViewModel(LoadingViewModel loadingViewModel) {
        this.mLoadingViewModel = loadingViewModel;
        synchronized (this) {
            // Marks bit 2. With flags 2, the next pass looks up imageUri on the new view model and
            // moves the observer to it.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeImageUri(
                        (androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeImageUri(androidx.lifecycle.MutableLiveData<java.lang.String> imageUri,
            int fieldId) {
        // Only field id 0 marks the image URI as changed.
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
            // Flags are copied and cleared under the lock, so a change made during this pass
            // leaves bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String loadingViewModelImageUriValue = null;
        LoadingViewModel loadingViewModel = mLoadingViewModel;

        androidx.lifecycle.MutableLiveData<java.lang.String> loadingViewModelImageUri = null;


        if ((dirtyFlags & 0x7L) != 0) {

                    if (loadingViewModel != null) {
                        // read loadingViewModel.imageUri
                        loadingViewModelImageUri = loadingViewModel.getImageUri();
                    }
                // Observes imageUri as local field 0, so its updates arrive in onFieldChange. A
                // null view model gives a null LiveData and drops the observer.
                updateLiveDataRegistration(0, loadingViewModelImageUri);


                if (loadingViewModelImageUri != null) {
                    // read loadingViewModel.imageUri.getValue()
                    loadingViewModelImageUriValue = loadingViewModelImageUri.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null URL, whether from a missing view model, a missing LiveData or an unset value,
            // clears the image instead of loading one.
            SimpleDraweeViewBindingKt.setImageFromUrl(this.image, loadingViewModelImageUriValue);
        }
    }
}
