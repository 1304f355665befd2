/*
 * Follows two paths from page 2 of the home page. Row 3 opens a special subject, whose first part
 * is collected and whose more link opens that part's full list. Row 5 opens a category's list,
 * whose share menu leads to a poster screen. Each hop is checked with Ui.openNext and a title or a
 * backend record.
 */
package com.galmedex.tr897.activity.mainindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.MainActivity;
import com.galmedex.tr897.activity.mainindex.activity.AllZiXunHomeActivity;
import com.galmedex.tr897.activity.mainindex.activity.SpecialSubjectActivity;
import com.galmedex.tr897.activity.mainindex.activity.SpecialSubjectOneModuleActivity;
import com.galmedex.tr897.activity.myinfo.PosterShareActivity;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;

import backend.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A special subject from the news list, its parts and a part's whole list; all news of a category and its poster. */
@RunWith(RobolectricTestRunner.class)
public class SpecialAndCategoryJobsTest extends ScreenTest {

    @Test
    public void aSpecialShowsItsPartsIsCollectedAndAPartListsAllItsNews() {
        Ui.signIn(server, "13800001404");
        MainActivity main = NewsScreens.home();
        RecyclerView column = NewsScreens.homePage(main, 2).findViewById(R.id.rv_list);
        View special = NewsScreens.row(column, 3);
        assertTrue(NewsScreens.texts(special), NewsScreens.texts(special).contains("安全出行专题"));
        Ui.click(special);
        SpecialSubjectActivity subject = Ui.openNext(main, SpecialSubjectActivity.class);
        View part = Ui.row(subject, R.id.recycler_view, 0);
        // The part's visible texts end with its name, as in "…|行车安全|", because texts appends '|'
        // after each TextView in tree order.
        assertTrue(NewsScreens.texts(part), NewsScreens.texts(part).endsWith("|行车安全|"));

        Ui.click(subject, R.id.txt_follow);
        Ui.until(() -> "已收藏".equals(Ui.text(subject, R.id.txt_follow)));
        // Collecting switches the label to 已收藏 and leaves a collects record whose classId is 18.
        assertTrue(TestUsers.records(server, "collects").stream().anyMatch(c -> c.get("classId").getAsInt() == 18));

        Ui.click(part.findViewById(R.id.root_more));
        SpecialSubjectOneModuleActivity all = Ui.openNext(subject, SpecialSubjectOneModuleActivity.class);
        assertEquals("行车安全", Ui.text(all, R.id.top_bar_title));
        // Fetching row 5 is the check that the full list holds at least six items.
        Ui.row(all, R.id.recycler_view, 5);
    }

    @Test
    public void aCategoryListsAllItsNewsAndSharesAPoster() {
        MainActivity main = NewsScreens.home();
        RecyclerView column = NewsScreens.homePage(main, 2).findViewById(R.id.rv_list);
        Ui.click(NewsScreens.row(column, 5));
        AllZiXunHomeActivity category = Ui.openNext(main, AllZiXunHomeActivity.class);
        assertEquals("交通资讯汇总", Ui.text(category, R.id.tv_title));
        Ui.row(category, R.id.mRecyclerView, 5);

        // Storage is granted before the share menu is used, since the poster path follows from it.
        Ui.grantStorage();
        Ui.click(category, R.id.iv_right);
        NewsScreens.tapInDialog("分享海报");
        // The poster screen may start after the menu tap returns, so the test waits for a started
        // activity before openNext.
        Ui.until(() -> shadowOf(category).peekNextStartedActivity() != null);
        PosterShareActivity poster = Ui.openNext(category, PosterShareActivity.class);
        assertEquals("交通", Ui.text(poster, R.id.tv_card_title));
    }
}
