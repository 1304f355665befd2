/*
 * Searches news in SearchActivity in two ways. Opened from the home page's search icon, the first
 * pager page lists the matches for one keyword and then for another. Opened directly and then
 * recreated, a search made after recreation must still fill the all tab. Lists are read through
 * NewsScreens.row and texts.
 */
package com.galmedex.tr897.activity.mainindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.MainActivity;
import com.galmedex.tr897.activity.search.SearchActivity;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Searching news from the home page's search icon: the typed keyword's matches list in the "all" tab. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest extends ScreenTest {

    @Test
    public void theTypedKeywordListsTheMatchingNews() {
        MainActivity main = NewsScreens.home();
        Ui.click(main, R.id.iv_search);
        SearchActivity search = Ui.openNext(main, SearchActivity.class);
        Ui.type(search, R.id.et_search, "雨天");
        Ui.click(search, R.id.tv_search);
        // The first pager child is the all tab. Its list is looked up once and reused for the
        // second search, which must refill it with the new keyword's match.
        View all = ((ViewPager) search.findViewById(R.id.vp_search)).getChildAt(0);
        RecyclerView list = all.findViewById(R.id.recyclerView);
        assertTrue(NewsScreens.texts(NewsScreens.row(list, 0)).contains("雨天行车安全要点"));
        // Exactly one news item matches this keyword.
        assertEquals(1, list.getAdapter().getItemCount());

        Ui.type(search, R.id.et_search, "公交");
        Ui.click(search, R.id.tv_search);
        Ui.until(() -> NewsScreens.texts(NewsScreens.row(list, 0)).contains("城市公交线路调整通知"));
    }

    @Test
    public void aSearchOnTheRecreatedScreenListsTheNewKeywordsNews() {
        ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class).setup();
        Ui.type(screen.get(), R.id.et_search, "雨天");
        Ui.click(screen.get(), R.id.tv_search);
        // Before recreation the texts of the whole pager are searched, so it does not matter which
        // tab holds the match.
        Ui.until(() -> NewsScreens.texts(screen.get().findViewById(R.id.vp_search)).contains("雨天行车安全要点"));

        screen.recreate();
        SearchActivity search = screen.get();
        Ui.type(search, R.id.et_search, "公交");
        Ui.click(search, R.id.tv_search);
        // After recreate the old views are gone. The all tab is found again by the tag that
        // FragmentPagerAdapter gives page 0: "android:switcher:", then the pager id, then ":0".
        View all = search.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_search + ":0").getView();
        RecyclerView list = all.findViewById(R.id.recyclerView);
        Ui.until(() -> NewsScreens.texts(NewsScreens.row(list, 0)).contains("城市公交线路调整通知"));
        // The activity built by the controller is taken through its end states so that it does not
        // outlive the test.
        screen.pause().stop().destroy();
    }
}
