/*
 * Pages a fixed list of views in a ViewPager. Each position shows the view at that list index, and
 * the page object is the view itself, so isViewFromObject compares identity.
 */
package com.galmedex.tr897.widget.banner;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class BannerAdapter extends PagerAdapter {
    private List<View> list;
    private int count = 0;

    public BannerAdapter(List<View> list, int count) {
        this.list = list;
        this.count = count;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // If the view already has a parent, that parent is cast to a ViewPager and cleared of all
        // children first, because addView throws when the child is still attached elsewhere.
        ViewParent vp = list.get(position).getParent();
        if (vp != null) {
            ViewPager parent = (ViewPager) vp;
            parent.removeAllViews();
        }
        container.addView(list.get(position));
        return list.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView((View) object);
    }
}
