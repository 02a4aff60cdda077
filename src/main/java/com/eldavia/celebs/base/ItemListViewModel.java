package com.eldavia.celebs.base;

public class ItemListViewModel extends BaseViewModel implements ItemListContract {
    private final k.a.a.i.c<Object> items = new k.a.a.i.c<>();
    private final k.a.a.f_2<Object> itemBinding;

    public final k.a.a.f_2<Object> getItemBinding() {
        return this.itemBinding;
    }

    public final k.a.a.i.c<Object> getItems() {
        return this.items;
    }

    public ItemListViewModel(k.a.a.j.a<Object> bindClass) {
        super();
        // Binds each item with the given class; variable id 1 then gets this view model, so item
        // layouts can reach it.
        this.itemBinding = k.a.a.f_2.a(bindClass);
        this.itemBinding.a(1, this);
    }
}
