/*
 * Wires MyReadPacketsActivity's views to its fields and its clickable views to its handlers, and
 * undoes that in unbind. The two-argument constructor looks up each id under the given root view,
 * casts it, assigns the target's field, and for clickable ids installs a DebouncingOnClickListener
 * that forwards to onClick or onViewClicked. Clicked views are also kept in private fields so
 * unbind can detach their listeners later; unbind can succeed only once per binding.
 */
package com.galmedex.tr897.activity.myreadpackets;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyReadPacketsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a second unbind finds it null and throws.
     */
    private MyReadPacketsActivity target;

    /**
     * Binds against the window's decor view, so every id is searched across the whole activity
     * layout.
     */
    public MyReadPacketsActivity_ViewBinding(MyReadPacketsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyReadPacketsActivity_ViewBinding(final MyReadPacketsActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvCountReflected = Utils.findRequiredViewAsType(source, R.id.tv_count_reflected, "field 'tvCountReflected'", TextView.class);
        // One lookup serves both the btnRefrect field and the onClick handler, so the view is
        // found once and then cast to Button.
        View btnRefrectView = Utils.findRequiredView(source, R.id.btn_refrect, "field 'btnRefrect' and method 'onClick'");
        target.btnRefrect = Utils.castView(btnRefrectView, R.id.btn_refrect, "field 'btnRefrect'", Button.class);
        // Kept so unbind can remove the listener after the target's field has been nulled.
        this.btnRefrectView = btnRefrectView;
        btnRefrectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recycleDetail = Utils.findRequiredViewAsType(source, R.id.recycle_detail, "field 'recycleDetail'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperSwipeRefreshLayout.class);
        target.mRlTopBg = Utils.findRequiredViewAsType(source, R.id.rl_top_bg, "field 'mRlTopBg'", AutoRelativeLayout.class);
        target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
        // The detail icon goes to onViewClicked, which takes no view, instead of the shared
        // onClick switch.
        View view = Utils.findRequiredView(source, R.id.tv_packets_detail, "field 'tvPacketsDetail' and method 'onViewClicked'");
        target.tvPacketsDetail = Utils.castView(view, R.id.tv_packets_detail, "field 'tvPacketsDetail'", ImageView.class);
        tvPacketsDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // rl_back and tv_score_detail have no field on the target, so these views are held only
        // here, for unbind.
        View rlBackView = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        this.rlBackView = rlBackView;
        rlBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View tvScoreDetailView = Utils.findRequiredView(source, R.id.tv_score_detail, "method 'onClick'");
        this.tvScoreDetailView = tvScoreDetailView;
        tvScoreDetailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyReadPacketsActivity target = this.target;
        // Guards against a double unbind; target is read into a local and cleared before the
        // fields, so any later call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvBalance = null;
        target.tvTotal = null;
        target.tvCountReflected = null;
        target.btnRefrect = null;
        target.recycleDetail = null;
        target.mRefreshLayout = null;
        target.mRlTopBg = null;
        target.mIcon = null;
        target.tvPacketsDetail = null;

        // Listeners are removed so the views stop holding listeners that capture the activity.
        btnRefrectView.setOnClickListener(null);
        btnRefrectView = null;
        tvPacketsDetailView.setOnClickListener(null);
        tvPacketsDetailView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        tvScoreDetailView.setOnClickListener(null);
        tvScoreDetailView = null;
    }

    private View btnRefrectView;
    private View tvPacketsDetailView;
    private View rlBackView;
    private View tvScoreDetailView;
}
