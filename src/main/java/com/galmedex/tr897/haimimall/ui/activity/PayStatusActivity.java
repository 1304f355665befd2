/*
 * Shows whether a payment finished and offers two ways on: the detail of the order in the "tid"
 * extra, or the order list at its first tab. Both close this page, so going back does not return
 * to it.
 */
package com.galmedex.tr897.haimimall.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.util.StatusBarUtil;

/**
 * The payment's outcome ("payStatus": "success" or "failed") for an order ("tid"): see the order,
 * or go back to the orders.
 */
public class PayStatusActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_status);
        StatusBarUtil.StatusBarLightMode(this, true);
        // Any value other than "success", including a missing extra, is shown as not completed.
        boolean success = "success".equals(getIntent().getStringExtra("payStatus"));
        ((TextView) findViewById(R.id.tv_title)).setText("支付结果");
        ((TextView) findViewById(R.id.tv_pay_status)).setText(success ? "支付成功" : "支付未完成");
        // setActivated carries the outcome to the icon view.
        findViewById(R.id.iv_pay_status).setActivated(success);
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_view_order).setOnClickListener(v -> {
            startActivity(OrderDetailActivity.getCallingIntent(this, getIntent().getStringExtra("tid")));
            finish();
        });
        findViewById(R.id.tv_my_orders).setOnClickListener(v -> {
            // Tab 0 opens all orders.
            startActivity(MyOrderListActivity.getCallingIntent(this, 0));
            finish();
        });
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }
}
