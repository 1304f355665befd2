/*
 * Pager title text that grows and recolours as the pager scrolls. An entering title scales from
 * mMinScale up to 1.0 while its colour blends from the normal to the selected colour, and a
 * leaving title does the reverse. Both are driven by the progress fraction the indicator passes
 * in.
 */
package com.galmedex.tr897.activity.friendcircle.support;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ColorScalePagerTitleView extends SimplePagerTitleView {
    private float mChangePercent = 0.5f;
    /**
     * Scale of a fully deselected title; a fully selected title is drawn at 1.0.
     */
    private float mMinScale = 0.85f;

    public ColorScalePagerTitleView(Context context) {
        super(context);
    }

    /**
     * Empty, so the selected and normal looks are set only through the progress updates in onEnter
     * and onLeave.
     */
    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Shrinks linearly from 1.0 toward mMinScale; for example, leavePercent 0.5 gives (0.85 -
        // 1) * 0.5 + 1 = 0.925.
        setScaleX((mMinScale - 1.0f) * leavePercent + 1.0f);
        setScaleY((mMinScale - 1.0f) * leavePercent + 1.0f);
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent,mSelectedColor,mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Mirror of onLeave: enterPercent 0.5 gives 0.85 + 0.15 * 0.5 = 0.925, and 1.0 restores
        // full size.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent,mNormalColor,mSelectedColor));
    }

    public float getChangePercent() {
        return mChangePercent;
    }

    public void setChangePercent(float changePercent) {
        mChangePercent = changePercent;
    }
}
