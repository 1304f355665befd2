/*
 * Draws the text first, then a rounded stroke just inside the view's bounds in the current text
 * colour. The frame therefore follows colour state changes on each redraw.
 */
package com.galmedex.tr897.haimimall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text in a rounded frame drawn in the text's own colour, so that a new text colour (a chosen
 * option) recolours the frame too.
 */
public class BorderTextView extends AppCompatTextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();
    private final float radius;

    public BorderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Both sizes scale with screen density: at density 2 the corner radius is 6 px and the
        // stroke is 2 px wide.
        radius = 3 * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so the frame is inset by half the stroke; with a 2 px
        // stroke it runs from 1 to width - 1 and is not clipped at the edges.
        float half = paint.getStrokeWidth() / 2;
        frame.set(half, half, getWidth() - half, getHeight() - half);
        // Read on every draw rather than once, so a text colour change reaches the frame.
        paint.setColor(getCurrentTextColor());
        canvas.drawRoundRect(frame, radius, radius, paint);
    }
}
