/*
 * A ViewFlipper whose slide-up animation pair is built once in the constructor. setViews swaps the
 * children and starts the auto-flip, and a click listener stored on the marquee is attached to
 * each child once the children exist. Children keep the order of the list, so a child's index is
 * the position reported on a tap.
 */
package com.lanriren.xlib.module.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * A one-line marquee: shows the given views one at a time, each sliding up out of sight as the
 * next comes in from below, every interval milliseconds (3 s unless set).
 */
public class UPMarqueeView extends ViewFlipper {

    private static final int DEFAULT_INTERVAL = 3000;
    private static final int DEFAULT_ANIM_DURATION = 500;
    private OnItemClickListener onItemClickListener;

    public UPMarqueeView(Context context) {
        this(context, null);
    }

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(DEFAULT_INTERVAL);
        // RELATIVE_TO_SELF values are fractions of the view's own size: the incoming view starts
        // one height below and ends in place, and the outgoing one rises one height above.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        // Must follow the two setters: setAnimDuration only touches animations already set, so
        // called earlier it would change nothing.
        setAnimDuration(DEFAULT_ANIM_DURATION);
    }

    private static Animation slide(float fromY, float toY) {
        return new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
    }

    /**
     * Shows these views in turn, in place of the ones before; rolls only while there are two or
     * more.
     */
    public void setViews(List<View> views) {
        // Stopping first keeps the flipper from advancing while its children are being replaced.
        stopFlipping();
        removeAllViews();
        // Null leaves the marquee empty and stopped.
        if (views == null) {
            return;
        }
        for (View view : views) {
            addView(view);
        }
        // Listeners are attached only now that the new children exist; a listener set earlier
        // carries over to them.
        listenToItems();
        // A single view is shown without flipping.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void setInterval(int millis) {
        setFlipInterval(millis);
    }

    public void setAnimDuration(int millis) {
        if (getInAnimation() != null) {
            getInAnimation().setDuration(millis);
        }
        if (getOutAnimation() != null) {
            getOutAnimation().setDuration(millis);
        }
    }

    /**
     * Replaces the default in-animation; the new one keeps its own duration unless setAnimDuration
     * is called after it.
     */
    public void setInAnimatio(Animation animation) {
        setInAnimation(animation);
    }

    /**
     * Same as above, for the out-animation.
     */
    public void setOutAnimat(Animation animation) {
        setOutAnimation(animation);
    }

    /**
     * Taps on a shown view then report its index among the views given. Without a listener the
     * views take no taps, so a tap reaches the marquee itself.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        // setOnClickListener makes a view clickable even when given null, so clickable is cleared
        // after it; a clickable child would otherwise swallow taps meant for the marquee.
        if (listener == null) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setOnClickListener(null);
                getChildAt(i).setClickable(false);
            }
        }
        listenToItems();
    }

    private void listenToItems() {
        if (onItemClickListener == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            // The lambda reads the field at tap time, so a later non-null listener is used without
            // reattaching; the index is copied into a final local because the loop variable keeps
            // changing.
            getChildAt(i).setOnClickListener(v -> onItemClickListener.onItemClick(position, v));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
