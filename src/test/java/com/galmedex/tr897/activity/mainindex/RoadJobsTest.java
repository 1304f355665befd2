package com.galmedex.tr897.activity.mainindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.mainindex.activity.RoadBroadcastActivity;
import com.galmedex.tr897.activity.myinfo.BottomSheetFragment;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.util.IflytekUtils.TTSUtil;
import com.google.gson.JsonObject;

import java.time.Duration;

import backend.TestRoads;
import backend.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The road-condition jobs, from the screens that show, report and delete road reports. */
@RunWith(RobolectricTestRunner.class)
public class RoadJobsTest extends ScreenTest {

    private static int rows(RoadBroadcastActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_list);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String firstText(RoadBroadcastActivity screen) {
        return ((TextView) Ui.row(screen, R.id.rv_list, 0).findViewById(R.id.tv_content_item)).getText().toString();
    }

    /** A second of the user's time: the list's animations end and the answers under way arrive. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long end = System.currentTimeMillis() + 600;
        Ui.until(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void browseSearchReadAloudAndShareRoadReports() {
        Ui.signIn(server, "13900000101");
        TestRoads.report(server, "13900000101", "香港中路", "香港中路东行拥堵", 36.06, 120.38);
        TestRoads.report(server, "13900000101", "山东路", "山东路南行缓慢", 36.08, 120.39);

        RoadBroadcastActivity screen = Ui.open(RoadBroadcastActivity.class);
        Ui.until(() -> rows(screen) >= 2);
        RecyclerView hotRoads = screen.findViewById(R.id.rv_road);
        Ui.until(() -> hotRoads.getAdapter().getItemCount() >= 2);

        settle();
        Ui.type(screen, R.id.et_search, "山东路");
        Ui.click(screen, R.id.iv_search);
        Ui.until(() -> rows(screen) == 1 && firstText(screen).equals("山东路南行缓慢"));
        settle();
        assertEquals(1, rows(screen));

        Ui.click(Ui.row(screen, R.id.rv_list, 0).findViewById(R.id.imv_tts));
        assertNotNull(TTSUtil.mTts);

        Ui.click(screen, R.id.iv_more);
        BottomSheetFragment share = (BottomSheetFragment) screen.getSupportFragmentManager().findFragmentByTag("BottomSheetFragment");
        assertEquals("实时路况", ((ShareBean) share.getArguments().getSerializable("ShareBean")).getShareTitle());
    }

    @Test
    public void deleteOwnRoadReport() {
        Ui.signIn(server, "13900000102");
        JsonObject mine = TestRoads.report(server, "13900000102", "辽阳西路", "辽阳西路施工", 36.07, 120.40);

        RoadBroadcastActivity screen = Ui.open(RoadBroadcastActivity.class, new Intent(context, RoadBroadcastActivity.class)
                .putExtra("keyword", "辽阳西路"));
        Ui.until(() -> rows(screen) == 1 && firstText(screen).equals("辽阳西路施工"));
        View delete = Ui.row(screen, R.id.rv_list, 0).findViewById(R.id.tv_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        Ui.click(delete);
        Ui.clickDialog("确定");

        Ui.until(() -> rows(screen) == 0);
        assertNull(TestUsers.records(server, "roads").stream().filter(r -> r.get("id").equals(mine.get("id"))).findFirst().orElse(null));
    }
}
