/*
 * Tests publishing food and travel notes. The main test opens the publish screen from the food
 * home and fills title and content. It then picks and crops a picture through
 * Ui.choosePictureAndCrop and publishes. After that it finds the note in the foodTravels table, in
 * the home list and on its detail page, where one like is recorded. The second test delivers the
 * album and crop results by hand to show that cancelling the crop leaves nothing to publish. The
 * third checks the title rule on the travel variant.
 */
package com.galmedex.tr897.activity.mainindex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.mainindex.activity.CateExplorerHomeActivity;
import com.galmedex.tr897.activity.mainindex.activity.FoodAndTravelDetailActivity;
import com.galmedex.tr897.activity.mainindex.activity.FoodTravelFabuActivity;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.TestUsers;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Food and travel notes: publishing one with a cropped picture, the food home's waterfall, a note's page. */
@RunWith(RobolectricTestRunner.class)
public class FoodTravelJobsTest extends ScreenTest {

    @Test
    public void aFoodNoteWithACroppedPictureIsPublishedListedAndLiked() throws IOException {
        Ui.signIn(server, "13800001731");
        Ui.grantStorage();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The home is opened first so the publish screen is started from it. Its list is checked
        // again after publishing.
        CateExplorerHomeActivity home = Ui.open(CateExplorerHomeActivity.class);
        Ui.click(home, R.id.iv_fabu);
        FoodTravelFabuActivity post = Ui.openNext(home, FoodTravelFabuActivity.class);
        Ui.type(post, R.id.et_title, "海鲜大排档");
        Ui.type(post, R.id.et_content, "蛤蜊很新鲜");
        Ui.click(post, R.id.ll_pic);
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_album));
        Ui.choosePictureAndCrop(post, "clam.png");
        Ui.click(post, R.id.tv_fabu);
        // The publish screen finishes on success, and only then are the toast and the first
        // foodTravels record checked. The note is saved with classId 161, the value the like check
        // below filters on.
        Ui.until(post::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject note = TestUsers.records(server, "foodTravels").get(0);
        assertEquals("海鲜大排档", note.get("title").getAsString());
        assertEquals("161", note.get("classId").getAsString());

        // Back on the home list, the new note must be row 0, and tapping it opens its detail page.
        View row = Ui.row(home, R.id.mRecyclerView, 0);
        assertEquals("海鲜大排档", Ui.<TextView>find(row, R.id.tv_content).getText().toString());
        Ui.click(row);
        FoodAndTravelDetailActivity page = Ui.openNext(home, FoodAndTravelDetailActivity.class);
        Ui.until(() -> "蛤蜊很新鲜".equals(Ui.text(page, R.id.tv_food_travel_desc)));
        Ui.click(page, R.id.ll_like);
        Ui.until(() -> "1".equals(Ui.text(page, R.id.tv_like)));
        // Exactly one like with classId 161 must exist after the single tap.
        assertEquals(1, TestUsers.records(server, "likes").stream().filter(l -> "161".equals(l.get("classId").getAsString())).count());
    }

    @Test
    public void backingOutOfTheCropAddsNoPicture() throws IOException {
        Ui.signIn(server, "13800001733");
        Ui.grantStorage();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FoodTravelFabuActivity post = Ui.open(FoodTravelFabuActivity.class);
        Ui.type(post, R.id.et_title, "海鲜大排档");
        Ui.click(post, R.id.ll_pic);
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_album));
        // The album result is faked with a small file of fixed bytes in the cache. Its path is
        // returned in the selector's EXTRA_RESULT list.
        ShadowActivity.IntentForResult album = shadowOf(post).getNextStartedActivityForResult();
        File picture = new File(post.getCacheDir(), "clam.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        ArrayList<String> picked = new ArrayList<>(List.of(picture.getPath()));
        shadowOf(post).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putExtra(MultiImageSelectorActivity.EXTRA_RESULT, picked));
        // Picking a picture starts a crop. Answering that crop with RESULT_CANCELED and no data
        // must keep no picture.
        ShadowActivity.IntentForResult crop = shadowOf(post).getNextStartedActivityForResult();
        shadowOf(post).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);

        Ui.click(post, R.id.tv_fabu);
        // With no picture or video kept, publishing stops at this toast.
        assertEquals("没有上传图片或视频！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNoteNeedsATitle() {
        Ui.signIn(server, "13800001732");
        // The typeStyle extra travel opens the travel variant of the publish screen, which needs a
        // title just the same.
        FoodTravelFabuActivity post = Ui.open(FoodTravelFabuActivity.class, new Intent(context, FoodTravelFabuActivity.class).putExtra("typeStyle", "travel"));
        Ui.type(post, R.id.et_content, "风景很好");
        Ui.click(post, R.id.tv_fabu);
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
    }
}
