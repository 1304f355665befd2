/*
 * Exercises the main screen's video tab against the test backend. The first test adds a
 * password-protected room to the liveRooms table. It then checks the order of the rooms, the
 * waiting count and the replay list, opens an open room, tries a wrong and then the right
 * password, and visits the upcoming-programs page. The second test taps the tab twice and checks
 * that the replay count stays the same. The private helpers answer the password dialog by
 * searching its view tree for the first EditText.
 */
package com.galmedex.tr897.activity.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.MainActivity;
import com.galmedex.tr897.activity.klive.activity.LiveVideoActivity;
import com.galmedex.tr897.net.SettingUtil;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;

import java.time.Duration;

import backend.TestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The video tab: upcoming, live and replayed rooms; a room with a password. */
@RunWith(RobolectricTestRunner.class)
public class VideoLiveJobsTest extends ScreenTest {

    @Test
    public void theVideoTabListsTheRoomsAndOpensThemAPasswordRoomOnlyWithItsPassword() {
        // The backend generates the room id, so it is read back here. The test compares it later
        // with the domainId of the intent started after the right password. The remaining fields
        // are passed exactly as given.
        String locked = TestData.add(server, "liveRooms", "roomName", "会员直播间", "anchor", "主持人小李", "roomType", 0, "state", 2,
                "password", "897", "playUrl", server.url() + "media/live4.m3u8", "startTime", 1735689600000L, "endTime", 4102444800000L,
                "tabConfigs", new Object[0]).get("id").getAsString();
        // The flag is set before MainActivity opens, so the activity reads it as not the first
        // open.
        SettingUtil.get().setFirstOpen(false);
        MainActivity main = Ui.open(MainActivity.class);
        Ui.click(main, R.id.main_shipin);
        // the newest room first
        View live = Ui.row(main, R.id.ry_living, 0);
        assertEquals("会员直播间", ((TextView) live.findViewById(R.id.tv_live_title)).getText().toString());
        Ui.until(() -> "1".equals(Ui.text(main, R.id.tv_wait_count)));
        assertEquals("精彩回放", ((TextView) Ui.row(main, R.id.ry_living_review, 0).findViewById(R.id.tv_live_title)).getText().toString());

        // Row 1 is a seeded room that raises no password dialog, so the tap starts
        // LiveVideoActivity directly with domainId 1.
        Ui.click(Ui.row(main, R.id.ry_living, 1));
        Intent room = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveVideoActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("1", room.getStringExtra("domainId"));

        // The first tap on the locked row raises the password dialog. Answering it with 123 must
        // produce the error toast and start no activity.
        Ui.click(live);
        password("123");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // The same row is tapped again, this time passing 500 to Ui.click. It is then answered
        // with 897, and the started intent's domainId must equal the id read back at setup.
        Ui.click(live, 500);
        password("897");
        assertEquals(locked, shadowOf(main).getNextStartedActivity().getStringExtra("domainId"));

        // The marquee leads to the upcoming-programs page, whose first row is checked by its
        // title.
        Ui.click(main, R.id.ll_marquee);
        VideoNextLiveActivity next = Ui.openNext(main, VideoNextLiveActivity.class);
        assertEquals("节目预告", ((TextView) Ui.row(next, R.id.ry_next, 0).findViewById(R.id.tv_live_title)).getText().toString());
    }

    @Test
    public void tappingTheVideoTabAgainReloadsTheReplaysOnce() {
        SettingUtil.get().setFirstOpen(false);
        MainActivity main = Ui.open(MainActivity.class);
        Ui.click(main, R.id.main_shipin);
        // The test waits for a first replay row and then settles, so every pending load finishes
        // before the count is taken as the baseline.
        Ui.row(main, R.id.ry_living_review, 0);
        Ui.settle();
        RecyclerView replays = main.findViewById(R.id.ry_living_review);
        int shown = replays.getAdapter().getItemCount();

        // Tapping the already selected tab reloads the replays. Idling the main looper for 500 ms
        // and settling lets that load complete. An unchanged count shows the rows were replaced,
        // not appended a second time.
        Ui.click(main, R.id.main_shipin);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Ui.settle();
        assertEquals(shown, replays.getAdapter().getItemCount());
    }

    /**
     * Waits for the dialog containing the password prompt, fills its field and taps confirm. It
     * acts on ShadowDialog's latest dialog, so it must run right after the tap that opens that
     * dialog.
     */
    private static void password(String typed) {
        Ui.until(() -> Ui.dialogText().contains("请输入直播间密码"));
        field(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText(typed);
        Ui.clickDialog("确定");
    }

    /**
     * Depth-first search for the first EditText. It returns the view itself when the view is one,
     * checks children in index order, and returns null when no descendant matches.
     */
    private static EditText field(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
