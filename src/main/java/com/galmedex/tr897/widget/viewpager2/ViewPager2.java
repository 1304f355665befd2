/*
 * Wraps an AndroidX ViewPager2 inside a FrameLayout of the same name and forwards the adapter and
 * page callbacks to it. Listeners of this class's own callback type are adapted one to one. A map
 * from each listener to its adapter lets unregistering find the object that was registered.
 * getLayoutManager reaches into the inner pager's first child, the RecyclerView that holds its
 * pages.
 */
package com.galmedex.tr897.widget.viewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * The short video pager: an AndroidX ViewPager2 (its orientation and other attributes come from
 * the same XML tag) that also hands out the layout manager of its page list, so a screen can find
 * the view of the current page.
 */
public class ViewPager2 extends FrameLayout {
    private final androidx.viewpager2.widget.ViewPager2 pager;
    private final Map<OnPageChangeCallback, androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback> callbacks = new HashMap<>();

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The same attrs go to the inner pager so that its XML attributes, such as orientation,
        // apply; the outer frame reads them too.
        pager = new androidx.viewpager2.widget.ViewPager2(context, attrs);
        // The inner pager would otherwise take the XML id from attrs, giving two views the same
        // id.
        pager.setId(NO_ID);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        pager.setAdapter(adapter);
    }

    /** The layout manager of the page list; the view of page n is findViewByPosition(n). */
    public RecyclerView.LayoutManager getLayoutManager() {
        // Relies on the inner RecyclerView being child 0 of the pager.
        return ((RecyclerView) pager.getChildAt(0)).getLayoutManager();
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback inner = new androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                callback.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                callback.onPageScrollStateChanged(state);
            }
        };
        // Keyed by the caller's object so that unregistering can find the wrapper; register each
        // callback once.
        callbacks.put(callback, inner);
        pager.registerOnPageChangeCallback(inner);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        // An unknown or already removed callback finds null and is ignored.
        androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback inner = callbacks.remove(callback);
        if (inner != null) {
            pager.unregisterOnPageChangeCallback(inner);
        }
    }

    /**
     * All methods are empty, so callers override only the events they need.
     */
    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
