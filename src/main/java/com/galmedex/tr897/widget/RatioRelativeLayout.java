/*
 * Makes its height follow its measured width through a width-to-height ratio, read from the
 * RatioRelativeLayout styleable at index 0 or set in code, before the normal relative-layout
 * measuring runs; a ratio of 0 keeps the parent's height spec.
 */
package com.galmedex.tr897.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class RatioRelativeLayout extends AutoRelativeLayout {

    private float mRatio = 0;


    public RatioRelativeLayout(Context context) {
        this(context, null);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.RatioRelativeLayout);

        mRatio = t.getFloat(0, 0);
        t.recycle();

    }

    /**
     * 设置宽高比例
     *
     * @param ratio 宽／高
     */
    public void setRatio(float ratio) {
        // Only stores the value; it is used the next time the view is measured.
        mRatio = ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // Computed before the zero check: with mRatio 0 the float division gives infinity and the
        // cast gives Integer.MAX_VALUE, which is then not used. With width 600 and ratio 1.5 the
        // height is 400.
        int heightSize = (int) (widthSize / mRatio);

        if (mRatio != 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
