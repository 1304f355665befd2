/*
 * Builds its two children in code and centres them. Both fields are package-visible, and this
 * class never switches them, so the spinner stays shown and the text stays hidden until other code
 * changes their visibility.
 */
package com.galmedex.tr897.haimimall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A list's footer: a spinner while the next page loads, and the "all loaded" text, hidden until
 * the list has no more.
 */
public class FooterLoading extends LinearLayout {

    ProgressBar loadingProgressBar;
    TextView loadFull;

    public FooterLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        loadingProgressBar = new ProgressBar(context);
        loadFull = new TextView(context);
        loadFull.setText("已全部加载");
        loadFull.setVisibility(GONE);
        addView(loadingProgressBar);
        addView(loadFull);
    }
}
