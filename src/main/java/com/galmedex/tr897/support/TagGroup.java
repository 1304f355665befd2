/*
 * onMeasure and onLayout run the same left-to-right wrapping walk: each tag follows the last with
 * spacing between, and a new row starts when a tag would pass the right padding. setTags builds
 * TagView children, and each tag's click calls onTagClicked, which sets the checked state of every
 * child so that only the tapped one stays checked. getTagAt casts every child to TagView, so the
 * group is meant to hold only views made by setTags.
 */
package com.galmedex.tr897.support;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

/**
 * Tags laid out in rows that wrap. One tag at a time is checked: tapping a tag checks it, unchecks
 * the others and tells the listener the tag's text.
 */
public class TagGroup extends ViewGroup {
    private final int spacing;
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        void onTagClick(String tag);
    }

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp, used both between tags in a row and between rows.
        spacing = dp(8);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    /** Replaces the tags; none is checked. */
    public void setTags(String... tags) {
        removeAllViews();
        for (String tag : tags) {
            // Each TagView starts unchecked from its own constructor.
            addView(new TagView(getContext(), tag));
        }
    }

    public TagView getTagAt(int index) {
        return (TagView) getChildAt(index);
    }

    private void onTagClicked(TagView tag) {
        for (int i = 0; i < getChildCount(); i++) {
            // Tapping the tag that is already checked leaves it checked and still calls the
            // listener.
            getTagAt(i).setChecked(getChildAt(i) == tag);
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(tag.getText().toString());
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With an unspecified width there is no right edge, so every tag stays on one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int maxRight = bounded ? widthSize - getPaddingRight() : Integer.MAX_VALUE;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // The x > left-padding test means a tag that is wider than the whole row is placed at
            // the row start on its own, rather than wrapping before it again and again.
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth();
            // widest is taken before spacing is added, so the gap after the last tag of a row is
            // not counted.
            widest = Math.max(widest, x);
            x += spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // An EXACTLY width is used as given. Otherwise the width wraps the widest row, capped by
        // an AT_MOST limit: rows ending at 200 px with 16 px right padding and an AT_MOST of 300
        // measure 216.
        int width = bounded && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? widthSize : widest + getPaddingRight();
        if (bounded) {
            width = Math.min(width, widthSize);
        }
        // y is the top of the last row, so adding its height and the bottom padding gives the
        // total height. An empty group measures just its padding.
        int height = y + rowHeight + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The measured width always covers the widest row, so this edge breaks rows at the same
        // tags onMeasure did.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }

    /** A tag: outlined grey when unchecked, filled blue with white text when checked. */
    public class TagView extends CheckedTextView {
        /**
         * This final field is assigned only after the CheckedTextView constructor returns.
         */
        private final GradientDrawable background = new GradientDrawable();

        TagView(Context context, String text) {
            super(context);
            setText(text);
            setGravity(Gravity.CENTER);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            setPadding(dp(12), dp(4), dp(12), dp(4));
            background.setCornerRadius(dp(14));
            setBackground(background);
            // The click goes to the enclosing group, so one group's tags never change another
            // group's tags.
            setOnClickListener(v -> onTagClicked(this));
            setChecked(false);
        }

        @Override
        public void setChecked(boolean checked) {
            super.setChecked(checked);
            // Called by the super constructor too, before the background exists.
            if (background == null) {
                return;
            }
            // When checked, the stroke matches the fill, so the checked tag shows no separate
            // outline.
            background.setColor(checked ? 0xFF2196F3 : Color.WHITE);
            background.setStroke(dp(1), checked ? 0xFF2196F3 : 0xFF999999);
            setTextColor(checked ? Color.WHITE : 0xFF666666);
        }
    }
}
