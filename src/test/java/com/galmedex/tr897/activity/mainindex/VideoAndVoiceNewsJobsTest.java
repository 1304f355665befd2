/*
 * Drives the short-video, video-news and voice-news screens under Robolectric against the test
 * server. The short video is reached from a home-page card, and its like and comment land in the
 * server's records under the video's domainId. The video-news and voice-news screens are opened
 * with the extras that route builds. The voice tests first register both voice files with
 * ShadowMediaPlayer, then step through the voices and check that a closed screen's title no longer
 * follows the audio manager.
 */
package com.galmedex.tr897.activity.mainindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.MainActivity;
import com.galmedex.tr897.activity.klive.activity.ShortVideoActivity;
import com.galmedex.tr897.activity.mainindex.activity.VideoNewsDetailActivity;
import com.galmedex.tr897.activity.mainindex.activity.VideoNewsListActivity;
import com.galmedex.tr897.activity.mainindex.activity.VoiceNewsInfoActivity;
import com.galmedex.tr897.audioservice.MyAudioManager;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.testing.Views;
import com.google.gson.JsonObject;

import backend.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Short videos from a home card, liked and commented on; the video and voice news screens. */
@RunWith(RobolectricTestRunner.class)
public class VideoAndVoiceNewsJobsTest extends ScreenTest {

    /**
     * The has check skips records that lack the field, for which get gives null. Values are
     * compared as strings, so a numeric domainId of 5 matches "5".
     */
    private static boolean stored(String table, String field, String value) {
        return TestUsers.records(server, table).stream().anyMatch(r -> r.has(field) && value.equals(r.get(field).getAsString()));
    }

    @Test
    public void shortVideosFromAHomeCardAreLikedAndCommentedOn() {
        Ui.signIn(server, "13800001409");
        MainActivity main = NewsScreens.home();
        // Row 3 of home page 1 is the card, and its own sv_list holds the short videos; the first
        // one is opened.
        View card = NewsScreens.row(NewsScreens.homePage(main, 1).findViewById(R.id.rv_list), 3);
        Ui.click(NewsScreens.row(card.findViewById(R.id.sv_list), 0));
        ShortVideoActivity videos = Ui.openNext(main, ShortVideoActivity.class);
        // The video pages are taken from the first RecyclerView found in the screen.
        RecyclerView pages = Views.first(videos, RecyclerView.class);
        View video = NewsScreens.row(pages, 0);
        assertTrue(NewsScreens.texts(video).contains("新开通道路实拍"));

        Ui.click(videos, R.id.iv_share);
        Ui.until(() -> NewsScreens.dialogShows("复制链接"));
        // The share dialog is closed again by its cancel entry before the video's own buttons are
        // used.
        NewsScreens.tapInDialog("取消");

        Ui.click(video.findViewById(R.id.layout_good));
        Ui.until(() -> stored("likes", "domainId", "5"));
        Ui.click(video.findViewById(R.id.layout_comment));
        // The comment input is waited for, since it is looked up only after the comment button is
        // tapped.
        Ui.until(() -> videos.findViewById(R.id.keyboard_edittext_input) != null);
        Ui.type(videos, R.id.keyboard_edittext_input, "拍得清楚");
        Ui.click(videos, R.id.send);
        Ui.until(() -> stored("comments", "content", "拍得清楚"));
        JsonObject comment = TestUsers.records(server, "comments").stream()
                .filter(c -> "拍得清楚".equals(c.get("content").getAsString())).findFirst().get();
        // The comment must be stored under the same domainId 5 that the like used.
        assertEquals(5, comment.get("domainId").getAsInt());
    }

    /**
     * Opens the screen as the module router does for a news item of class 19
     * (Utils.skipModuleDetail: classificationId and id extras).
     */
    private <T extends Activity> T route(String id, Class<T> screen) {
        return Ui.open(screen, new Intent(context, screen).putExtra("classificationId", "19").putExtra("id", id));
    }

    @Test
    public void aVideoNewsItemPlaysItsVideosOneUnderAnotherWithLikesCollectsAndComments() {
        Ui.signIn(server, "13800001410");
        VideoNewsListActivity list = route("22", VideoNewsListActivity.class);
        View first = Ui.row(list, R.id.rv_video_list, 0);
        assertEquals("高架桥通车", Ui.<TextView>find(first, R.id.tv_title).getText().toString());
        // Only the first row is uncovered: its frame_shader is gone, while the second row's
        // frame_shader is visible.
        assertEquals(View.GONE, first.findViewById(R.id.frame_shader).getVisibility());
        assertEquals(View.VISIBLE, Ui.row(list, R.id.rv_video_list, 1).findViewById(R.id.frame_shader).getVisibility());

        Ui.click(first.findViewById(R.id.ll_like));
        Ui.until(() -> stored("likes", "domainId", "501"));
        // Rows are fetched again by position for each check and click, and the first row's like
        // count must read 1 after the tap.
        Ui.until(() -> "1".equals(Ui.<TextView>find(Ui.row(list, R.id.rv_video_list, 0), R.id.tv_like_num).getText().toString()));
        Ui.click(Ui.row(list, R.id.rv_video_list, 0).findViewById(R.id.ll_collect));
        Ui.until(() -> "已收藏".equals(Ui.<TextView>find(Ui.row(list, R.id.rv_video_list, 0), R.id.tv_collect).getText().toString()));
        assertTrue(stored("collects", "domainId", "501"));

        Ui.click(Ui.row(list, R.id.rv_video_list, 0).findViewById(R.id.ll_comment));
        VideoNewsDetailActivity detail = Ui.openNext(list, VideoNewsDetailActivity.class);
        // With no comments seeded, the heading shows a count of 0. Folding the comments then hides
        // the refresh layout.
        Ui.until(() -> "全部评论(0)".equals(Ui.text(detail, R.id.tv_all_comment)));
        Ui.click(detail, R.id.ll_fold_comment);
        assertEquals(View.GONE, detail.findViewById(R.id.mRefreshLayout).getVisibility());
    }

    /** Voice news item 21, playing its first voice. */
    private VoiceNewsInfoActivity voiceNews() {
        for (String voice : new String[]{"v211", "v212"}) {
            // ShadowMediaPlayer needs media info for each data source it is given, so each voice
            // URL is registered with a 90_000 ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url() + "media/" + voice + ".mp3"), new ShadowMediaPlayer.MediaInfo(90_000, 0));
        }
        VoiceNewsInfoActivity voice = route("21", VoiceNewsInfoActivity.class);
        Ui.until(() -> "早间路况".equals(Ui.text(voice, R.id.tv_voice_title)));
        return voice;
    }

    @Test
    public void aVoiceNewsItemPlaysItsVoicesInTurnAndFromItsList() {
        VoiceNewsInfoActivity voice = voiceNews();
        assertEquals("路况语音播报", Ui.text(voice, R.id.tv_title));
        Ui.click(voice, R.id.iv_voice_previous);
        // On the first voice, previous is refused with a toast. Next then moves the title to the
        // second voice.
        assertEquals("已经是第一条了", ShadowToast.getTextOfLatestToast());
        Ui.click(voice, R.id.iv_voice_next);
        assertEquals("晚间路况", Ui.text(voice, R.id.tv_voice_title));

        Ui.click(voice, R.id.iv_voice_list);
        // Choosing row 0 of the voice list dialog goes back to the first voice.
        Ui.click(NewsScreens.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_voice_list), 0));
        assertEquals("早间路况", Ui.text(voice, R.id.tv_voice_title));
    }

    @Test
    public void aVoiceNewsScreenThatWasLeftIsNoLongerToldOfTheNextVoice() {
        VoiceNewsInfoActivity voice = voiceNews();
        // Once every screen is closed, calling next on the shared audio manager must leave the
        // closed screen's title on the first voice.
        Ui.closeAll();
        MyAudioManager.get(context).next();
        assertEquals("早间路况", Ui.text(voice, R.id.tv_voice_title));
    }
}
