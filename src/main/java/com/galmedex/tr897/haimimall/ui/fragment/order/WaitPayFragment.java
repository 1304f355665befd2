/*
 * Supplies AllOrderFragment's three hooks for the unpaid tab: the WAIT_BUYER_PAY status, this
 * tab's own layout, and the list view declared here, filled when the view is bound.
 */
package com.galmedex.tr897.haimimall.ui.fragment.order;

import android.widget.ListView;

import com.galmedex.tr897.R;

/**
 * My orders waiting for payment.
 */
public class WaitPayFragment extends AllOrderFragment {

    // Bound by WaitPayFragment_ViewBinding.
    ListView lvOrderWaitpay;

    @Override
    protected String status() {
        return "WAIT_BUYER_PAY";
    }

    @Override
    protected int layout() {
        return R.layout.fragment_wait_pay;
    }

    @Override
    protected ListView listView() {
        return lvOrderWaitpay;
    }
}
