/*
 * Price screen that shows the price extra after a yuan sign. The only tap it handles is back,
 * which finishes the activity.
 */
package com.galmedex.tr897.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The price of a booked test drive (extra "price"). Nothing in the app says how it is paid, so
 * "buy" has no action; back closes the page.
 */
public class PayAppointmentTrialCarActivity extends BaseActivity {
    TextView tvTitle;
    AutoRelativeLayout rlBack;
    Button btnBuy;
    TextView tvPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_appointment_trial_car);
        ButterKnife.bind(this);
        tvTitle.setText("支付");
        // A missing extra is null, and string concatenation then shows the text "null" after the
        // sign.
        tvPrice.setText("¥" + getIntent().getStringExtra("price"));
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }

    @Override
    public View getRootView() {
        // Looks up root_view in the inflated layout, returning null if the layout has none.
        return findViewById(R.id.root_view);
    }
}
