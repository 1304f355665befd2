/*
 * Drives LiveVideoActivity, opened with domainId 1, against the test server: its ranking button
 * leading to RankingListActivity, a viewer's chat, a VIP's posts to the picture-and-text live and
 * a voice clip sent with a post. Each test signs a user in first where posting needs one, then
 * waits for the room's title or a seeded notice before acting. Results are checked both on screen
 * and in the server's records (roomNotices, comments).
 */
package com.galmedex.tr897.activity.klive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.klive.activity.LiveVideoActivity;
import com.galmedex.tr897.activity.klive.activity.RankingListActivity;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.testing.Views;
import com.google.gson.JsonObject;

import backend.TestData;
import backend.TestUsers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Video live rooms: the reward ranking, the chat and the picture-and-text live. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomJobsTest extends ScreenTest {

    @Test
    public void rankingOfAVideoRoomListsTheLargestRewardFirst() {
        LiveVideoActivity room = Ui.open(LiveVideoActivity.class,
                new Intent(context, LiveVideoActivity.class).putExtra("domainId", "1"));
        Ui.until(() -> "路况直播间".equals(Ui.text(room, R.id.tv_title)));
        Ui.click(room, R.id.iv_ranking_list);
        // The tap only starts an intent; it is checked here and then opened by hand.
        Intent next = shadowOf(room).getNextStartedActivity();
        assertEquals(RankingListActivity.class.getName(), next.getComponent().getClassName());

        RankingListActivity ranking = Ui.open(RankingListActivity.class, next);
        RecyclerView list = ranking.findViewById(R.id.mRecyclerView);
        // The test server holds two reward entries for this room.
        Ui.until(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        // A RecyclerView makes no child views until it is measured and laid out; without these two
        // calls getChildAt(0) would be null.
        list.layout(0, 0, 1080, 1920);
        // The first row is the listener with the largest reward.
        assertEquals("听众乙", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, ranking.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void aViewerChatsInTheRoomAndAVipPostsToItsPictureTextLive() {
        // A notice is seeded for domain 1, so the room has something to show before the viewer
        // writes.
        TestData.add(server, "roomNotices", "domainId", 1, "showName", "主持人小李", "commentText", "早高峰路况直播开始", "commentType", 0,
                "picUrl", "", "videoUrl", "", "videoPic", "", "publishTime", System.currentTimeMillis(), "topFlag", 0);
        // isVip is set on the registered user's record before signing in, so the session is a
        // VIP's.
        TestUsers.register(server, "13800001621", "").addProperty("isVip", 1);
        Ui.signIn(server, "13800001621");
        LiveVideoActivity room = Ui.open(LiveVideoActivity.class,
                new Intent(context, LiveVideoActivity.class).putExtra("domainId", "1"));
        Ui.until(() -> Views.shows(room, "早高峰路况直播开始"));
        Ui.click(room, R.id.rl_bottom_comment);
        Ui.type(room, R.id.keyboard_edittext_input, "东西快速路畅通");
        Ui.click(room, R.id.live_sendmessage);
        Ui.until(() -> Views.shows(room, "东西快速路畅通"));
        // The chat message is stored exactly once as a room notice.
        assertEquals(1, TestUsers.records(server, "roomNotices").stream()
                .filter(n -> "东西快速路畅通".equals(n.get("commentText").getAsString())).count());

        // On tab 2, the picture-and-text live, the same input posts to "comments" with the room's
        // domainId instead.
        Ui.click(room, R.id.rl_tab_2);
        Ui.click(room, R.id.rl_bottom_comment);
        Ui.type(room, R.id.keyboard_edittext_input, "大家早上好");
        Ui.click(room, R.id.live_sendmessage);
        Ui.until(() -> TestUsers.records(server, "comments").stream().anyMatch(c -> "大家早上好".equals(c.get("content").getAsString())
                && c.get("domainId").getAsInt() == 1));
        Ui.until(() -> Views.shows(room, "大家早上好"));
    }

    @Test
    public void aVipPostsAVoiceClipToThePictureTextLive() throws IOException {
        TestUsers.register(server, "13800005820", "").addProperty("isVip", 1);
        Ui.signIn(server, "13800005820");
        LiveVideoActivity room = Ui.open(LiveVideoActivity.class,
                new Intent(context, LiveVideoActivity.class).putExtra("domainId", "1"));
        Ui.until(() -> "路况直播间".equals(Ui.text(room, R.id.tv_title)));
        File clip = new File(context.getCacheDir(), "clip.amr");
        // A small file that starts with the AMR header, enough for the upload to have a clip to
        // send.
        Files.write(clip.toPath(), "#!AMR\n".getBytes());
        ReflectionHelpers.setField(room.keyboardFragment, "audioPath", clip.getPath());
        // These are the fields a finished recording would set on the keyboard fragment: the clip's
        // path and its length.
        ReflectionHelpers.setField(room.keyboardFragment, "audioLen", 3);
        Ui.click(room, R.id.rl_bottom_comment);
        Ui.type(room, R.id.keyboard_edittext_input, "请听路况");
        Ui.click(room, R.id.live_sendmessage);
        Ui.until(() -> TestUsers.records(server, "roomNotices").stream().anyMatch(n -> "请听路况".equals(n.get("commentText").getAsString())));
        JsonObject notice = TestUsers.records(server, "roomNotices").stream().filter(n -> "请听路况".equals(n.get("commentText").getAsString())).findFirst().get();
        // The notice keeps the clip's URL, ending in its file name, and audioLen 3 as the text
        // "3".
        assertTrue(notice.get("voiceUrl").getAsString().endsWith("clip.amr"));
        assertEquals("3", notice.get("voiceLength").getAsString());
    }
}
