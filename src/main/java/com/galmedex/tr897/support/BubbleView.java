/*
 * Animates like bubbles as throwaway child ImageViews: each startAnimation call adds one view,
 * moves it along a quadratic Bezier curve, and removes it when the 3-second animation ends. The
 * drawable palette is shared state: setDefaultDrawableList or setHostLiveDrawableList replaces it,
 * and startAnimation falls back to the default palette when neither was called. The view must be
 * laid out before startAnimation, since every position comes from getWidth and getHeight.
 */
package com.galmedex.tr897.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The like bubbles of the live pages: each like sends one bubble from the bottom middle up along a
 * curve within the given width and height, fading out as it rises. The bubble set is the default
 * one or the host-live one.
 */
public class BubbleView extends FrameLayout {
    private static final long DURATION_MS = 3000;
    /**
     * ARGB colours, one oval bubble for each entry.
     */
    private static final int[] DEFAULT_COLORS = {0xFFFF4081, 0xFFFF9800, 0xFFE91E63, 0xFF9C27B0};
    private static final int[] HOST_LIVE_COLORS = {0xFF2196F3, 0xFF4CAF50, 0xFFFFC107, 0xFF00BCD4};

    /**
     * The palette bubbles are picked from at random. It is empty until a set method or the first
     * startAnimation fills it.
     */
    private final List<Drawable> drawables = new ArrayList<>();
    private final Random random = new Random();

    public BubbleView(Context context) {
        super(context);
    }

    public BubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultDrawableList() {
        setColors(DEFAULT_COLORS);
    }

    public void setHostLiveDrawableList() {
        setColors(HOST_LIVE_COLORS);
    }

    private void setColors(int[] colors) {
        // Clearing first makes a palette switch replace the bubbles rather than append to them, so
        // each set holds exactly four.
        drawables.clear();
        for (int color : colors) {
            GradientDrawable bubble = new GradientDrawable();
            bubble.setShape(GradientDrawable.OVAL);
            bubble.setColor(color);
            drawables.add(bubble);
        }
    }

    /** Sends one bubble up through an area of the given size at the bottom middle of this view. */
    public void startAnimation(int rangeWidth, int rangeHeight) {
        if (drawables.isEmpty()) {
            setDefaultDrawableList();
        }
        // 28 dp in pixels: on a density 3.0 screen, size is 84 px.
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        ImageView bubble = new ImageView(getContext());
        bubble.setImageDrawable(drawables.get(random.nextInt(drawables.size())));
        // The view is added at 0,0, and the update listener moves it into place.
        addView(bubble, new LayoutParams(size, size));

        // Example: a 1080x1920 view, size 84 and range 600x1200 give start (498, 1836), left 240,
        // end x from 240 to 756, end y 720 and control y 1278.
        float startX = (getWidth() - size) / 2f;
        float startY = getHeight() - size;
        float left = (getWidth() - rangeWidth) / 2f;
        // Math.max keeps the span non-negative when the range is narrower than a bubble, so the
        // end x then stays at left.
        float endX = left + random.nextFloat() * Math.max(0, rangeWidth - size);
        float endY = getHeight() - rangeHeight;
        float controlX = left + random.nextFloat() * Math.max(0, rangeWidth - size);
        // The control point sits halfway up at a random x, which bends the path sideways. The
        // curve only passes near it, so the bubble swings less than the control x suggests.
        float controlY = startY - (startY - endY) / 2;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            float u = 1 - t;
            // Quadratic Bezier B(t) = u*u*P0 + 2*u*t*P1 + t*t*P2. At t=0 the bubble is at the
            // start, at t=1 at the end, and at t=0.5 x is 0.25*startX + 0.5*controlX + 0.25*endX.
            bubble.setX(u * u * startX + 2 * u * t * controlX + t * t * endX);
            bubble.setY(u * u * startY + 2 * u * t * controlY + t * t * endY);
            // Opacity falls linearly with t and reaches 0 as the bubble arrives.
            bubble.setAlpha(1 - t);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the view at the end keeps finished bubbles from piling up as children.
                removeView(bubble);
            }
        });
        animator.start();
    }
}
