/*
 * Binds IntegralListActivity's refresh layout and empty-data view to their layout ids and clears
 * those fields again on unbind.
 */
package com.galmedex.tr897.activity.myintegral;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class IntegralListActivity_ViewBinding implements Unbinder {
    private IntegralListActivity target;

    @UiThread
    public IntegralListActivity_ViewBinding(IntegralListActivity target) {
        // Looks views up from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegralListActivity_ViewBinding(IntegralListActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view has another type. The quoted field name appears
        // in that error.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperSwipeRefreshLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", AutoLinearLayout.class);
    }

    @Override
    public void unbind() {
        IntegralListActivity target = this.target;
        // A second unbind fails instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.llNoData = null;
    }
}
