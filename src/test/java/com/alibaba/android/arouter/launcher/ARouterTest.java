package com.alibaba.android.arouter.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;

/** Routes found by init open their activity with the postcard's extras; others open nothing. */
@RunWith(RobolectricTestRunner.class)
public class ARouterTest {

    @Test
    public void navigationStartsTheMappedActivityOnlyForAKnownPath() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        ShadowApplication shadowApp = shadowOf(app);

        ArrayList<String> album = new ArrayList<>();
        album.add("a1");
        ARouter.getInstance().build("/routetest/Target").withString("url", "http://x/").withInt("albumPosition", 3)
                .withBoolean("uniapp", true).withSerializable("album", album).navigation();
        Intent started = shadowApp.getNextStartedActivity();
        assertEquals(Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://x/", started.getStringExtra("url"));
        assertEquals(3, started.getIntExtra("albumPosition", 0));
        assertTrue(started.getBooleanExtra("uniapp", false));
        assertEquals(album, started.getSerializableExtra("album"));

        ARouter.getInstance().build("/routetest/Missing").withString("url", "u").navigation();
        ARouter.getInstance().build("/nogroup/Target").navigation();
        assertNull(shadowApp.getNextStartedActivity());
    }
}
