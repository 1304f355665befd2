/*
 * Covers the award list of a signed-in user, confirming the pickup of an unclaimed award, and the
 * award's detail screen. It also covers the empty and unknown cases: no awards, an unknown prize
 * id, and a missing prize id. Awards are seeded straight into the server's prizeUsers table. Each
 * screen is opened by hand from the intent the previous one started.
 */
package com.galmedex.tr897.activity.myaward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.testing.Views;
import com.google.gson.JsonObject;

import backend.TestData;
import backend.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My awards: the list, confirming a pickup, an award's detail. */
@RunWith(RobolectricTestRunner.class)
public class AwardJobsTest extends ScreenTest {

    @Test
    public void anAwardIsListedPickedUpAndShownInDetail() {
        Ui.signIn(server, "13800001831");
        JsonObject user = TestUsers.byPhone(server, "13800001831");
        // The award is seeded unclaimed (prizeStatus 0) with empty images. The later check reads
        // prizeStatus from this returned object, so it relies on the object following the server's
        // update.
        JsonObject prize = TestData.add(server, "prizeUsers", "userId", user.get("id"), "prizeId", 7, "prizeName", "加油卡",
                "des", "凭短信到店领取", "prizeImage", "", "coverImage", "", "prizeStatus", 0, "flag", 0,
                "endTime", 4102488000000L);
        MyAwardActivity awards = Ui.open(MyAwardActivity.class, MyAwardActivity.getCallingIntent(context, user.get("id").getAsString()));
        Ui.until(() -> Views.shows(awards, "加油卡"));
        assertTrue(Views.shows(awards, "有效期至：2100-01-01"));
        View row = ((RecyclerView) awards.findViewById(R.id.mRecyclerView)).getChildAt(0);
        // The state icon stays hidden while the award is unclaimed.
        assertEquals(View.GONE, row.findViewById(R.id.iv_my_award_state).getVisibility());

        Ui.click(row.findViewById(R.id.ll_check));
        // Pickup asks for confirmation twice. Each tap goes to btn_sure in the latest dialog.
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        Ui.until(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, prize.get("prizeStatus").getAsInt());
        // The list is laid out again before every read, because the refreshed adapter rebinds row
        // 0 only on layout.
        Ui.until(() -> {
            Views.layout(awards);
            View shown = ((RecyclerView) awards.findViewById(R.id.mRecyclerView)).getChildAt(0);
            return shown != null && shown.findViewById(R.id.iv_my_award_state).getVisibility() == View.VISIBLE;
        });

        Views.clickText(awards, "加油卡");
        Intent next = shadowOf(awards).getNextStartedActivity();
        // prizeId travels as the string "7" even though it was seeded as a number.
        assertEquals("7", next.getStringExtra("prizeId"));
        MyAwardDetailActivity detail = Ui.open(MyAwardDetailActivity.class, next);
        Ui.until(() -> "加油卡".equals(Ui.text(detail, R.id.tv_name)));
        assertEquals("凭短信到店领取", Ui.text(detail, R.id.tv_content));
    }

    @Test
    public void noAwardsShowTheEmptyViewAndAnUnknownAwardClosesNothingButShowsNone() {
        Ui.signIn(server, "13800001832");
        String id = TestUsers.byPhone(server, "13800001832").get("id").getAsString();
        MyAwardActivity awards = Ui.open(MyAwardActivity.class, MyAwardActivity.getCallingIntent(context, id));
        Ui.until(() -> awards.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);

        // An unknown prize id shows a "does not exist" dialog and leaves the name empty. Opening
        // without any prizeId finishes the screen at once.
        MyAwardDetailActivity detail = Ui.open(MyAwardDetailActivity.class, new Intent(context, MyAwardDetailActivity.class).putExtra("prizeId", "999"));
        Ui.until(() -> Ui.dialogText().contains("内容不存在或已删除"));
        assertEquals("", Ui.text(detail, R.id.tv_name));
        MyAwardDetailActivity none = Ui.open(MyAwardDetailActivity.class);
        assertTrue(none.isFinishing());
    }
}
