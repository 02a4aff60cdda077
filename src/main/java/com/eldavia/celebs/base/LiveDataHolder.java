package com.eldavia.celebs.base;

import androidx.lifecycle.p;

public abstract class LiveDataHolder<T> {

    private final p<T> liveData;

    protected LiveDataHolder(T object) {
        // The holder creates its own LiveData and seeds it with the constructor argument, so
        // observers see that value first.
        liveData = new p<>();
        liveData.a(object);
    }

    public final p<T> getLiveData() {
        return liveData;
    }

}
