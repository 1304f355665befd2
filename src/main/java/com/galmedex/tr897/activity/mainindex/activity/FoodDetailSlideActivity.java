/*
 * Shows a food item like FoodDetailActivity but with its own layout. Every picture becomes a
 * ConvenientBanner page, and a "position/total" counter follows the page in view.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.myaward.BannerImageHolderView;

import java.util.List;

/**
 * A food item whose pictures ("slide" 1) are turned one by one, with the page shown, above its
 * text.
 */
public class FoodDetailSlideActivity extends FoodDetailActivity {

    @Override
    protected int layout() {
        return R.layout.activity_food_detail_slide;
    }

    @Override
    protected void showPictures(List<String> pictures) {
        TextView pageShow = findViewById(R.id.tv_page_show);
        // With no pictures the counter is blank; otherwise it starts at 1, e.g. "1/4" for four
        // pictures.
        pageShow.setText(pictures.isEmpty() ? "" : "1/" + pictures.size());
        ConvenientBanner<String> banner = findViewById(R.id.container_banner);
        banner.setPages(BannerImageHolderView::new, pictures);
        banner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position is zero-based, so the third page of four shows "3/4".
                pageShow.setText((position + 1) + "/" + pictures.size());
            }
        });
    }
}
