/*
 * Checks SingleLiveEvent's delivery rules under Robolectric: each value reaches observers once
 * with its payload kept alongside, a null value is not delivered, and observeOnce accepts only one
 * observer. Each test idles the main looper after setting a value so the posted delivery runs
 * before the assertions.
 */
package com.eldavia.celebs.livedata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingleLiveEventTest {
    private final SingleLiveEvent<String> event = new SingleLiveEvent<>();
    private final List<String> seen = new ArrayList<>();
    /**
     * A lifecycle owner held in RESUMED from creation, so observers registered on it are active at
     * once.
     */
    private final LifecycleOwner owner = new LifecycleOwner() {
        private final LifecycleRegistry registry = new LifecycleRegistry(this);
        { registry.setCurrentState(Lifecycle.State.RESUMED); }
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    };

    @Test
    public void eachValueIsDeliveredOnceWithItsPayload() {
        event.observeOnce(owner, seen::add);
        // The second argument becomes the payload, read back through getPayload.
        event.setValueWithKey("a", "payload a");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("payload a", event.getPayload());
        event.observe(owner, seen::add); // a late observer is not handed the same value again
        shadowOf(Looper.getMainLooper()).idle();
        event.setValueWithKey("b", null);
        shadowOf(Looper.getMainLooper()).idle();
        // b is recorded once although two observers add to the same list, and a is not repeated
        // for the late observer.
        assertEquals(Arrays.asList("a", "b"), seen);
    }

    @Test
    public void nullIsNotDelivered() {
        event.observeOnce(owner, seen::add);
        event.setValueWithKey(null, "payload");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, seen.size());
    }

    @Test
    public void observeOnceRefusesASecondObserver() {
        event.observeOnce(owner, seen::add);
        assertThrows(RuntimeException.class, () -> event.observeOnce(owner, seen::add));
    }
}
