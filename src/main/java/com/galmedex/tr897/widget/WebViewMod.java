/*
 * A WebView that pins its content at the origin and refuses over-scroll. It also holds a 1x1
 * transparent EditText child created in init, and requests a redraw on every measure pass.
 */
package com.galmedex.tr897.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.EditText;

public class WebViewMod extends WebView {

    public Context mContext;
    public EditText mFocusDistraction;

    public WebViewMod(Context context) {

        super(context);
        init(context);
    }

    public WebViewMod(Context context, AttributeSet attrs) {

        super(context, attrs);
        init(context);
    }

    public WebViewMod(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
        init(context);
    }

    public WebViewMod(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {

        super(context, attrs, defStyle, privateBrowsing);
        init(context);
    }

    public void init(Context context) {

        // In the layout editor no child is added, and mContext stays null.
        if (isInEditMode())
            return;

        mContext = context;

        // Set up our blocker for activity focus
        mFocusDistraction = new EditText(context);
        mFocusDistraction.setBackgroundResource(android.R.color.transparent);

        // getLayoutParams is non-null only after addView has assigned default params, so the 1x1
        // size must be set after this call.
        addView(mFocusDistraction);
        mFocusDistraction.getLayoutParams().width = 1;
        mFocusDistraction.getLayoutParams().height = 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Requests a redraw on every measure pass, before measuring.
        invalidate();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // Always keep the content at the origin
    @Override
    public void scrollTo(int x, int y) {
        // The requested offsets are dropped, so the scroll position is set to (0, 0) whatever a
        // caller or a touch asked for.
        super.scrollTo(0, 0);
    }

    // Disable over-scrolling
    @Override
    public boolean overScrollBy(int deltaX, int deltaY,
                                int scrollX, int scrollY,
                                int scrollRangeX, int scrollRangeY,
                                int maxOverScrollX, int maxOverScrollY,
                                boolean isTouchEvent) {
        // Returns without calling super, so this path does no over-scroll clamping and always
        // reports that no clamp happened.
        return false;
    }
}
