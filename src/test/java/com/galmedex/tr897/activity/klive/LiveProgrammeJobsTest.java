/*
 * Drives LiveActivity under Robolectric against the test server to check a live programme's room:
 * loading a programme's detail, playing it through the shared MediaPlayerManager, reacting to
 * chat-room messages injected with RongIMClient.receiveForTest, listing goods and stopping its
 * background work once the room is closed. Most tests begin with openProgrammeOne, and their later
 * steps rely on the title it waits for. The chat messages are JSON texts whose "type" picks what
 * the room does: type 1 carries the room's switches and goods, type 5 a bullet comment, type 11
 * the like count. The closing tests use noRoomCodeRuns, which looks through every thread's stack
 * for the room's code.
 */
package com.galmedex.tr897.activity.klive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.klive.activity.LiveActivity;
import com.galmedex.tr897.activity.webview.ShopWebActivity;
import com.galmedex.tr897.data.AppGoodsInfo;
import com.galmedex.tr897.media.MediaPlayerManager;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import backend.TestData;

import java.io.IOException;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.rong.imlib.RongIMClient;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** A live programme's room: its detail, playing it, the chat room's goods (a goods row opens its shop page), likes and bullet comments, its floating ad. */
@RunWith(RobolectricTestRunner.class)
public class LiveProgrammeJobsTest extends ScreenTest {

    @Test
    public void aListenerPlaysTheProgrammeAndSeesWhatTheStudioSendsToTheChatRoom() {
        // Programme 1 plays at any hour: on air until 07:00, its replay after.
        LiveActivity room = openProgrammeOne();
        // The play button is tapped only after the layout holding it shows.
        Ui.until(() -> room.findViewById(R.id.dl_layout).getVisibility() == View.VISIBLE);

        Ui.click(room, R.id.btn_play);
        Ui.until(() -> MediaPlayerManager.getInstance().isPlaying());
        // Playing records the programme's id, here "1", as the player's history id.
        assertEquals("1", MediaPlayerManager.getInstance().getHistoryId());

        // A type-1 message: each switch set to "1" turns a room feature on, and openItemRecommend
        // shows the goods it names.
        RongIMClient.receiveForTest("HM-5100000001", TextMessage.obtain(
                "{\"type\":1,\"openComment\":\"1\",\"openItemRecommend\":\"1\",\"goodsTitle\":\"车载香薰\",\"goodsPrice\":\"39\",\"appGoodsId\":\"1\"}"));
        Ui.until(() -> room.findViewById(R.id.lin_goods).getVisibility() == View.VISIBLE);
        assertEquals("车载香薰", Ui.text(room, R.id.tv_goods_title));
        // The price arrives as bare text and is shown with a ¥ in front, so "39" becomes "¥39".
        assertEquals("¥39", Ui.text(room, R.id.tv_goods_price));
        // The goods button lists the room's goods (nothing in the app fills that list yet); a row opens its page of the shop.
        ReflectionHelpers.<List<AppGoodsInfo>>getField(room, "mapList").add(new Gson().fromJson(
                "{\"title\":\"车载香薰\",\"price\":\"39\",\"link\":\"https://shop.example/goods/1\"}", AppGoodsInfo.class));
        Ui.click(room, R.id.live_gouwuche);
        // Rows sit one place after their mapList index, so the only entry, index 0, is row 1.
        Ui.click(Ui.row(room, R.id.play_recycleview, 1));
        ShopWebActivity shop = Ui.openNext(room, ShopWebActivity.class);
        String page = shadowOf((WebView) shop.findViewById(R.id.shangchengweb)).getLastLoadedUrl();
        // The shop page appends a query string to the goods link, so only the prefix is checked.
        assertTrue(page, page.startsWith("https://shop.example/goods/1?"));
        // A type-11 message sets the like count shown in the room to its "count", here 12.
        RongIMClient.receiveForTest("HM-5100000001", TextMessage.obtain("{\"type\":11,\"count\":12}"));
        Ui.until(() -> "12".equals(Ui.text(room, R.id.live_dianzan_num)));
    }

    @Test
    public void theStudioTurnsBulletCommentsOnWhileLikesAreOff() {
        LiveActivity room = openProgrammeOne();
        // One settings message turns bullet comments on and likes off; it comes before the type-5
        // comment, which would otherwise have nowhere to show.
        RongIMClient.receiveForTest("HM-5100000001", TextMessage.obtain("{\"type\":1,\"openBarrage\":\"1\",\"openGiveLike\":\"0\"}"));
        RongIMClient.receiveForTest("HM-5100000001", TextMessage.obtain("{\"type\":5,\"content\":\"前方畅通\"}"));
        // Each bullet comment adds one TextView to live_danmu, so one message gives one child.
        Ui.until(() -> ((ViewGroup) room.findViewById(R.id.live_danmu)).getChildCount() == 1);
        assertEquals("前方畅通", ((TextView) ((ViewGroup) room.findViewById(R.id.live_danmu)).getChildAt(0)).getText().toString());
    }

    @Test
    public void anEmptyGoodsEntryLeavesTheOtherGoodsListed() {
        LiveActivity room = openProgrammeOne();
        List<AppGoodsInfo> goods = ReflectionHelpers.getField(room, "mapList");
        // The null entry at index 0 must not stop the entry after it from binding; that entry,
        // index 1, is row 2.
        goods.add(null);
        goods.add(new Gson().fromJson("{\"title\":\"车载香薰\",\"price\":\"39\",\"link\":\"https://shop.example/goods/1\"}", AppGoodsInfo.class));
        Ui.click(room, R.id.live_gouwuche);
        assertEquals("车载香薰", ((TextView) Ui.row(room, R.id.play_recycleview, 2).findViewById(R.id.shop_title)).getText().toString());
    }

    @Test
    public void aGoodsRecommendationShowsTheGoodsPicture() throws IOException {
        // The Base64 text is decoded and served as goods.png, and its URL goes into the message as
        // goodsPicUrl.
        String picture = TestData.file(server, "goods.png", Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        LiveActivity room = openProgrammeOne();
        RongIMClient.receiveForTest("HM-5100000001", TextMessage.obtain("{\"type\":1,\"openItemRecommend\":\"1\",\"goodsTitle\":\"车载香薰\","
                + "\"goodsPrice\":\"39\",\"goodsPicUrl\":\"" + picture + "\",\"appGoodsId\":\"1\"}"));
        // the default icon shows while the picture loads, and stays if it fails
        ImageView goods = room.findViewById(R.id.imv_goods_pic);
        // Done once the shown bitmap is no longer the one made from icon_default, that is, once
        // the served picture has replaced it.
        Ui.until(() -> shadowOf(((BitmapDrawable) goods.getDrawable()).getBitmap()).getCreatedFromResId() != R.drawable.icon_default);
    }

    @Test
    public void aRoomOpenedWithoutAProgrammeClosesAtOnce() {
        // Created without the "id" extra, the room finishes during onCreate.
        ActivityController<LiveActivity> room = Robolectric.buildActivity(LiveActivity.class).create();
        assertTrue(room.get().isFinishing());
        // Destroyed so the activity does not outlive the test.
        room.destroy();
    }

    @Test
    public void leavingTheRoomEndsItsLikeEnergyRefill() {
        LiveActivity room = openProgrammeOne();
        Ui.closeAll();
        // Once every room is closed, no thread may still run LiveActivity code; a refill loop
        // still running would keep a LiveActivity frame on its stack.
        Ui.until(this::noRoomCodeRuns);
    }

    @Test
    public void leavingARoomOpenedOnItsPlayingProgrammeEndsItsProgressPolling() {
        LiveActivity room = openProgrammeOne();
        Ui.click(room, R.id.btn_play);
        Ui.until(() -> MediaPlayerManager.getInstance().isPlaying());
        // A second room opened on the programme that is playing, which is the case that starts
        // progress polling.
        openProgrammeOne();
        Ui.closeAll();
        Ui.until(this::noRoomCodeRuns);
    }

    @Test
    public void theBackgroundPicturesStopTurningWhenTheListenerLeaves() {
        // the pictures turn every 4 s on Rx's computation clock
        TestScheduler clock = new TestScheduler();
        // Rx's computation clock is replaced, so time moves only by advanceTimeBy; the finally
        // block gives later tests the real scheduler back.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        try {
            // On air all day and with two pictures, so a turn would have a next picture to move
            // to.
            JsonObject programme = TestData.add(server, "programmes", "channelId", 1, "liveProgramName", "路况早知道",
                    "start", "00:00", "end", "24:00", "backgroundImageList", List.of("bg1.png", "bg2.png"));
            LiveActivity room = Ui.open(LiveActivity.class, new Intent(context, LiveActivity.class)
                    .putExtra("id", programme.get("id").getAsString()).putExtra("classificationId", "8"));
            Ui.until(() -> "路况早知道".equals(Ui.text(room, R.id.tv_title)));
            Ui.closeAll();
            // One 4-second tick after the room has closed: a turn still subscribed would move
            // position from 0 to 1.
            clock.advanceTimeBy(4, TimeUnit.SECONDS);
            Ui.settle();
            assertEquals(0, (int) ReflectionHelpers.getField(room, "position"));
        } finally {
            RxJavaHooks.reset();
        }
    }

    /** Programme 1's room, its detail loaded. */
    private LiveActivity openProgrammeOne() {
        LiveActivity room = Ui.open(LiveActivity.class, new Intent(context, LiveActivity.class)
                .putExtra("id", "1").putExtra("classificationId", "8"));
        // "夜间音乐" is programme 1's title on the test server.
        Ui.until(() -> "夜间音乐".equals(Ui.text(room, R.id.tv_title)));
        return room;
    }

    /** Whether no thread runs the room's own code (its io-thread loops) any more. */
    private boolean noRoomCodeRuns() {
        // Only frames whose class name equals LiveActivity's exactly count; nested classes such as
        // LiveActivity$1 have other names and do not match.
        return Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                .noneMatch(frame -> frame.getClassName().equals(LiveActivity.class.getName()));
    }
}
