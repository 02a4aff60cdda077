/*
 * View model for a bound list. It exposes a merged observable list and an item binding that a
 * RecyclerView adapter uses to pick each item's layout by class.
 */
package com.eldavia.celebs.base;

public class ItemListViewModel extends BaseViewModel implements ItemListContract {
    private final me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> items = new me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<>();
    private final me.tatarka.bindingcollectionadapter2.ItemBinding<Object> itemBinding;

    public final me.tatarka.bindingcollectionadapter2.ItemBinding<Object> getItemBinding() {
        return this.itemBinding;
    }

    public final me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> getItems() {
        return this.items;
    }

    public ItemListViewModel(me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> bindClass) {
        super();
        this.itemBinding = me.tatarka.bindingcollectionadapter2.ItemBinding.of(bindClass);
        // Makes this view model available to every item layout as the extra variable with id 1.
        // ItemAlikeBindingImpl routes that id to setListener.
        this.itemBinding.bindExtra(1, this);
    }
}
