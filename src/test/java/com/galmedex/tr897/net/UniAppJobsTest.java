/*
 * Drives MainActivity's mini-program bridge with DCUniMPSDK.sendEventForTest, which hands an event
 * to the app by mini-program id and event name and passes each answer to a callback. Both tests
 * mark the first-open guide as done and open MainActivity before sending anything, so the bridge
 * is in place first. Answers go into one list in arrival order, so each index matches the order of
 * the events sent.
 */
package com.galmedex.tr897.net;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.galmedex.tr897.activity.MainActivity;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.userinfo.UserInfo;

import java.util.ArrayList;
import java.util.List;

import io.dcloud.feature.sdk.DCUniMPSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The uni-app mini-program mall talks to the app through MainActivity's RHUniAppInterface: login hand-off, device, share, Alipay. */
@RunWith(RobolectricTestRunner.class)
public class UniAppJobsTest extends ScreenTest {

    @Test
    public void theMiniProgramGetsTheLoginDeviceAndKeepsItsShare() {
        // Signing in before MainActivity opens gives the login hand-off a real token and id to
        // compare against.
        UserInfo user = Ui.signIn(server, "13900190009");
        SettingUtil.get().setFirstOpen(false);
        Ui.open(MainActivity.class);
        List<JSONObject> answers = new ArrayList<>();
        DCUniMPSDK mp = DCUniMPSDK.getInstance();

        // The answer is read right after the call returns, so this event must be answered before
        // sendEventForTest returns.
        mp.sendEventForTest("__UNI__MALL", "appLoginInfo", null, data -> answers.add((JSONObject) data));
        assertEquals(user.getToken(), answers.get(0).getString("token"));
        assertEquals(user.getId(), answers.get(0).getIntValue("userid"));

        // The device answer lands at index 1 because the login answer already holds index 0.
        mp.sendEventForTest("__UNI__MALL", "getDeviceInfo", null, data -> answers.add((JSONObject) data));
        assertEquals("6", answers.get(1).getString("channelId"));

        // The callback ignores the answer; the effect is read from RHUniAppInterface's static
        // fields, which keep the last share title and image.
        mp.sendEventForTest("__UNI__MALL", "uniShareParams", "{\"title\":\"蓝睛好物\",\"imageUrl\":\"http://img/1.png\"}", data -> { });
        assertEquals("蓝睛好物", RHUniAppInterface.shareTitle);
        assertEquals("http://img/1.png", RHUniAppInterface.shareImageUrl);
    }

    @Test
    public void theMiniProgramsAlipayPayIsAnswered() {
        SettingUtil.get().setFirstOpen(false);
        Ui.open(MainActivity.class);
        List<JSONObject> answers = new ArrayList<>();
        DCUniMPSDK.getInstance().sendEventForTest("__UNI__MALL", "uniCallAppPay",
                "{\"provider\":\"alipay\",\"orderInfo\":\"app_id=1&biz_content=order\"}", data -> answers.add((JSONObject) data));
        // no Alipay here: the order stays unpaid, and the mini-program hears so
        Ui.until(() -> answers.size() == 1);
        // This answer is awaited rather than read at once, unlike the events above, and its
        // resultStatus is compared as a string.
        assertEquals("4000", answers.get(0).getString("resultStatus"));
    }
}
