/*
 * Shows the user's mall orders in a ViewPager with one page per order state, linked to a
 * TabLayout. Callers choose the starting page through the "tab" extra that getCallingIntent
 * builds.
 */
package com.galmedex.tr897.haimimall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.haimimall.ui.adapter.OrderPagerAdapter;
import com.galmedex.tr897.util.StatusBarUtil;
import com.google.android.material.tabs.TabLayout;

/**
 * My mall orders, a tab per state (all, waiting for payment, to receive, finished, closed).
 */
public class MyOrderListActivity extends BaseActivity {

    /** Opens the orders at a tab (0 all … 4 closed). */
    public static Intent getCallingIntent(Context context, int tab) {
        Intent intent = new Intent(context, MyOrderListActivity.class);
        intent.putExtra("tab", tab);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_list);
        StatusBarUtil.StatusBarLightMode(this, true);
        ((TextView) findViewById(R.id.tv_title)).setText("我的订单");
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        ViewPager viewPager = findViewById(R.id.vp_order);
        // The order of the title array fixes the page indices: 0 is all orders and 4 is closed,
        // which matches the tab numbers getCallingIntent documents.
        viewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager(), new String[]{"全部", "待付款", "待收货", "已完成", "已关闭"}));
        ((TabLayout) findViewById(R.id.tab_order)).setupWithViewPager(viewPager);
        // The page is selected only after the adapter and tabs are attached, so the chosen tab is
        // the one highlighted. A missing extra opens page 0.
        viewPager.setCurrentItem(getIntent().getIntExtra("tab", 0));
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }
}
