/*
 * Drives RadioLiveActivity for channel 1 against the test server: picking the day's programmes,
 * switching between audio and video, comments with pictures, likes, replies, a poll, sign-up
 * through BaoMingActivity, red packets, full-screen video and big pictures. Tests open the room
 * with openChannel and select a programme with pick, which taps only when that programme is not
 * already shown. Each check is made both on screen or in a toast and in the server's records, with
 * mine narrowing a table to one phone's user. dialogRow and fields reach into dialogs and forms
 * whose views exist only after layout or are nested.
 */
package com.galmedex.tr897.activity.klive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.bigpic.BrowseBigPicActivity;
import com.galmedex.tr897.activity.klive.activity.RadioLiveActivity;
import com.galmedex.tr897.activity.klive.activity.ScreenPlayActivity;
import com.galmedex.tr897.activity.mainindex.activity.BaoMingActivity;
import com.galmedex.tr897.net.model.RedPackageModel;
import com.galmedex.tr897.support.KeyboardSimpleFragment;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.testing.Views;
import com.galmedex.tr897.widget.RedPackageInterface;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import backend.TestData;
import backend.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** A live FM channel's room: its programmes, the audio/video switch, comments, the poll, sign-up, the red packet, full-screen video and big pictures. */
@RunWith(RobolectricTestRunner.class)
public class RadioLiveJobsTest extends ScreenTest {

    private RadioLiveActivity openChannel() {
        RadioLiveActivity room = Ui.open(RadioLiveActivity.class, new Intent(context, RadioLiveActivity.class)
                .putExtra("id", "1").putExtra("title", "交通广播 FM89.7"));
        // The tests go on only once tv_state shows text.
        Ui.until(() -> Ui.text(room, R.id.tv_state).length() > 0);
        return room;
    }

    /** Picks the programme of the day from the room's list, unless it is the one shown. */
    private void pick(RadioLiveActivity room, int row, String name) {
        // The room may open on the wanted programme already; tapping is skipped then, and the wait
        // makes sure the title has changed before the caller goes on.
        if (!name.equals(Ui.text(room, R.id.tv_title))) {
            Ui.click(Ui.row(room, R.id.rv_program, row));
            Ui.until(() -> name.equals(Ui.text(room, R.id.tv_title)));
        }
    }

    @Test
    public void aProgrammeOfTheDayPlaysAndSwitchesToTheChannelsVideo() {
        RadioLiveActivity room = openChannel();
        pick(room, 1, "早高峰直播");
        pick(room, 2, "交通资讯");
        Ui.click(room, R.id.ll_switch);
        // Switched to video, the label offers audio and the player holds the channel's video
        // stream from the test server.
        assertEquals("切换到音频", Ui.text(room, R.id.tv_switch));
        assertEquals(server.url() + "media/fm897-video.m3u8", ReflectionHelpers.getField(room.findViewById(R.id.video_player), "mOriginUrl"));
        Ui.click(room, R.id.ll_switch);
        // A second tap switches back to audio.
        assertEquals("切换到视频", Ui.text(room, R.id.tv_switch));

        Ui.click(room, R.id.iv_back);
        // Leaving the room records a listen time under domain 3, the domain the comment test finds
        // for 交通资讯.
        Ui.until(() -> TestUsers.records(server, "listenTimes").stream().anyMatch(t -> "3".equals(t.get("domainId").getAsString())));
    }

    @Test
    public void aListenerCommentsWithAPictureAndLikesTheProgramme() throws Exception {
        Ui.signIn(server, "13800001601");
        // Camera permission is granted beforehand, so live_camera opens the picture choice.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RadioLiveActivity room = openChannel();
        pick(room, 2, "交通资讯");
        Ui.click(room, R.id.rl_bottom_comment);
        Ui.type(room, R.id.keyboard_edittext_input, "路况很清楚");
        Ui.click(room, R.id.live_camera);
        Ui.click(room, R.id.live_go_album);
        Ui.choosePicture(room, "road.png");
        Ui.click(room, R.id.live_sendmessage);
        // The comment counts as sent only once exactly one record is this user's.
        Ui.until(() -> mine("comments", "13800001601").size() == 1);
        JsonObject comment = mine("comments", "13800001601").get(0);
        assertEquals("路况很清楚", comment.get("content").getAsString());
        assertEquals("3", comment.get("domainId").getAsString());
        assertTrue(comment.get("picUrl").getAsString().endsWith(".png"));
        Ui.until(() -> Views.shows(room, "路况很清楚"));

        // The expected count is the shown count plus one, so 5 shown means "6" after the tap.
        String likes = String.valueOf(Integer.parseInt(Ui.text(room, R.id.tv_like)) + 1);
        Ui.click(room, R.id.tv_like);
        Ui.until(() -> likes.equals(Ui.text(room, R.id.tv_like)));
        // A single tap stores exactly one like for this user.
        assertEquals(1, mine("likes", "13800001601").size());
    }

    @Test
    public void aListenerCopiesAnothersReplyByALongPressAndThenAnswersItByATap() {
        Ui.signIn(server, "13800001605");
        JsonObject other = TestUsers.register(server, "13800001606", "");
        JsonObject comment = TestData.add(server, "comments", "domainId", 2, "classId", 8, "userId", other.get("id"),
                "userName", "李四", "userPic", "", "isVip", 0, "content", "前方拥堵吗", "mediaType", "0", "status", 1);
        TestData.add(server, "replies", "commentId", comment.get("id"), "userId", other.get("id"), "userNickName", "李四",
                "userPic", "", "content", "已经通畅", "parentLevel", 0, "parentUserId", other.get("id"), "status", 1);
        RadioLiveActivity room = openChannel();
        pick(room, 1, "早高峰直播");
        Ui.until(() -> Views.shows(room, "已经通畅"));
        // The reply is row 0 of the nested reply list inside row 0 of the comment list.
        View reply = Ui.row(Ui.row(room, R.id.rv_comment, 0), R.id.mRecyclerView_comment, 0);
        reply.performLongClick();
        // A long press copies the reply's text to the clipboard.
        assertEquals("已经通畅", room.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        Ui.click(reply);
        // the reply input opens, addressed to the reply's writer
        Ui.until(() -> Views.first(room, EditText.class) != null);
        // The hint names the reply's writer, "李四", as "回复李四:".
        assertEquals("回复李四:", String.valueOf(Views.first(room, EditText.class).getHint()));
    }

    @Test
    public void anEmojiTypedIntoAReplyIsDeletedWholeByThePanelsDelete() {
        // the reply input the room shows over a comment
        Activity screen = Ui.show(KeyboardSimpleFragment.instance()).getActivity();
        Ui.type(screen, R.id.keyboard_edittext_input, "好的[微笑]");
        EditText input = screen.findViewById(R.id.keyboard_edittext_input);
        input.setSelection(input.length()); // the cursor after what was typed
        Ui.click(screen, R.id.emoji_show);
        // Its delete removes the emoji "[微笑]" as one unit, leaving "好的".
        Ui.tapEmojiDelete(screen);
        assertEquals("好的", Ui.text(screen, R.id.keyboard_edittext_input));
    }

    @Test
    public void aListenerVotesInTheProgrammesPollOnce() {
        Ui.signIn(server, "13800001602");
        RadioLiveActivity room = openChannel();
        pick(room, 1, "早高峰直播");
        Ui.click(room, R.id.live_toupiao);
        Ui.until(() -> ShadowDialog.getLatestDialog() != null && Ui.dialogText().contains("你今天怎么出行？"));
        // The row at position 1 is stored with optionId "2".
        Ui.click(dialogRow(1));
        Ui.clickDialog("投票");
        Ui.until(() -> "投票成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", mine("votes", "13800001602").get(0).get("optionId").getAsString());
    }

    @Test
    public void aListenerSignsUpForTheProgrammesActivityWithAPhoto() throws Exception {
        Ui.signIn(server, "13800001603");
        // Storage is granted so the form's photo row can open the picture choice.
        Ui.grantStorage();
        RadioLiveActivity room = openChannel();
        pick(room, 1, "早高峰直播");
        Ui.click(room, R.id.live_baoming);
        BaoMingActivity form = Ui.openNext(room, BaoMingActivity.class);
        // The form is built once its "照片" row shows.
        Ui.until(() -> Views.shows(form, "照片"));
        List<EditText> fields = new ArrayList<>();
        // fields collects the form's inputs in view order; the first is taken for the name and the
        // second for the phone.
        fields(form.findViewById(R.id.lin_contain), fields);
        fields.get(0).setText("王五");
        fields.get(1).setText("13800001603");
        // Row 0 of the photo list opens the picture choice.
        Ui.click(Ui.row(form, R.id.mRecyclerView, 0));
        Ui.choosePicture(form, "me.png");
        Ui.click(form, R.id.btn_submit);
        Ui.until(() -> "报名成功".equals(ShadowToast.getTextOfLatestToast()));
        String sent = mine("applies", "13800001603").get(0).get("applyInfoJson").getAsString();
        // The answers reach the server as one string, applyInfoJson, holding the name and the
        // picture's path.
        assertTrue(sent, sent.contains("王五") && sent.contains(".png"));
    }

    @Test
    public void aListenerGrabsTheRunningRedPacket() {
        Ui.signIn(server, "13800001604");
        RadioLiveActivity room = openChannel();
        Ui.until(() -> room.findViewById(R.id.dl_red).getVisibility() == View.VISIBLE);
        // the packet shows on the first answer; its tap works once the second, its detail, is in
        Ui.until(() -> ReflectionHelpers.getField(room, "redInterface") != null);
        Ui.click(room, R.id.dl_red);
        Ui.until(() -> ShadowDialog.getLatestDialog() != null && Ui.dialogText().contains("抢红包"));
        Ui.clickDialog("抢红包");
        Ui.until(() -> Ui.dialogText().contains("知道了"));
        // The result names points, money or the goods, whichever the draw gave.
        assertTrue(Ui.dialogText(), Ui.dialogText().matches(".*(积分|元|车载香薰).*"));
        // One grab stores exactly one draw for this user.
        assertEquals(1, mine("draws", "13800001604").size());
    }

    @Test
    public void theProgrammesVideoPlaysFullScreenAndItsPicturesOpenBig() {
        RadioLiveActivity room = openChannel();
        pick(room, 2, "交通资讯");
        Ui.click(room, R.id.start_play);
        ScreenPlayActivity screen = Ui.openNext(room, ScreenPlayActivity.class);
        // The full-screen player gets the programme's video from the test server.
        assertEquals(server.url() + "media/p3.mp4", ReflectionHelpers.getField(screen.findViewById(R.id.videoPlayer), "mOriginUrl"));

        // Tapping the picture in row 1 opens the big pictures on it; the index shows position plus
        // one over the total, "2/3".
        Ui.click(Ui.row(room, R.id.rv_topic_multi_pic, 1).findViewById(R.id.img_wb));
        BrowseBigPicActivity pictures = Ui.openNext(room, BrowseBigPicActivity.class);
        assertEquals("2/3", Ui.text(pictures, R.id.tv_index));
        ((ViewPager) pictures.findViewById(R.id.mViewPager)).setCurrentItem(2);
        assertEquals("3/3", Ui.text(pictures, R.id.tv_index));
    }

    @Test
    public void anEmptyCommentIsRefusedAndAPollTakesOneChosenVote() {
        Ui.signIn(server, "13800001641");
        RadioLiveActivity room = openChannel();
        pick(room, 1, "早高峰直播");
        // The count is taken first, so a refusal shows as no change in it.
        int comments = TestUsers.records(server, "comments").size();
        Ui.click(room, R.id.rl_bottom_comment);
        Ui.click(room, R.id.live_sendmessage);
        // An empty input is refused with a toast and adds no comment.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(comments, TestUsers.records(server, "comments").size());

        Ui.click(room, R.id.live_toupiao);
        Ui.until(() -> Ui.dialogText().contains("你今天怎么出行？"));
        Ui.clickDialog("投票");
        // Voting without a chosen option is refused.
        assertEquals("请选择后投票!", ShadowToast.getTextOfLatestToast());
        Ui.click(dialogRow(0));
        Ui.clickDialog("投票");
        Ui.until(() -> "投票成功".equals(ShadowToast.getTextOfLatestToast()));
        Ui.click(room, R.id.live_toupiao);
        Ui.until(() -> Ui.dialogText().contains("你今天怎么出行？"));
        // Nothing is chosen this time, yet the already-voted toast shows, so that check comes
        // before the one that asks for a choice.
        Ui.clickDialog("投票");
        Ui.until(() -> "您已经投过票了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSignUpNeedsItsTextFieldsAndIsTakenOnce() {
        Ui.signIn(server, "13800001642");
        BaoMingActivity form = signUpForm();
        Ui.click(form, R.id.btn_submit);
        assertEquals("请输入文本信息，此处为必填项不能为空！", ShadowToast.getTextOfLatestToast());
        fill(form);
        // a second later, as a repeated tap within one is dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Ui.click(form, R.id.btn_submit);
        Ui.until(() -> "报名成功".equals(ShadowToast.getTextOfLatestToast()));

        // A second form for the same user and activity is refused by the server.
        BaoMingActivity again = signUpForm();
        fill(again);
        Ui.click(again, R.id.btn_submit);
        Ui.until(() -> "报名失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    private BaoMingActivity signUpForm() {
        // Opens activity 1's form and returns once lin_contain has its rows.
        BaoMingActivity form = Ui.open(BaoMingActivity.class, new Intent(context, BaoMingActivity.class).putExtra("activeId", "1"));
        Ui.until(() -> ((ViewGroup) form.findViewById(R.id.lin_contain)).getChildCount() > 0);
        return form;
    }

    /** Fills the form's text rows (its photo row may stay empty). */
    private static void fill(BaoMingActivity form) {
        List<EditText> fields = new ArrayList<>();
        fields(form.findViewById(R.id.lin_contain), fields);
        fields.get(0).setText("李四");
        fields.get(1).setText("13800001642");
    }

    @Test
    public void aPasswordPacketNeedsItsPasswordAndIsDrawnOnce() {
        Ui.signIn(server, "13800001643");
        RadioLiveActivity room = openChannel();
        RedPackageModel.RedBean packet = new Gson().fromJson(TestUsers.records(server, "redPackets").stream()
                .filter(p -> p.get("type").getAsInt() == 0).findFirst().get(), RedPackageModel.RedBean.class);
        RedPackageInterface red = new RedPackageInterface(room, packet);
        // A wrong password, "123", is refused; "897" draws 20 points; a second try with it is
        // refused as already taken part.
        grab(red, "123");
        assertTrue(Ui.dialogText(), Ui.dialogText().contains("口令错误"));
        grab(red, "897");
        assertTrue(Ui.dialogText(), Ui.dialogText().contains("20|积分"));
        grab(red, "897");
        assertTrue(Ui.dialogText(), Ui.dialogText().contains("您已参与过本次活动"));
    }

    private static void grab(RedPackageInterface red, String password) {
        red.showEnableRedPackage();
        // The dialog is used only once it holds the password input.
        Ui.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.evit_read_packet_password) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.evit_read_packet_password)).setText(password);
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_get_read_pckets), 1000);
        // Each grab ends once the result dialog, the one with iv_know, shows.
        Ui.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.iv_know) != null);
    }

    private static List<JsonObject> mine(String table, String phone) {
        JsonElement id = TestUsers.byPhone(server, phone).get("id");
        // The user's id and each userId are compared as JsonElement, so both must be stored in the
        // same JSON form, number or string.
        return TestUsers.records(server, table).stream().filter(r -> id.equals(r.get("userId"))).collect(Collectors.toList());
    }

    private static View dialogRow(int position) {
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.live_dialog_chooselist);
        // Measured exactly 1080 wide and at most 2000 high, then laid out, so the rows have view
        // holders; without layout findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Searches depth first, children in index order, so inputs come in the order they sit on
     * screen; any other view is skipped.
     */
    private static void fields(View view, List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) fields(((ViewGroup) view).getChildAt(i), found);
        }
    }
}
