/*
 * Binds HomeViewModel to the home layout. Its item list and item binding drive the recycler
 * adapter, the view model itself handles swipe-to-refresh, and the action button calls
 * onCameraClick. Setters and list changes only set bits in dirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and reapplies only the parts whose bits
 * are set. Bit 1 means the items list changed, bit 2 a new view model, and bit 4 a full refresh.
 */
package com.eldavia.celebs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eldavia.celebs.R;
import com.eldavia.celebs.listener.ItemClickListener;
import com.eldavia.celebs.livedata.binding.SwipeRefreshBindingKt;
import com.eldavia.celebs.ui.home.HomeViewModel;

public class HomeFragmentBindingImpl extends HomeFragmentBinding implements ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views get a slot in the view array but no binding: the title at slot 4 and the
        // barrier at slot 5.
        sViewsWithIds.put(R.id.textViewTitle, 4);
        sViewsWithIds.put(R.id.barrier, 5);
    }

    private final ConstraintLayout rootLayout;

    private final View.OnClickListener clickCallback;

    private long dirtyFlags = -1;

    public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View v) {
        // Six slots, as cast in the private constructor: 0 root, 1 swipe refresh, 2 recycler, 3
        // action button, 4 title, 5 barrier.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the home view model, the same id its setter passes to
        // notifyPropertyChanged. Any other id is rejected with false.
        if (2 == variableId) {
            setHomeViewModel((HomeViewModel) variable);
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
            // Replaces the pending bits rather than adding to them. Bit 4 alone still passes every
            // mask checked in executeBindings, so all bindings rerun.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View v, Object[] objs) {
        super(bindingComponent, v, 1,
                (Barrier) objs[5],
                (ImageButton) objs[3],
                (RecyclerView) objs[2],
                (SwipeRefreshLayout) objs[1],
                (TextView) objs[4]);
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        this.recycler.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(v);
        // listeners
        clickCallback = new ItemClickListener(this, 1);
        // invalidate target and execute later
        invalidateAll();
    }

    @Override
    public void setHomeViewModel(HomeViewModel homeViewModel) {
        this.mHomeViewModel = homeViewModel;
        synchronized (this) {
            // Marks bit 2. With flags 2, executeBindings rebinds the adapter (mask 7) and the
            // refresh listener (mask 6) but leaves the button listener (mask 4) alone.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItems(
                        (me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> items,
            int fieldId) {
        // Only field id 0 from the registered list counts as a change. It sets bit 1, so the next
        // pass rebinds the adapter but not the refresh listener.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeViewModel homeViewModel = mHomeViewModel;

        me.tatarka.bindingcollectionadapter2.ItemBinding<Object> homeViewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> homeViewModelItems = null;


        if ((dirtyFlags & 0x7L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.itemBinding
                        homeViewModelItemBinding = homeViewModel.getItemBinding();
                        // read homeViewModel.items
                        homeViewModelItems = homeViewModel.getItems();
                    }
            // Moves the list listener to the current items. With a null view model the list is
            // null and the previous registration is dropped.
            updateRegistration(0, homeViewModelItems);


        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click callback never changes, so it is attached only on a full refresh.
            this.actionButton.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycler, homeViewModelItemBinding, homeViewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The view model serves as the refresh listener, so each swipe calls its onAction.
            SwipeRefreshBindingKt.setOnRefresh(this.swipeRefresh, homeViewModel);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        HomeViewModel homeViewModel = mHomeViewModel;

        // The source id is ignored because only one callback exists. With no view model the click
        // does nothing.
        if (homeViewModel != null) {
            homeViewModel.onCameraClick();
        }
    }
}
