/*
 * Supplies AllOrderFragment's three hooks for the closed-order tab: the TRADE_CLOSED status, this
 * tab's own layout, and the list view declared here, filled when the view is bound.
 */
package com.galmedex.tr897.haimimall.ui.fragment.order;

import android.widget.ListView;

import com.galmedex.tr897.R;

/**
 * My orders cancelled or closed.
 */
public class CancelOrderFragment extends AllOrderFragment {

    // Bound by CancelOrderFragment_ViewBinding.
    ListView lvOrderCancle;

    @Override
    protected String status() {
        return "TRADE_CLOSED";
    }

    @Override
    protected int layout() {
        return R.layout.fragment_cancel_order;
    }

    @Override
    protected ListView listView() {
        return lvOrderCancle;
    }
}
