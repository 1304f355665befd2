/*
 * Keeps the page views that the pager removes. When a new page is made, it hands the most recently
 * removed one back to getView as convertView, so a subclass fills an old view instead of building
 * every page anew.
 */
package com.galmedex.tr897.haimimall.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A ViewPager adapter that makes its pages like a list adapter: getView gets back a page that
 * has left the pager, to fill again.
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {

    private final Deque<View> recycled = new ArrayDeque<>();

    public abstract View getView(int position, View convertView, ViewGroup container);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // poll returns null when nothing is kept, so getView must build a view then. Because push
        // and poll both work at the head, the page removed last is reused first.
        View page = getView(position, recycled.poll(), container);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        recycled.push((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
