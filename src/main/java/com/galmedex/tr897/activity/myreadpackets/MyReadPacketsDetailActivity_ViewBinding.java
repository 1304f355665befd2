/*
 * Binds MyReadPacketsDetailActivity's title, list and refresh-layout fields and routes rl_back
 * clicks through a DebouncingOnClickListener to its onClick; unbind reverses all of this, once.
 */
package com.galmedex.tr897.activity.myreadpackets;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;

public class MyReadPacketsDetailActivity_ViewBinding implements Unbinder {
    private MyReadPacketsDetailActivity target;

    public MyReadPacketsDetailActivity_ViewBinding(MyReadPacketsDetailActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public MyReadPacketsDetailActivity_ViewBinding(final MyReadPacketsDetailActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recycleDetail = Utils.findRequiredViewAsType(source, R.id.recycle_detail, "field 'recycleDetail'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperSwipeRefreshLayout.class);
        // rl_back has no target field, so this binding keeps the view in order to detach its
        // listener in unbind.
        View rlBackView = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        this.rlBackView = rlBackView;
        rlBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyReadPacketsDetailActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recycleDetail = null;
        target.mRefreshLayout = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }

    private View rlBackView;
}
