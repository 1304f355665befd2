/*
 * Robolectric tests of SuperSwipeRefreshLayout and SuperRefreshScroll. Each test wraps one
 * clickable plain view with a header and a footer of 100 px, drags at x 500 through given y
 * values, and lays the layout out again at 1080x1920. The pull and push listeners log their calls
 * in order into events. Each test then checks that log and the content's top, which shows the
 * layout's offset after the gesture.
 */
package com.galmedex.tr897.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;

import com.galmedex.tr897.testing.Ui;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pull-to-refresh and push-to-load-more of the refresh layouts, as a list screen drives them. */
@RunWith(RobolectricTestRunner.class)
public class RefreshLayoutRulesTest {
    /**
     * Minimum height of both header and footer. It is also the offset the content is expected to
     * keep while a refresh or load runs.
     */
    private static final int HEADER = 100;

    /**
     * One entry per listener call, in call order; the enable calls carry their flag.
     */
    private final List<String> events = new ArrayList<>();
    private Context context;
    private View content;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        content = new View(context);
        // A clickable view takes ACTION_DOWN, so the rest of the gesture keeps coming through the
        // layout.
        content.setClickable(true);
    }

    /**
     * Adds the current content field, so a test that swaps content must do it before calling wire.
     */
    private <T extends SuperSwipeRefreshLayout> T wire(T layout) {
        layout.addView(content);
        layout.setHeaderView(fixedHeight());
        layout.setFooterView(fixedHeight());
        // The tests read the pull offset from content.getTop, which they expect to move with the
        // header.
        layout.setTargetScrollWithLayout(true);
        layout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                events.add("refresh");
            }

            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean enable) {
                events.add("pullEnable " + enable);
            }
        });
        layout.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                events.add("loadMore");
            }

            @Override
            public void onPushDistance(int distance) {
            }

            @Override
            public void onPushEnable(boolean enable) {
                events.add("pushEnable " + enable);
            }
        });
        // Gives the layout its sizes before the first drag.
        layOut(layout);
        return layout;
    }

    private View fixedHeight() {
        View view = new View(context);
        view.setMinimumHeight(HEADER);
        return view;
    }

    private static void layOut(View layout) {
        layout.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1080, 1920);
    }

    /** A finger going down at the first y, through the others, and up at the last. */
    private static void drag(View layout, float... ys) {
        Ui.drag(layout, 500, ys);
        // A fresh layout pass makes content.getTop show where the layout settled after the finger
        // lifted.
        layOut(layout);
    }

    @Test
    public void pullPastTheHeaderRefreshesUntilTheScreenStopsIt() {
        SuperSwipeRefreshLayout layout = wire(new SuperSwipeRefreshLayout(context));
        // Half the finger's travel moves the header: 300 px past the slop pulls it 150 px.
        drag(layout, 100, 120, 200, 420);

        // The move to 200 is still short of the header and reports false. The move to 420 passes
        // it and reports true, and lifting the finger starts the refresh.
        assertEquals(List.of("pullEnable false", "pullEnable true", "refresh"), events);
        assertEquals("the header stays in view while refreshing", HEADER, content.getTop());

        // This drag would pass the header again, yet no event may be added while the refresh runs.
        drag(layout, 100, 120, 420);
        assertEquals("no second refresh while one runs", 3, events.size());

        // Ending the refresh returns the content to the top without firing any listener.
        layout.setRefreshing(false);
        layOut(layout);
        assertEquals(0, content.getTop());
        assertEquals(3, events.size());
    }

    @Test
    public void shortPullSpringsBackWithoutRefreshing() {
        SuperSwipeRefreshLayout layout = wire(new SuperSwipeRefreshLayout(context));
        // Past the slop at 120 the finger travels 80 px, which pulls the header 40 px, under the
        // 100 needed.
        drag(layout, 100, 120, 200);

        assertEquals(List.of("pullEnable false"), events);
        assertEquals(0, content.getTop());
    }

    @Test
    public void pushPastTheFooterLoadsMore() {
        SuperSwipeRefreshLayout layout = wire(new SuperSwipeRefreshLayout(context));
        // 280 px of upward travel after the first move passes the footer. The push reports only
        // true here, then loadMore on release.
        drag(layout, 1500, 1480, 1200);

        assertEquals(List.of("pushEnable true", "loadMore"), events);
        assertEquals(-HEADER, content.getTop());

        // Ending the load brings the content back from -100 to 0.
        layout.setLoadMore(false);
        layOut(layout);
        assertEquals(0, content.getTop());
    }

    @Test
    public void noPullWhileTheListCanScrollUpOrTheLayoutIsOff() {
        // Claims it can still scroll up (negative direction) but not down, so a pull belongs to
        // the list.
        content = new View(context) {
            @Override
            public boolean canScrollVertically(int direction) {
                return direction < 0;
            }
        };
        content.setClickable(true);
        SuperSwipeRefreshLayout layout = wire(new SuperSwipeRefreshLayout(context));
        drag(layout, 100, 120, 420);
        assertTrue(events.isEmpty());

        // This content can't scroll down, so only the disabled state keeps this push from loading.
        layout.setEnabled(false);
        drag(layout, 1500, 1480, 1200);
        assertTrue(events.isEmpty());
    }

    @Test
    public void scrollPageRefreshesAndLoadsOnlyWhereTheScreenAllows() {
        // wire accepts this layout, so it shares the listener API; refresh and load-more are
        // switched separately.
        SuperRefreshScroll layout = wire(new SuperRefreshScroll(context));
        layout.setSupportRefresh(true);
        layout.setSupportLoadmore(false);

        // With load-more off, a push that passes the footer gives no event.
        drag(layout, 1500, 1480, 1200);
        assertTrue(events.isEmpty());

        drag(layout, 100, 120, 420);
        // The single move from 120 to 420 passes the header at once, so no false report comes
        // before the true one.
        assertEquals(List.of("pullEnable true", "refresh"), events);
    }
}
