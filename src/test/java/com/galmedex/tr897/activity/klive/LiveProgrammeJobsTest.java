package com.galmedex.tr897.activity.klive;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.klive.activity.LiveActivity;
import com.galmedex.tr897.media.MediaPlayerManager;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;

import io.rong.imlib.RongIMClient;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A live programme's room: its detail, playing it, the chat room's goods and likes, its floating ad. */
@RunWith(RobolectricTestRunner.class)
public class LiveProgrammeJobsTest extends ScreenTest {

    @Test
    public void aListenerPlaysTheProgrammeAndSeesWhatTheStudioSendsToTheChatRoom() {
        LiveActivity room = Ui.open(LiveActivity.class, new Intent(context, LiveActivity.class)
                .putExtra("id", "2").putExtra("classificationId", "8"));
        Ui.until(() -> "早高峰直播".equals(Ui.text(room, R.id.tv_title)));
        Ui.until(() -> room.findViewById(R.id.dl_layout).getVisibility() == View.VISIBLE);

        Ui.click(room, R.id.btn_play);
        Ui.until(() -> MediaPlayerManager.getInstance().isPlaying());
        assertEquals("2", MediaPlayerManager.getInstance().getHistoryId());

        RongIMClient.receiveForTest("HM-5100000002", TextMessage.obtain(
                "{\"type\":1,\"openComment\":\"1\",\"openItemRecommend\":\"1\",\"goodsTitle\":\"车载香薰\",\"goodsPrice\":\"39\",\"appGoodsId\":\"1\"}"));
        Ui.until(() -> room.findViewById(R.id.lin_goods).getVisibility() == View.VISIBLE);
        assertEquals("车载香薰", Ui.text(room, R.id.tv_goods_title));
        assertEquals("¥39", Ui.text(room, R.id.tv_goods_price));
        RongIMClient.receiveForTest("HM-5100000002", TextMessage.obtain("{\"type\":11,\"count\":12}"));
        Ui.until(() -> "12".equals(Ui.text(room, R.id.live_dianzan_num)));
    }
}
