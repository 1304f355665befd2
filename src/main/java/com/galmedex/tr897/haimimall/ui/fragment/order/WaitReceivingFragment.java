/*
 * Supplies AllOrderFragment's three hooks for the to-receive tab: the WAIT_GOODS status, this
 * tab's own layout, and the list view declared here, filled when the view is bound.
 */
package com.galmedex.tr897.haimimall.ui.fragment.order;

import android.widget.ListView;

import com.galmedex.tr897.R;

/**
 * My orders to receive (shipped or not yet).
 */
public class WaitReceivingFragment extends AllOrderFragment {

    // Bound by WaitReceivingFragment_ViewBinding.
    ListView lvOrderWaitReceiving;

    @Override
    protected String status() {
        return "WAIT_GOODS";
    }

    @Override
    protected int layout() {
        return R.layout.fragment_wait_receiving;
    }

    @Override
    protected ListView listView() {
        return lvOrderWaitReceiving;
    }
}
