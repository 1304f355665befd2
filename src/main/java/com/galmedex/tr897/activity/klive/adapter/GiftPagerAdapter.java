/*
 * Pages a ViewPager over a fixed list of views that are already built. instantiateItem attaches
 * the view at a position to the container and returns that same view as the page key, so
 * isViewFromObject is a plain identity check. destroyItem detaches the same view again, which lets
 * it be attached later.
 */
package com.galmedex.tr897.activity.klive.adapter;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class GiftPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<View> mViewList;

    public GiftPagerAdapter(List<View> viewPagerList, Context mContext) {
        this.mViewList = viewPagerList;
        this.mContext = mContext;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so the pager shows nothing rather than failing.
        return mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
