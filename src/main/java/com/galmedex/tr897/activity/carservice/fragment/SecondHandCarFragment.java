/*
 * Reuses the complaint form with 二手车商 as the object. onStart relabels the plate row and the time
 * row on every start, after the view exists.
 */
package com.galmedex.tr897.activity.carservice.fragment;

import android.widget.TextView;

/**
 * 二手车维权: a complaint about a used-car dealer; the plate row and the purchase time say
 * "过户" (transfer).
 */
public class SecondHandCarFragment extends CarComplainFragment {
    TextView tvGuapaiName;
    TextView tvTime;

    @Override
    protected String complainObject() {
        return "二手车商";
    }

    @Override
    public void onStart() {
        super.onStart();
        tvGuapaiName.setText("是否过户");
        tvTime.setText("过户时间");
    }
}
