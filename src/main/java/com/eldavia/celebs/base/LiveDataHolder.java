/*
 * Wraps one value in a MutableLiveData so that bindings can observe it.
 */
package com.eldavia.celebs.base;

import androidx.lifecycle.MutableLiveData;

public abstract class LiveDataHolder<T> {

    private final MutableLiveData<T> liveData;

    protected LiveDataHolder(T object) {
        liveData = new MutableLiveData<>();
        // postValue delivers on the main thread later, so getValue returns null right after
        // construction until that post runs.
        liveData.postValue(object);
    }

    public final MutableLiveData<T> getLiveData() {
        return liveData;
    }

}
