package com.eldavia.celebs.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * LiveData that hands each value set through setValueWithKey to observers once; payload carries
 * the extra data for that value.
 */
public final class SingleLiveEvent<A> extends LiveData<A> {
    private Object payload;
    private boolean pending;

    public final void observeOnce(LifecycleOwner owner, Observer<? super A> observer) {
        // Rejects a second subscription while any observer is already registered.
        if (this.hasObservers()) {
            throw new RuntimeException("Only one active observer at a time may be subscribed");
        } else {
            this.observe(owner, observer);
        }
    }

    public final Object getPayload() {
        return this.payload;
    }

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super A> observer) {
        super.observe(owner, new Observer<A>() {
            @Override
            public final void onChanged(A it) {
                // Null values are skipped and do not use up the pending delivery.
                if (it != null) {
                    // each value set through setValueWithKey is delivered only once
                    if (!pending) {
                        pending = true;
                        observer.onChanged(it);
                    }
                }

            }
        });
    }

    /**
     * Mask bit 2 means payload was not given, so it is set to null.
     */
    public static void setValueWithKey$default(SingleLiveEvent event, Object value, Object payload, int mask,
            Object superCall) {
        if ((mask & 2) != 0) {
            payload = null;
        }

        event.setValueWithKey(value, payload);
    }

    public final void setValueWithKey(A value, Object payload) {
        // The flag is reset before the value is set so the new value can be delivered. Payload is
        // written before posting the value, so observers read the new payload.
        pending = false;
        this.payload = payload;
        postValue(value);
    }

}
