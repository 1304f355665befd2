/*
 * Timer picker view with six option rows and a cancel button. Tapping a row stores its index,
 * reports the matching value from rateArr to the listener, moves the checked icon to that row, and
 * asks the listener to close. Cancel only asks the listener to close. The content is inflated from
 * a layout and bound with ButterKnife before the click handlers are attached.
 */
package com.galmedex.tr897.activity.friendcircle.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 电台定时控件
 */
public class VoiceClock extends RelativeLayout {
    /**
     * Index into rateArr of the last tapped row; it is kept between taps.
     */
    private int selectIndex = 0;
    /**
     * Values reported through check(), in row order: row 0 reports 0, row 1 reports 1, and rows 2
     * to 5 report 10, 20, 30 and 60.
     */
    private int[] rateArr = new int[]{0, 1, 10, 20, 30, 60};

    /**
     * Optional; every call site checks it for null, so the view works without a listener.
     */
    private CheckListener mListener;

    @BindView(R.id.tv_no_open)
    TextView tv_no_open;
    @BindView(R.id.tv_current)
    TextView tv_current;
    @BindView(R.id.tv_10_minute)
    TextView tv_10_minute;
    @BindView(R.id.tv_20_minute)
    TextView tv_20_minute;
    @BindView(R.id.tv_30_minute)
    TextView tv_30_minute;
    @BindView(R.id.tv_60_minute)
    TextView tv_60_minute;
    @BindView(R.id.rl_no_open)
    AutoRelativeLayout rl_no_open;
    @BindView(R.id.rl_current)
    AutoRelativeLayout rl_current;
    @BindView(R.id.rl_10_minute)
    AutoRelativeLayout rl_10_minute;
    @BindView(R.id.rl_20_minute)
    AutoRelativeLayout rl_20_minute;
    @BindView(R.id.rl_30_minute)
    AutoRelativeLayout rl_30_minute;
    @BindView(R.id.rl_60_minute)
    AutoRelativeLayout rl_60_minute;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.iv_no_open)
    ImageView iv_no_open;
    @BindView(R.id.iv_current)
    ImageView iv_current;
    @BindView(R.id.iv_10_minute)
    ImageView iv_10_minute;
    @BindView(R.id.iv_20_minute)
    ImageView iv_20_minute;
    @BindView(R.id.iv_30_minute)
    ImageView iv_30_minute;
    @BindView(R.id.iv_60_minute)
    ImageView iv_60_minute;

    public VoiceClock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setCheckListener(CheckListener listener) {
        mListener = listener;
    }

    public VoiceClock(Context context) {
        this(context, null);
    }

    public VoiceClock(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        // Inflated without a root, so its size comes from the params passed to addView below.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_voice_info_clock, null);
        initView(view);
        addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void initView(View view) {
        // Must run before the listeners are attached, because the row fields are null until
        // binding.
        ButterKnife.bind(this, view);
        rl_no_open.setOnClickListener(clickListener);
        rl_current.setOnClickListener(clickListener);
        rl_10_minute.setOnClickListener(clickListener);
        rl_20_minute.setOnClickListener(clickListener);
        rl_30_minute.setOnClickListener(clickListener);
        rl_60_minute.setOnClickListener(clickListener);
        tv_cancel.setOnClickListener(clickListener);
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * init() attaches it to the rows.
     */
    public OnClickListener clickListener = v -> {
        switch (v.getId()) {
            case R.id.rl_no_open:
                selectIndex = 0;
                break;
            case R.id.rl_current:
                selectIndex = 1;
                break;
            case R.id.rl_10_minute:
                selectIndex = 2;
                break;
            case R.id.rl_20_minute:
                selectIndex = 3;
                break;
            case R.id.rl_30_minute:
                selectIndex = 4;
                break;
            case R.id.rl_60_minute:
                selectIndex = 5;
                break;
            // Cancel closes without changing the selection, the icons or calling check.
            case R.id.tv_cancel:
                if (mListener != null) {
                    mListener.close();
                }
                return;
        }
        // Example: tapping the 20-minute row sets selectIndex to 3, calls check(20), checks only
        // iv_20_minute, then calls close().
        if (selectIndex < rateArr.length) {
            if (mListener != null) {
                mListener.check(rateArr[selectIndex]);
            }
            // 更新select UI
            iv_no_open.setImageResource(changeUIShow(selectIndex == 0));
            iv_current.setImageResource(changeUIShow(selectIndex == 1));
            iv_10_minute.setImageResource(changeUIShow(selectIndex == 2));
            iv_20_minute.setImageResource(changeUIShow(selectIndex == 3));
            iv_30_minute.setImageResource(changeUIShow(selectIndex == 4));
            iv_60_minute.setImageResource(changeUIShow(selectIndex == 5));

            if (mListener != null) {
                mListener.close();
            }
        }
    };

    /**
     * Maps the checked state to the checked or unchecked icon resource.
     */
    private int changeUIShow(boolean isCheck) {
        int imgResId = isCheck ? R.mipmap.icon_host_voice_checked : R.mipmap.icon_host_voice_uncheck;
        return imgResId;
    }

    public interface CheckListener {
        void check(int rate);

        void close();
    }
}
