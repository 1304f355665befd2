/*
 * Drives the message centre, the chat screens, the interactive-message detail and the push popup
 * under Robolectric, with each test using its own phone number so the records it adds do not clash
 * with another test's. Screens are chained: a click or an SDK call leaves an intent on the current
 * activity's shadow, getNextStartedActivity takes it, the test checks it and then opens the target
 * screen from it. answeredComment builds the state that the interactive tab and the detail tests
 * both start from: one comment by the user and one reply to it from a second user. resolved checks
 * that an implicit intent reaches the expected screen through the manifest.
 */
package com.galmedex.tr897.activity.mymessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.webview.WebActivity;
import com.galmedex.tr897.rong_im.ConversationActivity;
import com.galmedex.tr897.rong_im.ConversationListActivity;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.testing.Views;
import com.galmedex.tr897.util.pushutil.TR897Receiver;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import backend.TestData;
import backend.TestUsers;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Private chat, the message centre's interactive and system tabs, replying in an interaction, push popups. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest extends ScreenTest {

    /** A comment of the user's that another user answered; the comment. */
    private JsonObject answeredComment(String phone) {
        Ui.signIn(server, phone);
        JsonObject me = TestUsers.byPhone(server, phone);
        // The second user's phone keeps the first ten digits and ends in 9, so a phone ending in
        // 22 gives one ending in 29. A phone passed in must not already end in 9, or both users
        // would share one number.
        JsonObject other = TestUsers.register(server, "1" + phone.substring(1, 10) + "9", "");
        JsonObject comment = TestData.add(server, "comments", "domainId", 1, "classId", 1, "userId", me.get("id"),
                "userName", me.get("nickname").getAsString(), "userPic", "", "isVip", 0, "content", "前方拥堵吗", "status", 1);
        // parentUserId and parentLevel 0 address this reply to the signed-in user's own comment,
        // which is what the interactive tab is expected to list.
        TestData.add(server, "replies", "commentId", comment.get("id"), "userId", other.get("id"), "userNickName", "李四",
                "userPic", "", "content", "已经通畅", "parentLevel", 0, "parentUserId", me.get("id"), "status", 1);
        return comment;
    }

    /** The screen the app's link opens, as the system resolves it from the manifest. */
    private Intent resolved(Intent link, Class<?> screen) {
        // resolveActivity returns null when no manifest entry matches, and the assertion message
        // is the intent itself, so a failure shows which link went nowhere.
        ResolveInfo info = context.getPackageManager().resolveActivity(link, 0);
        assertNotNull(String.valueOf(link), info);
        assertEquals(screen.getName(), info.activityInfo.name);
        // The copy keeps the link's action, data and extras but gains an explicit component, so
        // the screen can be opened with exactly what the app sent.
        return new Intent(link).setClassName(info.activityInfo.packageName, info.activityInfo.name);
    }

    @Test
    public void aPrivateChatKeepsTheTextAndTheListOpensIt() {
        Ui.signIn(server, "13800001821");
        MyMessageActivity centre = Ui.open(MyMessageActivity.class);
        // The SDK call starts its chat intent from the centre, which is why the next started
        // activity is read from the centre's shadow; the title passed here is expected in
        // tv_title.
        RongIM.getInstance().startPrivateChat(centre, "7", "张三");
        ConversationActivity chat = Ui.open(ConversationActivity.class, resolved(shadowOf(centre).getNextStartedActivity(), ConversationActivity.class));
        assertEquals("张三", Ui.text(chat, R.id.tv_title));
        Views.first(chat, EditText.class).setText("明早一起出发");
        Views.clickText(chat, "发送");
        assertTrue(Views.shows(chat, "明早一起出发"));

        Map<String, Boolean> types = new HashMap<>();
        // In RongIM's map, false for the private type lists each private conversation as its own
        // row instead of folding them into one aggregate row.
        types.put(Conversation.ConversationType.PRIVATE.getName(), false);
        RongIM.getInstance().startConversationList(chat, types);
        ConversationListActivity list = Ui.open(ConversationListActivity.class, resolved(shadowOf(chat).getNextStartedActivity(), ConversationListActivity.class));
        // The row's text is expected as the peer's title and the last sent message on two lines,
        // so it only matches once the message typed above has been stored.
        assertTrue(Views.shows(list, "张三\n明早一起出发"));
        Views.clickText(list, "明早一起出发");
        // The returned intent is not used; the check is only that tapping the row routes back to
        // the chat screen.
        resolved(shadowOf(list).getNextStartedActivity(), ConversationActivity.class);
    }

    @Test
    public void theInteractiveTabListsAReplyAndTheDetailTakesAnAnswer() {
        JsonObject comment = answeredComment("13800001822");
        // The position extra picks the tab: 1 here for the interactive tab, 2 further down for the
        // system tab.
        MyMessageActivity centre = Ui.open(MyMessageActivity.class, new Intent(context, MyMessageActivity.class).putExtra("position", 1));
        Ui.until(() -> Views.shows(centre, "已经通畅"));
        assertTrue(Views.shows(centre, "李四"));

        Views.clickText(centre, "已经通畅");
        Intent next = shadowOf(centre).getNextStartedActivity();
        // The detail screen is driven by this string extra, so the reply row must carry the id of
        // the comment it answers, not the id of the reply.
        assertEquals(comment.get("id").getAsString(), next.getStringExtra("commentId"));
        MyInteractiveMessageDetailActivity detail = Ui.open(MyInteractiveMessageDetailActivity.class, next);
        Ui.until(() -> "前方拥堵吗".equals(Ui.text(detail, R.id.tv_content_item)));
        assertTrue(Views.shows(detail, "已经通畅"));
        // txt_commit counts the replies: 1 for the reply added by answeredComment, and it must
        // reach 2 after the answer below is sent.
        assertEquals("1", Ui.text(detail, R.id.txt_commit));

        Ui.type(detail, R.id.keyboard_edittext_input, "谢谢");
        Ui.click(detail, R.id.send);
        Ui.until(() -> "2".equals(Ui.text(detail, R.id.txt_commit)));
        // Besides the count on screen, the stored reply must be tied to the same comment id,
        // compared as JSON elements.
        assertTrue(TestUsers.records(server, "replies").stream().anyMatch(r -> "谢谢".equals(r.get("content").getAsString())
                && r.get("commentId").equals(comment.get("id"))));
    }

    @Test
    public void anEmptyAnswerIsRefusedAndOnesOwnReplyAndCommentAreDeleted() {
        JsonObject comment = answeredComment("13800001823");
        MyInteractiveMessageDetailActivity detail = Ui.open(MyInteractiveMessageDetailActivity.class,
                new Intent(context, MyInteractiveMessageDetailActivity.class).putExtra("commentId", comment.get("id").getAsString()));
        // The count showing 1 marks the detail as loaded before the first tap on send, which is
        // made with an empty input and must be refused with a toast.
        Ui.until(() -> "1".equals(Ui.text(detail, R.id.txt_commit)));
        Ui.click(detail, R.id.send);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        Ui.type(detail, R.id.keyboard_edittext_input, "我自己的话");
        Ui.click(detail, R.id.send);
        Ui.until(() -> Views.shows(detail, "我自己的话"));
        RecyclerView replies = detail.findViewById(R.id.mRecyclerView);
        Views.layout(detail);
        // getChildAt only sees rows once the list has been laid out; index 1 is the second row,
        // the user's own reply after the other user's seeded one.
        Ui.click(replies.getChildAt(1).findViewById(R.id.tv_delete));
        Ui.clickDialog("确定");
        // The deleted reply has to disappear both from the server's records and from the screen.
        Ui.until(() -> TestUsers.records(server, "replies").stream().noneMatch(r -> "我自己的话".equals(r.get("content").getAsString())));
        Ui.until(() -> !Views.shows(detail, "我自己的话"));

        // tvDelete removes the comment itself: the screen finishes and the comment record is gone.
        Ui.click(detail.tvDelete);
        Ui.until(detail::isFinishing);
        assertTrue(TestUsers.records(server, "comments").stream().noneMatch(r -> r.get("id").equals(comment.get("id"))));
    }

    @Test
    public void aPushPopsUpInFrontIsKeptAsASystemMessageAndOpensItsPage() {
        Ui.signIn(server, "13800001824");
        MyMessageActivity centre = Ui.open(MyMessageActivity.class, new Intent(context, MyMessageActivity.class).putExtra("position", 2));
        // The JPush extra is a JSON object whose extras field is itself a JSON string, hence the
        // double escaping; jumpType h5 with androidH5Url makes the popup open a web page.
        String push = "{\"extras\":\"{\\\"title\\\":\\\"路况提醒\\\",\\\"body\\\":\\\"环湾路施工\\\",\\\"jumpType\\\":\\\"h5\\\","
                + "\\\"androidH5Url\\\":\\\"http://127.0.0.1/notice.html\\\"}\"}";
        // The receiver is called directly with the JPush message-received action rather than
        // through a broadcast.
        new TR897Receiver().onReceive(context, new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.EXTRA", push));
        Ui.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Ui.dialogText(), Ui.dialogText().contains("路况提醒|环湾路施工"));
        // Confirming the popup is expected to start WebActivity from the centre in front, carrying
        // the push's page in the url extra.
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialogpush_sure));
        Intent page = shadowOf(centre).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/notice.html", page.getStringExtra("url"));

        // Reopening the system tab shows the push kept as a message, rendered in a WebView through
        // loadDataWithBaseURL.
        MyMessageActivity again = Ui.open(MyMessageActivity.class, new Intent(context, MyMessageActivity.class).putExtra("position", 2));
        WebView row = Views.first(again, WebView.class);
        assertNotNull(row);
        assertTrue(shadowOf(row).getLastLoadDataWithBaseURL().data.contains("环湾路施工"));
    }
}
