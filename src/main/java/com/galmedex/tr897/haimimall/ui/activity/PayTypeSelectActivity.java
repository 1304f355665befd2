/*
 * Lets the user pay an existing order. The times in the extras start a countdown, the pay types
 * load from PayTypeModel into the list, and submitting asks the model for an Alipay sign that is
 * handed to AliPayUtils. The countdown updates minutesLeft through showLeft, and the leave dialog
 * in onBackPressed reads it. Whatever Alipay answers, the result is uploaded back through the
 * model.
 */
package com.galmedex.tr897.haimimall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.haimimall.model.PayTypeModel;
import com.galmedex.tr897.haimimall.model.entity.pay.AlipaySign;
import com.galmedex.tr897.haimimall.model.entity.pay.PayType;
import com.galmedex.tr897.haimimall.model.impl.PayTypeModelImpl;
import com.galmedex.tr897.haimimall.presenter.OnLoadListener;
import com.galmedex.tr897.haimimall.ui.adapter.PayTypeAdapter;
import com.galmedex.tr897.haimimall.utils.ObjectUtils;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.haimimall.widget.AlertDialogManager;
import com.galmedex.tr897.haimimall.widget.timeout.TimeoutManager2;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.AliPayUtils;
import com.galmedex.tr897.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Pays an unpaid order: the time left before the order is closed, the ways to pay the server
 * lists, and paying through Alipay. Leaving asks first, then shows the orders.
 */
public class PayTypeSelectActivity extends BaseActivity {

    /** The extras as the order lists pass them: all texts, the times in milliseconds. */
    public static Intent getCallingIntent(Context context, String tid, String payMent, long nowTime, long timeoutActionTime) {
        Intent intent = new Intent(context, PayTypeSelectActivity.class);
        intent.putExtra("tid", tid);
        intent.putExtra("payMent", payMent);
        // Times travel as text and are parsed back with Long.parseLong in onCreate, so callers
        // must build the intent here.
        intent.putExtra("nowTime", String.valueOf(nowTime));
        intent.putExtra("timeoutActionTime", String.valueOf(timeoutActionTime));
        return intent;
    }

    private TextView tvCountdown;
    private PayTypeAdapter adapter;
    /**
     * Filled once by the pay type request. The adapter shows this same list, so it is changed in
     * place and then notified.
     */
    private final List<PayType.MapListBean> payTypes = new ArrayList<>();
    private final PayTypeModel model = new PayTypeModelImpl();
    private String tid;
    private String payMent;
    /**
     * Whole minutes left, kept by showLeft for the dialog shown on leaving.
     */
    private int minutesLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_type_select);
        StatusBarUtil.StatusBarLightMode(this, true);
        ((TextView) findViewById(R.id.tv_title)).setText("选择支付方式");
        tid = getIntent().getStringExtra("tid");
        payMent = getIntent().getStringExtra("payMent");
        ((TextView) findViewById(R.id.tv_pay_money)).setText("¥" + payMent);
        tvCountdown = findViewById(R.id.tv_pay_countdown);
        // Milliseconds to the close time become whole seconds, never below 0, and are then split:
        // 1,805,000 ms gives 1805 s, which is 0 h, 30 min and 5 s.
        long left = Math.max(0, Long.parseLong(getIntent().getStringExtra("timeoutActionTime"))
                - Long.parseLong(getIntent().getStringExtra("nowTime"))) / 1000;
        // Draws the starting time at once; TimeoutManager2 gets the same three parts and reports
        // later values through showLeft.
        showLeft((int) (left / 3600), (int) (left / 60 % 60), (int) (left % 60));
        new TimeoutManager2((int) (left / 3600), (int) (left / 60 % 60), (int) (left % 60), this::showLeft);
        ListView lvPayType = findViewById(R.id.lv_pay_type);
        adapter = new PayTypeAdapter(this, payTypes);
        lvPayType.setAdapter(adapter);
        // A tap only moves the adapter's chosen position, which pay() reads when submitting.
        lvPayType.setOnItemClickListener((parent, view, position, id) -> {
            adapter.setCurPositon(position);
            adapter.notifyDataSetChanged();
        });
        // The back icon goes through onBackPressed so that it asks first, like the system back
        // key.
        findViewById(R.id.rl_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tv_pay_submit).setOnClickListener(v -> pay());
        model.loadPayTypeList(new OnLoadListener<PayType>() {
            @Override
            public void onSuccess(PayType payType) {
                // A null or empty reply leaves the list empty, and pay() then does nothing.
                if (payType != null && ObjectUtils.notEmpty(payType.getMapList())) {
                    payTypes.addAll(payType.getMapList());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtil.showShortToast(PayTypeSelectActivity.this, msg);
            }

            @Override
            public void networkError() {
            }
        }, this);
    }

    /** Shows the time left; at none the server has closed the order. */
    private void showLeft(int hour, int minute, int second) {
        // Seconds are dropped: 1 h 5 min 59 s stores 65.
        minutesLeft = hour * 60 + minute;
        tvCountdown.setText(String.format("支付剩余时间 %02d:%02d:%02d", hour, minute, second));
        // At 00:00:00 the text changes to the closed notice and the submit button is disabled.
        if (hour == 0 && minute == 0 && second == 0) {
            tvCountdown.setText("订单已超时关闭");
            findViewById(R.id.tv_pay_submit).setEnabled(false);
        }
    }

    private void pay() {
        // With no pay types loaded there is nothing to choose, so submitting is ignored.
        if (payTypes.isEmpty()) {
            return;
        }
        UserInfo user = UserInfo.instance(this).load();
        String userId = String.valueOf(user.getId());
        // The sign request names the user, nickname, order, the short name of the chosen pay type,
        // and the amount.
        model.loadAlipaySign(new OnLoadListener<AlipaySign.ResultBean>() {
            @Override
            public void onSuccess(AlipaySign.ResultBean sign) {
                AliPayUtils aliPay = new AliPayUtils(PayTypeSelectActivity.this, PayTypeSelectActivity.this);
                aliPay.setMyInterfaceListener(new AliPayUtils.MyInterfaceListener() {
                    // Both outcomes upload AliPayUtils.aliResult for the order, so the server
                    // receives failed attempts as well as paid ones.
                    @Override
                    public void returnSuccessCallBack(String status, AlipaySign.ResultBean payInfo, String userId, String tid) {
                        model.uploadReciveSync(PayTypeSelectActivity.this, userId, tid, tid, AliPayUtils.aliResult);
                    }

                    @Override
                    public void returnFailedCallBack(String status, AlipaySign.ResultBean payInfo, String userId, String tid) {
                        model.uploadReciveSync(PayTypeSelectActivity.this, userId, tid, tid, AliPayUtils.aliResult);
                    }
                });
                // The sign from the server starts the Alipay payment for this user and order.
                aliPay.pay(sign, userId, tid);
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtil.showShortToast(PayTypeSelectActivity.this, msg);
            }

            @Override
            public void networkError() {
            }
        }, this, userId, user.getNickname(), tid, payTypes.get(adapter.getCurPositon()).getShortName(), payMent);
    }

    @Override
    public void onBackPressed() {
        // Leaving never closes the page directly; the dialog is given the minutes left.
        AlertDialogManager.showPayOrderTips(this, String.valueOf(minutesLeft), this);
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }
}
