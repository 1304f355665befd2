/*
 * Robolectric tests that walk the community screens against the test server inherited from
 * ScreenTest. They cover posting a question or a found item with a picture, finding it on the hub,
 * the tabs and one's own list, answering, liking, collecting and deleting it, and commenting to an
 * expert. Results are checked both on screen and in the server's records, which rows narrows to
 * one phone's entries. Tests that post sign in with distinct phone numbers, so rows for one phone
 * sees only that test's records.
 */
package com.galmedex.tr897.activity.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.community.activity.AskOfNeedYouActivity;
import com.galmedex.tr897.activity.community.activity.HelpYouAskAllActivity;
import com.galmedex.tr897.activity.community.activity.HelpYouAskDetailsActivity;
import com.galmedex.tr897.activity.community.activity.HelpYouAskListActivity;
import com.galmedex.tr897.activity.community.activity.HelpYouFindDetailsActivity;
import com.galmedex.tr897.activity.community.activity.HelpYouFindListActivity;
import com.galmedex.tr897.activity.community.activity.NeedYouActivity;
import com.galmedex.tr897.activity.community.activity.NeedYouDetailsActivity;
import com.galmedex.tr897.activity.community.activity.NeedYouLookAllActivity;
import com.galmedex.tr897.activity.main.CommunityActivity;
import com.galmedex.tr897.activity.main.CommunityFragment;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.testing.Views;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import backend.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The community: posting, the hub, questions and their answers, one's own questions, help-you-find, experts. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest extends ScreenTest {

    /**
     * Keeps the table's records whose userId has the same JSON value as the id of the user found
     * by phone; Gson compares the elements by value.
     */
    private List<JsonObject> rows(String table, String phone) {
        JsonObject user = TestUsers.byPhone(server, phone);
        return TestUsers.records(server, table).stream().filter(r -> r.get("userId").equals(user.get("id"))).collect(Collectors.toList());
    }

    /** Posts from the posting screen, with a picture; the screen finishes. */
    private void post(Intent intent, String title, String content, int tag) throws IOException {
        AskOfNeedYouActivity ask = Ui.open(AskOfNeedYouActivity.class, intent);
        Ui.type(ask, R.id.et_title, title);
        Ui.type(ask, R.id.et_content, content);
        if (tag > 0) {
            Views.clickText(ask, tag == 1 ? "招领" : "鸣谢");
        }
        // Row 0 of the picture grid starts the picking, since no picture has been chosen yet.
        Ui.click(Ui.row(ask, R.id.mRecyclerView, 0));
        Ui.choosePicture(ask, "lost.png");
        // Takes the picker's launch intent off the shadow's queue of started activities, so it is
        // not left for a later look at that queue.
        shadowOf(ask).getNextStartedActivity();
        Ui.click(ask, R.id.btn_sure);
        // Waits for the posting screen to finish, then expects the success toast.
        Ui.until(ask::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aQuestionPostedWithAPictureShowsOnTheHubAndTakesAnAnswerALikeAndACollect() throws IOException {
        Ui.signIn(server, "13800001861");
        Ui.grantStorage();
        post(new Intent(context, AskOfNeedYouActivity.class), "哪里能洗车", "附近哪家洗车店不用排队", 0);
        JsonObject question = rows("needs", "13800001861").get(0);
        // The picture was uploaded: the question's image URL points at the test server.
        assertTrue(question.get("imgUrl").getAsString().startsWith(server.url()));

        CommunityActivity hub = Ui.open(CommunityActivity.class);
        // The hub shows both the new question and the seeded expert.
        Ui.until(() -> Views.shows(hub, "附近哪家洗车店不用排队") && Views.shows(hub, "王律师"));

        NeedYouLookAllActivity all = Ui.open(NeedYouLookAllActivity.class);
        Ui.until(() -> Views.shows(all, "哪里能洗车"));
        Views.clickText(all, "哪里能洗车");
        NeedYouDetailsActivity detail = Ui.openNext(all, NeedYouDetailsActivity.class);
        Ui.until(() -> "哪里能洗车".equals(Ui.text(detail, R.id.tv_title_item)));

        Ui.type(detail, R.id.keyboard_edittext_input, "火车站旁边那家");
        Ui.click(detail, R.id.send);
        Ui.until(() -> Views.shows(detail, "火车站旁边那家"));
        Ui.click(detail.findViewById(R.id.ll_dianzan), 410);
        // The like counter reads "有用1" after a single like.
        Ui.until(() -> "有用1".equals(Ui.text(detail, R.id.tv_use)));
        Ui.click(detail.findViewById(R.id.ll_collect), 410);
        // The collect is confirmed on the server, as a collects record whose domainId is the
        // question's id.
        Ui.until(() -> TestUsers.records(server, "collects").stream().anyMatch(r -> r.get("domainId").getAsString()
                .equals(question.get("id").getAsString())));
        Ui.click(detail.findViewById(R.id.iv_right), 410);
        // Tapping share opens the bottom sheet under its tag.
        assertNotNull(detail.getSupportFragmentManager().findFragmentByTag("BottomSheetFragment"));

        // the newest tab leads with a newer question; the useful, answered and month's best tabs with this one
        post(new Intent(context, AskOfNeedYouActivity.class), "高速哪里加油", "最近的加油站在哪", 0);
        NeedYouLookAllActivity tabs = Ui.open(NeedYouLookAllActivity.class);
        // Each tab's page is created only when it is selected, so tab() is called for each index
        // before its first row is read.
        for (int tab = 0; tab < 4; tab++) {
            View first = Ui.row(tab(tabs, tab), R.id.wodesixin_view, 0);
            assertEquals(tab == 0 ? "高速哪里加油" : "哪里能洗车", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        }
    }

    @Test
    public void theHubTurnedShowsOneCommunityPage() {
        ActivityController<CommunityActivity> hub = Robolectric.buildActivity(CommunityActivity.class).setup();
        // recreate takes the activity through a configuration-change restart; exactly one
        // CommunityFragment must be present afterward, so the restored page is not joined by a
        // second one.
        hub.recreate();
        assertEquals(1, hub.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CommunityFragment).count());
        Ui.settle();
    }

    /** The page of a tab of all questions, once the tab is picked and its page is made. */
    private static View tab(NeedYouLookAllActivity all, int position) {
        ((TabLayout) all.findViewById(R.id.tablayout)).getTabAt(position).select();
        // The androidx FragmentPagerAdapter tags its pages "android:switcher:<pager
        // id>:<position>", so a tab's page is found by this tag, and the wait lasts until that
        // page has a view.
        String tag = "android:switcher:" + R.id.viewpager + ":" + position;
        Ui.until(() -> all.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return all.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    @Test
    public void myQuestionsShowTheCountsAndOneIsDeleted() throws IOException {
        Ui.signIn(server, "13800001862");
        Ui.grantStorage();
        post(new Intent(context, AskOfNeedYouActivity.class), "停车场收费吗", "机场停车场怎么收费", 0);
        NeedYouLookAllActivity all = Ui.open(NeedYouLookAllActivity.class);
        Ui.click(all, R.id.tv_right);
        NeedYouActivity mine = Ui.openNext(all, NeedYouActivity.class);
        // Both the count of one's own questions and the question itself are shown.
        Ui.until(() -> "1".equals(Ui.text(mine, R.id.tv_mytiwen_num)) && Views.shows(mine, "停车场收费吗"));

        // The deletion is confirmed on both sides: the server row is gone and the list no longer
        // shows the question.
        Ui.click(Ui.row(mine, R.id.mRecyclerView, 0).findViewById(R.id.iv_delete_item), 510);
        Ui.until(() -> rows("needs", "13800001862").isEmpty());
        Ui.until(() -> !Views.shows(mine, "停车场收费吗"));
    }

    @Test
    public void aFoundItemIsPostedListedUnderItsStatusAndCommented() throws IOException {
        Ui.signIn(server, "13800001863");
        Ui.grantStorage();
        // getCallingIntent opens the same posting screen; tag 1 picks "招领", which the server
        // stores as forumStatus 1.
        post(AskOfNeedYouActivity.getCallingIntent(context), "捡到钱包", "在公交站捡到黑色钱包", 1);
        JsonObject found = rows("losts", "13800001863").get(0);
        assertEquals(1, found.get("forumStatus").getAsInt());

        HelpYouFindListActivity list = Ui.open(HelpYouFindListActivity.class);
        // tv_tag2 picks the list filter under which the new item shows.
        Ui.click(list, R.id.tv_tag2);
        Ui.until(() -> Views.shows(list, "在公交站捡到黑色钱包"));
        Views.clickText(list, "在公交站捡到黑色钱包");
        HelpYouFindDetailsActivity detail = Ui.openNext(list, HelpYouFindDetailsActivity.class);
        Ui.until(() -> "在公交站捡到黑色钱包".equals(Ui.text(detail, R.id.tv_content)));
        Ui.type(detail, R.id.keyboard_edittext_input, "是我的，谢谢");
        Ui.click(detail, R.id.send);
        Ui.until(() -> Views.shows(detail, "是我的，谢谢"));
    }

    @Test
    public void anExpertIsFoundFromTheAskPagesAndAskedByAComment() {
        Ui.signIn(server, "13800001864");
        HelpYouAskAllActivity ask = Ui.open(HelpYouAskAllActivity.class);
        Ui.until(() -> Views.shows(ask, "法律") && Views.shows(ask, "王律师"));
        // Row 0 of the recommended list leads to the list of experts.
        Ui.click(Ui.row(ask, R.id.rv_wonderful_tuijian, 0), 410);
        HelpYouAskListActivity experts = Ui.openNext(ask, HelpYouAskListActivity.class);
        Ui.until(() -> Views.shows(experts, "王律师"));
        Views.clickText(experts, "王律师");
        HelpYouAskDetailsActivity expert = Ui.openNext(experts, HelpYouAskDetailsActivity.class);
        Ui.until(() -> Views.shows(expert, "交通法律顾问"));

        Ui.type(expert, R.id.keyboard_edittext_input, "超速罚款怎么算");
        Ui.click(expert, R.id.live_sendmessage);
        Ui.until(() -> Views.shows(expert, "超速罚款怎么算"));
        // Confirms on the server that the comment was saved under classId 39, the same class id
        // openExpert passes.
        assertTrue(rows("comments", "13800001864").stream().anyMatch(r -> r.get("classId").getAsInt() == 39));
    }

    /** The page of the seed's expert 王律师, once it shows him. */
    private HelpYouAskDetailsActivity openExpert() {
        HelpYouAskDetailsActivity expert = Ui.open(HelpYouAskDetailsActivity.class,
                new Intent(context, HelpYouAskDetailsActivity.class).putExtra("classId", "39").putExtra("domainId", "1"));
        Ui.until(() -> Views.shows(expert, "交通法律顾问"));
        return expert;
    }

    @Test
    public void anEmojiTypedIntoACommentIsDeletedWholeByThePanelsDelete() {
        HelpYouAskDetailsActivity expert = openExpert();
        EditText input = expert.findViewById(R.id.keyboard_edittext_input);
        // "[微笑]" is typed as one bracketed emoji token after plain text.
        Ui.type(expert, R.id.keyboard_edittext_input, "好的[微笑]");
        input.setSelection(input.length()); // the cursor after what was typed
        Ui.click(expert, R.id.live_emoji);
        // The panel's delete removes the token as a whole, leaving "好的" rather than dropping one
        // character.
        Ui.tapEmojiDelete(expert);
        assertEquals("好的", Ui.text(expert, R.id.keyboard_edittext_input));
    }

    @Test
    public void aSixthPictureIsAddedToFivePickedForAComment() throws IOException {
        // The camera button needs the CAMERA permission, which is granted on the application's
        // shadow.
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA);
        HelpYouAskDetailsActivity expert = openExpert();
        Ui.click(expert, R.id.live_camera);
        Ui.click(expert, R.id.live_go_album);
        Ui.choosePicture(expert, "1.png", "2.png", "3.png", "4.png", "5.png");
        assertEquals("5", Ui.text(expert, R.id.camera_selectnum));
        Ui.click(expert, R.id.live_go_album);
        // The second pick holds all six pictures, and the count shows that selection's size, 6,
        // not the sum 11.
        Ui.choosePicture(expert, "1.png", "2.png", "3.png", "4.png", "5.png", "6.png");
        assertEquals("6", Ui.text(expert, R.id.camera_selectnum));
    }

    @Test
    public void aPostWithoutTitleAndAnEmptyAnswerAreRefused() {
        Ui.signIn(server, "13800001865");
        AskOfNeedYouActivity ask = Ui.open(AskOfNeedYouActivity.class);
        Ui.type(ask, R.id.et_content, "没有标题");
        Ui.click(ask, R.id.btn_sure);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        Ui.type(ask, R.id.et_title, "有标题");
        // The title is now filled and the content emptied, so the second refusal is for the
        // missing description.
        Ui.type(ask, R.id.et_content, "");
        Ui.click(ask, R.id.btn_sure);
        assertEquals("请输入您的描述", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt left a question on the server.
        assertTrue(rows("needs", "13800001865").isEmpty());
    }
}
