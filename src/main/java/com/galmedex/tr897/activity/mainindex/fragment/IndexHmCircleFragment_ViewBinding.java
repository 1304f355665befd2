/*
 * Binds the fragment's annotated view fields and its onClick method to an inflated layout, and
 * undoes that binding. The constructor looks up each id in source, failing with a message naming
 * the field or method if a required view is missing or of the wrong type, stores it in the
 * target's field, and gives every clickable id a listener that forwards to target.onClick. Each
 * clickable view is also kept in a private field so unbind can detach its listener. unbind nulls
 * all target view fields and listeners and works only once; a second call throws.
 */
package com.galmedex.tr897.activity.mainindex.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.friendcircle.support.SmartScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class IndexHmCircleFragment_ViewBinding implements Unbinder {
    private IndexHmCircleFragment target;
    /**
     * Views that carry a click listener, kept only so unbind can remove it; views bound as fields
     * without a click handler are not stored here.
     */
    private View viewRlFixed;
    private View viewTvHot;
    private View viewTvHotFixed;
    private View viewTvLatest;
    private View viewTvLatestFixed;
    private View viewLlAdd;
    private View viewLlAddFixed;
    private View viewTvCircle;
    private View viewTvFood;
    private View viewTvTravel;
    private View viewTvHelpFind;
    private View viewTvHelpAsk;
    private View viewTvNeedYou;

    @UiThread
    public IndexHmCircleFragment_ViewBinding(final IndexHmCircleFragment target, View source) {
        this.target = target;


        // The description string ends up in the exception message when the view is absent or not a
        // RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recyclerView'", RecyclerView.class);
        // Needed both as a field and as a click target, so it is found as a plain View first, then
        // cast for the field, and the same reference gets the listener.
        View view = Utils.findRequiredView(source, R.id.rl_fixed, "field 'rl_fixed' and method 'onClick'");
        target.rl_fixed = Utils.castView(view, R.id.rl_fixed, "field 'rl_fixed'", AutoRelativeLayout.class);
        viewRlFixed = view;
        // ButterKnife's debouncing listener runs before the fragment's own AntiShake check in
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", AutoLinearLayout.class);
        // No type check is needed because the field is declared as View.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        view = Utils.findRequiredView(source, R.id.tv_hot, "field 'tv_hot' and method 'onClick'");
        target.tv_hot = Utils.castView(view, R.id.tv_hot, "field 'tv_hot'", TextView.class);
        viewTvHot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hot_fixed, "field 'tv_hot_fixed' and method 'onClick'");
        target.tv_hot_fixed = Utils.castView(view, R.id.tv_hot_fixed, "field 'tv_hot_fixed'", TextView.class);
        viewTvHotFixed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_latest, "field 'tv_latest' and method 'onClick'");
        target.tv_latest = Utils.castView(view, R.id.tv_latest, "field 'tv_latest'", TextView.class);
        viewTvLatest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_latest_fixed, "field 'tv_latest_fixed' and method 'onClick'");
        target.tv_latest_fixed = Utils.castView(view, R.id.tv_latest_fixed, "field 'tv_latest_fixed'", TextView.class);
        viewTvLatestFixed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshView'", SwipeRefreshLayout.class);
        target.smartScrollView = Utils.findRequiredViewAsType(source, R.id.smartScrollView, "field 'smartScrollView'", SmartScrollView.class);
        // ll_add and the views below have click handlers but no fields, so they are only stored
        // locally for unbind.
        view = Utils.findRequiredView(source, R.id.ll_add, "method 'onClick'");
        viewLlAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add_fixed, "method 'onClick'");
        viewLlAddFixed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_circle, "method 'onClick'");
        viewTvCircle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_food, "method 'onClick'");
        viewTvFood = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_travel, "method 'onClick'");
        viewTvTravel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_helpFind, "method 'onClick'");
        viewTvHelpFind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_helpAsk, "method 'onClick'");
        viewTvHelpAsk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_needYou, "method 'onClick'");
        viewTvNeedYou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared before anything else, so a second unbind hits the null check and
        // throws.
        IndexHmCircleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulling these fields is what the fragment's callbacks detect to drop answers that arrive
        // after the view is gone.
        target.recyclerView = null;
        target.rl_fixed = null;
        target.llNoData = null;
        target.divider = null;
        target.tv_hot = null;
        target.tv_hot_fixed = null;
        target.tv_latest = null;
        target.tv_latest_fixed = null;
        target.swipeRefreshView = null;
        target.smartScrollView = null;

        // Each listener holds a reference to target, so detaching it stops the views from keeping
        // the fragment reachable.
        viewRlFixed.setOnClickListener(null);
        viewRlFixed = null;
        viewTvHot.setOnClickListener(null);
        viewTvHot = null;
        viewTvHotFixed.setOnClickListener(null);
        viewTvHotFixed = null;
        viewTvLatest.setOnClickListener(null);
        viewTvLatest = null;
        viewTvLatestFixed.setOnClickListener(null);
        viewTvLatestFixed = null;
        viewLlAdd.setOnClickListener(null);
        viewLlAdd = null;
        viewLlAddFixed.setOnClickListener(null);
        viewLlAddFixed = null;
        viewTvCircle.setOnClickListener(null);
        viewTvCircle = null;
        viewTvFood.setOnClickListener(null);
        viewTvFood = null;
        viewTvTravel.setOnClickListener(null);
        viewTvTravel = null;
        viewTvHelpFind.setOnClickListener(null);
        viewTvHelpFind = null;
        viewTvHelpAsk.setOnClickListener(null);
        viewTvHelpAsk = null;
        viewTvNeedYou.setOnClickListener(null);
        viewTvNeedYou = null;
    }
}
