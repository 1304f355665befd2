/*
 * Covers the friend circle against the inherited server: posting, liking, reporting, commenting on
 * and deleting moments, one's own moments and comments, follow and fan lists, friends, contact
 * search, and playing a voice moment. Helpers sign users in with a nickname and build follow
 * records, which tests add to the server through TestUsers before they open a screen. In the feed
 * list row 0 is the signed-in user's header and moments begin at row 1, so most row indexes count
 * from there. Actions are mostly checked on the server records they should change, with Ui.until
 * holding on requests that finish later.
 */
package com.galmedex.tr897.activity.friendcircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.baoliao.activity.UploadDiscloseActivity;
import com.galmedex.tr897.activity.friendcircle.activity.ContactsActivity;
import com.galmedex.tr897.activity.friendcircle.activity.FollowListActivity;
import com.galmedex.tr897.activity.friendcircle.activity.FollowerListActivity;
import com.galmedex.tr897.activity.friendcircle.activity.MomentsActivity;
import com.galmedex.tr897.activity.friendcircle.activity.MyAllCommentActivity;
import com.galmedex.tr897.activity.friendcircle.activity.MyMomentsActivity;
import com.galmedex.tr897.activity.friendcircle.activity.NewThingsDetailsActivity;
import com.galmedex.tr897.activity.friendcircle.activity.SearchContactsActivity;
import com.galmedex.tr897.activity.friendcircle.fragment.IndexMomentsFragment;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.util.NewAudioPlayerManager;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import backend.TestData;
import backend.TestUsers;

import java.util.List;

import okhttp3.Dispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The friend circle: the feed, posting, a moment's detail, one's own moments and comments, follows, search. */
@RunWith(RobolectricTestRunner.class)
public class MomentsJobsTest extends ScreenTest {

    private static String text(View row, int id) {
        return Ui.<TextView>find(row, id).getText().toString();
    }

    /**
     * Builds a follow record the way these tests store it: userFans is the follower's id and
     * blogger is the followed user's id.
     */
    private static JsonObject follow(JsonObject fan, JsonObject blogger) {
        JsonObject follow = new JsonObject();
        follow.add("userFans", fan.get("id"));
        follow.add("blogger", blogger.get("id"));
        return follow;
    }

    /**
     * Signs the phone in and then sets the nickname on the returned record, so the last call of
     * this helper in a test leaves that phone signed in.
     */
    private JsonObject user(String phone, String nickname) {
        Ui.signIn(server, phone);
        JsonObject user = TestUsers.byPhone(server, phone);
        user.addProperty("nickname", nickname);
        return user;
    }

    @Test
    public void aVipPostsAMomentThenLikesAndDeletesIt() {
        // The user is signed in again after isVip is set on the record.
        user("13800001711", "小王").addProperty("isVip", 1);
        Ui.signIn(server, "13800001711");
        MomentsActivity feed = Ui.open(MomentsActivity.class);
        Ui.click(feed, R.id.iv_add);
        UploadDiscloseActivity post = Ui.openNext(feed, UploadDiscloseActivity.class);
        Ui.type(post, R.id.et_content, "今天天气不错");
        Ui.click(post, R.id.tv_fabu);
        // Posting ends by finishing the post screen; the stored moment is checked only after that.
        Ui.until(post::isFinishing);
        JsonObject moment = TestUsers.records(server, "moments").get(0);
        assertEquals("今天天气不错", moment.get("content").getAsString());

        // The new moment appears under the header, in row 1, once the feed reloads.
        Ui.until(() -> "今天天气不错".equals(text(Ui.row(feed, R.id.rcv_friend_home, 1), R.id.tv_content_item)));
        View row = Ui.row(feed, R.id.rcv_friend_home, 1);
        // The like is matched on domainId against the moment's id, both compared as strings.
        Ui.click(row.findViewById(R.id.layout_zan), 510);
        Ui.until(() -> TestUsers.records(server, "likes").stream().anyMatch(l -> l.get("domainId").getAsString().equals(moment.get("id").getAsString())));
        Ui.click(row.findViewById(R.id.tv_delete));
        Ui.clickDialog("确定");
        // Delete goes through a confirm dialog; the moment record read earlier must then be gone
        // from the records.
        Ui.until(() -> !TestUsers.records(server, "moments").contains(moment));
    }

    @Test
    public void anotherOnesMomentIsReportedAndCommentedAndTheChatsOpen() {
        // One user posts and another then signs in, so the feed shows a moment that is not the
        // viewer's own.
        user("13800001712", "老李");
        TestUsers.post(server, "moments", "13800001712", "content", "海边日落", "typeFlag", 0, "picUrls", java.util.List.of(), "creationDate", System.currentTimeMillis());
        user("13800001713", "阿强");
        MomentsActivity feed = Ui.open(MomentsActivity.class);
        View row = Ui.row(feed, R.id.rcv_friend_home, 1);
        assertEquals("海边日落", text(row, R.id.tv_content_item));
        // Delete is hidden on someone else's moment.
        assertEquals(View.GONE, row.findViewById(R.id.tv_delete).getVisibility());
        Ui.click(row.findViewById(R.id.iv_more_item), 510);
        Ui.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lin_report));
        Ui.until(() -> Ui.dialogText().contains("举报成功"));
        // A report is stored in feedbacks with jumpType "friendCircleDetail".
        assertEquals("friendCircleDetail", TestUsers.records(server, "feedbacks").get(0).get("jumpType").getAsString());

        Ui.click(Ui.row(feed, R.id.rcv_friend_home, 0).findViewById(R.id.ll_message));
        // Only that the header's message entry starts some activity is checked, not which one.
        assertNotNull(shadowOf(feed).getNextStartedActivity());

        // This row was fetched before the report, and clicking it opens the moment's detail page.
        Ui.click(row);
        NewThingsDetailsActivity detail = Ui.openNext(feed, NewThingsDetailsActivity.class);
        Ui.until(() -> "海边日落".equals(Ui.text(detail, R.id.tv_content_item)));
        Ui.type(detail, R.id.keyboard_edittext_input, "真美");
        Ui.click(detail, R.id.send);
        Ui.until(() -> TestUsers.records(server, "comments").stream().anyMatch(c -> "真美".equals(c.get("content").getAsString())));
    }

    @Test
    public void aMomentDeletedOnItsDetailPageLeavesTheFeedWithTheOtherTwo() {
        user("13800005798", "店主");
        // Three moments by the same user; their order in the feed is read from the screen and not
        // assumed.
        for (String content : new String[]{"补胎十五块一次", "今天店休一天", "新到一批雪地胎"}) {
            TestUsers.post(server, "moments", "13800005798", "content", content, "typeFlag", 0, "picUrls", List.of(), "creationDate", System.currentTimeMillis());
        }
        MomentsActivity feed = Ui.open(MomentsActivity.class);
        String first = text(Ui.row(feed, R.id.rcv_friend_home, 1), R.id.tv_content_item);
        String last = text(Ui.row(feed, R.id.rcv_friend_home, 3), R.id.tv_content_item);
        // The middle one of the three rows, index 2, is deleted from its detail page.
        Ui.click(Ui.row(feed, R.id.rcv_friend_home, 2));
        NewThingsDetailsActivity detail = Ui.openNext(feed, NewThingsDetailsActivity.class);
        Ui.until(() -> !Ui.text(detail, R.id.tv_content_item).isEmpty());
        String middle = Ui.text(detail, R.id.tv_content_item);
        Ui.click(detail, R.id.tv_delete);
        Ui.clickDialog("确定");
        Ui.until(detail::isFinishing);
        assertFalse(TestUsers.records(server, "moments").stream().anyMatch(m -> middle.equals(m.get("content").getAsString())));
        // The feed must drop exactly that row: the old row 1 stays, and the old row 3 moves up to
        // row 2.
        assertEquals(first, text(Ui.row(feed, R.id.rcv_friend_home, 1), R.id.tv_content_item));
        assertEquals(last, text(Ui.row(feed, R.id.rcv_friend_home, 2), R.id.tv_content_item));
    }

    @Test
    public void afterADeleteTheNextRowsDeleteTakesItsOwnMoment() {
        user("13800005810", "车行");
        List<String> posted = List.of("洗车八折", "周日休息", "新到机油");
        for (String content : posted) {
            TestUsers.post(server, "moments", "13800005810", "content", content, "typeFlag", 0, "picUrls", List.of(), "creationDate", System.currentTimeMillis());
        }
        MomentsActivity feed = Ui.open(MomentsActivity.class);
        RecyclerView list = feed.findViewById(R.id.rcv_friend_home);
        // Each of the two passes deletes whatever sits in row 1, leaving two and then one of the
        // three posted moments; a row still bound to a removed moment would delete the wrong
        // record or none.
        for (int left = 2; left >= 1; left--) {
            View row = Ui.row(feed, R.id.rcv_friend_home, 1);
            String shown = text(row, R.id.tv_content_item);
            // The row count is taken before the click, so the wait can key on the list shrinking
            // by one.
            int rows = list.getAdapter().getItemCount();
            Ui.click(row.findViewById(R.id.tv_delete));
            Ui.clickDialog("确定");
            Ui.until(() -> list.getAdapter().getItemCount() == rows - 1);
            assertFalse(TestUsers.records(server, "moments").stream().anyMatch(m -> shown.equals(m.get("content").getAsString())));
            // Counts only this test's moments, so other moments on the server do not change the
            // expected 2 and then 1.
            assertEquals(left, TestUsers.records(server, "moments").stream().filter(m -> posted.contains(m.get("content").getAsString())).count());
        }
    }

    @Test
    public void myMomentsAndMyCommentsListOnlyMine() {
        user("13800001714", "小周");
        TestUsers.post(server, "moments", "13800001714", "content", "我的第一条", "typeFlag", 0, "creationDate", System.currentTimeMillis());
        // A second user with their own moment, so the own-moments page has something to leave out.
        TestUsers.register(server, "13800001718", "other18");
        TestUsers.post(server, "moments", "13800001718", "content", "别人的一条", "typeFlag", 0, "creationDate", System.currentTimeMillis());
        // A comment by the signed-in user, so the comments page has a row to list.
        TestUsers.post(server, "comments", "13800001714", "content", "我的评论", "domainId", 1, "classId", 28, "flag", 1, "mediaType", "0");
        MomentsActivity feed = Ui.open(MomentsActivity.class);
        View head = Ui.row(feed, R.id.rcv_friend_home, 0);
        Ui.click(head.findViewById(R.id.ll_myinfo));
        MyMomentsActivity mine = Ui.openNext(feed, MyMomentsActivity.class);
        Ui.until(() -> "我的第一条".equals(text(Ui.row(mine, R.id.rcv_friend_home, 1), R.id.tv_content_item)));
        // Two items are expected: the header and the one own moment, without the other user's
        // moment.
        assertEquals(2, ((RecyclerView) mine.findViewById(R.id.rcv_friend_home)).getAdapter().getItemCount());
        // Two clicks toggle the like on and then off, and both states are checked on this user's
        // like records.
        Ui.click(Ui.row(mine, R.id.rcv_friend_home, 1).findViewById(R.id.layout_zan), 1010);
        Ui.until(() -> TestUsers.records(server, "likes").stream().anyMatch(l -> l.get("userId").equals(TestUsers.byPhone(server, "13800001714").get("id"))));
        Ui.click(Ui.row(mine, R.id.rcv_friend_home, 1).findViewById(R.id.layout_zan), 1010);
        Ui.until(() -> TestUsers.records(server, "likes").stream().noneMatch(l -> l.get("userId").equals(TestUsers.byPhone(server, "13800001714").get("id"))));
        Ui.click(head.findViewById(R.id.img_head));
        MyAllCommentActivity comments = Ui.openNext(feed, MyAllCommentActivity.class);
        Ui.row(comments, R.id.recy_comment, 0);
    }

    @Test
    public void myCommentsOnePictureIsTheOneShownLarge() {
        JsonObject me = user("13800001720", "小图");
        TestUsers.post(server, "comments", "13800001720", "content", "带图评论", "domainId", 1, "classId", 28, "flag", 1,
                "mediaType", "0", "picUrl", "http://pic.test/road.jpg", "userPic", "http://pic.test/head.jpg");
        MyAllCommentActivity comments = Ui.open(MyAllCommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyAllCommentActivity.class).putExtra("manId", me.get("id").getAsString()));
        Ui.click(Ui.row(comments, R.id.recy_comment, 0).findViewById(R.id.iv_big_pic_item));
        // The large-picture screen is started with the comment's single picUrl as a one-item list
        // under "tpll", and not with userPic.
        assertEquals(List.of("http://pic.test/road.jpg"), shadowOf(comments).getNextStartedActivity().getSerializableExtra("tpll"));
    }

    @Test
    public void followsFansFriendsAndSearch() {
        JsonObject fan = user("13800001715", "粉丝甲");
        JsonObject star = user("13800001716", "明星乙");
        JsonObject me = user("13800001717", "我自己");
        // fan follows me and me follows star, and me is the user signed in last.
        TestUsers.add(server, "follows", follow(fan, me));
        TestUsers.add(server, "follows", follow(me, star));
        MomentsActivity feed = Ui.open(MomentsActivity.class);
        View head = Ui.row(feed, R.id.rcv_friend_home, 0);

        Ui.click(head.findViewById(R.id.ll_care_people));
        FollowListActivity follows = Ui.openNext(feed, FollowListActivity.class);
        // star is the only user me follows, so row 0 is star's row, and its follow button removes
        // that follow.
        View starRow = Ui.row(follows, R.id.mRecyclerView, 0);
        Ui.click(starRow.findViewById(R.id.layout_attent));
        Ui.until(() -> TestUsers.records(server, "follows").stream().noneMatch(f -> f.get("blogger").equals(star.get("id"))));

        Ui.click(head.findViewById(R.id.ll_myfans));
        FollowerListActivity fans = Ui.openNext(feed, FollowerListActivity.class);
        View fanRow = Ui.row(fans, R.id.mRecyclerView, 0);
        assertEquals("粉丝甲", text(fanRow, R.id.tv_name));
        Ui.click(fanRow.findViewById(R.id.layout_attent));
        // Following a fan back adds a record with me as userFans and fan as blogger.
        Ui.until(() -> TestUsers.records(server, "follows").stream().anyMatch(f -> f.get("userFans").equals(me.get("id")) && f.get("blogger").equals(fan.get("id"))));

        Ui.click(head.findViewById(R.id.ll_friend));
        ContactsActivity friends = Ui.openNext(feed, ContactsActivity.class);
        // After the follow-back fan is a mutual follow and shows among friends in row 1; star was
        // unfollowed above.
        assertEquals("粉丝甲", text(Ui.row(friends, R.id.recy_contacts, 1), R.id.tv_name));
        Ui.click(friends, R.id.ll_search);
        SearchContactsActivity search = Ui.openNext(friends, SearchContactsActivity.class);
        Ui.type(search, R.id.et_search, "明星");
        // Focus is set both on the shadow and on the field before the search action is fired
        // through the editor.
        shadowOf(search).setCurrentFocus(search.findViewById(R.id.et_search));
        search.findViewById(R.id.et_search).requestFocus();
        search.<TextView>findViewById(R.id.et_search).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // A search on part of a nickname finds star, even though me no longer follows them.
        assertEquals("明星乙", text(Ui.row(search, R.id.recy_friends, 0), R.id.tv_name));
    }

    @Test
    public void twoFriendsOfOneNicknameBothShow() {
        // Two friends share a nickname and differ only by novelSign, so the rows are told apart by
        // signature.
        JsonObject first = user("13800005791", "同名");
        first.addProperty("novelSign", "签名甲");
        JsonObject second = user("13800005792", "同名");
        second.addProperty("novelSign", "签名乙");
        JsonObject me = user("13800005793", "我自己");
        for (JsonObject friend : new JsonObject[]{first, second}) {
            TestUsers.add(server, "follows", follow(friend, me));
            TestUsers.add(server, "follows", follow(me, friend));
        }
        ContactsActivity friends = Ui.open(ContactsActivity.class);
        Set<String> shown = new HashSet<>();
        // Collecting into a set keeps the check the same whichever of the two comes first.
        shown.add(text(Ui.row(friends, R.id.recy_contacts, 1), R.id.tv_content));
        shown.add(text(Ui.row(friends, R.id.recy_contacts, 2), R.id.tv_content));
        // Both signatures must show, so a list that collapsed users by nickname would fail here.
        assertEquals(new HashSet<>(Arrays.asList("签名甲", "签名乙")), shown);
    }

    @Test
    public void theFeedTabListsMoments() {
        user("13800001719", "小林");
        TestUsers.post(server, "moments", "13800001719", "content", "首页动态", "typeFlag", 0, "creationDate", System.currentTimeMillis());
        IndexMomentsFragment tab = Ui.show(new IndexMomentsFragment());
        // The tab fragment builds the same feed layout as the activity: the header with the user's
        // name in row 0 and the moment in row 1.
        assertEquals("首页动态", text(Ui.row(tab.requireActivity(), R.id.rcv_friend_home, 1), R.id.tv_content_item));
        assertEquals("小林", text(Ui.row(tab.requireActivity(), R.id.rcv_friend_home, 0), R.id.txt_name));
    }

    @Test
    public void aSearchNeedsAName() {
        user("13800001718", "某人");
        SearchContactsActivity search = Ui.open(SearchContactsActivity.class);
        shadowOf(search).setCurrentFocus(search.findViewById(R.id.et_search));
        // The search action fires on an empty field and must answer with a toast asking for a
        // name.
        search.<TextView>findViewById(R.id.et_search).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVoiceMomentLeftBeforeItsClipArrivesPlaysNothing() throws IOException {
        user("13800005796", "小声");
        // A tiny clip holding just the AMR header bytes is stored on the server, so the voice
        // moment has a URL to download.
        String clip = TestData.file(server, "hello.amr", "#!AMR\n".getBytes());
        // typeFlag 2 with voiceUrl and audioLength makes this a voice moment.
        TestUsers.post(server, "moments", "13800005796", "content", "听我说", "typeFlag", 2, "voiceUrl", clip, "audioLength", "3",
                "creationDate", System.currentTimeMillis());
        // Built through an ActivityController rather than Ui.open, so the test can pause, stop and
        // destroy it right after the click.
        ActivityController<MomentsActivity> screen = Robolectric.buildActivity(MomentsActivity.class).setup();
        View play = Ui.row(screen.get(), R.id.rcv_friend_home, 1).findViewById(R.id.iv_switch);
        // OkGo's OkHttp dispatcher is watched to see when the clip's download call is done.
        Dispatcher downloads = OkGo.getInstance().getOkHttpClient(-1).dispatcher();
        // the user taps play and leaves at once: the screen stops the clip before its download is in
        play.performClick();
        screen.pause().stop().destroy();
        // Waits for the download to end, then drains the main looper so any callback it posted has
        // run.
        Ui.until(() -> downloads.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The player must not be playing after the screen is gone.
        assertFalse(NewAudioPlayerManager.getInstance().getPlatState());
    }
}
