/*
 * Fades a toolbar and a status-bar view in as the content scrolls down, by tying their background
 * alpha and the title's alpha to the scroll offset. setHeader stores the views and a fade
 * distance, and must run before any scroll event because onScrollChanged uses those fields.
 */
package com.galmedex.tr897.haimimall.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;

import com.galmedex.tr897.R;

public class GradientScrollView extends NestedScrollView {
    private Toolbar toolbar;
    private Drawable headerDrawable;
    private Drawable statusBarDrawable;
    private int headerHeight;

    public GradientScrollView(Context context) {
        super(context);
    }

    public GradientScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHeader(Toolbar aToolbar, View aStatusBar) {
        toolbar = aToolbar;

        // mutate() gives these drawables their own state, so alpha changes do not spread to other
        // views that share the same background resource.
        headerDrawable = aToolbar.getBackground().mutate();
        statusBarDrawable = aStatusBar.getBackground().mutate();

        headerHeight = getContext().getResources().getDimensionPixelSize(R.dimen.default_scroll_gradient_height);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The fade fraction is offset divided by fade distance, clamped at 1. With headerHeight
        // 200, t 100 gives 0.5 and alpha 127, while t 300 gives 1.5, clamped to 1, and alpha 255.
        float grade = (float) t / headerHeight;
        grade = grade > 1 ? 1 : grade;
        toolbar.setTitleTextColor(Color.argb((int) (grade * 255), 0xFF, 0xFF, 0xFF));
        headerDrawable.setAlpha((int) (grade * 255));
        statusBarDrawable.setAlpha((int) (grade * 255));
    }
}
