/*
 * Frame layout that can fix its height from its measured width and a width-to-height ratio, read
 * from XML or set in code; a ratio of 0 leaves measuring unchanged.
 */
package com.galmedex.tr897.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoFrameLayout;

public class AdFrameLayout extends AutoFrameLayout {

    /**
     * 设置控件宽高比例
     */
    private float ratio;

    public AdFrameLayout(Context context) {
        this(context, null);
    }

    public AdFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AdFrameLayout);
        // Index 0 is the first AdFrameLayout styleable attribute; when it is absent the ratio is
        // 0, meaning no fixed proportion.
        ratio = ta.getFloat(0, 0.00f);
        ta.recycle();
    }

    /**
     * 宽高比不为0时，按宽度和宽高比计算出精确高度
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // For example, width 1080 with ratio 2 gives an exact height of 540; the cast drops any
        // fraction.
        if (ratio != 0)
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / ratio), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 动态设置宽高比
     */
    public void setRatio(float ratio) {
        // No relayout is requested here, so a new ratio applies at the next measure pass.
        this.ratio = ratio;
    }
}
