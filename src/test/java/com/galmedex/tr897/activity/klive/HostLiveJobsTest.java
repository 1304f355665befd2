/*
 * Exercises the anchor live room for programme 1: the host's name, its goods list and its gift
 * panel. openAnchorRoom opens the room directly and waits until it has loaded. clickGift opens the
 * gift panel when needed and taps one of its two gifts. Gift 0 is paid with points. Gift 1 goes
 * through Alipay, which never completes here.
 */
package com.galmedex.tr897.activity.klive;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.klive.activity.HostLiveActivity;
import com.galmedex.tr897.testing.FragmentHost;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.google.gson.JsonObject;
import com.lanriren.xlib.module.TopNews3Container;

import java.util.List;

import backend.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The anchor's live room: goods, and gifts given with points or paid by Alipay. */
@RunWith(RobolectricTestRunner.class)
public class HostLiveJobsTest extends ScreenTest {

    @Test
    public void aGiftIsGivenWithPointsOnceTheUserHasEnough() {
        Ui.signIn(server, "13800001601");
        HostLiveActivity room = openAnchorRoom();
        clickGift(room, 0);
        // The user starts without enough points, so the first tap only shows the shortage toast.
        Ui.until(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));

        // After 10 points are added, the same gift goes through and the tip appears.
        TestUsers.addPoints(server, "13800001601", 10);
        clickGift(room, 0);
        Ui.until(() -> room.findViewById(R.id.tv_gift_tip).getVisibility() == View.VISIBLE);
        assertEquals("送出鲜花", Ui.text(room, R.id.tv_gift_tip));
        List<JsonObject> orders = TestUsers.records(server, "giftOrders");
        // The newest gift order is the last record, and it must be marked paid.
        assertEquals(true, orders.get(orders.size() - 1).get("paid").getAsBoolean());
    }

    @Test
    public void aGiftPaidInMoneyStopsAtTheUnpaidAlipay() {
        Ui.signIn(server, "13800001602");
        HostLiveActivity room = openAnchorRoom();
        clickGift(room, 1);
        Ui.until(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // The payment did not complete, so the gift tip stays hidden.
        assertEquals(View.GONE, room.findViewById(R.id.tv_gift_tip).getVisibility());
    }

    @Test
    public void theRoomOpensFromAModuleRowAndShowsItsAnchorAndGoods() {
        // A module page's scrolling row of live programmes, as the page builds it from its layout.
        FragmentHost page = Ui.open(FragmentHost.class);
        // The container is built from JSON that lists one programme, id 1, with its anchor's name.
        // That is the same room openAnchorRoom opens.
        page.setContentView(new TopNews3Container(page, "{'classSetup':'{}','data':'[{\"programId\":\"1\",\"userName\":\"主播小王\"}]'}", null));
        Ui.click(page.findViewById(R.id.lin_item_top3));
        HostLiveActivity room = Ui.openNext(page, HostLiveActivity.class);
        Ui.until(() -> "主播小王".equals(Ui.text(room, R.id.tv_host_name)));
        assertEquals("直播间好物", Ui.text(room, R.id.tv_goods_current_name));
        Ui.click(room, R.id.iv_goods);
        RecyclerView goods = room.findViewById(R.id.rv_goods_list);
        // The goods list fills after the goods button is tapped, so the test polls until it holds
        // one item.
        Ui.until(() -> goods.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, room.findViewById(R.id.rl_goods_list).getVisibility());
    }

    /** The room as a module row opens it (above). */
    private HostLiveActivity openAnchorRoom() {
        // Passes programId 1 directly and waits for the anchor's name, so gift taps happen only
        // after the room has loaded.
        HostLiveActivity room = Ui.open(HostLiveActivity.class,
                new Intent(context, HostLiveActivity.class).putExtra("programId", "1"));
        Ui.until(() -> "主播小王".equals(Ui.text(room, R.id.tv_host_name)));
        return room;
    }

    private void clickGift(HostLiveActivity room, int position) {
        // The panel is opened only while it is hidden, so a second call does not toggle it shut.
        if (room.findViewById(R.id.rl_gift).getVisibility() != View.VISIBLE) {
            Ui.click(room, R.id.iv_gift);
        }
        // The first page of the gift ViewPager is taken to be the gift list.
        RecyclerView gifts = (RecyclerView) ((ViewPager) room.findViewById(R.id.vp_gift_panel)).getChildAt(0);
        Ui.until(() -> gifts.getAdapter().getItemCount() == 2);
        // The list is measured and laid out by hand so that getChildAt has row views to return for
        // the tap.
        gifts.measure(0, 0);
        gifts.layout(0, 0, 1080, 600);
        Ui.click(gifts.getChildAt(position).findViewById(R.id.root_view));
    }
}
