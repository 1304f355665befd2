/*
 * Exercises the road-condition screens under Robolectric against the test server, seeding reports
 * with TestRoads and checking both the screens and the server's roads table. On the broadcast
 * screen, reports are searched, read aloud, shared and deleted by their owner. The detail screen,
 * reached from a card jump, lists the reports within 5 km. The report form publishes with a type,
 * text, a photo or a removed video, and it refuses a report that has no type. Other tests drive
 * the nearby-roads adapter, the broadcast fragment across a recreate, and a search after loading
 * more. Timing relies on settle, which combines Robolectric's looper clock with real waiting.
 */
package com.galmedex.tr897.activity.mainindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.mainindex.activity.ReportRoadConditionActivity;
import com.galmedex.tr897.activity.mainindex.activity.RoadBroadcastActivity;
import com.galmedex.tr897.activity.mainindex.activity.RoadConditions5kmActivity;
import com.galmedex.tr897.activity.mainindex.adpter.RecentRoad5KmListAdapter;
import com.galmedex.tr897.activity.mainindex.fragment.RoadBroadcastFragment;
import com.galmedex.tr897.activity.myinfo.BottomSheetFragment;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.data.road.bean.RoadList5Km;
import com.galmedex.tr897.net.IntentUtil;
import com.galmedex.tr897.net.model.RHJumpBean;
import com.galmedex.tr897.testing.FragmentHost;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.util.IflytekUtils.TTSUtil;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.TestRoads;
import backend.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The road-condition jobs, from the screens that show, report and delete road reports. */
@RunWith(RobolectricTestRunner.class)
public class RoadJobsTest extends ScreenTest {

    /**
     * Counts the rows of rv_list and gives 0 while no adapter is set, so Ui.until conditions can
     * run before the list exists.
     */
    static int rows(RoadBroadcastActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_list);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String firstText(RoadBroadcastActivity screen) {
        return ((TextView) Ui.row(screen, R.id.rv_list, 0).findViewById(R.id.tv_content_item)).getText().toString();
    }

    /** A second of the user's time: the list's animations end and the answers under way arrive. */
    static void settle() {
        // Robolectric's main looper runs posted work only as its clock moves. Idling for one
        // second runs whatever falls due in that time, such as the list's animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The looper clock does not cover work on other threads, so about 600 ms of wall time is
        // then let pass through Ui.until with a deadline condition.
        long end = System.currentTimeMillis() + 600;
        Ui.until(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void browseSearchReadAloudAndShareRoadReports() {
        Ui.signIn(server, "13900000101");
        TestRoads.report(server, "13900000101", "香港中路", "香港中路东行拥堵", 36.06, 120.38);
        TestRoads.report(server, "13900000101", "山东路", "山东路南行缓慢", 36.08, 120.39);

        RoadBroadcastActivity screen = Ui.open(RoadBroadcastActivity.class);
        // Both seeded reports must reach the list, and the hot-roads list must fill too, before
        // the search starts.
        Ui.until(() -> rows(screen) >= 2);
        RecyclerView hotRoads = screen.findViewById(R.id.rv_road);
        Ui.until(() -> hotRoads.getAdapter().getItemCount() >= 2);

        settle();
        Ui.type(screen, R.id.et_search, "山东路");
        Ui.click(screen, R.id.iv_search);
        Ui.until(() -> rows(screen) == 1 && firstText(screen).equals("山东路南行缓慢"));
        // Settling again and recounting checks that no later answer for the full list replaces the
        // filtered one.
        settle();
        assertEquals(1, rows(screen));

        Ui.click(Ui.row(screen, R.id.rv_list, 0).findViewById(R.id.imv_tts));
        assertNotNull(TTSUtil.mTts);

        Ui.click(screen, R.id.iv_more);
        // The share sheet is looked up by the tag it is added under, and its ShareBean argument
        // carries the title.
        BottomSheetFragment share = (BottomSheetFragment) screen.getSupportFragmentManager().findFragmentByTag("BottomSheetFragment");
        assertEquals("实时路况", ((ShareBean) share.getArguments().getSerializable("ShareBean")).getShareTitle());
    }

    @Test
    public void nearbyRoadsHiddenAndShownAgainAreListed() {
        // The adapter is tested on its own, in a RecyclerView built by hand and set as the host's
        // content so that it gets laid out.
        FragmentHost host = Ui.open(FragmentHost.class);
        RecyclerView list = new RecyclerView(host);
        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(host));
        RecentRoad5KmListAdapter adapter = new RecentRoad5KmListAdapter();
        list.setAdapter(adapter);
        host.setContentView(list);
        RoadList5Km.RoadsInfo road = new RoadList5Km.RoadsInfo();
        road.roadIntroduce = "山东路南行缓慢";
        // The same road object given twice still makes two rows. After the list is hidden and
        // shown again, both rows must be laid out as children.
        adapter.setData(List.of(road, road));
        settle();
        adapter.hideList();
        settle();
        adapter.showList();
        settle();
        assertEquals(2, list.getChildCount());
    }

    @Test
    public void theRoadPageIsShownAgainOnItsRecreatedScreen() {
        ActivityController<FragmentHost> screen = Robolectric.buildActivity(FragmentHost.class).setup();
        // commitNow adds the fragment at once, so it exists before recreate rebuilds the activity
        // and the fragment manager restores it.
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, RoadBroadcastFragment.newInstance()).commitNow();
        screen.recreate();
        // The test passes when the restored fragment becomes visible and the lifecycle can be
        // taken down to destroy without an exception.
        Ui.until(() -> screen.get().getSupportFragmentManager().findFragmentById(android.R.id.content).isVisible());
        Ui.settle();
        screen.pause().stop().destroy();
    }

    @Test
    public void deleteOwnRoadReport() {
        Ui.signIn(server, "13900000102");
        JsonObject mine = TestRoads.report(server, "13900000102", "辽阳西路", "辽阳西路施工", 36.07, 120.40);

        // The keyword extra narrows the list to the one seeded report.
        RoadBroadcastActivity screen = Ui.open(RoadBroadcastActivity.class, new Intent(context, RoadBroadcastActivity.class)
                .putExtra("keyword", "辽阳西路"));
        Ui.until(() -> rows(screen) == 1 && firstText(screen).equals("辽阳西路施工"));
        View delete = Ui.row(screen, R.id.rv_list, 0).findViewById(R.id.tv_delete);
        // The delete button must be visible because the report was made by the signed-in number.
        assertEquals(View.VISIBLE, delete.getVisibility());
        Ui.click(delete);
        Ui.clickDialog("确定");

        Ui.until(() -> rows(screen) == 0);
        // The record is looked up by the id the server gave at seeding, so other reports in the
        // table do not affect the check.
        assertNull(TestUsers.records(server, "roads").stream().filter(r -> r.get("id").equals(mine.get("id"))).findFirst().orElse(null));
    }

    @Test
    public void roadDetailShowsTheReportTheOnesWithin5kmAndAnAd() {
        Ui.signIn(server, "13900000103");
        // The second report is 0.01° further in both latitude and longitude: about 1.1 km north
        // and 0.9 km east here, roughly 1.4 km in all, so it is within 5 km. The third is about
        // 0.8° further north, close to 90 km away, and outside.
        JsonObject here = TestRoads.report(server, "13900000103", "延安三路", "延安三路事故占道", 36.2000, 120.5000);
        TestRoads.report(server, "13900000103", "延安二路", "延安二路车多", 36.2100, 120.5100);
        TestRoads.report(server, "13900000103", "远郊公路", "远郊公路积水", 37.0000, 121.0000);
        // A card with jumpType roadDetail and the first report's id as jumpId is passed to
        // rhCardJump, which must start the 5 km detail screen from the broadcast screen.
        RHJumpBean card = new RHJumpBean();
        card.jumpType = "roadDetail";
        card.jumpId = here.get("id").getAsString();
        RoadBroadcastActivity from = Ui.open(RoadBroadcastActivity.class);
        IntentUtil.rhCardJump(from, card);

        RoadConditions5kmActivity detail = Ui.openNext(from, RoadConditions5kmActivity.class);
        Ui.until(() -> Ui.text(detail, R.id.tv_content_item).equals("延安三路事故占道"));
        // The count text asserts two, while the list below asserts a single row holding the nearby
        // report. The far report appears in neither.
        Ui.until(() -> Ui.text(detail, R.id.tv_total_road_condition_counts).equals("(2条)"));
        assertEquals("延安二路车多", ((TextView) Ui.row(detail, R.id.recycler_view, 0).findViewById(R.id.tv_content_item)).getText().toString());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        Ui.until(() -> detail.findViewById(R.id.fl_ad).getVisibility() == View.VISIBLE);
    }

    @Test
    public void reportRoadConditionWithTypeTextAndPhoto() throws Exception {
        // accidentReport leaves the form with the type at grid position 1 picked. The stored
        // className asserted below is what ties that position to the accident class.
        ReportRoadConditionActivity screen = accidentReport("13900000104", "东海西路两车剐蹭");
        Ui.click(screen, R.id.iv_upload_pic);
        Ui.choosePicture(screen, "road.png");
        Ui.click(screen, R.id.btn_fabu);

        Ui.until(() -> screen.getString(R.string.commit_road_condition_success).equals(ShadowToast.getTextOfLatestToast()));
        // The first roads record is read as the new report, and a non-empty imageUrl shows that
        // the photo was stored with it.
        JsonObject road = TestUsers.records(server, "roads").get(0);
        assertEquals("东海西路两车剐蹭", road.get("roadIntroduce").getAsString());
        assertEquals("事故", road.get("className").getAsString());
        assertFalse(road.get("imageUrl").getAsString().isEmpty());
    }

    @Test
    public void aVideoDeletedBeforePublishingIsNotReported() throws Exception {
        ReportRoadConditionActivity screen = accidentReport("13900000105", "东海西路拥堵");
        Ui.click(screen, R.id.iv_upload_video);
        // The video picker is not run. Its result is sent back with RESULT_OK and a one-item
        // selection list that points to a short file in the cache dir.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        File video = new File(screen.getCacheDir(), "jam.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ArrayList<LocalMedia> chosen = new ArrayList<>(List.of(new LocalMedia(video.getPath(), 3000, PictureMimeType.ofVideo(), "video/mp4")));
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
        // the grid cell's third child is its delete badge
        Ui.click(((ViewGroup) Ui.row(screen, R.id.mRecyclerView, 0)).getChildAt(2));
        // The video's cell is deleted before publishing, so the stored report must carry an empty
        // videoUrl.
        Ui.click(screen, R.id.btn_fabu);

        Ui.until(() -> screen.getString(R.string.commit_road_condition_success).equals(ShadowToast.getTextOfLatestToast()));
        JsonObject road = TestUsers.records(server, "roads").get(0);
        assertEquals("东海西路拥堵", road.get("roadIntroduce").getAsString());
        assertEquals("", road.get("videoUrl").getAsString());
    }

    /** A signed-in user's report form with storage granted, the accident type picked and the address and remark typed. */
    private ReportRoadConditionActivity accidentReport(String phone, String remark) {
        Ui.signIn(server, phone);
        Ui.grantStorage();
        ReportRoadConditionActivity screen = Ui.open(ReportRoadConditionActivity.class);
        GridView types = screen.findViewById(R.id.grid_view);
        // The type grid fills asynchronously, so the test waits for its four entries before
        // clicking one.
        Ui.until(() -> types.getAdapter() != null && types.getAdapter().getCount() == 4);
        // performItemClick with position 1 and id 1 picks the grid's second entry.
        types.performItemClick(types, 1, 1);
        Ui.type(screen, R.id.et_address, "东海西路");
        Ui.type(screen, R.id.et_beizhu, remark);
        return screen;
    }

    @Test
    public void aReportNeedsItsTypeFirst() {
        Ui.signIn(server, "13900000104");
        ReportRoadConditionActivity screen = Ui.open(ReportRoadConditionActivity.class);
        Ui.type(screen, R.id.et_address, "东海西路");
        Ui.type(screen, R.id.et_beizhu, "东海西路两车剐蹭");
        // The roads count is taken before the tap, so the refusal can be shown to leave the table
        // unchanged.
        int before = TestUsers.records(server, "roads").size();
        Ui.click(screen, R.id.btn_fabu);
        assertEquals(screen.getString(R.string.please_select_road_class), ShadowToast.getTextOfLatestToast());
        assertEquals(before, TestUsers.records(server, "roads").size());
    }

    @Test
    public void aSearchAfterLoadingMoreShowsTheFirstFilteredPage() {
        Ui.signIn(server, "13800005880");
        // Ten reports on one road plus one on another make 11. The first page is expected to show
        // 10, and onLoadMore must bring the count above 10. A search for the other road must then
        // reset the list to its single match rather than add it to the loaded pages.
        for (int i = 0; i < 10; i++) {
            TestRoads.report(server, "13800005880", "宁夏路", "宁夏路车多", 36.07, 120.41);
        }
        TestRoads.report(server, "13800005880", "台东一路", "台东一路积水", 36.08, 120.35);
        RoadBroadcastFragment page = Ui.show(RoadBroadcastFragment.newInstance());
        Activity screen = page.getActivity();
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        Ui.until(() -> list.getAdapter().getItemCount() == 10);
        // onLoadMore is called directly on the fragment rather than triggered through a scroll.
        page.onLoadMore();
        Ui.until(() -> list.getAdapter().getItemCount() > 10);
        Ui.settle();

        Ui.type(screen, R.id.edit_select, "台东一路");
        Ui.click(screen, R.id.lin_select);
        Ui.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("台东一路积水", ((TextView) Ui.row(screen, R.id.mRecyclerView, 0).findViewById(R.id.tv_content_item)).getText().toString());
    }
}
