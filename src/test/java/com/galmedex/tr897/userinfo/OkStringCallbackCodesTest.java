/*
 * Feeds hand-built JSON envelopes to an OkStringCallback and records what reaches its one-argument
 * onSuccess. After each envelope the main looper is idled, so posted work such as started
 * activities has happened before any assert. setUp builds a fresh plain Activity and callback for
 * every test, so received always starts empty.
 */
package com.galmedex.tr897.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The OkGo layers' envelope: which codes reach the screen, and which one ends the login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TrafficRadioApplication.class)
public class OkStringCallbackCodesTest {

    private Activity activity;
    /**
     * Results handed to the one-argument onSuccess, kept in arrival order.
     */
    private final List<String> received = new ArrayList<>();
    private OkStringCallback callback;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        callback = new OkStringCallback(activity) {
            @Override
            public void onSuccess(String result) {
                received.add(result);
            }
        };
    }

    private void answer(String code, String message, String result) {
        // Calls the three-argument onSuccess with null for the other two arguments. Code and
        // message are pasted inside quotes without escaping, so they must not contain a quote,
        // while result is pasted bare and must be a JSON object or the literal null.
        callback.onSuccess("{\"code\":\"" + code + "\",\"message\":\"" + message
                + "\",\"integralMessage\":\"\",\"result\":" + result + "}", null, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void successGivesTheResultAndTheTwoNoticeCodesTheMessage() {
        answer("200", "", "{\"id\":3}");
        answer("710000", "已签到", "null");
        answer("720000", "已领取", "null");
        answer("500", "系统繁忙", "null");
        // Four envelopes give three results: the 500 envelope reaches no onSuccess, and for 710000
        // and 720000 the message is passed on in place of the null result.
        assertEquals(3, received.size());
        assertEquals("{\"id\":3}", received.get(0));
        assertEquals("已签到", received.get(1));
        assertEquals("已领取", received.get(2));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void code404EndsTheLoginAnd500404OnlyTells() {
        // A saved, logged-in user lets the test see whether each code clears the login.
        UserInfo user = UserInfo.instance(activity).load();
        user.setToken("t-1");
        user.setLogin(true);
        user.save();

        answer("500404", "请重新登录", "null");
        assertNull(shadowOf(activity).getNextStartedActivity());
        // 500404 starts no activity and leaves the saved login in place.
        assertTrue(UserInfo.instance(activity).load().isLogin());

        answer("404", "", "null");
        // 404 starts LoginActivity and the reloaded user is no longer logged in.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserInfo.instance(activity).load().isLogin());
        // Neither code hands anything to onSuccess.
        assertTrue(received.isEmpty());
    }
}
