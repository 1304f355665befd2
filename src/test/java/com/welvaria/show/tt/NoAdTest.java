/*
 * Requests a splash, a rewarded and a draw ad from TTAdPlatform where none can load, with each
 * callback interface replaced by a proxy that records method names and arguments. Nothing is
 * reported until the main looper runs its posted work; the test then checks that every request
 * ended in its error method with the same code and message, and that nothing was put in the
 * container.
 */
package com.welvaria.show.tt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.welvaria.show.callback.QDDADCallback;
import com.welvaria.show.callback.QDDDRAWADCallback;
import com.welvaria.show.callback.QDDPAGEADCallback;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** With no ad to be had, every ad request ends in the caller's error callback, so the app goes on. */
@RunWith(RobolectricTestRunner.class)
public class NoAdTest {
    /**
     * Every recorded call in order, as the method name followed by its arguments.
     */
    private final List<String> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        // A dynamic proxy for any callback interface; each call appends the method name and
        // Arrays.toString of its arguments, so a call with no arguments records the name followed
        // by null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> calls.add(method.getName() + Arrays.toString(args)));
    }

    @Test
    public void splashRewardAndDrawAdsReportNoAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TTAdManagerHolder.init(activity, "app", "name");
        FrameLayout container = new FrameLayout(activity);
        TTAdPlatform platform = new TTAdPlatform(activity, "slot", "user", 1, "extra", container);

        platform.loadSplashAd(recorder(QDDPAGEADCallback.class));
        platform.showTTAd(activity, recorder(QDDADCallback.class));
        platform.ShowDrawAd(activity, recorder(QDDDRAWADCallback.class));
        // Nothing is reported during the requests themselves; the errors arrive only once the main
        // looper runs.
        assertTrue(calls.isEmpty());
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList(
                "onAdError[quads日志, 20001, 请查看对接文档错误码或联系业务对接]",
                "onAdError[quads日志, 20001, 请查看对接文档错误码或联系业务对接]",
                "OnError[quads日志, 20001, 请查看对接文档错误码或联系业务对接]"), calls);
        // The splash container stays empty, so no ad view was added to it.
        assertEquals(0, container.getChildCount());
    }
}
