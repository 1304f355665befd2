/*
 * Shows a full-screen tip popup over an activity as soon as it is constructed: the content view is
 * inflated, filled with the user's nickname, circular avatar and a random amount, then placed in a
 * focusable PopupWindow centered on the decor view. One click handler serves the five tappable
 * views, filtering repeats through an AntiShake instance before switching on the view id. The
 * amount field and the payment-way label are shared fields that later clicks rewrite:
 * re-randomizing the amount, clearing it for typed input, or filling the label from a bottom wheel
 * dialog. The cancel and confirm icons both only dismiss the popup.
 */
package com.galmedex.tr897.activity.klive.popwindow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputType;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.AntiShake;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.math.BigDecimal;
import java.util.ArrayList;

public class RewardPopWindow implements View.OnClickListener {
    private PopupWindow mPopUpWindow;
    private View mContentView;
    private EditText et_money;
    private TextView tv_zhifu_way;

    private Activity activity;

    /**
     * The popup appears during construction; initView must run first because initPopWindow wraps
     * mContentView, which would otherwise still be null.
     */
    public RewardPopWindow(Activity activity) {
        this.activity = activity;
        initView(activity);
        initPopWindow(activity);
    }

    /**
     * Field initializers run before the constructor body, so util exists by the time any click
     * arrives.
     */
    private AntiShake util = new AntiShake();

    private void initView(Activity activity) {
        // Guarded so the layout is inflated and listeners attached only once per instance.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(activity).inflate(R.layout.dialog_hongbao, null);
            ImageView iv_avatar = mContentView.findViewById(R.id.iv_head);
            TextView tv_name = mContentView.findViewById(R.id.tv_name);
            et_money = mContentView.findViewById(R.id.et_money);
            TextView tv_place_money = mContentView.findViewById(R.id.tv_place_money);
            TextView tv_input_money = mContentView.findViewById(R.id.tv_input_money);
            ImageView iv_dashang = mContentView.findViewById(R.id.iv_dashang);
            ImageView iv_cancel = mContentView.findViewById(R.id.iv_cancel);
            tv_zhifu_way = mContentView.findViewById(R.id.tv_zhifu_way);

            // The decimal flag lets the keyboard offer a decimal point for amounts such as 5.20.
            et_money.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
            et_money.setText(getRandom());
            iv_cancel.setOnClickListener(this);
            tv_place_money.setOnClickListener(this);
            tv_zhifu_way.setOnClickListener(this);
            tv_input_money.setOnClickListener(this);
            iv_dashang.setOnClickListener(this);

            // Nickname and avatar come from the stored user info loaded here.
            UserInfo instance = UserInfo.instance(activity);
            UserInfo load = instance.load();

            tv_name.setText(load.getNickname());


            Glide.with(activity).load(load.getHeadPic()).apply(new RequestOptions().circleCrop()).into(iv_avatar);

        }
    }

    private void initPopWindow(Activity activity) {
        if (mPopUpWindow == null) {
            mPopUpWindow = new PopupWindow(mContentView, FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            // A background drawable is set together with outside-touchable and focusable, so taps
            // outside the content and the back key can dismiss the popup.
            mPopUpWindow.setBackgroundDrawable(new BitmapDrawable());
            mPopUpWindow.setOutsideTouchable(true);
            mPopUpWindow.setFocusable(true);
        }
        // Runs on every call, whether or not the window was just created.
        mPopUpWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    @Override
    public void onClick(View v) {
        // When check returns true for this id, the click ends with no action.
        if (util.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_cancel:
                hidePopWindow();
                break;
            case R.id.tv_place_money:
                et_money.setText(getRandom());
                break;
            case R.id.tv_zhifu_way:
                selectPayWay();
                break;
            case R.id.tv_input_money:
                showInputMethod();
                break;
            // Like cancel, this only closes the popup.
            case R.id.iv_dashang:
                hidePopWindow();
                break;
        }
    }

    private void hidePopWindow() {
        if (mPopUpWindow != null && mPopUpWindow.isShowing()) {
            mPopUpWindow.dismiss();
        }
    }

    /**
     * Yields a value in [0, 10) rounded to two places; for example 3.14159 becomes 3.14, 9.996
     * rounds up to 10.0, and because the result passes through a double, 3.10 prints as "3.1".
     */
    private String getRandom() {
        double v = Math.random() * 10;
        BigDecimal bigDecimal = new BigDecimal(v);
        // Rounding mode 4 is BigDecimal.ROUND_HALF_UP.
        BigDecimal setScale = bigDecimal.setScale(2, 4);
        double v1 = setScale.doubleValue();
        return String.valueOf(v1);
    }

    /**
     * Builds a fresh bottom-anchored dialog on each call, with a non-cyclic wheel over two payment
     * labels starting at the first.
     */
    private void selectPayWay() {
        ArrayList<String> options1Items = new ArrayList<String>();
        options1Items.add("微信");
        options1Items.add("支付宝");
        Dialog dialog = new Dialog(activity, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_pay_way_item, null);
        final WheelView wheelView = (WheelView) view.findViewById(R.id.year);
        final Button cancelBtn = (Button) view.findViewById(R.id.btnCancel);
        final Button confirmBtn = (Button) view.findViewById(R.id.btnSubmit);
        cancelBtn.setTextColor(activity.getResources().getColor(R.color.color_999));
        confirmBtn.setTextColor(activity.getResources().getColor(R.color.color_999));
        wheelView.setAdapter(new ArrayWheelAdapter(options1Items));
        wheelView.setCurrentItem(0);
        wheelView.setCyclic(false);


        dialog.setContentView(view);
        Window window = dialog.getWindow();
        Display d = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // Width comes from the default display so the sheet spans the screen.
        p.width = d.getWidth();
        window.setGravity(Gravity.BOTTOM);
        dialog.show();

        cancelBtn.setOnClickListener(new OnDelayClickListener(500) {
            @Override
            public void singleClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        confirmBtn.setOnClickListener(new OnDelayClickListener(500) {
            @Override
            public void singleClick(View v) {
                // Wheel indexes follow options1Items order, so the chosen label is written
                // straight into tv_zhifu_way.
                tv_zhifu_way.setText(options1Items.get(wheelView.getCurrentItem()));
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }


    private void showInputMethod() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, so a tap while it is already shown can hide
        // it.
        imm.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN, InputMethodManager.HIDE_NOT_ALWAYS);//显示软键盘
        // Clears the random amount so the user types from an empty field.
        et_money.setText("");
        et_money.setFocusable(true);
    }

}
