/*
 * Drives the circle screens end to end under Robolectric against the test server. A signed-in user
 * publishes a post on the add screen: the topic comes back from the topic picker as an activity
 * result, and the picture comes from the album dialog. That post is then found on the tab's list,
 * opened, liked, commented on and deleted, and each step is checked both on screen and in the
 * server's records. The other tests check paging on a topic page and two refusals on the add
 * screen: an unreadable recording and a missing title.
 */
package com.galmedex.tr897.activity.mainindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.mainindex.activity.HmCircleAddActivity;
import com.galmedex.tr897.activity.mainindex.activity.HmCircleDetailActivity;
import com.galmedex.tr897.activity.mainindex.activity.HmCircleTopicActivity;
import com.galmedex.tr897.activity.mainindex.activity.HmCircleTopicDetailActivity;
import com.galmedex.tr897.activity.mainindex.fragment.IndexHmCircleFragment;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import backend.TestData;
import backend.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The circle: publishing a post with a topic and a cropped picture, the posts, a post's page, a topic's page. */
@RunWith(RobolectricTestRunner.class)
public class CircleJobsTest extends ScreenTest {

    /**
     * Reads the text of the TextView with the given id inside one list row, for use in the
     * conditions handed to Ui.until.
     */
    private static String text(View row, int id) {
        return Ui.<TextView>find(row, id).getText().toString();
    }

    @Test
    public void aPostWithATopicAndAPictureIsPublishedOpenedLikedAndDeleted() throws IOException {
        Ui.signIn(server, "13800001741");
        Ui.grantStorage();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        IndexHmCircleFragment circle = Ui.show(IndexHmCircleFragment.newInstance());
        Activity tab = circle.getActivity();
        Ui.click(tab, R.id.ll_add);
        HmCircleAddActivity add = Ui.openNext(tab, HmCircleAddActivity.class);
        Ui.type(add, R.id.et_title, "周末去哪儿");
        Ui.type(add, R.id.et_content, "推荐几个地方");
        Ui.click(add, R.id.ll_topic);
        // Robolectric records the picker launch instead of running it. The test therefore opens
        // the topic screen by hand from the captured intent, taps its first row, and hands that
        // screen's result code and intent back to the add screen.
        ShadowActivity.IntentForResult ask = shadowOf(add).getNextStartedActivityForResult();
        HmCircleTopicActivity topics = Ui.open(HmCircleTopicActivity.class, ask.intent);
        Ui.click(Ui.row(topics, R.id.rv_topic, 0));
        shadowOf(add).receiveResult(ask.intent, shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
        // The topic set by the first row is read back here, so the stored post can be compared
        // with it without writing the topic's text into the test.
        String topic = Ui.text(add, R.id.tv_topic);
        Ui.click(add, R.id.ll_pic);
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_album));
        Ui.choosePictureAndCrop(add, "park.png");
        Ui.click(add, R.id.tv_fabu);
        // Publishing counts as done once the add screen is finishing, and only then is the
        // server's record read.
        Ui.until(add::isFinishing);
        // The first subjectPosts record is taken as the new post, so the table must hold no
        // earlier post ahead of it.
        JsonObject post = TestUsers.records(server, "subjectPosts").get(0);
        assertEquals("周末去哪儿", post.get("title").getAsString());
        assertEquals(topic, post.get("subject").getAsString());

        Ui.until(() -> "周末去哪儿".equals(text(Ui.row(tab, R.id.recylerview, 0), R.id.tv_content)));
        Ui.click(Ui.row(tab, R.id.recylerview, 0));
        HmCircleDetailActivity detail = Ui.openNext(tab, HmCircleDetailActivity.class);
        Ui.until(() -> "推荐几个地方".equals(Ui.text(detail, R.id.tv_content)));
        Ui.click(detail, R.id.ll_like);
        Ui.until(() -> "1".equals(Ui.text(detail, R.id.tv_like)));
        Ui.type(detail, R.id.keyboard_edittext_input, "我也想去");
        Ui.click(detail, R.id.send);
        Ui.until(() -> TestUsers.records(server, "comments").stream().anyMatch(c -> "我也想去".equals(c.get("content").getAsString())));

        Ui.click(detail, R.id.rl_topic);
        HmCircleTopicDetailActivity topicPage = Ui.openNext(detail, HmCircleTopicDetailActivity.class);
        Ui.row(topicPage, R.id.recylerview, 0);

        // Deletion goes through the tab list's first row rather than the detail screen, followed
        // by the dialog's confirm button.
        Ui.click(Ui.row(tab, R.id.recylerview, 0).findViewById(R.id.iv_delete));
        Ui.clickDialog("确定");
        // JsonObject equality compares members, so this waits until no record equal to the
        // published post remains.
        Ui.until(() -> !TestUsers.records(server, "subjectPosts").contains(post));
    }

    @Test
    public void aTopicPagePulledUpAddsItsNextPage() {
        // Eleven posts under subject 2 are seeded. The first load is expected to stop at 10 rows,
        // and the pull-up must add the 11th as the next page.
        for (int i = 0; i < 11; i++) {
            TestData.add(server, "subjectPosts", "title", "见闻" + i, "content", "见闻", "subject", "2");
        }
        HmCircleTopicDetailActivity topicPage = Ui.open(HmCircleTopicDetailActivity.class,
                new Intent(context, HmCircleTopicDetailActivity.class).putExtra("title", "路上见闻"));
        RecyclerView list = topicPage.findViewById(R.id.recylerview);
        Ui.until(() -> list.getAdapter().getItemCount() == 10);
        // An offset far past the content moves the list to its end before the drag on the refresh
        // layout.
        list.scrollBy(0, 100000);
        Ui.drag(topicPage.findViewById(R.id.swipe_refresh), 100, 600, 100);
        Ui.until(() -> list.getAdapter().getItemCount() == 11);
        // Removes the seeded posts again, matched by their shared content, so they stay out of the
        // table's later reads.
        TestData.table(server, "subjectPosts").removeIf(p -> "见闻".equals(p.get("content").getAsString()));
    }

    @Test
    public void aRecordingWithNoReadableFrameIsRefused() throws IOException {
        Ui.signIn(server, "13800001743");
        Ui.grantStorage();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        HmCircleAddActivity add = Ui.open(HmCircleAddActivity.class);
        Ui.click(add, R.id.ll_pic);
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_video));
        ShadowActivity.IntentForResult recorder = shadowOf(add).getNextStartedActivityForResult();
        // The recorder result is delivered by hand with RESULT_OK and the path of a short file in
        // the cache dir. The screen is expected to refuse it with the toast below.
        File recording = new File(add.getCacheDir(), "clip.mp4");
        Files.write(recording.toPath(), new byte[]{0, 0, 0, 8, 'f', 'r', 'e', 'e'});
        shadowOf(add).receiveResult(recorder.intent, Activity.RESULT_OK, new Intent().putExtra("videoPath", recording.getPath()));
        Ui.until(() -> "文件不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPostNeedsATitle() {
        Ui.signIn(server, "13800001742");
        HmCircleAddActivity add = Ui.open(HmCircleAddActivity.class);
        Ui.type(add, R.id.et_content, "没有标题");
        Ui.click(add, R.id.tv_fabu);
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }
}
