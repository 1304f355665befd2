/*
 * Tests the collection screen with its news and specials tabs, opening a collected news item, and
 * cancelling collections in a batch in edit mode. Cancelling with nothing checked is covered too,
 * as is cancelling after the screen is recreated. The coupon screen's used tab for offline shop
 * cards is checked as well. Collections are seeded straight into the collects table, and the
 * server table is checked after each cancel.
 */
package com.galmedex.tr897.activity.mycollect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.card.CardActivity;
import com.galmedex.tr897.activity.card.XianxiadianCardActivity;
import com.galmedex.tr897.activity.mainindex.activity.NewsDetailActivity;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.testing.Views;
import com.google.gson.JsonObject;

import backend.TestData;
import backend.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** My collection (news and specials, batch cancel) and my coupons. */
@RunWith(RobolectricTestRunner.class)
public class CollectAndCardsJobsTest extends ScreenTest {

    @Test
    public void collectedNewsOpensAndIsCancelledInABatch() {
        Ui.signIn(server, "13800001871");
        JsonObject user = TestUsers.byPhone(server, "13800001871");
        // Both records share domainId 1 and differ only in classId. The classId 1 record is listed
        // under news; the classId 18 record is expected under the specials tab checked at the end.
        TestData.add(server, "collects", "userId", user.get("id"), "domainId", 1, "classId", 1);
        TestData.add(server, "collects", "userId", user.get("id"), "domainId", 1, "classId", 18);
        // getCallingIntent needs a context, which is taken from an opened CardActivity.
        MyCollectActivity collect = Ui.open(MyCollectActivity.class, MyCollectActivity.getCallingIntent(Ui.open(CardActivity.class)));
        Ui.until(() -> Views.shows(collect, "早高峰主干道通行情况"));

        // Outside edit mode, a tap opens NewsDetailActivity with the id passed as a string.
        Views.clickText(collect, "早高峰主干道通行情况");
        Intent news = shadowOf(collect).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("1", news.getStringExtra("id"));

        Ui.click(collect, R.id.tv_edit);
        assertEquals(View.VISIBLE, collect.findViewById(R.id.tv_cancel_collect).getVisibility());
        // In edit mode, the same tap checks the row's box instead of opening the news item.
        Views.clickText(collect, "早高峰主干道通行情况");
        assertTrue(Views.first(collect, CheckBox.class).isChecked());
        Ui.click(collect, R.id.tv_cancel_collect);
        // Only the classId 1 record may be removed. The classId 18 record must survive, so it
        // still shows under the specials tab below.
        Ui.until(() -> TestUsers.records(server, "collects").stream().noneMatch(r -> r.get("userId").equals(user.get("id"))
                && r.get("classId").getAsInt() == 1));
        Ui.until(() -> !Views.shows(collect, "早高峰主干道通行情况"));

        Views.clickText(collect, "专题");
        Ui.until(() -> Views.shows(collect, "安全出行专题"));
    }

    @Test
    public void cancellingWithNothingCheckedKeepsTheCollection() {
        Ui.signIn(server, "13800001872");
        JsonObject user = TestUsers.byPhone(server, "13800001872");
        TestData.add(server, "collects", "userId", user.get("id"), "domainId", 2, "classId", 1);
        MyCollectActivity collect = Ui.open(MyCollectActivity.class, MyCollectActivity.getCallingIntent(Ui.open(CardActivity.class)));
        Ui.until(() -> Views.shows(collect, "城市公交线路调整通知"));
        Ui.click(collect, R.id.tv_edit);
        Ui.click(collect, R.id.tv_cancel_collect);
        // With nothing checked, cancel only leaves edit mode. The assertFalse on noneMatch
        // requires at least one of the user's records to remain.
        Ui.until(() -> collect.findViewById(R.id.tv_cancel_collect).getVisibility() == View.GONE);
        assertTrue(Views.shows(collect, "城市公交线路调整通知"));
        assertFalse(TestUsers.records(server, "collects").stream().noneMatch(r -> r.get("userId").equals(user.get("id"))));
    }

    @Test
    public void theCouponsListTheOfflineShopCardsByState() {
        Ui.signIn(server, "13800001873");
        CardActivity cards = Ui.open(CardActivity.class, CardActivity.getCallingIntent(context));
        Ui.click(cards, R.id.card_xianxiadian);
        XianxiadianCardActivity shop = Ui.openNext(cards, XianxiadianCardActivity.class);
        Ui.click(shop, R.id.yishiyong);
        assertEquals(View.VISIBLE, shop.findViewById(R.id.super_refresh_yishiyong).getVisibility());
        // The used tab holds 10 cards. Fetching row 9 makes the last card bind.
        assertEquals(10, ((RecyclerView) shop.findViewById(R.id.yishiyong_list)).getAdapter().getItemCount());
        Ui.row(shop, R.id.yishiyong_list, 9);
    }

    @Test
    public void aRecreatedScreenStillCancelsTheCheckedNews() {
        Ui.signIn(server, "13800001874");
        JsonObject user = TestUsers.byPhone(server, "13800001874");
        TestData.add(server, "collects", "userId", user.get("id"), "domainId", 3, "classId", 1);
        // The screen is built without a calling intent. recreate then imitates a configuration
        // change, and the checked item must still be cancelled afterwards.
        ActivityController<MyCollectActivity> screen = Robolectric.buildActivity(MyCollectActivity.class).setup();
        try {
            Ui.until(() -> Views.shows(screen.get(), "周末自驾出行提示"));
            MyCollectActivity collect = screen.recreate().get();
            Ui.until(() -> Views.shows(collect, "周末自驾出行提示"));
            Ui.click(collect, R.id.tv_edit);
            Views.clickText(collect, "周末自驾出行提示");
            Ui.click(collect, R.id.tv_cancel_collect);
            Ui.until(() -> TestUsers.records(server, "collects").stream().noneMatch(r -> r.get("userId").equals(user.get("id"))));
        } finally {
            // The controller is torn down even when a wait fails, so the activity does not outlive
            // the test.
            screen.pause().stop().destroy();
        }
    }
}
