/*
 * initDanmuItemViews builds one hidden, pill-shaped TextView per message and places it on a row
 * chosen by its index. start() gives each item a ValueAnimator that slides it across, with starts
 * staggered by index. The running list holds the animators so stop() can cancel them, which
 * happens on every rebuild, every restart and on detach. Item views remain children after their
 * run and are reused by the next start.
 */
package com.galmedex.tr897.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The live page's bullet comments: each message crosses the view from right to left on one of a
 * few rows, one after another. Tapping a message tells the listener its index.
 */
public class XCDanmuView extends FrameLayout {
    private static final int ROWS = 3;
    /**
     * Each message takes 8 seconds to cross; GAP_MS staggers the starts.
     */
    private static final long CROSS_MS = 8000;
    private static final long GAP_MS = 1500;

    private final List<TextView> items = new ArrayList<>();
    private final List<Animator> running = new ArrayList<>();
    private OnDanmuClickListener listener;

    public interface OnDanmuClickListener {
        void onDanmuClick(int index);
    }

    public XCDanmuView(Context context) {
        super(context);
    }

    public XCDanmuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnDanmuClickListener listener) {
        this.listener = listener;
    }

    /** Replaces the messages; the old ones stop. */
    public void initDanmuItemViews(String[] messages) {
        // Animators are cancelled before their views are removed.
        stop();
        removeAllViews();
        items.clear();
        if (messages == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int rowHeight = (int) (32 * density);
        for (int i = 0; i < messages.length; i++) {
            TextView item = new TextView(getContext());
            item.setText(messages[i]);
            item.setTextColor(Color.WHITE);
            item.setSingleLine(true);
            item.setPadding((int) (10 * density), (int) (4 * density), (int) (10 * density), (int) (4 * density));
            GradientDrawable background = new GradientDrawable();
            background.setColor(0x66000000);
            background.setCornerRadius(12 * density);
            item.setBackground(background);
            item.setVisibility(INVISIBLE);
            // Copied into a final local so each click reports its own message's index in the
            // array.
            final int index = i;
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onDanmuClick(index);
                }
            });
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Messages cycle through the rows by index: with 3 rows of 32 dp, message 4 lands on
            // row 1, 32 dp from the top.
            params.topMargin = (i % ROWS) * rowHeight;
            addView(item, params);
            items.add(item);
        }
    }

    /** Sends the messages across, a new one every moment. */
    public void start() {
        stop();
        for (int i = 0; i < items.size(); i++) {
            TextView item = items.get(i);
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(CROSS_MS);
            // Message i waits i × 1.5 s, so the fifth message starts at 6 s.
            animator.setStartDelay(i * GAP_MS);
            animator.addUpdateListener(animation -> {
                float t = (float) animation.getAnimatedValue();
                // At t = 0 the item's left edge is at the view's right edge, and at t = 1 its
                // right edge is at the view's left edge. A 1000 px view and a 200 px item move
                // from 1000 to −200. Both widths are read on every frame.
                item.setTranslationX(getWidth() - t * (getWidth() + item.getWidth()));
                // The item is shown only once frames arrive, so it stays hidden during its start
                // delay.
                item.setVisibility(VISIBLE);
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Cancelling also ends an animator, so stop() hides every item too.
                    item.setVisibility(INVISIBLE);
                }
            });
            running.add(animator);
            animator.start();
        }
    }

    private void stop() {
        for (Animator animator : new ArrayList<>(running)) {
            animator.cancel();
        }
        // start never removes finished animators, so they are held until the next stop clears the
        // list.
        running.clear();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops the animators from updating views that are no longer shown.
        stop();
        super.onDetachedFromWindow();
    }
}
