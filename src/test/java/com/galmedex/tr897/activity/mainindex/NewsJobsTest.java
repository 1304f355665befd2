/*
 * Checks the home page's news lists under Robolectric. It covers a column's rows and its article
 * page, a sub-column switch that reloads the list, and the recommendation page's show reports and
 * not-interested feedback. One test builds the news list adapter directly to check the row layouts
 * that its item types pick.
 */
package com.galmedex.tr897.activity.mainindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.MainActivity;
import com.galmedex.tr897.activity.mainindex.activity.NewsDetailActivity;
import com.galmedex.tr897.activity.mainindex.adpter.AllZiXunListAdapter;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.google.gson.Gson;
import com.lanriren.xlib.module.bean.NewsListResult;

import java.util.List;

import backend.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Browsing the home page's news columns and recommendations, and opening an article from them. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest extends ScreenTest {

    @Test
    public void aColumnListsItsNewsNewestFirstAndOpensAnArticle() {
        MainActivity main = NewsScreens.home();
        View page = NewsScreens.homePage(main, 1);
        RecyclerView list = page.findViewById(R.id.rv_list);
        View first = NewsScreens.row(list, 0);
        // Passing the row's texts as the assertion message shows what the row held whenever the
        // check fails.
        assertTrue(NewsScreens.texts(first), NewsScreens.texts(first).contains("早高峰主干道通行情况"));
        assertTrue(NewsScreens.texts(NewsScreens.row(list, 1)).contains("周末自驾出行提示"));

        // Tapping the second entry of page 2's sub-column tabs must reload that page's rv_list
        // down to the single item checked below.
        RecyclerView subColumns = NewsScreens.homePage(main, 2).findViewById(R.id.tab_news);
        Ui.click(NewsScreens.row(subColumns, 1));
        RecyclerView roads = NewsScreens.homePage(main, 2).findViewById(R.id.rv_list);
        Ui.until(() -> roads.getAdapter().getItemCount() == 1);
        assertTrue(NewsScreens.texts(NewsScreens.row(roads, 0)).contains("今日路况早知道"));

        Ui.click(first);
        NewsDetailActivity article = Ui.openNext(main, NewsDetailActivity.class);
        Ui.until(() -> "早高峰主干道通行情况".equals(Ui.text(article, R.id.tv_newsDetail_content_title)));
    }

    @Test
    public void newsWithThePictureAboveOrBelowTheTextGetThoseRows() {
        Gson gson = new Gson();
        // The two items differ only in cellStyle and title, so the rows' different layouts must
        // follow from cellStyle.
        AllZiXunListAdapter adapter = new AllZiXunListAdapter(context, List.of(
                gson.fromJson("{\"cellStyle\":104,\"title\":\"图在上\"}", NewsListResult.ListBean.class),
                gson.fromJson("{\"cellStyle\":105,\"title\":\"图在下\"}", NewsListResult.ListBean.class)));
        RecyclerView list = new RecyclerView(context);
        for (int i = 0; i < 2; i++) {
            // Each row is created with the view type the adapter reports for its position and is
            // bound by hand, so no layout or scrolling is involved.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            assertEquals(i == 0 ? "图在上" : "图在下", ((TextView) row.itemView.findViewById(R.id.tv_itemHomeList5_title)).getText().toString());
            // Both layouts carry the same title view, but only the row for cellStyle 105 has
            // imv_itemHomeList6.
            assertEquals(i == 1, row.itemView.findViewById(R.id.imv_itemHomeList6) != null);
        }
    }

    @Test
    public void recommendationsReportWhatWasShownAndTakeNotInterested() {
        MainActivity main = NewsScreens.home();
        RecyclerView list = NewsScreens.homePage(main, 0).findViewById(R.id.rv_list);
        View first = NewsScreens.row(list, 0);
        // A small scroll lets the list report the rows it shows. The test then waits for the first
        // userActions record and checks its actions string for a show event.
        list.smoothScrollBy(0, 50);
        Ui.until(() -> !TestUsers.records(server, "userActions").isEmpty());
        assertTrue(TestUsers.records(server, "userActions").get(0).get("actions").getAsString().contains("\"event\":\"show\""));

        Ui.click(first.findViewById(R.id.iv_close));
        // The feedback toast is checked straight after the dialog choice, with no wait.
        Ui.clickDialog("不感兴趣");
        assertEquals("收到反馈，我们将为您优化推荐", ShadowToast.getTextOfLatestToast());
    }
}
