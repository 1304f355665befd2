/*
 * Robolectric screen tests of the tip-off flow against the shared test server. Each test signs in
 * a user with its own phone number and drives the activities through Ui: typing, clicking,
 * answering pickers and waiting with until. It then checks both the screens and the records the
 * server stored. Likes and comments are matched by classId "9", which ties them to reports. Server
 * records are read through TestUsers.records, so reading can overlap the server's writes.
 */
package com.galmedex.tr897.activity.baoliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.baoliao.activity.DiscloseActivity;
import com.galmedex.tr897.activity.baoliao.activity.DiscloseDetailActivity;
import com.galmedex.tr897.activity.baoliao.activity.UploadDiscloseActivity;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import backend.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Tip-offs: submitting one, the square, the detail with its comments. */
@RunWith(RobolectricTestRunner.class)
public class DiscloseJobsTest extends ScreenTest {

    @Test
    public void aTipOffWithAPictureIsSubmittedListedAndCommented() throws IOException {
        Ui.signIn(server, "13800001701");
        Ui.grantStorage();
        UploadDiscloseActivity upload = Ui.open(UploadDiscloseActivity.class, UploadDiscloseActivity.getCallingIntent(context, "baoliao"));
        Ui.type(upload, R.id.et_content, "中山路积水严重");
        // The picture area leads to the picker, which choosePicture answers with a file whose
        // stored URL ends in water.png.
        Ui.click(upload, R.id.ll_pic);
        Ui.choosePicture(upload, "water.png");
        Ui.click(upload, R.id.tv_fabu);
        // The test waits for the screen to close before reading reports, so that get(0), the
        // newest record, is the one just published.
        Ui.until(upload::isFinishing);
        JsonObject stored = TestUsers.records(server, "reports").get(0);
        assertEquals("中山路积水严重", stored.get("content").getAsString());
        assertTrue(stored.get("picUrl").getAsString().endsWith("water.png"));

        DiscloseActivity square = Ui.open(DiscloseActivity.class);
        // Row 0 is the newest report, the one just stored.
        TextView content = Ui.row(square, R.id.mRecyclerView, 0).findViewById(R.id.tv_content_item);
        assertEquals("中山路积水严重", content.getText().toString());
        Ui.click(Ui.row(square, R.id.mRecyclerView, 0));
        DiscloseDetailActivity detail = Ui.openNext(square, DiscloseDetailActivity.class);
        // The detail fills its content after it opens, so the test waits for the text rather than
        // asserting at once.
        Ui.until(() -> "中山路积水严重".equals(Ui.text(detail, R.id.tv_content_item)));
        Ui.type(detail, R.id.keyboard_edittext_input, "已经绕行");
        Ui.click(detail, R.id.send);
        // The comment must reach the comments table tagged with classId 9, the report class.
        Ui.until(() -> TestUsers.records(server, "comments").stream().anyMatch(c -> "已经绕行".equals(c.get("content").getAsString())
                && "9".equals(c.get("classId").getAsString())));
    }

    /**
     * True while the likes table holds a record for this report's id with classId 9; the ids are
     * compared as strings.
     */
    private static boolean liked(JsonObject report) {
        return TestUsers.records(server, "likes").stream().anyMatch(l -> l.get("domainId").getAsString().equals(report.get("id").getAsString())
                && "9".equals(l.get("classId").getAsString()));
    }

    @Test
    public void theSquareLikesReportsAndDeletesOnlyOnesOwn() {
        // Signed in last, 13800001703 is the user whose own report must show the delete button.
        Ui.signIn(server, "13800001702");
        Ui.signIn(server, "13800001703");
        TestUsers.post(server, "reports", "13800001702", "content", "别人的报料", "classId", "9");
        // Posted second, so it is the newest and appears as row 0.
        JsonObject mine = TestUsers.post(server, "reports", "13800001703", "content", "我的报料", "classId", "9");
        DiscloseActivity square = Ui.open(DiscloseActivity.class);
        View own = Ui.row(square, R.id.mRecyclerView, 0);
        assertEquals(View.VISIBLE, own.findViewById(R.id.tv_delete).getVisibility());
        assertEquals(View.GONE, Ui.row(square, R.id.mRecyclerView, 1).findViewById(R.id.tv_delete).getVisibility());

        // The first click adds a like and the second takes it back; each time, the server's likes
        // and the row's count must agree.
        Ui.click(own.findViewById(R.id.layout_zan), 1010);
        Ui.until(() -> liked(mine));
        assertEquals("1", Ui.<TextView>find(own, R.id.tv_dianzan_num).getText().toString());
        Ui.click(own.findViewById(R.id.layout_zan), 1010);
        Ui.until(() -> !liked(mine));
        assertEquals("0", Ui.<TextView>find(own, R.id.tv_dianzan_num).getText().toString());

        // Reports the other user's post, row 1, through its more-menu popup. The result must be a
        // feedback record whose jumpType is tipOffDetail.
        Ui.click(Ui.row(square, R.id.mRecyclerView, 1).findViewById(R.id.iv_more_item), 1010);
        Ui.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lin_report));
        Ui.until(() -> Ui.dialogText().contains("举报成功"));
        JsonObject report = TestUsers.records(server, "feedbacks").get(0);
        assertEquals("tipOffDetail", report.get("jumpType").getAsString());

        // Deletion asks for confirmation. After the toast, mine is gone from the server and the
        // list has shifted, so the other report is now row 0.
        Ui.click(own.findViewById(R.id.tv_delete));
        Ui.clickDialog("确定");
        Ui.until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(TestUsers.records(server, "reports").contains(mine));
        assertEquals("别人的报料", Ui.<TextView>find(Ui.row(square, R.id.mRecyclerView, 0), R.id.tv_content_item).getText().toString());
    }

    @Test
    public void aLikeTakenBackAndACommentOnTheDetailReachTheSquare() {
        Ui.signIn(server, "13800001706");
        // The author posts, then a second user signs in to like and comment on that report.
        JsonObject report = TestUsers.post(server, "reports", "13800001706", "content", "南门菜场门口违停", "classId", "9");
        Ui.signIn(server, "13800001707");
        DiscloseActivity square = Ui.open(DiscloseActivity.class);
        Ui.click(Ui.row(square, R.id.mRecyclerView, 0));
        DiscloseDetailActivity detail = Ui.openNext(square, DiscloseDetailActivity.class);
        Ui.until(() -> "南门菜场门口违停".equals(Ui.text(detail, R.id.tv_content_item)));
        Ui.click(detail.findViewById(R.id.txt_zan), 1010);
        // Both the server record and the button text must change: "赞 1" after the first click and
        // "赞 0" after the second.
        Ui.until(() -> liked(report) && "赞 1".equals(Ui.text(detail, R.id.txt_zan)));
        Ui.click(detail.findViewById(R.id.txt_zan), 1010);
        Ui.until(() -> !liked(report) && "赞 0".equals(Ui.text(detail, R.id.txt_zan)));
        assertEquals("取消点赞成功", ShadowToast.getTextOfLatestToast());
        Ui.type(detail, R.id.keyboard_edittext_input, "早上八点还堵着");
        Ui.click(detail, R.id.send);
        // Once the detail shows one comment, the square still open underneath must show the like
        // back at 0 and one comment on the same row.
        Ui.until(() -> "全部评论(1)".equals(Ui.text(detail, R.id.txt_commit)));
        View row = Ui.row(square, R.id.mRecyclerView, 0);
        assertEquals("0", Ui.<TextView>find(row, R.id.tv_dianzan_num).getText().toString());
        assertEquals("1", Ui.<TextView>find(row, R.id.tv_comment_num).getText().toString());
    }

    @Test
    public void aTipOffNeedsText() {
        Ui.signIn(server, "13800001704");
        UploadDiscloseActivity upload = Ui.open(UploadDiscloseActivity.class, UploadDiscloseActivity.getCallingIntent(context, "baoliao"));
        // Whitespace-only content counts as empty: the toast appears and no blank report reaches
        // the server.
        Ui.type(upload, R.id.et_content, "   ");
        Ui.click(upload, R.id.tv_fabu);
        assertEquals("请填写发布内容", ShadowToast.getTextOfLatestToast());
        // Checks the whole table, so it also covers reports left by other tests in the class.
        assertTrue(TestUsers.records(server, "reports").stream().noneMatch(r -> r.get("content").getAsString().isBlank()));
    }

    @Test
    public void aVideoRemovedBeforePublishingLeavesATextTipOff() throws IOException {
        Ui.signIn(server, "13800001705");
        Ui.grantStorage();
        UploadDiscloseActivity upload = Ui.open(UploadDiscloseActivity.class, UploadDiscloseActivity.getCallingIntent(context, "baoliao"));
        Ui.type(upload, R.id.et_content, "隧道口车多");
        Ui.click(upload, R.id.ll_video);
        // The video button starts a picker for a result. The test answers it directly with one
        // LocalMedia whose video path in the cache directory is never created.
        ShadowActivity.IntentForResult picker = shadowOf(upload).getNextStartedActivityForResult();
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(new LocalMedia(new File(upload.getCacheDir(), "tunnel.mp4").getPath(), 1000, PictureMimeType.ofVideo(), "video/mp4"));
        shadowOf(upload).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
        // Child 2 of the first media row is clicked to remove the video. After that, publishing
        // must store the report as text only, with typeFlag "0".
        Ui.click(((ViewGroup) Ui.row(upload, R.id.mRecyclerView, 0)).getChildAt(2));
        Ui.click(upload, R.id.tv_fabu);
        Ui.until(upload::isFinishing);
        // Found by content rather than by index 0, since other tests' reports share the table.
        JsonObject stored = TestUsers.records(server, "reports").stream().filter(r -> "隧道口车多".equals(r.get("content").getAsString())).findFirst().get();
        assertEquals("0", stored.get("typeFlag").getAsString());
    }
}
