package com.galmedex.tr897.activity.klive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.klive.activity.LiveVideoActivity;
import com.galmedex.tr897.activity.klive.activity.RankingListActivity;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Video live rooms: the room's reward ranking. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomJobsTest extends ScreenTest {

    @Test
    public void rankingOfAVideoRoomListsTheLargestRewardFirst() {
        LiveVideoActivity room = Ui.open(LiveVideoActivity.class,
                new Intent(context, LiveVideoActivity.class).putExtra("domainId", "1"));
        Ui.until(() -> "路况直播间".equals(Ui.text(room, R.id.tv_title)));
        Ui.click(room, R.id.iv_ranking_list);
        Intent next = shadowOf(room).getNextStartedActivity();
        assertEquals(RankingListActivity.class.getName(), next.getComponent().getClassName());

        RankingListActivity ranking = Ui.open(RankingListActivity.class, next);
        RecyclerView list = ranking.findViewById(R.id.mRecyclerView);
        Ui.until(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("听众乙", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, ranking.findViewById(R.id.tv_empty).getVisibility());
    }
}
