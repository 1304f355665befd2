/*
 * Lays tag views out left to right, starting a new row when the next tag would pass the right
 * edge, and keeps at most one tag picked. setFlowLayout rebuilds the children from a list and
 * gives each a click handler that goes through setItemBg, which owns the selected field. onMeasure
 * and onLayout walk the children with the same wrapping rule: the first sizes the group and
 * reports whether more than one row is needed, the second places each child. The size, padding and
 * spacing setters take effect on tags built by the next setFlowLayout call.
 */
package com.galmedex.tr897.activity.community.wigdet;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmedex.tr897.data.HotRoadConditionResult;

import java.util.List;

/**
 * Tags laid out in rows that wrap; one tag at a time can be picked.
 */
public class FlowLayout extends ViewGroup {

    private int textSize = 14;
    /**
     * Colour of unpicked tags. setItemBg also uses it to restore the previously picked tag, so a
     * change made after the tags are built gives that tag the new colour.
     */
    private int textColor = Color.parseColor("#333333");
    private int horizontalSpacing;
    private int verticalSpacing;
    private int textPaddingH;
    /**
     * The picked tag, or null. setFlowLayout clears it together with the old views.
     */
    private TextView selected;
    /**
     * Told on every measure pass whether the tags took more than one row. It may be called several
     * times per layout, since onMeasure can run repeatedly.
     */
    private NewLineInterface newLineInterface;

    public interface OnItemClickListener {
        void onItemClick(HotRoadConditionResult.HotRoadCondition condition, boolean isClicked, TextView itemView);
    }

    public interface NewLineInterface {
        void onNewLine(boolean newLine);
    }

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }

    public void setTextPaddingH(int textPaddingH) {
        this.textPaddingH = textPaddingH;
    }

    public void setNewLineInterface(NewLineInterface newLineInterface) {
        this.newLineInterface = newLineInterface;
    }

    /**
     * One tag per condition; a tap picks it (isClicked true), a tap on the picked tag drops it (false).
     */
    public void setFlowLayout(List<HotRoadConditionResult.HotRoadCondition> list, OnItemClickListener listener) {
        removeAllViews();
        // Reset because the old picked view was just removed. Otherwise the first tap on a new tag
        // would recolour a detached view.
        selected = null;
        for (HotRoadConditionResult.HotRoadCondition condition : list) {
            TextView tv = new TextView(getContext());
            tv.setText(condition.getName());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            tv.setTextColor(textColor);
            // Vertical padding is half the horizontal: textPaddingH 20 gives 20 left and right and
            // 10 top and bottom. Integer division means 15 gives 7.
            tv.setPadding(textPaddingH, textPaddingH / 2, textPaddingH, textPaddingH / 2);
            tv.setOnClickListener(v -> {
                // A tap on the tag already picked gives pick false, which clears the pick. A tap
                // on any other tag moves the pick to it, and the listener hears the same flag.
                boolean pick = selected != v;
                setItemBg(pick ? tv : null, pick);
                if (listener != null) {
                    listener.onItemClick(condition, pick, tv);
                }
            });
            addView(tv);
        }
    }

    /**
     * Marks {@code view} picked or not; a null view clears the pick.
     */
    public void setItemBg(TextView view, boolean isSelected) {
        // Restore the previous pick first, so only one tag at a time has the highlight colour and
        // selected state.
        if (selected != null) {
            selected.setTextColor(textColor);
            selected.setSelected(false);
        }
        // With isSelected false the view argument is ignored and nothing stays picked.
        selected = isSelected ? view : null;
        if (selected != null) {
            selected.setTextColor(Color.parseColor("#2F9CFE"));
            selected.setSelected(true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Space for tags inside the padding. It is used for wrapping only when the width spec is
        // bounded, so an UNSPECIFIED width keeps every tag on one row.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0, y = 0, rowHeight = 0, widest = 0, rows = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // x > 0 lets a tag wider than maxWidth sit on its own row instead of leaving an empty
            // row before it, and x already includes the spacing after the previous tag. Example:
            // maxWidth 300, spacing 10, widths 120, 120, 120: x goes 130, then 260, and since 260
            // + 120 > 300 the third tag starts row two and rows becomes 2.
            if (bounded && x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
                rows++;
            }
            x += w + horizontalSpacing;
            // Subtracts the trailing spacing so a row is counted without the gap after its last
            // tag. In the example above this is 250.
            widest = Math.max(widest, x - horizontalSpacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        if (newLineInterface != null) {
            // Sends rows > 1, so with no children or a single row it sends false.
            newLineInterface.onNewLine(rows > 1);
        }
        // y holds all finished rows plus their gaps, and rowHeight adds the last row. With no
        // children only the padding remains.
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize caps the wanted size at the parent's limit under AT_MOST and takes the given
        // size under EXACTLY.
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Width inside the padding from the bounds received. This pass wraps whatever the width
        // mode was during measuring.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            // Same rule as onMeasure, with the left padding as the row start, so a tag wider than
            // the space still sits alone on a row.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + horizontalSpacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
