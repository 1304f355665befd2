package com.galmedex.tr897.activity.search;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Searching news: the keyword typed reaches the search route, the matching news list in the first tab. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest extends ScreenTest {

    @Test
    public void typedKeywordListsMatchingNews() {
        SearchActivity search = Ui.open(SearchActivity.class);
        Ui.type(search, R.id.et_search, "雨天");
        Ui.click(search, R.id.tv_search);
        Ui.until(() -> list(search) != null && list(search).getAdapter().getItemCount() > 0);
        assertEquals(1, list(search).getAdapter().getItemCount());
    }

    private static RecyclerView list(SearchActivity search) {
        View page = search.findViewById(R.id.vp_search);
        return page == null ? null : (RecyclerView) page.findViewById(R.id.recyclerView);
    }
}
