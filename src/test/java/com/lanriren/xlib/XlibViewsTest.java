/*
 * Builds the library's custom views on the application context under Robolectric, lays them out at
 * fixed sizes where geometry matters, and drives them by direct calls or synthetic touches. The
 * marquee and the tab row are checked through their listeners and adapter. The side menu is moved
 * with open and close and then settled by hand, since no draw pass runs to advance its animation.
 * Load-more is triggered by fake upward swipes over a short list inside the refresh view.
 */
package com.lanriren.xlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanriren.xlib.module.view.UPMarqueeView;
import com.lanriren.xlib.view.DragLayout;
import com.lanriren.xlib.view.RecyclerTabLayout;
import com.lanriren.xlib.view.SwipeRefreshView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The library's views: the marquee, the pager's tab row, the side menu and load-more. */
@RunWith(RobolectricTestRunner.class)
public class XlibViewsTest {

    /**
     * Views are built on the application context, not an activity, so none of them is attached to
     * a window.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void marqueeRollsSeveralViewsAndReportsTheTappedOne() {
        UPMarqueeView marquee = new UPMarqueeView(context);
        // Given one view, the marquee stays still and leaves the item unclickable; given three,
        // below, it flips and every item reports taps.
        marquee.setViews(new ArrayList<>(Arrays.asList(new TextView(context))));
        assertFalse(marquee.isFlipping());
        assertFalse(marquee.getChildAt(0).isClickable());

        List<View> views = Arrays.asList(new TextView(context), new TextView(context), new TextView(context));
        // setViews replaces the earlier single view, leaving exactly the three new children.
        marquee.setViews(views);
        assertEquals(3, marquee.getChildCount());
        assertTrue(marquee.isFlipping());
        int[] tapped = {-1};
        // The listener receives the item's index in the list given to setViews, so tapping the
        // third view reports 2.
        marquee.setOnItemClickListener((position, view) -> tapped[0] = position);
        views.get(2).performClick();
        assertEquals(2, tapped[0]);
    }

    @Test
    public void tabRowFollowsThePager() {
        ViewPager pager = new ViewPager(context);
        // The pager is never measured or laid out and this adapter supplies no page views; the
        // test uses only its count of three and its current item.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        // The tab adapter is built around the pager; it makes plain TextViews and binds nothing,
        // because only the indicator position is checked.
        RecyclerTabLayout.Adapter<RecyclerView.ViewHolder> tabs = new RecyclerTabLayout.Adapter<RecyclerView.ViewHolder>(pager) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        };
        RecyclerTabLayout tabLayout = new RecyclerTabLayout(context);
        // Linking the row to the adapter puts the indicator on the pager's current item, which is
        // 0 at the start.
        tabLayout.setUpWithAdapter(tabs);
        assertEquals(0, tabs.getCurrentIndicatorPosition());

        // Moving the row moves both the pager and the indicator; moving the pager afterwards moves
        // the indicator too, so the link runs both ways.
        tabLayout.setCurrentItem(2, false);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, tabs.getCurrentIndicatorPosition());
        pager.setCurrentItem(1, false);
        assertEquals(1, tabs.getCurrentIndicatorPosition());
    }

    @Test
    public void sideMenuOpensAndCloses() {
        // The page is added second and is the child whose left edge is expected to move; the first
        // child is added only so the page comes second.
        DragLayout layout = new DragLayout(context);
        layout.addView(new FrameLayout(context));
        View page = new FrameLayout(context);
        layout.addView(page);
        // An exact 1000 by 1600 layout gives the drag a width to work in; the open position
        // checked below, x = 600, is 0.6 of that width.
        layout.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1000, 1600);
        List<String> heard = new ArrayList<>();
        layout.setDragListener(new DragLayout.DragListener() {
            @Override
            public void onOpen() {
                heard.add("open");
            }

            @Override
            public void onClose() {
                heard.add("close");
            }

            // Drag progress is not checked; only the open and close events are recorded.
            @Override
            public void onDrag(float percent) {
            }
        });

        layout.open();
        settle(layout);
        assertEquals(DragLayout.Status.Open, layout.getStatus());
        assertEquals(600, page.getLeft());
        layout.close();
        settle(layout);
        assertEquals(DragLayout.Status.Close, layout.getStatus());
        assertEquals(0, page.getLeft());
        // Open and close are each reported once, in order, after their slide has settled.
        assertEquals(Arrays.asList("open", "close"), heard);
    }

    /**
     * Ten steps of 100 ms of main-looper time, one second in all, each followed by a computeScroll
     * call, since no draw pass runs here to make that call.
     */
    private static void settle(DragLayout layout) {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            layout.computeScroll();
        }
    }

    @Test
    public void swipeUpAtTheBottomLoadsMoreOnceUntilDone() {
        // Two rows in a 1600-pixel-high view leave the list showing its end, so an upward swipe
        // starts at the bottom.
        SwipeRefreshView refresh = new SwipeRefreshView(context, null);
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, Arrays.asList("a", "b")));
        refresh.addView(list);
        refresh.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 1000, 1600);
        int[] loads = {0};
        refresh.setOnLoadMoreListener(() -> loads[0]++);

        // The second swipe comes while the first load is still in progress, so it adds nothing;
        // after setLoading(false) the next swipe loads again.
        swipeUp(refresh);
        swipeUp(refresh);
        assertEquals(1, loads[0]);
        refresh.setLoading(false);
        swipeUp(refresh);
        assertEquals(2, loads[0]);
    }

    /**
     * A down at y = 800 and an up at y = 200, 100 ms later: a 600-pixel upward move with no MOVE
     * events in between.
     */
    private static void swipeUp(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 800, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 200, 0));
    }
}
