/*
 * Binds MyIntegralActivity's header, point fields, task list and refresh layout by id. It routes
 * clicks on the back area and the detail icon to onViewClicked. Unbind nulls every bound field and
 * removes both click listeners.
 */
package com.galmedex.tr897.activity.myintegral;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyIntegralActivity_ViewBinding implements Unbinder {
    private MyIntegralActivity target;

    /**
     * Kept so that unbind can detach the click listeners it set here.
     */
    private View rlBackView;
    private View ivDetailView;

    @UiThread
    public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyIntegralActivity_ViewBinding(final MyIntegralActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the click method, so a missing-view error
        // points at either use.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", AutoRelativeLayout.class);
        rlBackView = view;
        // DebouncingOnClickListener drops rapid repeated clicks before they reach doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view, so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", AutoRelativeLayout.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.rvIntegration = Utils.findRequiredViewAsType(source, R.id.rv_integration, "field 'rvIntegration'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperRefreshScroll.class);
        target.mRlTopBg = Utils.findRequiredViewAsType(source, R.id.rl_top_bg, "field 'mRlTopBg'", AutoRelativeLayout.class);
        // Same pattern as the back area: find, cast, keep the view and attach a click listener.
        view = Utils.findRequiredView(source, R.id.iv_detail, "field 'mIvDetail' and method 'onViewClicked'");
        target.mIvDetail = Utils.castView(view, R.id.iv_detail, "field 'mIvDetail'", ImageView.class);
        ivDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyIntegralActivity target = this.target;
        // Calling unbind twice throws, because target is cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.rlTopTitle = null;
        target.tvBalance = null;
        target.tvTotal = null;
        target.rvIntegration = null;
        target.mRefreshLayout = null;
        target.mRlTopBg = null;
        target.mIvDetail = null;

        // The listeners hold the target, so removing them here lets the activity be released.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        ivDetailView.setOnClickListener(null);
        ivDetailView = null;
    }
}
