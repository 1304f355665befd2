/*
 * Checks the road screens' guards with the same helpers as RoadJobsTest. A hot-road tap narrows
 * the list and a blank search restores it. The delete button appears only for a report's author.
 * Each address and text check on the report form stops publishing with its own toast. The tests
 * compare list sizes, or backend record counts before and after.
 */
package com.galmedex.tr897.activity.mainindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.mainindex.activity.ReportRoadConditionActivity;
import com.galmedex.tr897.activity.mainindex.activity.RoadBroadcastActivity;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;

import java.time.Duration;

import backend.TestRoads;
import backend.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rules the road jobs rest on: filters, who may delete, what a report must hold. */
@RunWith(RobolectricTestRunner.class)
public class RoadRulesTest extends ScreenTest {

    private static int rows(RoadBroadcastActivity screen) {
        return RoadJobsTest.rows(screen);
    }

    private static String content(RoadBroadcastActivity screen, int position) {
        return ((TextView) Ui.row(screen, R.id.rv_list, position).findViewById(R.id.tv_content_item)).getText().toString();
    }

    @Test
    public void aHotRoadFiltersTheListAndABlankSearchClearsTheFilter() {
        Ui.signIn(server, "13900000111");
        TestRoads.report(server, "13900000111", "福州南路", "福州南路北行缓慢", 36.07, 120.41);
        TestRoads.report(server, "13900000111", "福州南路", "福州南路南行拥堵", 36.07, 120.41);
        RoadBroadcastActivity screen = Ui.open(RoadBroadcastActivity.class);
        RecyclerView hotRoads = screen.findViewById(R.id.rv_road);
        Ui.until(() -> hotRoads.getAdapter().getItemCount() > 0);
        int all = TestUsers.records(server, "roads").size();
        // The unfiltered list shows at most 10 rows. With 14 stored roads the test waits for 10,
        // and with 3 it waits for 3.
        Ui.until(() -> rows(screen) == Math.min(all, 10));
        RoadJobsTest.settle();

        int position = 0;
        // Scans the hot-road strip for the first row named 福州南路. The loop has no bound and relies
        // on that name being listed.
        while (!"福州南路".contentEquals(((TextView) Ui.row(screen, R.id.rv_road, position).findViewById(R.id.tv_name)).getText())) {
            position++;
        }
        Ui.click(Ui.row(screen, R.id.rv_road, position), 600);
        // After the tap the list must hold exactly the two reports seeded for this road, and the
        // first must start with its name.
        Ui.until(() -> rows(screen) == 2);
        RoadJobsTest.settle();
        assertEquals(2, rows(screen));
        assertTrue(content(screen, 0).startsWith("福州南路"));

        // A search of only spaces counts as blank and must bring back the full, unfiltered first
        // page.
        Ui.type(screen, R.id.et_search, "  ");
        Ui.click(screen, R.id.iv_search);
        Ui.until(() -> rows(screen) == Math.min(all, 10));
    }

    @Test
    public void onlyTheAuthorSeesDeleteOnAReport() {
        // The author is registered without signing in, and a different user then signs in. The
        // listed report is therefore someone else's, and its delete button stays gone.
        TestUsers.register(server, "13900000112", "");
        TestRoads.report(server, "13900000112", "南京路", "南京路信号灯故障", 36.08, 120.42);
        Ui.signIn(server, "13900000113");
        RoadBroadcastActivity screen = Ui.open(RoadBroadcastActivity.class, new Intent(context, RoadBroadcastActivity.class)
                .putExtra("keyword", "南京路"));
        Ui.until(() -> rows(screen) == 1 && content(screen, 0).equals("南京路信号灯故障"));
        assertEquals(View.GONE, Ui.row(screen, R.id.rv_list, 0).findViewById(R.id.tv_delete).getVisibility());
    }

    @Test
    public void aReportNeedsAnAddressAndAText() {
        Ui.signIn(server, "13900000114");
        ReportRoadConditionActivity screen = Ui.open(ReportRoadConditionActivity.class);
        GridView types = screen.findViewById(R.id.grid_view);
        Ui.until(() -> types.getAdapter() != null && types.getAdapter().getCount() > 0);
        // A type is picked first so that the type check does not stop publishing before the
        // address and text checks under test.
        types.performItemClick(types, 0, 0);
        int before = TestUsers.records(server, "roads").size();
        // Each case is address, text and expected toast. The cases are an empty address, a
        // 56-character address, an empty text and a 101-character text.
        String[][] cases = {
                {"", "车多", screen.getString(R.string.please_input_address)},
                {"一条名字长得超过五十个字的路一条名字长得超过五十个字的路一条名字长得超过五十个字的路一条名字长得超过五十个字的路", "车多",
                        screen.getString(R.string.illegal_address_info)},
                {"宁夏路", "", screen.getString(R.string.please_input_road_condition_detail)},
                {"宁夏路", new String(new char[101]).replace('\0', '堵'), screen.getString(R.string.road_condition_number_of_words_output)},
        };
        for (String[] c : cases) {
            Ui.type(screen, R.id.et_address, c[0]);
            Ui.type(screen, R.id.et_beizhu, c[1]);
            // Lets 1.1 seconds of queued main-looper work run before each publish tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            Ui.click(screen, R.id.btn_fabu);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // No case may store a road, so the count after all four equals the count before.
        assertEquals(before, TestUsers.records(server, "roads").size());
    }
}
