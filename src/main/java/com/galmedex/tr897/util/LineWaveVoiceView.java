/*
 * A Runnable posted to the view's own queue redraws every 100 ms while moving is true. Each redraw
 * gives the eight wave lines new random heights. Recording and playing share the same start and
 * stop: start posts the loop once, and stop cancels it and lays the lines flat. onDraw mirrors the
 * lines on both sides of the centred time text.
 */
package com.galmedex.tr897.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * The voice clip's bar: its time text in the middle and a row of wave lines on each side, which
 * move while a clip is recorded or played and lie flat otherwise.
 */
public class LineWaveVoiceView extends View {
    private static final int LINES = 8;
    private static final long FRAME_MS = 100;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Each level is a fraction of half the view height, between 0.2 (flat) and 1.0.
     */
    private final float[] levels = new float[LINES];
    private final Random random = new Random();
    private String text = "00:00";
    private boolean moving;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            for (int i = 0; i < LINES; i++) {
                // Each level is 0.2 plus up to 0.8, so it falls in [0.2, 1.0) and no line
                // vanishes.
                levels[i] = 0.2f + random.nextFloat() * 0.8f;
            }
            invalidate();
            // The frame reschedules itself only while moving, so clearing the flag ends the loop
            // after at most one more frame.
            if (moving) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public LineWaveVoiceView(Context context) {
        this(context, null);
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(0xFFFF6A00);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(0xFF333333);
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Starts flat, so the first draw shows still lines before any start call.
        flatten();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void startRecord() {
        start();
    }

    public void stopRecord() {
        stop();
    }

    public void startPlay() {
        start();
    }

    public void stopPlay() {
        stop();
    }

    private void start() {
        // The guard keeps a second start from posting a second loop, which would double the frame
        // rate.
        if (!moving) {
            moving = true;
            post(frame);
        }
    }

    private void stop() {
        moving = false;
        // Drops any frame already queued, so the flat state drawn next is not overwritten by one
        // last random frame.
        removeCallbacks(frame);
        flatten();
        invalidate();
    }

    private void flatten() {
        for (int i = 0; i < LINES; i++) {
            levels[i] = 0.2f;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop without flattening, so no frames keep posting once the view has left the
        // window.
        moving = false;
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 200 × 30 dp by default; resolveSize lets an exact or smaller parent size win.
        setMeasuredDimension(resolveSize((int) (200 * density), widthMeasureSpec), resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // The first line pair starts three stroke widths beyond each edge of the text.
        float textHalf = textPaint.measureText(text) / 2 + linePaint.getStrokeWidth() * 3;
        float gap = linePaint.getStrokeWidth() * 3;
        for (int i = 0; i < LINES; i++) {
            float half = levels[i] * centerY;
            float offset = textHalf + i * gap;
            canvas.drawLine(centerX - offset, centerY - half, centerX - offset, centerY + half, linePaint);
            canvas.drawLine(centerX + offset, centerY - half, centerX + offset, centerY + half, linePaint);
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // until the text is centred vertically on centerY.
        canvas.drawText(text, centerX, centerY - (metrics.ascent + metrics.descent) / 2, textPaint);
    }
}
