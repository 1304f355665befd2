/*
 * Grid view that grows to fit all of its rows instead of scrolling, by replacing the parent's
 * height constraint with a very large AT_MOST limit.
 */
package com.galmedex.tr897.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

//重写GridView，按全部内容的高度测量
public class MyGridView extends GridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting MAX_VALUE right by two keeps the size inside the bits a measure spec keeps for
        // size, since its top two bits hold the mode.
        int mExpandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        //重新计算控件的高、宽
        super.onMeasure(widthMeasureSpec, mExpandSpec);
    }
}
