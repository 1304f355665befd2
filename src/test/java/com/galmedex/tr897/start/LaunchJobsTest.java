/*
 * Runs whole launch flows: LoadingActivity's privacy dialog, its guide and splash advert, links
 * and notification taps that pass through LoadingActivity into MainActivity, and behaviours set by
 * server data such as a forced update, grey mourning style and use-time reports. Settings are
 * written through SpUtils and SettingUtil before the first screen opens, because those screens
 * read them as they start. Tests that edit server rows through TestData undo the change in a
 * finally block so later tests see the usual data. The wait helper advances the main looper so
 * work posted in MainActivity has run before its next started activity is read.
 */
package com.galmedex.tr897.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.JPushClickActivity;
import com.galmedex.tr897.activity.MainActivity;
import com.galmedex.tr897.activity.baoliao.activity.DiscloseDetailActivity;
import com.galmedex.tr897.activity.friendcircle.activity.MomentsActivity;
import com.galmedex.tr897.activity.login.LoadingActivity;
import com.galmedex.tr897.activity.login.LoginActivity;
import com.galmedex.tr897.activity.main.CommunityFragment;
import com.galmedex.tr897.activity.main.NewsGeneralFragment;
import com.galmedex.tr897.activity.main.RecommendFragment;
import com.galmedex.tr897.activity.mainindex.fragment.IndexHmCircleFragment;
import com.galmedex.tr897.activity.mainindex.fragment.NewRoadFragment;
import com.galmedex.tr897.activity.webview.WebActivity;
import com.galmedex.tr897.net.SettingUtil;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.testing.Views;
import com.galmedex.tr897.util.SpUtils;
import com.google.gson.JsonObject;
import com.lanriren.xlib.BaseApplication;

import java.time.Duration;
import java.util.List;

import backend.TestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The launch jobs, from the launcher, a link, a notification or the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LaunchJobsTest extends ScreenTest {

    /** A user who has agreed to the privacy text before; firstOpen says whether the guide is still due. */
    private void returningUser(boolean firstOpen) {
        // Both values are written before any screen opens, since they are read at startup.
        SpUtils.setAgreePrivacy(context, true);
        SettingUtil.get().setFirstOpen(firstOpen);
    }

    private static void wait(int millis) {
        // idleFor moves the main looper's clock forward by millis and runs everything due in that
        // span, unlike idle, which runs only work already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void theServersPrivacyTextIsShownItsLinksOpenAndDecliningClosesWithoutConsent() {
        // No agreement is stored and the guide is due, so LoadingActivity shows the privacy
        // dialog.
        SettingUtil.get().setFirstOpen(true);
        LoadingActivity loading = Ui.open(LoadingActivity.class);
        Ui.until(() -> ShadowDialog.getLatestDialog() != null);
        WebView text = ShadowDialog.getLatestDialog().findViewById(R.id.webView);
        // The dialog's WebView is loaded from data with a base URL; only a marker phrase is
        // checked, not the whole text.
        assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains("请阅读并同意后使用"));

        // Calling the client's shouldOverrideUrlLoading acts as a tap on the type=1 link, which
        // must open WebActivity with the agreement's name.
        shadowOf(text).getWebViewClient().shouldOverrideUrlLoading(text, "https://share.example/richText.html?type=1");
        Intent agreement = shadowOf(loading).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户协议", agreement.getStringExtra("name"));

        // Declining finishes the loading screen, stores no agreement and keeps firstOpen true, so
        // the dialog and guide come again on the next start.
        Ui.clickDialog("不同意");
        assertTrue(loading.isFinishing());
        assertFalse(SpUtils.isAgreePrivacy(context));
        assertTrue("the guide is still due", SettingUtil.get().isFirstOpen());
    }

    @Test
    public void afterTheGuideTheSplashAdvertCountsDownAndItsTapOpensItsPage() {
        returningUser(true);
        // The advert row is given as key and value pairs: an openScreen code, coverType 1, an
        // image served by the test server, and an h5 jump to its URL.
        JsonObject advert = TestData.add(server, "ads", "advertCode", "openScreen", "coverType", 1, "advertTitle", "路况快报",
                "mediaUrl", server.url() + "files/advert.png", "jumpType", "h5", "h5Url", "http://127.0.0.1/advert.html");
        try {
            LoadingActivity loading = Ui.open(LoadingActivity.class);
            // the splash answer comes while the user reads the guide
            Ui.until(() -> ReflectionHelpers.<Boolean>getField(loading, "hasImage"));
            ((ViewPager) loading.findViewById(R.id.view_pager)).setCurrentItem(4);
            // The pager is moved to index 4 before v_click is tapped.
            Ui.click(loading, R.id.v_click);
            // The countdown label is awaited reading 3 with its skip text, and the skip area is
            // then visible.
            Ui.until(() -> "3 跳过广告".equals(Ui.text(loading, R.id.loading_timeout)));
            assertEquals(View.VISIBLE, loading.findViewById(R.id.rlGoMain).getVisibility());

            // Tapping the advert goes to MainActivity first; the advert page starts from there
            // after a short wait, carrying h5Url as its url extra.
            Ui.click(loading, R.id.tv_detail);
            MainActivity main = Ui.openNext(loading, MainActivity.class);
            wait(500);
            Intent page = shadowOf(main).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals("http://127.0.0.1/advert.html", page.getStringExtra("url"));
        } finally {
            // Removing the row keeps the splash advert out of later tests.
            TestData.table(server, "ads").remove(advert);
        }
    }

    @Test
    public void aDeepLinkOpensItsTab() {
        returningUser(false);
        // setClass makes the intent explicit while keeping its VIEW action and link data.
        LoadingActivity loading = Ui.open(LoadingActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("tr897://open?jumpType=roadModule")).setClass(context, LoadingActivity.class));
        MainActivity main = Ui.openNext(loading, MainActivity.class);
        assertTrue(loading.isFinishing());
        wait(500);
        // roadModule selects the faxian tab, and NewRoadFragment among the first fragment's
        // children must be the one shown.
        assertTrue(main.findViewById(R.id.main_faxian_text).isSelected());
        Fragment road = main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewRoadFragment).findFirst().get();
        assertFalse(road.isHidden());
    }

    @Test
    public void aNotificationTapStartsTheAppAndOpensItsContent() {
        returningUser(false);
        // The extras value is JSON held inside a JSON string, so it is escaped twice; jumpType
        // tipOffDetail with jumpId 7 leads to DiscloseDetailActivity with momentsId 7.
        String message = "{\"n_title\":\"爆料\",\"n_extras\":{\"extras\":\"{\\\"title\\\":\\\"积水\\\",\\\"jumpType\\\":\\\"tipOffDetail\\\",\\\"jumpId\\\":\\\"7\\\"}\"}}";
        JPushClickActivity click = Ui.open(JPushClickActivity.class,
                new Intent(context, JPushClickActivity.class).putExtra("JMessageExtra", message));
        // The tap passes through LoadingActivity on its way to MainActivity, which then opens the
        // content.
        LoadingActivity loading = Ui.openNext(click, LoadingActivity.class);
        MainActivity main = Ui.openNext(loading, MainActivity.class);
        wait(500);
        Intent content = shadowOf(main).getNextStartedActivity();
        assertEquals(DiscloseDetailActivity.class.getName(), content.getComponent().getClassName());
        assertEquals("7", content.getStringExtra("momentsId"));
    }

    @Test
    public void aForcedUpdateFromTheServerCannotBeDismissed() {
        returningUser(false);
        // The first version row is changed in place, marking version 2.0 as forced.
        JsonObject version = TestData.table(server, "versions").get(0);
        version.addProperty("forceFlag", 1);
        version.addProperty("forceAppVersion", "2.0");
        try {
            Ui.open(MainActivity.class);
            Ui.until(() -> ShadowDialog.getLatestDialog() != null);
            Dialog update = ShadowDialog.getLatestDialog();
            assertTrue(update.isShowing());
            // Not cancelable, so back or an outside tap cannot dismiss the dialog.
            assertFalse(shadowOf(update).isCancelable());
            // The dialog text is also the failure message, so a failure shows what was shown
            // instead.
            assertTrue(Ui.dialogText(), Ui.dialogText().contains("2.0"));
        } finally {
            version.addProperty("forceFlag", 0);
        }
    }

    @Test
    public void theServersMourningFlagTurnsTheAppGreyFromItsNextStart() {
        returningUser(false);
        JsonObject version = TestData.table(server, "versions").get(0);
        // isBlack 1 sets the grey flag while MainActivity runs; the grey style itself is checked
        // only on the next start through LoadingActivity.
        version.addProperty("isBlack", 1);
        try {
            Ui.open(MainActivity.class);
            Ui.until(() -> SettingUtil.get().isAppConfigGary());

            LoadingActivity loading = Ui.open(LoadingActivity.class);
            View skip = loading.findViewById(R.id.rlGoMain);
            Ui.until(() -> skip.getVisibility() == View.VISIBLE);
            Ui.click(skip);
            MainActivity main = Ui.openNext(loading, MainActivity.class);
            // After the restart the tab text is grey, #A3A3A3.
            assertEquals(Color.parseColor("#A3A3A3"), ((TextView) main.findViewById(R.id.main_shequ_text)).getCurrentTextColor());
        } finally {
            // The flag lives in three places, the server row, the stored setting and
            // BaseApplication's static field, and all three are reset so later tests do not start
            // grey.
            version.addProperty("isBlack", 0);
            SettingUtil.get().setAppConfigGary(false);
            BaseApplication.isGrayStyle = false;
        }
    }

    @Test
    public void theMenuTheTabsAndTheHomeColumnsOpenTheirScreens() {
        returningUser(false);
        MainActivity main = Ui.open(MainActivity.class);
        ViewPager columns = main.findViewById(R.id.vp_main_index);
        Ui.until(() -> columns.getAdapter() != null);
        // The column titles must appear in this order, each followed by a bar, in the joined
        // screen text.
        assertTrue(Views.texts(main), Views.texts(main).contains("推荐|要闻|交通|社区|v小圈|"));
        Fragment home = main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().stream()
                .filter(f -> !f.isHidden()).findFirst().get();
        // Pages 0, 1, 3 and 4 are checked by type; page 2 is not.
        List<Fragment> pages = home.getChildFragmentManager().getFragments();
        assertTrue(pages.get(0) instanceof RecommendFragment);
        assertTrue(pages.get(1) instanceof NewsGeneralFragment);
        assertTrue(pages.get(3) instanceof CommunityFragment);
        assertTrue(pages.get(4) instanceof IndexHmCircleFragment);

        Ui.click(main, R.id.main_faxian);
        assertTrue(main.findViewById(R.id.main_faxian_text).isSelected());
        // Selecting the faxian tab hides the home fragment rather than replacing it.
        assertTrue(home.isHidden());

        // the menu's rows drop a tap within half a second of the last
        Ui.click(Views.find(main, "朋友圈"), 510);
        // Each menu tap is spaced 510 ms, just past the half-second window, so none is dropped.
        assertEquals(MomentsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Ui.click(Views.find(main, "我的积分"), 510);
        // No one signed in, so the points row sends the user to LoginActivity.
        assertEquals("a guest logs in first", LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Ui.click(Views.find(main, "我要合作"), 510);
        assertEquals("https://cooperate.example/share/cooperate.html", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void goingToTheBackgroundReportsTheTimeOfUse() {
        returningUser(false);
        // The application's static count is zeroed before opening so it does not carry over from
        // an earlier test.
        TrafficRadioApplication.mFinalCount = 0;
        // The count before opening lets the check expect exactly one new report.
        int reports = TestData.table(server, "useTimes").size();
        Ui.open(MainActivity.class);
        // Closing every screen sends the app to the background, which triggers the report.
        Ui.closeAll();
        Ui.until(() -> TestData.table(server, "useTimes").size() == reports + 1);
        JsonObject use = TestData.table(server, "useTimes").get(0);
        // The start time must have the form yyyy-MM-dd HH:mm:ss, for example 2000-01-01 08:30:00;
        // the row is printed on failure.
        assertTrue(use.toString(), use.get("startTime").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }
}
