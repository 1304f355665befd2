/*
 * A pager title view that keeps the inherited color transition and also scales itself between a
 * minimum scale and full size as its page is entered or left.
 */
package com.galmedex.tr897.activity.main.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 带文本的指示器标题
 */
public class  ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    /**
     * This is the scale used when the title is fully unselected, and full selection is always 1.0.
     */
    private float mMinScale = 0.85f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {  // 实现颜色渐变和缩放
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Scales linearly from mMinScale at enterPercent 0 to 1.0 at 1; with 0.85 and enterPercent
        // 0.5 the scale is 0.85 + 0.15 × 0.5 = 0.925.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {  // 实现颜色渐变和缩放
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // This is the reverse of onEnter: it goes from 1.0 at leavePercent 0 down to mMinScale at
        // 1, so with 0.85 and 0.5 the scale is 0.925.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}
