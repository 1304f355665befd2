// Stand-in for the emoji keyboard (com.tb.emoji): a row of dots, one per emoji page, the current page's dark.
package com.tb.emoji;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class EmojiIndicatorView extends LinearLayout {
    public EmojiIndicatorView(Context context) {
        this(context, null);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void init(int count) {
        removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            addView(dot, params);
            paint(i, i == 0);
        }
    }

    public void playBy(int startPosition, int nextPosition) {
        paint(startPosition, false);
        paint(nextPosition, true);
    }

    private void paint(int position, boolean selected) {
        if (position < 0 || position >= getChildCount()) return;
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(selected ? 0xFF666666 : 0xFFCCCCCC);
        getChildAt(position).setBackground(dot);
    }
}
