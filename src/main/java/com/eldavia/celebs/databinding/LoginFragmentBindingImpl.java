/*
 * Concrete login binding: it collects six views from the inflated layout, keeps the root and the
 * login button, and wires the button to a click listener that calls onContinueClick on whatever
 * LoginViewModel is set at click time. Dirty bit 0x2 marks a full rebind, set by invalidateAll
 * including the call from the constructor, and 0x1 marks a new view model. executeBindings
 * attaches the listener only when 0x2 is set, because the listener reads mViewModel itself and
 * needs no rebinding when the model changes.
 */
package com.eldavia.celebs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldavia.celebs.R;
import com.eldavia.celebs.listener.ItemClickListener;
import com.eldavia.celebs.ui.login.LoginViewModel;

public class LoginFragmentBindingImpl extends LoginFragmentBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Views with plain ids get fixed slots 2 to 5; the root (slot 0) and the login button
        // (slot 1) are found by their binding tags instead, which is why those two are the views
        // whose tags are cleared in the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.viewGradient, 2);
        viewsWithIds.put(R.id.imageViewLogo, 3);
        viewsWithIds.put(R.id.textViewTagLine, 4);
        viewsWithIds.put(R.id.tutorialTermsTextView, 5);
    }

    private long mDirtyFlags = -1L;

    public LoginFragmentBindingImpl(
            @NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private LoginFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.loginButton.setTag(null);

        setRootTag(root);
        // Source id 1 tags this listener; onItemClick ignores the id, since this binding creates
        // only one listener. The field must be set before invalidateAll schedules the bind that
        // attaches it.
        clickCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    private final View.OnClickListener clickCallback;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.eldavia.celebs.ui.login.LoginViewModel)variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.eldavia.celebs.ui.login.LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Only bit 0x1 is added, so executeBindings does not re-attach the click listener: for
            // example flags 0x0 become 0x1, and 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.loginButton.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a click before setViewModel, or after setting
        // null, is ignored.
        com.eldavia.celebs.ui.login.LoginViewModel viewModel = this.mViewModel;

        if (viewModel != null) {
            viewModel.onContinueClick();
        }
    }
}
