/*
 * Measures how a laid-out view tree fits its window, and taps views the way a finger would. faults
 * walks the tree from a part; for each shown control or text view with an id, it reports a zero
 * size, a place outside the window, or another view taking the tap. touch fails unless a tap
 * reaches its view, then sends a real down and up. Both rely on reachableAt, which probes points
 * of the view with a touch down through tap, reads the touch-target chain through target, and
 * judges it with reaches; tap clears the touch state it leaves behind, so probes can run before a
 * real tap.
 */
package com.galmedex.tr897.testing;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * How the views of a screen fit the phone: the shown controls (what takes a tap) and the texts the
 * code names that are 0 px, lie off the screen, or that a tap does not reach.
 */
public final class Fit {

    private Fit() {
    }

    /** The faults of the shown views under part; window is the root that gets the taps (a screen's or dialog's decor). */
    public static List<String> faults(View window, View part) {
        List<String> faults = new ArrayList<>();
        check(window, part, false, faults);
        return faults;
    }

    private static void check(View window, View view, boolean scrolled, List<String> faults) {
        // A view that isn't VISIBLE ends its branch. scrolled is true once an ancestor scrolls,
        // and then the off-screen test is skipped, since a scroller places children past the
        // window's edges.
        if (view.getVisibility() != View.VISIBLE) return;
        boolean control = view.isClickable() || view.hasOnClickListeners();
        if (control || view instanceof TextView && view.getId() != View.NO_ID) {
            String name = name(view);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            Rect shown = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                // An empty text view that takes no click has nothing to show, so its zero size is
                // not reported; every other zero-size view is.
                if (!(view instanceof TextView && ((TextView) view).length() == 0 && !control)) {
                    faults.add(name + " is " + view.getWidth() + "x" + view.getHeight() + " px");
                }
            } else if (!scrolled && !new Rect(0, 0, window.getWidth(), window.getHeight()).contains(shown)) {
                faults.add(name + " lies off the screen at " + shown.toShortString());
            } else if (control && view.isEnabled()) {
                // Only enabled controls are probed for reach, and only when they have size and lie
                // on screen, as the else chain orders.
                View taker = reachableAt(window, view, null);
                // a list scrolls its row out from under a small floating button
                boolean floating = taker != null && scrolled && taker.getWidth() * taker.getHeight() * 8 < window.getWidth() * window.getHeight();
                // Inside a scroller, a taker under an eighth of the window's area is passed over:
                // in a 720 by 1480 px window the limit is 133,200 px², so a 112 by 112 px button
                // (12,544 px²) is ignored.
                if (taker != null && !floating) faults.add(name + " is not reached by a tap: " + name(taker) + " takes it");
            }
        }
        if (view instanceof ViewGroup) {
            // The flag passes to the children of any list, scroll view or pager, and stays set for
            // everything below them.
            boolean scrolls = scrolled || view instanceof AbsListView || view instanceof RecyclerView || view instanceof ScrollView
                    || view instanceof NestedScrollView || view instanceof HorizontalScrollView || view instanceof ViewPager;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(window, ((ViewGroup) view).getChildAt(i), scrolls, faults);
            }
        }
    }

    /**
     * Taps the view as a finger does, on a point of it that a tap reaches (its middle, else the middle
     * of its left or right half: a floating button may lie over part of a row), and lets the tap act.
     */
    public static void touch(View view) {
        View window = view.getRootView();
        // A view with no visible part fails here, so a null from reachableAt below always means a
        // reached point was stored.
        assertTrue(name(view) + " shows no part of it to tap", view.getGlobalVisibleRect(new Rect()));
        float[] point = new float[2];
        View taker = reachableAt(window, view, point);
        assertNull(name(view) + " is not reached by a tap: " + (taker == null ? "" : name(taker)) + " takes it", taker);
        // The delay listener's shared time is cleared, so the app does not drop this tap as
        // following the last one.
        Ui.forgetDelayedClicks();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up go at the found point with times of 0, and the looper is then idled so
            // the click posted on the up runs before touch returns.
            MotionEvent event = MotionEvent.obtain(0, 0, action, point[0], point[1], 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Null when a tap on one of the view's points reaches it (that point goes in point), else the view that takes the tap on its middle. */
    private static View reachableAt(View window, View view, float[] point) {
        Rect visible = new Rect();
        if (!view.getGlobalVisibleRect(visible)) return null;  // none of it shows: nothing to tap
        View first = null;
        // Probes the middle, then a quarter across, then three quarters across, all at the
        // vertical center; the first probe that reaches wins and its point is kept.
        for (float share : new float[]{0.5f, 0.25f, 0.75f}) {
            float x = visible.left + visible.width() * share;
            View taker = tap(window, x, visible.exactCenterY());
            if (reaches(taker, view)) {
                if (point != null) {
                    point[0] = x;
                    point[1] = visible.exactCenterY();
                }
                return null;
            }
            // On failure, the view that took the middle probe is reported.
            if (first == null) first = taker;
        }
        return first;
    }

    /** The view that takes a touch down at the point; the touch then ends with no cancel, which some views would take for a tap. */
    private static View tap(View window, float x, float y) {
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
        window.dispatchTouchEvent(down);
        View taker = target(window);
        down.recycle();
        // Walks up from the taker, resetting each group's touch state so that its touch targets
        // are cleared and the probe's down leaves no gesture that a later event would carry on.
        for (View v = taker; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof ViewGroup) ReflectionHelpers.callInstanceMethod(ViewGroup.class, v, "resetTouchState");
        }
        // cancelPendingInputEvents drops the callbacks the down posted on the taker, such as a
        // long-press check, and setPressed(false) undoes its pressed state.
        taker.cancelPendingInputEvents();
        taker.setPressed(false);
        return taker;
    }

    /** Whether the tap that the taker took reaches the view: it is the view, lies in it, or is a row or page around it that acts for it. */
    private static boolean reaches(View taker, View view) {
        // && binds tighter than ||, so a tap reaches when the taker is the view or inside it, or
        // when the taker encloses the view and is a direct child of a list, recycler or pager.
        return contains(view, taker) || contains(taker, view)
                && (taker.getParent() instanceof AbsListView || taker.getParent() instanceof RecyclerView || taker.getParent() instanceof ViewPager);
    }

    private static boolean contains(View parent, View view) {
        // Walks from the view up through its parents; a view counts as containing itself.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == parent) return true;
        }
        return false;
    }

    /** The view that took the last touch down: the chain of touch targets from the root to its end. */
    private static View target(View view) {
        View taker = view;
        while (taker instanceof ViewGroup) {
            // Each group's first touch target names the child that took the down; the walk stops
            // at a view that isn't a group, or at a group that kept the touch itself.
            Object first = ReflectionHelpers.getField(taker, "mFirstTouchTarget");
            if (first == null) break;
            taker = ReflectionHelpers.getField(first, "child");
        }
        return taker;
    }

    static String name(View view) {
        // Gives, for example, TextView#tv_title "Hi": the class's simple name, the id's entry name
        // when one is set, and the text of a text view.
        String id = view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + text;
    }
}
