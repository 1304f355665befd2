package com.luck.picture.lib.rxbus2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.luck.picture.lib.entity.EventEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The app's event bus: delivery by parameter type on the main thread, and none after unregister. */
@RunWith(RobolectricTestRunner.class)
public class RxBusTest {

    public static class Screen {
        final List<Object> got = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void eventBus(EventEntity event) {
            got.add(event);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(StringBuilder other) {
            got.add(other);
        }
    }

    @Test
    public void postedEventsReachRegisteredSubscribersByType() {
        RxBus bus = RxBus.getDefault();
        Screen screen = new Screen();
        assertFalse(bus.isRegistered(screen));
        bus.register(screen);
        assertTrue(bus.isRegistered(screen));

        EventEntity liked = new EventEntity(963, 1, 4);
        bus.post(liked);
        assertTrue("MAIN delivers after the post returns", screen.got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.got.size());
        assertEquals(963, ((EventEntity) screen.got.get(0)).what);
        assertEquals(1, ((EventEntity) screen.got.get(0)).state);
        assertEquals(4, ((EventEntity) screen.got.get(0)).position);

        StringBuilder other = new StringBuilder("x");
        bus.post(other);
        bus.post(42);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, screen.got.size());
        assertEquals(other, screen.got.get(1));

        bus.post(new EventEntity(121, 0));
        bus.unregister(screen);
        bus.post(new EventEntity(10081));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(bus.isRegistered(screen));
        assertEquals(2, screen.got.size());
    }
}
