package com.galmedex.tr897.activity.friendcircle.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Offers four order choices and a cancel button as a panel. Tapping choice n sets selectIndex to
 * n-1, reports order value n through CheckListener.check, marks only that choice's icon and then
 * calls close. Cancel calls close without changing the selection. checkIndex sets the shown
 * selection from an order value without notifying the listener.
 */
public class VoiceOrder extends RelativeLayout {

    @BindView(R.id.rl_1_order)
    AutoRelativeLayout rl_1_order;
    @BindView(R.id.rl_2_order)
    AutoRelativeLayout rl_2_order;
    @BindView(R.id.rl_3_order)
    AutoRelativeLayout rl_3_order;
    @BindView(R.id.rl_4_order)
    AutoRelativeLayout rl_4_order;
    @BindView(R.id.iv_1_order)
    ImageView iv_1_order;
    @BindView(R.id.iv_2_order)
    ImageView iv_2_order;
    @BindView(R.id.iv_3_order)
    ImageView iv_3_order;
    @BindView(R.id.iv_4_order)
    ImageView iv_4_order;
    @BindView(R.id.tv_1_order)
    TextView tv_1_order;
    @BindView(R.id.tv_2_order)
    TextView tv_2_order;
    @BindView(R.id.tv_3_order)
    TextView tv_3_order;
    @BindView(R.id.tv_4_order)
    TextView tv_4_order;
    @BindView(R.id.tv_cancel)
    TextView	tv_cancel;

    /**
     * Zero-based index of the marked choice, shared by the click listener and checkIndex.
     */
    private int selectIndex = 0;
    /**
     * Maps selectIndex to the value passed to check; for example, index 2 reports 3.
     */
    private int[] orderArr = new int[]{1, 2, 3, 4};

    private CheckListener mListener;
    public void setCheckListener(CheckListener mListener) {
        this.mListener = mListener;
    }

    public interface CheckListener {
        void check(int i);
        void close();
    }

    /**
     * The default branch keeps the previous selectIndex, so a click from any other view reports
     * the current order again.
     */
    public View.OnClickListener clickListener = v -> {

        switch (v.getId()) {
            case R.id.rl_1_order:
                selectIndex = 0;
                break;
            case R.id.rl_2_order:
                selectIndex = 1;
                break;
            case R.id.rl_3_order:
                selectIndex = 2;
                break;
            case R.id.rl_4_order:
                selectIndex = 3;
                break;
            case R.id.tv_cancel:
                if (mListener != null) {
                    mListener.close();
                }
                // Returns early so cancel neither reports a choice nor changes the icons.
                return;
            default:
                break;
        }

        // check is called before the icons are updated, and close is called last.
        if (selectIndex < orderArr.length) {
            if (mListener != null) {
                mListener.check(orderArr[selectIndex]);
            }
            iv_1_order.setImageResource(changeUIShow(selectIndex == 0));
            iv_2_order.setImageResource(changeUIShow(selectIndex == 1));
            iv_3_order.setImageResource(changeUIShow(selectIndex == 2));
            iv_4_order.setImageResource(changeUIShow(selectIndex == 3));

            if (mListener != null) {
                mListener.close();
            }
        }
    };

    public VoiceOrder(Context context) {
        this(context, null);
    }

    public VoiceOrder(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceOrder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_voice_info_order, null);
        initView(view);
        this.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private void initView(View view) {

        ButterKnife.bind(this, view);

        rl_1_order.setOnClickListener(clickListener);
        rl_2_order.setOnClickListener(clickListener);
        rl_3_order.setOnClickListener(clickListener);
        rl_4_order.setOnClickListener(clickListener);
        tv_cancel.setOnClickListener(clickListener);

    }

    /**
     * Converts a 1-based order to an index. For example, order 3 gives index 2 and marks the third
     * icon. Order 0 gives -1, which passes the length check and unmarks all four. Order 5 gives 4,
     * which skips the icon update but still stores 4.
     */
    public void checkIndex (int order) {
        selectIndex = order - 1;
        if (selectIndex < orderArr.length) {
            iv_1_order.setImageResource(changeUIShow(selectIndex == 0));
            iv_2_order.setImageResource(changeUIShow(selectIndex == 1));
            iv_3_order.setImageResource(changeUIShow(selectIndex == 2));
            iv_4_order.setImageResource(changeUIShow(selectIndex == 3));
        }
    }

    /**
     * Returns the checked icon for the selected choice and the unchecked icon otherwise.
     */
    private int changeUIShow(boolean checkeds) {
        return checkeds ? R.mipmap.icon_host_voice_checked : R.mipmap.icon_host_voice_uncheck;
    }
}
