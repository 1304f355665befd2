/*
 * Runs three launch paths through real activities against the server's data: the loading screen
 * when the consent text is empty, the notification-click screen with a readable payload and an
 * unreadable one, and MainActivity's first-run redirect and double-back exit. Each test sets the
 * first-open flag or privacy consent in preferences before it opens a screen, because the screens
 * read them while they start. ScreenTest supplies the server, resets shared state before each test
 * and closes the screens afterwards.
 */
package com.galmedex.tr897.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.JPushClickActivity;
import com.galmedex.tr897.activity.MainActivity;
import com.galmedex.tr897.activity.baoliao.activity.DiscloseDetailActivity;
import com.galmedex.tr897.activity.login.LoadingActivity;
import com.galmedex.tr897.net.SettingUtil;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.util.SpUtils;
import com.google.gson.JsonObject;

import backend.TestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The branches the launch rests on: no consent text, a notification tap while the app runs, the main screen's guards. */
@RunWith(RobolectricTestRunner.class)
public class LaunchRulesTest extends ScreenTest {

    @Test
    public void withoutAConsentTextTheAppGoesOnAndAsksAgainNextTime() {
        SettingUtil.get().setFirstOpen(true);
        // Picks the instructions row whose type is "2"; get() throws if the table has none. The
        // row is edited in place, and the finally block restores its content so later tests using
        // the same server see the text unchanged.
        JsonObject text = TestData.table(server, "instructions").stream().filter(i -> "2".equals(i.get("type").getAsString())).findFirst().get();
        String content = text.get("content").getAsString();
        text.addProperty("content", "");
        try {
            LoadingActivity loading = Ui.open(LoadingActivity.class);
            View guide = loading.findViewById(R.id.lin_guide);
            // The guide turning visible shows the launch went past the consent step with nothing
            // to accept.
            Ui.until(() -> guide.getVisibility() == View.VISIBLE);
            // No dialog was shown and consent stays unset, so the next launch finds it unset and
            // asks again.
            assertNull(ShadowDialog.getLatestDialog());
            assertFalse(SpUtils.isAgreePrivacy(context));
        } finally {
            text.addProperty("content", content);
        }
    }

    @Test
    public void aNotificationTapWhileTheAppRunsOpensItsContentAndAnUnreadableOneTheMainScreen() {
        // Marks the app as already launched, so the click screen takes the path for a running app.
        TrafficRadioApplication.getInstance().setHasLaunched();
        // The extras sit as a JSON string inside n_extras; the inner jumpType picks the screen and
        // jumpId its item, here DiscloseDetailActivity with momentsId "9".
        String message = "{\"n_extras\":{\"extras\":\"{\\\"jumpType\\\":\\\"tipOffDetail\\\",\\\"jumpId\\\":\\\"9\\\"}\"}}";
        JPushClickActivity click = Ui.open(JPushClickActivity.class,
                new Intent(context, JPushClickActivity.class).putExtra("JMessageExtra", message));
        Intent content = shadowOf(click).getNextStartedActivity();
        assertEquals(DiscloseDetailActivity.class.getName(), content.getComponent().getClassName());
        assertEquals("9", content.getStringExtra("momentsId"));
        assertTrue(click.isFinishing());

        // A payload with no n_extras can't be routed, so the click screen falls back to
        // MainActivity.
        JPushClickActivity unreadable = Ui.open(JPushClickActivity.class,
                new Intent(context, JPushClickActivity.class).putExtra("JMessageExtra", "{\"n_title\":\"x\"}"));
        assertEquals(MainActivity.class.getName(), shadowOf(unreadable).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMainScreenSendsANewUserToTheGuideAndExitsOnASecondBack() {
        SpUtils.setAgreePrivacy(context, true);
        SettingUtil.get().setFirstOpen(true);
        // finishing in onCreate, it gets no onStart or onResume (Android skips them)
        MainActivity first = Robolectric.buildActivity(MainActivity.class).create().get();
        assertTrue(first.isFinishing());
        assertEquals(LoadingActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // With the first-open flag cleared, MainActivity stays open instead of sending the user to
        // the guide.
        SettingUtil.get().setFirstOpen(false);
        MainActivity main = Ui.open(MainActivity.class);
        // The first back press only shows the toast; the second, right after it, finishes the
        // screen.
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
