/*
 * Assigns CommonTabFragment's three annotated view fields from the inflated view, and clears them
 * again on unbind. Each lookup is required, so a layout missing any of the ids fails at bind time
 * rather than leaving a null field.
 */
package com.galmedex.tr897.activity.community.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class CommonTabFragment_ViewBinding implements Unbinder {
    private CommonTabFragment target;

    @UiThread
    public CommonTabFragment_ViewBinding(CommonTabFragment target, View source) {
        this.target = target;

        // Resolves the view by id and casts it to the given class; the quoted field name only
        // appears in the error raised when it is absent or of the wrong type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wodesixin_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.super_refreshwodesixin, "field 'mSwipeRefreshLayout'", SuperSwipeRefreshLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonTabFragment target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so the binding no longer points at the fragment
        // after unbinding.
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.llNoData = null;
    }
}
