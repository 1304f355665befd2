/*
 * Tests the points screen: the starting balance, the daily sign-in from the task list, the rules
 * page, and the history that records the sign-in. It also checks that a finished sign-in no longer
 * takes taps and that an expired token shows the login toast. openPoints waits for the task list,
 * so every test starts with the screen's data loaded.
 */
package com.galmedex.tr897.activity.myintegral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.webview.WebActivity;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.testing.Views;
import com.galmedex.tr897.userinfo.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Points: balance, the daily sign-in and the other tasks of the task list, the points history. */
@RunWith(RobolectricTestRunner.class)
public class PointsJobsTest extends ScreenTest {

    private MyIntegralActivity openPoints() {
        MyIntegralActivity points = Ui.open(MyIntegralActivity.class, MyIntegralActivity.getCallingIntent(context));
        Ui.until(() -> Views.shows(points, "每日签到"));
        return points;
    }

    @Test
    public void signingInFromTheTaskListAddsPointsAndATaskOpensItsPage() {
        Ui.signIn(server, "13800001801");
        MyIntegralActivity points = openPoints();
        assertEquals("0", Ui.text(points, R.id.tv_balance));
        assertTrue(Views.shows(points, "每日任务"));

        Views.clickText(points, "每日签到");
        // A fresh user starts at 0, and signing in adds 5 to both the balance and the total.
        Ui.until(() -> "5".equals(Ui.text(points, R.id.tv_balance)));
        assertEquals("5", Ui.text(points, R.id.tv_total));
        Ui.until(() -> Views.shows(points, "已完成"));

        Views.clickText(points, "了解积分规则");
        Intent page = shadowOf(points).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The rules link opens WebActivity on the server's share page.
        assertEquals(server.url() + "share/integral.html", page.getStringExtra("url"));
    }

    @Test
    public void theHistoryListsTheSignIn() {
        Ui.signIn(server, "13800001802");
        MyIntegralActivity points = openPoints();
        Views.clickText(points, "每日签到");
        Ui.until(() -> "5".equals(Ui.text(points, R.id.tv_balance)));
        Ui.click(points, R.id.iv_detail);
        IntegralListActivity history = Ui.open(IntegralListActivity.class, shadowOf(points).getNextStartedActivity());
        Ui.until(() -> Views.shows(history, "每日签到"));
        // When this fails, the message lists every text on the screen.
        assertTrue(Views.texts(history), Views.shows(history, "+5"));
    }

    @Test
    public void aDoneSignInTakesNoTapAndAnUnknownUserIsToldToLogIn() {
        Ui.signIn(server, "13800001803");
        MyIntegralActivity points = openPoints();
        Views.clickText(points, "每日签到");
        Ui.until(() -> Views.shows(points, "已完成"));
        // The finished entry's parent row is no longer clickable, so the sign-in cannot be
        // repeated.
        assertFalse(((android.view.View) Views.find(points, "已完成").getParent()).isClickable());

        // After the token expires, the server rejects the load, the screen shows a toast and the
        // balance stays empty.
        server.expireToken(UserInfo.instance(context).getToken());
        MyIntegralActivity again = Ui.open(MyIntegralActivity.class, MyIntegralActivity.getCallingIntent(context));
        Ui.until(() -> "token过期，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", Ui.text(again, R.id.tv_balance));
    }
}
