/*
 * Lets the user bind an Alipay account or unbind the one already stored, choosing the mode from
 * whether the stored Alipay id is empty. In bind mode the fields are editable and the button
 * submits; in unbind mode the fields are read-only and filled from the stored values. A click runs
 * bindAlipay or unbindAlipay. On success the same UserInfo object is updated, result code 100 is
 * set and the screen closes. On failure the message is shown and the screen stays open.
 */
package com.galmedex.tr897.activity.myreadpackets;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.AntiShake;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.utils.CodeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定支付宝
 */
public class BoundAliPayActivity extends BaseActivity {
    private final String TAG = "BoundAliPayActivity";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_alipay_account)
    EditText editAlipayAccount;
    @BindView(R.id.edit_alipay_real_name)
    EditText editAlipayRealName;
    @BindView(R.id.btn_bound_ali_account)
    Button mBtnBoundAliAccount;
    private UserInfo userInfo;
    /**
     * Used in onClick to drop a click when check returns true for the view id.
     */
    AntiShake util = new AntiShake();//防止快速点击的工具类
    @Override
    public View getRootView() {
        // Returns null; the layout is set with setContentView in onCreate instead.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bound_ali_pay);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(BoundAliPayActivity.this, true);
        userInfo = UserInfo.instance(this).load();
        tvTitle.setText(getResources().getString(R.string.bound_ali_pay));
        // A null or empty stored id means no account is bound, so the screen opens in bind mode.
        if (TextUtils.isEmpty(userInfo.getAlipayId())) {
            tvTitle.setText("绑定支付宝");
            mBtnBoundAliAccount.setText("提交");
        } else {
            // In unbind mode both fields are made unfocusable, so they only show the stored
            // values. unbindAlipay reads the id from userInfo, not from these fields.
            editAlipayAccount.setFocusable(false);
            editAlipayAccount.setFocusableInTouchMode(false);
            editAlipayRealName.setFocusable(false);
            editAlipayRealName.setFocusableInTouchMode(false);
            editAlipayAccount.setTextColor(getResources().getColor(R.color.color_999));
            editAlipayRealName.setTextColor(getResources().getColor(R.color.color_999));
            editAlipayAccount.setText(userInfo.getAlipayId());
            editAlipayRealName.setText(userInfo.getAlipayName());
            tvTitle.setText("解绑支付宝");
            mBtnBoundAliAccount.setText("解绑支付宝");
        }
    }

    @OnClick({R.id.rl_back, R.id.btn_bound_ali_account})
    public void onClick(View view) {
        // Drops repeated clicks flagged by AntiShake, on top of the debouncing listener set at
        // bind time.
        if (util.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.rl_back:
                BoundAliPayActivity.this.finish();
                break;
            case R.id.btn_bound_ali_account:
                //如果已经绑定了支付宝
                if (!TextUtils.isEmpty(userInfo.getAlipayId())) {
                    unbindAlipay();
                } else {
                    bindAlipay();
                }
                break;
            default:
                break;
        }
    }

    private void bindAlipay() {
        // Both values are trimmed, so input made only of spaces counts as empty and is rejected
        // below.
        final String username = editAlipayRealName.getText().toString().trim();
        final String alipayAccount = editAlipayAccount.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            showErrMessage("请输入收款方姓名");
            return;
        }
        if (TextUtils.isEmpty(alipayAccount)) {
            showErrMessage("请输入支付宝账号");
            return;
        }
        Map<String, String> mParams = new HashMap<>();
        // Account and name are Base64-encoded with CodeUtils before they are sent, and type is
        // fixed at 0.
        mParams.put("payId", CodeUtils.getBase64Encode(alipayAccount));
        mParams.put("realName", CodeUtils.getBase64Encode(username));
        mParams.put("type", "0");
        UserHelper.bindAliPay(mParams, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                // Stores the plain, unencoded values locally, so a later open of this screen
                // starts in unbind mode.
                userInfo.setAlipayId(alipayAccount);
                userInfo.setAlipayName(username);
                ToastUtil.showShortToast(BoundAliPayActivity.this, "绑定成功");
                // Result code 100 lets the launching screen know the binding changed.
                setResult(100);
                BoundAliPayActivity.this.finish();
            }

            @Override
            public void onMsg(int WhatFrom, String msg) {
                // On failure the screen stays open with the fields as typed, so the user can
                // retry.
                showErrMessage(msg);
            }
        });

    }

    private void unbindAlipay() {
        // The account to unbind comes from the stored user info, not from the read-only field.
        final String alipayAccount = userInfo.getAlipayId();
        Map<String, String> mParams = new HashMap<>();
        mParams.put("payId", CodeUtils.getBase64Encode(alipayAccount));
        mParams.put("type", "0");
        UserHelper.unbindAliPay(mParams, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                // Empty strings make TextUtils.isEmpty true, so the next open starts in bind mode.
                userInfo.setAlipayId("");
                userInfo.setAlipayName("");
                showSuccMessage("解绑成功");
                setResult(100);
                BoundAliPayActivity.this.finish();
            }

            @Override
            public void onMsg(int WhatFrom, String msg) {
                showErrMessage(msg);
            }
        });

    }
}
