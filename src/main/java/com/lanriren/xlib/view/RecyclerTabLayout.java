/*
 * The layout keeps no selection state of its own: the selected position lives in its Adapter, and
 * select writes it there, rebinds every tab and scrolls to that tab. Page changes reach select
 * through the listener added in setUpWithAdapter, and setCurrentItem drives the pager from the tab
 * side, so both directions end in the same select. setCurrentItem does nothing until
 * setUpWithAdapter has run.
 */
package com.lanriren.xlib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs for a ViewPager, drawn by a RecyclerView: the adapter makes one tab per page and
 * styles the one at getCurrentIndicatorPosition() as selected. Turning the pager moves the
 * selection and scrolls the selected tab into view.
 */
public class RecyclerTabLayout extends RecyclerView {

    private Adapter<?> tabAdapter;

    public RecyclerTabLayout(Context context) {
        this(context, null);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // With no item animator, the full rebind on every selection redraws the tabs without
        // change animations.
        setItemAnimator(null);
    }

    public void setUpWithAdapter(Adapter<?> adapter) {
        tabAdapter = adapter;
        // The listener is added before the adapter is attached; every later page change, by swipe
        // or from code, reselects the tab.
        adapter.getViewPager().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        setAdapter(adapter);
        // Starts from the pager's current page instead of the adapter's default of 0.
        select(adapter.getViewPager().getCurrentItem());
    }

    /** Turns the pager to this page and selects its tab. */
    public void setCurrentItem(int position, boolean smoothScroll) {
        if (tabAdapter == null) {
            return;
        }
        tabAdapter.getViewPager().setCurrentItem(position, smoothScroll);
        // The pager calls onPageSelected only when the page actually changes, so selecting here
        // also covers the page that is already showing.
        select(position);
    }

    private void select(int position) {
        tabAdapter.setCurrentIndicatorPosition(position);
        // Rebinds all tabs, so both the old and the new selected tab restyle.
        tabAdapter.notifyDataSetChanged();
        // scrollToPosition brings the tab into view without animation.
        scrollToPosition(position);
    }

    public abstract static class Adapter<T extends ViewHolder> extends RecyclerView.Adapter<T> {

        protected ViewPager mViewPager;
        /**
         * 0 until set; select writes it through setCurrentIndicatorPosition, and subclasses read
         * it to style the selected tab.
         */
        private int indicatorPosition;

        public Adapter(ViewPager viewPager) {
            mViewPager = viewPager;
        }

        public ViewPager getViewPager() {
            return mViewPager;
        }

        public int getCurrentIndicatorPosition() {
            return indicatorPosition;
        }

        public void setCurrentIndicatorPosition(int position) {
            indicatorPosition = position;
        }
    }
}
