/*
 * Turns raw touches into click, long-click and lift events with a delayed Runnable on the main
 * Handler, and draws the shutter as two filled circles and a progress arc. ACTION_DOWN schedules
 * longPress after 500 ms. An ACTION_UP before then cancels it and reports onClick, while an
 * ACTION_UP or ACTION_CANCEL after it reports onLift. The screen drives the drawing through
 * setProgress, setSplit, closeButton and resetView, and the over flag makes onOver fire once per
 * recording.
 */
package com.galmedex.tr897.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera screen's shutter. A short tap is a click (take a photo); holding it is a long click
 * (start filming), and letting go after that lifts it (stop filming). While filming, the ring
 * around the button fills with the progress the screen sets; when it reaches the maximum the
 * button reports that it is over, once until the next {@link #resetView()}.
 */
public class RecordedButton extends View {
    /**
     * How long a press must be held to count as a long press; a shorter press is a click.
     */
    static final long LONG_PRESS_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    /**
     * Progress values where each piece of film ended, drawn as short white ticks on the ring.
     */
    private final List<Float> splits = new ArrayList<>();
    private OnGestureListener listener;
    /**
     * Progress at which the ring is full; zero or less hides the ring in onDraw.
     */
    private int max = 100;
    private float progress;
    private boolean longPressed;
    private boolean over;
    /**
     * Whether the button is drawn at its filming size. The long press sets it, and only
     * closeButton clears it.
     */
    private boolean opened;

    /**
     * Runs on the main thread 500 ms after ACTION_DOWN unless the finger lifts first. longPressed
     * is what later turns the UP into onLift instead of onClick.
     */
    private final Runnable longPress = () -> {
        longPressed = true;
        opened = true;
        invalidate();
        if (listener != null) {
            listener.onLongClick();
        }
    };

    public interface OnGestureListener {
        void onLongClick();

        void onClick();

        void onLift();

        void onOver();
    }

    public RecordedButton(Context context) {
        this(context, null);
    }

    public RecordedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnGestureListener(OnGestureListener listener) {
        this.listener = listener;
    }

    public void setMax(int max) {
        // Neither clamped nor redrawn: progress already set keeps its value until the next
        // setProgress.
        this.max = max;
    }

    public void setProgress(float progress) {
        // The stored value is capped at max, so setProgress(150) with max 100 draws a full ring,
        // while the check below uses the raw argument.
        this.progress = Math.min(progress, max);
        invalidate();
        // onOver fires when progress first reaches max; later calls stay quiet until resetView
        // clears over.
        if (progress >= max && !over) {
            over = true;
            if (listener != null) {
                listener.onOver();
            }
        }
    }

    /** Marks where the current piece of film ends on the ring. */
    public void setSplit() {
        // Records the current progress, so the tick lands where the ring ends now; two calls at
        // one progress add two ticks at the same spot.
        splits.add(progress);
        invalidate();
    }

    /** Shrinks the button back from its filming size. */
    public void closeButton() {
        // Only the size changes; progress, ticks and the over flag stay as they are.
        opened = false;
        invalidate();
    }

    /** Clears the ring, its marks and the finished state for the next recording. */
    public void resetView() {
        progress = 0;
        splits.clear();
        over = false;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                longPressed = false;
                // ACTION_DOWN must return true, or no UP would arrive to cancel the pending long
                // press.
                handler.postDelayed(longPress, LONG_PRESS_MS);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The pending long press is cancelled first, so it cannot fire after the finger is
                // up.
                handler.removeCallbacks(longPress);
                if (!longPressed) {
                    // A CANCEL before the long press reports nothing; only a real UP is a click.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
                        listener.onClick();
                    }
                } else if (listener != null) {
                    listener.onLift();
                }
                // Cleared so the next gesture starts fresh; opened stays true until closeButton.
                longPressed = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 80 dp square; resolveSize accepts an exact size from the parent, or a smaller
        // at-most limit.
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius fits the smaller side, and the ring stroke is an eighth of it: an 80 dp
        // button at density 2 is 160 px, giving outer 80 and stroke 10.
        float outer = Math.min(cx, cy);
        float stroke = outer / 8;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x88FFFFFF);
        // Filming enlarges the halo to the full radius and shrinks the white core from 0.6 to 0.4
        // of it.
        canvas.drawCircle(cx, cy, opened ? outer : outer * 0.8f, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(cx, cy, opened ? outer * 0.4f : outer * 0.6f, paint);
        if (progress > 0 && max > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(0xFF2196F3);
            // Inset by half the stroke, so the whole stroke stays inside the view instead of being
            // clipped at the edge.
            ring.set(cx - outer + stroke / 2, cy - outer + stroke / 2, cx + outer - stroke / 2, cy + outer - stroke / 2);
            // Starts at 12 o'clock (-90 degrees) and sweeps clockwise: progress 25 of max 100
            // sweeps 90 degrees.
            canvas.drawArc(ring, -90, 360 * progress / max, false, paint);
            paint.setColor(0xFFFFFFFF);
            for (float split : splits) {
                // Each tick is a 2-degree arc at the split's angle: a split at 50 of 100 sits at
                // -90 + 180 = 90 degrees, the bottom of the ring.
                canvas.drawArc(ring, -90 + 360 * split / max, 2, false, paint);
            }
        }
    }
}
