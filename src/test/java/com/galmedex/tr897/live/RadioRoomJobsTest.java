/*
 * Exercises a channel's radio room against the test server under Robolectric. openRoom signs in,
 * opens LiveBroadcastingActivity for channel "1", declines the floating-window prompt and waits
 * for the shared MediaPlayerManager singleton to report playing. The tests then follow the
 * channel, read the timetable sheet, set and cancel the sleep timer by advancing the main looper's
 * clock, come back from the settings screen, and feed chat messages into the room.
 */
package com.galmedex.tr897.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galmedex.tr897.R;
import com.galmedex.tr897.media.MediaPlayerManager;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.google.gson.JsonElement;

import java.time.Duration;

import backend.TestUsers;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A channel's radio room: playing it, following it, its timetable, the sleep timer. */
@RunWith(RobolectricTestRunner.class)
public class RadioRoomJobsTest extends ScreenTest {

    /**
     * The prompt is answered before playback is awaited, so every caller gets a room that is
     * already playing.
     */
    private LiveBroadcastingActivity openRoom(String phone) {
        Ui.signIn(server, phone);
        LiveBroadcastingActivity room = Ui.open(LiveBroadcastingActivity.class,
                new Intent(context, LiveBroadcastingActivity.class).putExtra("channelId", "1"));
        Ui.until(() -> Ui.dialogText().contains("是否要开启浮窗权限？"));
        Ui.clickDialog("否");
        Ui.until(() -> MediaPlayerManager.getInstance().isPlaying());
        return room;
    }

    @Test
    public void aListenerFollowsTheChannelReadsItsTimetableAndSetsASleepTimer() {
        LiveBroadcastingActivity room = openRoom("13800001611");
        // The stream URL is built on the test server's base URL, which ties the player to this
        // run's server.
        assertEquals(server.url() + "media/fm897.m3u8", MediaPlayerManager.getInstance().getmMusicUrl());

        Ui.click(room, R.id.image_sub);
        JsonElement me = TestUsers.byPhone(server, "13800001611").get("id");
        // The follow is checked on the server side: a "focuses" record must appear whose userId is
        // this user's id and whose jumpType and jumpId point at channelRadio 1.
        Ui.until(() -> TestUsers.records(server, "focuses").stream().anyMatch(f -> me.equals(f.get("userId"))
                && "channelRadio".equals(f.get("jumpType").getAsString()) && "1".equals(f.get("jumpId").getAsString())));

        Ui.click(room, R.id.image_program_list);
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // The sheet's RecyclerView is measured and laid out at 1080×2000 by hand so its rows are
        // bound and their text can be found by dialogText.
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        sheet.layout(0, 0, 1080, 2000);
        Ui.until(() -> Ui.dialogText().contains("晚高峰直播"));
        ShadowDialog.getLatestDialog().dismiss();

        Ui.click(room, R.id.image_head_count_down);
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_10_minute));
        // Nine minutes into the ten-minute timer the player is still on, and one more minute stops
        // it, so the timer fires at ten minutes and not before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
        assertTrue(MediaPlayerManager.getInstance().isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertFalse(MediaPlayerManager.getInstance().isPlaying());
    }

    @Test
    public void aSleepTimerTurnedOffAgainLeavesThePlayerOn() {
        LiveBroadcastingActivity room = openRoom("13800001613");
        Ui.click(room, R.id.image_head_count_down);
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_20_minute));
        Ui.click(room, R.id.image_head_count_down);
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_no_open));
        // Thirty minutes is past the twenty-minute timer that was set, so playback still running
        // shows the rl_no_open choice cancelled it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        assertTrue(MediaPlayerManager.getInstance().isPlaying());
    }

    @Test
    public void aListenerBackFromTheFloatingWindowSettingsHearsTheChannel() {
        Ui.signIn(server, "13800001615");
        LiveBroadcastingActivity room = Ui.open(LiveBroadcastingActivity.class,
                new Intent(context, LiveBroadcastingActivity.class).putExtra("channelId", "1"));
        Ui.until(() -> Ui.dialogText().contains("是否要开启浮窗权限？"));
        Ui.clickDialog("是");
        // Choosing "是" starts another activity; answering it with RESULT_CANCELED and no data
        // stands for returning from settings without granting, and playback must still begin.
        Intent settings = shadowOf(room).getNextStartedActivity();
        shadowOf(room).receiveResult(settings, Activity.RESULT_CANCELED, null);
        Ui.until(() -> MediaPlayerManager.getInstance().isPlaying());
    }

    @Test
    public void aPictureInTheChatRoomLeavesTheRoomTakingLikes() {
        LiveBroadcastingActivity room = openRoom("13800001616");
        // An anonymous MessageContent, not a TextMessage, arrives first; the like count still
        // reaching 5 afterwards shows it did not stop the room from handling later messages.
        RongIMClient.receiveForTest("HM-521", new MessageContent() {
        });
        // The text's JSON carries type 11 and count 5, and the like counter is expected to show
        // that count.
        RongIMClient.receiveForTest("HM-521", TextMessage.obtain("{\"type\":11,\"count\":5}"));
        Ui.until(() -> "5".equals(Ui.text(room, R.id.txt_zan_count)));
    }
}
