/*
 * Binds SpecialSubjectOneModuleActivity's title, refresh layout, list, header image and top bar
 * fields to views under a source view, and routes back-button taps to onClicks. The back view is
 * kept only so unbind can detach its listener after clearing the fields.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SpecialSubjectOneModuleActivity_ViewBinding implements Unbinder {
    private SpecialSubjectOneModuleActivity target;

    private View view7f0a0916;

    public SpecialSubjectOneModuleActivity_ViewBinding(SpecialSubjectOneModuleActivity target) {
        // Searches from the window's decor view; a missing id or a wrong view type makes the
        // lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    public SpecialSubjectOneModuleActivity_ViewBinding(final SpecialSubjectOneModuleActivity target, View source) {
        this.target = target;

        View view;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.top_bar_title, "field 'txtTitle'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sf_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
        target.topBar = Utils.findRequiredView(source, R.id.root_top_bar, "field 'topBar'");
        view = Utils.findRequiredView(source, R.id.top_back, "method 'onClicks'");
        // Held so unbind can remove this listener later.
        view7f0a0916 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SpecialSubjectOneModuleActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.refreshLayout = null;
        target.mRecyclerView = null;
        target.imageView = null;
        target.topBar = null;

        view7f0a0916.setOnClickListener(null);
        view7f0a0916 = null;
    }
}
