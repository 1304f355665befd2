/*
 * Exercises the audio screens end to end: the listen tab and the hot list, an album page with
 * subscribing and a purchase with points, the play page with its programme list, subscription,
 * comments and sleep timer, and a host's homepage and dynamics. Each test signs a phone in against
 * the inherited server and opens a screen through Ui. It waits with Ui.until for loads that finish
 * later, then checks either the views or the records that TestUsers reads back. Helpers build the
 * album intent, open album 1's first programme, and seed a host who is both a user and an anchor.
 * Two tests look at the main looper or at live threads to see whether a closed play page leaves
 * timer or progress work behind.
 */
package com.galmedex.tr897.activity.friendcircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.friendcircle.activity.HostAllDynamicActivity;
import com.galmedex.tr897.activity.friendcircle.activity.HostListActivity;
import com.galmedex.tr897.activity.friendcircle.activity.HostMainPageActivity;
import com.galmedex.tr897.activity.friendcircle.activity.HostVoicePageActivity;
import com.galmedex.tr897.activity.friendcircle.activity.MomentsActivity;
import com.galmedex.tr897.activity.friendcircle.activity.HostVoicePayActivity;
import com.galmedex.tr897.activity.friendcircle.fragment.IndexHostFragment;
import com.galmedex.tr897.activity.mainindex.activity.ListenListActivity;
import com.galmedex.tr897.activity.mainindex.activity.VoicePlayActivity;
import com.galmedex.tr897.activity.mainindex.fragment.VoiceListFragment;
import com.galmedex.tr897.net.model.AudioAlbum;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.testing.Views;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import backend.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Albums and hosts: the listen tab, an album's page, buying one with points, playing, a host's pages. */
@RunWith(RobolectricTestRunner.class)
public class AudioJobsTest extends ScreenTest {

    /**
     * Reads the text of a TextView inside a list row; the type argument to Ui.find picks the cast.
     */
    private static String text(View row, int id) {
        return Ui.<TextView>find(row, id).getText().toString();
    }

    /** The album page as the app's router opens it from an album row (below, through the route table). */
    private Intent albumPage(String id) {
        // Only albumId is put in, and it goes in as a string; the tests below pass "1" and "2".
        return new Intent(context, HostVoicePageActivity.class).putExtra("albumId", id);
    }

    @Test
    public void theListenTabOpensAnAlbumWhichIsSubscribed() {
        Ui.signIn(server, "13800001721");
        IndexHostFragment tab = Ui.show(new IndexHostFragment());
        android.app.Activity host = tab.getActivity();
        // The first liked row and the first hot-list row are expected to be the same seeded album.
        assertEquals("路上的故事", text(Ui.row(host, R.id.rv_like, 0), R.id.tv_name));
        Ui.click(host, R.id.tv_hot);
        ListenListActivity hot = Ui.openNext(host, ListenListActivity.class);
        assertEquals("路上的故事", text(Ui.row(hot, R.id.rv_list, 0), R.id.tv_name));

        Ui.click(Ui.row(hot, R.id.rv_list, 0));
        HostVoicePageActivity album = Ui.openNext(hot, HostVoicePageActivity.class);
        // The album page fills its header after a load, so the test waits for the title before it
        // reads the programme list.
        Ui.until(() -> "路上的故事".equals(Ui.text(album, R.id.tv_host)));
        assertEquals("第一集", text(Ui.row(album, R.id.rv_program, 0), R.id.tv_name));
        Ui.click(album, R.id.tv_subscribe);
        Ui.until(() -> "已订阅".equals(Ui.text(album, R.id.tv_subscribe)));
        // Subscribing stores a focus record keyed by jumpType "album" and the album id as the
        // string "1".
        JsonObject focus = TestUsers.records(server, "focuses").get(0);
        assertEquals("album", focus.get("jumpType").getAsString());
        assertEquals("1", focus.get("jumpId").getAsString());
    }

    @Test
    public void anAlbumIsBoughtWithPointsAndItsPageOpens() {
        Ui.signIn(server, "13800001722");
        // 50 points cover album 2's shown price of 20; tooFewPointsLeaveTheBuyBarInert adds 19 to
        // fall one point short.
        TestUsers.addPoints(server, "13800001722", 50);
        HostVoicePageActivity album = Ui.open(HostVoicePageActivity.class, albumPage("2"));
        Ui.until(() -> "20积分".equals(Ui.text(album, R.id.tv_buy_value)));
        assertEquals(View.VISIBLE, album.findViewById(R.id.rl_pay).getVisibility());
        // Before buying, play-all is refused with a toast and no player opens.
        Ui.click(album, R.id.rl_all_play);
        assertEquals("您暂时无法收听", ShadowToast.getTextOfLatestToast());
        Ui.click(album, R.id.rl_pay);
        HostVoicePayActivity pay = Ui.openNext(album, HostVoicePayActivity.class);
        Ui.until(() -> "确认并购买".equals(Ui.text(pay, R.id.tv_user_buy)));
        // The pay page shows the user's balance, here the 50 just added.
        assertEquals("50", Ui.text(pay, R.id.tv_user_coin));
        Ui.click(pay, R.id.rl_bottom_buy);
        Ui.until(pay::isFinishing);
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        // The album page that is still open hides its pay bar once the purchase succeeds, with no
        // reopen.
        assertEquals(View.GONE, album.findViewById(R.id.rl_pay).getVisibility());
        Ui.click(album, R.id.rl_all_play);
        Ui.openNext(album, VoicePlayActivity.class);
        // Exactly one purchase of album 2 must exist, so a second submission of the same buy would
        // fail this count.
        assertEquals(1, TestUsers.records(server, "purchases").stream().filter(p -> p.get("audioId").getAsInt() == 2).count());
    }

    @Test
    public void aProgrammePlaysFromItsListWithTimerSubscriptionAndComments() {
        VoicePlayActivity player = firstEpisode("13800001723");

        Ui.click(player, R.id.iv_voice_list);
        // The programme list is a dialog fragment tagged "voice", so its rows are looked up in the
        // dialog window's decor view and not in the activity.
        VoiceListFragment list = (VoiceListFragment) player.getSupportFragmentManager().findFragmentByTag("voice");
        assertEquals("第一集", text(Ui.row(list.getDialog().getWindow().getDecorView(), R.id.rv_voice_list, 0), R.id.tv_title));
        // The dialog is dismissed so that the later clicks reach the player.
        list.dismiss();


        Ui.click(player, R.id.iv_voice_subscribe);
        // The match also ties the focus record to this user's id, since records with the same
        // album and jump type can belong to other users.
        Ui.until(() -> TestUsers.records(server, "focuses").stream().anyMatch(f -> "album".equals(f.get("jumpType").getAsString())
                && "1".equals(f.get("jumpId").getAsString()) && f.get("userId").equals(TestUsers.byPhone(server, "13800001723").get("id"))));

        Ui.click(player, R.id.iv_voice_comment);
        Ui.type(player, R.id.keyboard_edittext_input, "好听");
        Ui.click(player, R.id.send);
        Ui.until(() -> TestUsers.records(server, "comments").stream().anyMatch(c -> "好听".equals(c.get("content").getAsString())));

        Ui.click(player, R.id.iv_voice_clock);
        Ui.click(player, R.id.rl_30_minute);
        // The 30-minute timer is checked at both edges: main-looper time moved on 29 minutes
        // leaves the player open, and one more minute makes it finish.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(29));
        assertEquals(false, player.isFinishing());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1));
        assertEquals(true, player.isFinishing());
    }

    @Test
    public void aCommentSentAfterAReplyIsNoReply() {
        VoicePlayActivity player = firstEpisode("13800005794");
        Ui.click(player, R.id.iv_voice_comment);
        Ui.type(player, R.id.keyboard_edittext_input, "先说一句");
        Ui.click(player, R.id.send);
        Ui.until(() -> Views.shows(player, "先说一句"));

        View row = Views.find(player, "先说一句");
        // Walks up from the comment's text view until it reaches the ancestor that holds the
        // reply-count view, which is the comment's row.
        while (row.findViewById(R.id.tv_huifu_num) == null) {
            row = (View) row.getParent();
        }
        // Clicking the reply count puts the input into reply mode for that comment.
        Ui.click(row.findViewById(R.id.tv_huifu_num));
        Ui.type(player, R.id.keyboard_edittext_input, "回一句");
        Ui.click(player, R.id.send);
        Ui.until(() -> TestUsers.records(server, "replies").stream().anyMatch(r -> "回一句".equals(r.get("content").getAsString())));
        // The input hint going back to the comment prompt marks the end of reply mode after the
        // reply is sent.
        Ui.until(() -> "评论......".equals(String.valueOf(((TextView) player.findViewById(R.id.keyboard_edittext_input)).getHint())));

        Ui.type(player, R.id.keyboard_edittext_input, "再说一句");
        Ui.click(player, R.id.send);
        // Waits for the text to land in either table, so the count below cannot pass just because
        // nothing has been stored yet.
        Ui.until(() -> TestUsers.records(server, "comments").stream().anyMatch(c -> "再说一句".equals(c.get("content").getAsString()))
                || TestUsers.records(server, "replies").stream().anyMatch(r -> "再说一句".equals(r.get("content").getAsString())));
        // No reply with this text means the message went in as a plain comment.
        assertEquals(0, TestUsers.records(server, "replies").stream().filter(r -> "再说一句".equals(r.get("content").getAsString())).count());
    }

    /** Album 1's first programme, opened from its list by the signed-in user. */
    private VoicePlayActivity firstEpisode(String phone) {
        // Signs in inside the helper, so callers only pass the phone.
        Ui.signIn(server, phone);
        HostVoicePageActivity album = Ui.open(HostVoicePageActivity.class, albumPage("1"));
        Ui.click(Ui.row(album, R.id.rv_program, 0));
        VoicePlayActivity player = Ui.openNext(album, VoicePlayActivity.class);
        // Returns only after the title shows, so callers get a loaded player.
        Ui.until(() -> "第一集".equals(Ui.text(player, R.id.tv_title)));
        return player;
    }

    /** A host who is also a user of the app, with an anchor record of the same id and one moment. */
    private JsonObject host(String phone, String name) {
        Ui.signIn(server, phone);
        JsonObject user = TestUsers.byPhone(server, phone);
        user.addProperty("nickname", name);
        JsonObject anchor = TestUsers.post(server, "anchors", phone, "userName", name, "whatIsUp", "每天陪你", "fansNumber", "0",
                "bloggerNumber", "0", "headImg", "", "viewCount", "9");
        // The anchor takes the user's id as both id and userId, so one test's follow check on the
        // anchor id and the other's on userId name the same user.
        anchor.add("id", user.get("id"));
        anchor.add("userId", user.get("id"));
        // One moment per host gives the homepage and the dynamics page a row to check.
        TestUsers.post(server, "moments", phone, "content", name + "的动态", "typeFlag", 0, "picUrls", java.util.List.of(),
                "creationDate", System.currentTimeMillis());
        return anchor;
    }

    @Test
    public void aHostsHomepageIsFollowedAndItsDynamicsShow() {
        JsonObject anchor = host("13800001724", "主持人阿明");
        Ui.signIn(server, "13800001725");
        HostListActivity hosts = Ui.open(HostListActivity.class);
        assertEquals("主持人阿明", text(Ui.row(hosts, R.id.rv_host, 0), R.id.tv_describe));
        Ui.click(Ui.row(hosts, R.id.rv_host, 0));
        HostMainPageActivity page = Ui.openNext(hosts, HostMainPageActivity.class);
        Ui.until(() -> "主持人阿明".equals(Ui.text(page, R.id.tv_host)));
        assertEquals("主持人阿明的动态", text(Ui.row(page, R.id.rv_dynamic, 0), R.id.tv_content_item));
        // The more button opens a popup window; the report entry is found in the application's
        // latest popup, and its result appears in a dialog.
        Ui.click(Ui.row(page, R.id.rv_dynamic, 0).findViewById(R.id.iv_more_item), 510);
        Ui.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lin_report));
        Ui.until(() -> Ui.dialogText().contains("举报成功"));
        Ui.click(page, R.id.tv_host_watch);
        Ui.until(() -> "已关注".equals(Ui.text(page, R.id.tv_follow)));
        // The fan count goes from the seeded "0" to "1" after the follow.
        assertEquals("1", Ui.text(page, R.id.tv_fans_num));
        // Exactly one follow of this host is expected after the follow click.
        assertEquals(1, TestUsers.records(server, "follows").stream().filter(f -> f.get("blogger").equals(anchor.get("id"))).count());
    }

    @Test
    public void aUsersDynamicsPageOpensFromTheirAvatarAndFollowsThem() {
        JsonObject anchor = host("13800001726", "路人小陈");
        Ui.signIn(server, "13800001727");
        MomentsActivity feed = Ui.open(MomentsActivity.class);
        // Row 0 of the feed is the header, so the host's moment is row 1; tapping its avatar opens
        // that author's dynamics page.
        Ui.click(Ui.row(feed, R.id.rcv_friend_home, 1).findViewById(R.id.iv_head));
        HostAllDynamicActivity dynamics = Ui.openNext(feed, HostAllDynamicActivity.class);
        // The dynamics page also keeps row 0 for a header, so the moment sits in row 1.
        assertEquals("路人小陈的动态", text(Ui.row(dynamics, R.id.recyclerView, 1), R.id.tv_content_item));
        // the header row shows at once; its follow button works once the user's own answer fills it
        Ui.until(() -> "路人小陈".equals(text(Ui.row(dynamics, R.id.recyclerView, 0), R.id.txt_name)));
        Ui.click(Ui.row(dynamics, R.id.recyclerView, 0).findViewById(R.id.layout_foloow));
        Ui.until(() -> TestUsers.records(server, "follows").stream().anyMatch(f -> f.get("blogger").equals(anchor.get("userId"))));
    }

    @Test
    public void tooFewPointsLeaveTheBuyBarInert() {
        Ui.signIn(server, "13800001728");
        TestUsers.addPoints(server, "13800001728", 19);
        // Album 2's record is read from the server and turned into an AudioAlbum with Gson, so the
        // pay page opens directly with it as the "album" extra.
        AudioAlbum album = new Gson().fromJson(TestUsers.records(server, "albums").stream()
                .filter(a -> a.get("id").getAsInt() == 2).findFirst().get(), AudioAlbum.class);
        HostVoicePayActivity pay = Ui.open(HostVoicePayActivity.class, new Intent(context, HostVoicePayActivity.class).putExtra("album", album));
        // 19 points against the price of 20 turn the buy label to its not-enough text.
        Ui.until(() -> "积分不足".equals(Ui.text(pay, R.id.tv_user_buy)));
        Ui.click(pay, R.id.rl_bottom_buy);
        // No purchase for this user shows that the buy bar ignored the click.
        assertEquals(0, TestUsers.records(server, "purchases").stream().filter(p -> p.get("userId").equals(TestUsers.byPhone(server, "13800001728").get("id"))).count());
    }

    @Test
    public void aPlayPageThatWasLeftStopsRefreshingItsProgress() {
        firstEpisode("13800005860");
        // Waits for at least one progress thread to run before closing, so that the later count of
        // zero means something.
        Ui.until(() -> progressLoops() > 0);
        Ui.closeAll();
        // Closing every screen must end every such thread.
        Ui.until(() -> progressLoops() == 0);
    }

    /** The threads that move a play page's progress bar on. */
    private static long progressLoops() {
        // Counts live threads across the whole JVM whose stack has a frame from a method named
        // with handleSeekBar.
        return Thread.getAllStackTraces().values().stream()
                .filter(stack -> java.util.Arrays.stream(stack).anyMatch(f -> f.getMethodName().contains("handleSeekBar"))).count();
    }

    @Test
    public void aSleepTimerOfAPlayPageThatWasLeftOpensNothingLater() {
        // Opened straight from an intent with programme "1" and backToAlbum set to true, not
        // through an album page.
        VoicePlayActivity player = Ui.open(VoicePlayActivity.class, new Intent(context, VoicePlayActivity.class)
                .putExtra("programId", "1").putExtra("backToAlbum", true));
        Ui.until(() -> "第一集".equals(Ui.text(player, R.id.tv_title)));
        Ui.click(player, R.id.iv_voice_clock);
        Ui.click(player, R.id.rl_30_minute);
        Ui.closeAll();
        // Runs the whole 30 minutes after the page is gone; the timer must not start any activity.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(30));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theCommentButtonOfAProgrammeThatIsGoneOpensNothing() {
        // Programme "99" is expected not to exist, so the page shows its not-found toast.
        VoicePlayActivity player = Ui.open(VoicePlayActivity.class, new Intent(context, VoicePlayActivity.class).putExtra("programId", "99"));
        Ui.until(() -> "内容不存在或已删除".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        Ui.click(player, R.id.iv_voice_comment);
        // The comment button must put no fragment into the container when the programme is gone.
        assertNull(player.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container));
    }
}
