/*
 * Shows a swipeable full-screen gallery of the image addresses passed in the launching intent,
 * starting at a given position, with a "current/total" counter. onCreate reads the list and start
 * index from the extras, builds the pager adapter and registers the activity as its page listener.
 * onPageSelected then rewrites the counter on each page change, and the back button finishes the
 * screen.
 */
package com.galmedex.tr897.activity.bigpic;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.support.ViewPagerFixed;
import com.galmedex.tr897.util.StatusBarUtil;

import java.util.List;

public class BrowseBigPicActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.mViewPager)
    ViewPagerFixed mViewPager;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    private List<String> imageList;
    public static final String TUPIANLIULAN = "tpll";
    public static final String TUPIANINDEX = "tpindex";
    private int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_big_pic);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarDarkMode(this, true);
        imageList = getIntent().getStringArrayListExtra(TUPIANLIULAN);
        index = getIntent().getIntExtra(TUPIANINDEX, 0);
        // The counter is one-based, so a start index of 2 with five images reads "3/5".
        String cc = (index + 1) + "/" + (imageList == null ? 0 : imageList.size());
        tvIndex.setText(cc);
        // The adapter, listener and start page are set only for a non-empty list, so
        // onPageSelected runs only when imageList has items.
        if (imageList != null && imageList.size() > 0) {
            BrowseBigPicAdapter adapter = new BrowseBigPicAdapter(imageList, this);
            mViewPager.setAdapter(adapter);
            mViewPager.addOnPageChangeListener(BrowseBigPicActivity.this);
            mViewPager.setCurrentItem(index);
        }

    }

    @Override
    public View getRootView() {
        return null;
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The modulo keeps the number within 1..size, so position 7 with five images shows "3/5".
        String cc = (position % imageList.size() + 1) + "/" + imageList.size();
        tvIndex.setText(cc);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
