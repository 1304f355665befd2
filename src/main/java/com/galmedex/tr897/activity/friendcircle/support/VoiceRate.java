/*
 * A playback-speed picker that inflates its option layout into itself, binds the views with
 * ButterKnife and attaches one shared click listener to the six rate rows and the cancel text. A
 * row click stores that row's position in selectIndex and reports the matching value from rateArr
 * to the registered CheckListener. It then redraws the six check icons so only the chosen one
 * shows as checked, and asks the listener to close. Cancel only asks to close. The listener is
 * optional; with none set, row clicks still update the icons.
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

import androidx.annotation.DrawableRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class VoiceRate extends RelativeLayout {

    @BindView(R.id.tv_05x)
    TextView tv_05x;
    @BindView(R.id.tv_075x)
    TextView tv_075x;
    @BindView(R.id.tv_1x)
    TextView tv_1x;
    @BindView(R.id.tv_125x)
    TextView tv_125x;
    @BindView(R.id.tv_175x)
    TextView tv_175x;
    @BindView(R.id.tv_2x)
    TextView tv_2x;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    
    @BindView(R.id.rl_05x)
    AutoRelativeLayout rl_05x;
    @BindView(R.id.rl_075x)
    AutoRelativeLayout rl_075x;
    @BindView(R.id.rl_125x)
    AutoRelativeLayout rl_125x;
    @BindView(R.id.rl_175x)
    AutoRelativeLayout rl_175x;
    @BindView(R.id.rl_1x)
    AutoRelativeLayout rl_1x;
    @BindView(R.id.rl_2x)
    AutoRelativeLayout rl_2x;

    @BindView(R.id.iv_05x)
    ImageView iv_05x;
    @BindView(R.id.iv_075x)
    ImageView iv_075x;
    @BindView(R.id.iv_1x)
    ImageView iv_1x;
    @BindView(R.id.iv_2x)
    ImageView iv_2x;
    @BindView(R.id.iv_125x)
    ImageView iv_125x;
    @BindView(R.id.iv_175x)
    ImageView iv_175x;

    /**
     * Position in rateArr of the last chosen row; the icons are only redrawn when a row is
     * clicked.
     */
    private int selectIndex = 0;
    /**
     * Order must match the indices set in clickListener: rl_05x is 0 → 0.5, rl_125x is 3 → 1.25,
     * rl_2x is 5 → 2.
     */
    private double[] rateArr = new double[]{0.5, 0.75, 1, 1.25, 1.75, 2};
    private CheckListener mListener;

    /**
     * When a listener is set, each row click calls check() and then close(), while cancel calls
     * only close().
     */
    public interface CheckListener {
        void check(double rate);

        void close();
    }

    public void setCheckListener(CheckListener listener) {
        mListener = listener;
    }

    public VoiceRate(Context context) {
        this(context, null);
    }

    public VoiceRate(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor leads here, so the layout is inflated and added exactly once however the
     * view is created.
     */
    public VoiceRate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated without a parent, so the root's own layout attributes are not applied; the
        // params given to addView below set its size instead.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_voice_info_rate, null);
        initView(view);
        addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void initView(View view) {
        // Binds into the inflated child; the fields stay null until this call, so the listeners
        // can only be attached after it.
        ButterKnife.bind(this, view);
        rl_05x.setOnClickListener(clickListener);
        rl_075x.setOnClickListener(clickListener);
        rl_1x.setOnClickListener(clickListener);
        rl_125x.setOnClickListener(clickListener);
        rl_175x.setOnClickListener(clickListener);
        rl_2x.setOnClickListener(clickListener);
        tv_cancel.setOnClickListener(clickListener);
    }

    /**
     * Field initializers run after super() but before init(), so this is already non-null when
     * initView() registers it.
     */
    public OnClickListener clickListener = v -> {
        switch (v.getId()) {
            case R.id.rl_05x:
                selectIndex = 0;
                break;
            case R.id.rl_075x:
                selectIndex = 1;
                break;
            case R.id.rl_1x:
                selectIndex = 2;
                break;
            case R.id.rl_125x:
                selectIndex = 3;
                break;
            case R.id.rl_175x:
                selectIndex = 4;
                break;
            case R.id.rl_2x:
                selectIndex = 5;
                break;
            // Returns early, so cancel leaves selectIndex and the icons unchanged.
            case R.id.tv_cancel:
                if (mListener != null) {
                    mListener.close();
                }
                return;
        }

        // An id not handled by the switch keeps the previous selectIndex. Example: clicking
        // rl_125x sets 3, reports 1.25, checks iv_125x and unchecks the other five.
        if (selectIndex < rateArr.length) {
            if (mListener != null) {
                mListener.check(rateArr[selectIndex]);
            }
            iv_05x.setImageResource(changeUIShow(selectIndex == 0));
            iv_075x.setImageResource(changeUIShow(selectIndex == 1));
            iv_1x.setImageResource(changeUIShow(selectIndex == 2));
            iv_125x.setImageResource(changeUIShow(selectIndex == 3));
            iv_175x.setImageResource(changeUIShow(selectIndex == 4));
            iv_2x.setImageResource(changeUIShow(selectIndex == 5));

            if (mListener != null) {
                mListener.close();
            }
        }
    };

    /**
     * @param res true: 选中
     */
    private @DrawableRes
    int changeUIShow(boolean res) {
        // True yields the checked icon and false the unchecked one.
        return res ? R.mipmap.icon_host_voice_checked : R.mipmap.icon_host_voice_uncheck;
    }
}
