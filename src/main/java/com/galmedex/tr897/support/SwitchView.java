/*
 * The view draws itself in onDraw from the opened flag and the two on colours. A click goes
 * through toggle(), which either flips the flag itself or asks the listener. Besides that
 * no-listener flip, setOpened is the only path that changes what is drawn. There is no animation:
 * each change simply invalidates and redraws.
 */
package com.galmedex.tr897.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch of the settings screen. A tap does not flip it by itself: it asks the listener
 * to turn it on or off, and the listener sets the state with {@link #setOpened(boolean)} once the
 * setting has been applied. With no listener a tap flips it directly.
 */
public class SwitchView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean opened;
    /**
     * The inner track colour when on; onDarkColor is the one-dp edge drawn around it.
     */
    private int onColor = 0xFF4CD964;
    private int onDarkColor = 0xFF3BB552;
    private OnStateChangedListener listener;

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // The view listens to its own clicks, so a screen calling setOnClickListener on it would
        // replace toggle.
        setOnClickListener(v -> toggle());
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    /** The colours of the "on" track and its edge, as the mourning grey mode sets them. */
    public void setColor(int onColor, int onDarkColor) {
        this.onColor = onColor;
        this.onDarkColor = onDarkColor;
        invalidate();
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    private void toggle() {
        if (listener == null) {
            // With a listener the state stays as it is until the listener calls setOpened.
            setOpened(!opened);
        } else if (opened) {
            listener.toggleToOff(this);
        } else {
            listener.toggleToOn(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 48 by 28 dp. resolveSize keeps it within an AT_MOST limit and takes
        // an EXACTLY size as given.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec), resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // A radius of half the height rounds the ends fully; for example, a height of 56 gives a
        // radius of 28.
        float radius = h / 2;
        rect.set(0, 0, w, h);
        float density = getResources().getDisplayMetrics().density;
        paint.setColor(opened ? onDarkColor : 0xFFC4C4C4);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Insetting by one dp leaves a one-dp edge of the outer colour showing around the inner
        // track.
        rect.inset(density, density);
        paint.setColor(opened ? onColor : 0xFFE6E6E6);
        canvas.drawRoundRect(rect, radius - density, radius - density, paint);
        paint.setColor(0xFFFFFFFF);
        // The thumb centre sits one radius in from the right end when on and from the left end
        // when off. Its radius is 2 dp less than the track's, so a margin shows around it.
        float cx = opened ? w - radius : radius;
        canvas.drawCircle(cx, radius, radius - 2 * density, paint);
    }
}
