/*
 * Collapses long text to a configurable number of lines, with a tap-to-toggle label below it,
 * inside a vertical LinearLayout. showLines is set first, from the default or from XML attributes,
 * and initView then inflates the child views and wires the toggle. setText lays the text out, then
 * checks the real line count to decide whether the toggle row is shown. After that, each tap on
 * the label flips the text between unlimited lines and showLines.
 */
package com.galmedex.tr897.support;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmedex.tr897.R;

public class ExpandTextViewLive extends LinearLayout {

    /**
     * Limit used by the one-argument constructor, and as the fallback when the XML attribute is
     * absent.
     */
    public static final int DEFAULT_MAX_LINES = 3;

    /**
     * Collapsed line limit, shared by setText and by the toggle's collapse branch.
     */
    private int showLines;

    private TextView contentText;
    private LinearLayout linTools;
    private TextView textPlus;
    private ImageView imvPlus;

    public ExpandTextViewLive(Context context) {
        super(context);
        showLines = DEFAULT_MAX_LINES;
        initView();
    }

    public ExpandTextViewLive(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before the views are inflated and wired, so showLines is already set
        // when the click listener can fire.
        initAttrs(attrs);
        initView();
    }

    public ExpandTextViewLive(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_magic_text_live, this);
        contentText = findViewById(R.id.contentText);
        linTools = findViewById(R.id.lin_tools);
        textPlus = findViewById(R.id.textPlus);
        imvPlus = findViewById(R.id.imv_plus);
        // The image indicator starts hidden, and every branch of setText keeps it GONE.
        imvPlus.setVisibility(GONE);
        textPlus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text doubles as the state: "展开" means the text is currently collapsed,
                // so a tap lifts the limit to Integer.MAX_VALUE and shows "收起". Any other label
                // collapses back to showLines.
                if ("展开".equals(textPlus.getText().toString().trim())) {
                    contentText.setMaxLines(Integer.MAX_VALUE);
                    textPlus.setText("收起");
                } else {
                    contentText.setMaxLines(showLines);
                    textPlus.setText("展开");
                }
            }
        });
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ExpandTextView, 0, 0);
        try {
            // Reads index 0 of the ExpandTextView styleable; when it is unset, the limit stays at
            // 3.
            showLines = typedArray.getInt(0, DEFAULT_MAX_LINES);
        } finally {
            // Recycling in finally returns the TypedArray even if reading the value throws.
            typedArray.recycle();
        }
    }

    public void setText(CharSequence text) {
        contentText.setText(text);
        // getLineCount only reflects wrapping after layout, so the check is posted. With showLines
        // 3, text that wraps to 5 lines is cut to 3 and the "展开" toggle is shown. Text that wraps
        // to 2 lines hides the tools row.
        contentText.post(() -> {
            int lineCount = contentText.getLineCount();
            if (lineCount>showLines) {
                contentText.setMaxLines(showLines);
                textPlus.setVisibility(View.VISIBLE);
                textPlus.setText("展开");
                imvPlus.setVisibility(GONE);
                linTools.setVisibility(View.VISIBLE);
            } else {
                textPlus.setVisibility(GONE);
                imvPlus.setVisibility(GONE);
                linTools.setVisibility(GONE);
            }
        });
    }

}
