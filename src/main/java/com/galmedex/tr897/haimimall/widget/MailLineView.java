/*
 * Repeats one slanted stripe shape along the view's width, alternating the colour by stripe index,
 * with every size taken from the view's height.
 */
package com.galmedex.tr897.haimimall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The airmail edge under the order's delivery address: slanted red and blue stripes in turn.
 */
public class MailLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path stripe = new Path();

    public MailLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getHeight();
        // Each stripe is twice as wide as the view is tall, and stripes start every two widths, so
        // each gap is as wide as a stripe.
        int width = 2 * height;
        for (int i = 0, x = 0; x < getWidth(); i++, x += 2 * width) {
            paint.setColor(i % 2 == 0 ? Color.rgb(0xE8, 0x4C, 0x3D) : Color.rgb(0x34, 0x98, 0xDB));
            stripe.reset();
            // A parallelogram leaning right by one height: at height 10 the stripe at x = 0 runs
            // from 10 to 30 along the top and from 0 to 20 along the bottom, and the next stripe
            // starts at x = 40.
            stripe.moveTo(x + height, 0);
            stripe.lineTo(x + height + width, 0);
            stripe.lineTo(x + width, height);
            stripe.lineTo(x, height);
            stripe.close();
            canvas.drawPath(stripe, paint);
        }
    }
}
