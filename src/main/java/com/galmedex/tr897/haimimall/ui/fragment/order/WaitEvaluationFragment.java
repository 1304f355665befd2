/*
 * Supplies AllOrderFragment's three hooks for the finished-order tab: the TRADE_FINISHED status,
 * this tab's own layout, and the list view declared here, filled when the view is bound.
 */
package com.galmedex.tr897.haimimall.ui.fragment.order;

import android.widget.ListView;

import com.galmedex.tr897.R;

/**
 * My orders finished (to review or done).
 */
public class WaitEvaluationFragment extends AllOrderFragment {

    // Bound by WaitEvaluationFragment_ViewBinding.
    ListView lvOrderWaitEvaluationt;

    @Override
    protected String status() {
        return "TRADE_FINISHED";
    }

    @Override
    protected int layout() {
        return R.layout.fragment_wait_evaluation;
    }

    @Override
    protected ListView listView() {
        return lvOrderWaitEvaluationt;
    }
}
