/*
 * Checks the food explorer list against the backend's foods seed. The list fragment is hosted on
 * its own, and rows are tapped to confirm which screen each kind of row starts. Row 1 opens a
 * detail page, row 0 a theme page whose own rows open detail pages, and row 2 a slide page. An
 * unknown id shows a removed-content dialog and leaves the content empty.
 */
package com.galmedex.tr897.activity.mainindex;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.mainindex.activity.FoodDetailActivity;
import com.galmedex.tr897.activity.mainindex.activity.FoodDetailSlideActivity;
import com.galmedex.tr897.activity.mainindex.activity.FoodThemeActivity;
import com.galmedex.tr897.activity.mainindex.fragment.CateExplorerListFragment;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The food list (seed "foods"): a row opens its theme, its page or its slide page, by its kind. */
@RunWith(RobolectricTestRunner.class)
public class FoodListJobsTest extends ScreenTest {

    @Test
    public void aFoodRowOpensItsPageAndAThemeItsFoods() {
        // The fragment's host activity is where rows are found and where started activities are
        // read from.
        Activity host = Ui.show(new CateExplorerListFragment()).requireActivity();
        View row = Ui.row(host, R.id.mRecyclerView, 1);
        assertEquals("台东烤肉", Ui.<TextView>find(row, R.id.tv_title_item).getText().toString());
        Ui.click(row);
        FoodDetailActivity page = Ui.openNext(host, FoodDetailActivity.class);
        Ui.until(() -> "台东步行街的老店，肉串现穿现烤。".equals(Ui.text(page, R.id.tv_content)));
        // The view count for this seed row shows as 13 followed by its suffix.
        assertEquals("13人看过", Ui.text(page, R.id.tv_look_num_item));

        // Row 0 is a theme, so it opens FoodThemeActivity instead of a detail page. That theme's
        // first row then opens its own detail page.
        Ui.click(Ui.row(host, R.id.mRecyclerView, 0));
        FoodThemeActivity theme = Ui.openNext(host, FoodThemeActivity.class);
        assertEquals("青岛海鲜专题", Ui.text(theme, R.id.tv_title));
        Ui.click(Ui.row(theme, R.id.mRecyclerView, 0));
        FoodDetailActivity food = Ui.openNext(theme, FoodDetailActivity.class);
        Ui.until(() -> "蛤蜊配啤酒，青岛的味道。".equals(Ui.text(food, R.id.tv_content)));
    }

    @Test
    public void aSlideRowTurnsItsPicturesAndAGoneItemSaysSo() {
        Activity host = Ui.show(new CateExplorerListFragment()).requireActivity();
        Ui.click(Ui.row(host, R.id.mRecyclerView, 2));
        FoodDetailSlideActivity slides = Ui.openNext(host, FoodDetailSlideActivity.class);
        // The page indicator reads current over total, so the first of two pictures shows 1/2.
        Ui.until(() -> "1/2".equals(Ui.text(slides, R.id.tv_page_show)));
        assertEquals("老街里的锅贴、馄饨和糖球。", Ui.text(slides, R.id.tv_content));

        // Id 99 has no food record, so the page must raise the removed-content dialog and leave
        // its content view empty.
        FoodDetailActivity gone = Ui.open(FoodDetailActivity.class, new Intent(context, FoodDetailActivity.class).putExtra("deliciousFoodInfoId", "99"));
        Ui.until(() -> Ui.dialogText().contains("内容不存在或已删除"));
        assertEquals("", Ui.text(gone, R.id.tv_content));
    }
}
