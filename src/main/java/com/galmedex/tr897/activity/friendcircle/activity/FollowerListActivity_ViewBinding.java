/*
 * Sets FollowerListActivity's three bound view fields from a view tree and clears them in unbind.
 * With the one-argument constructor the decor view is searched, and findRequiredViewAsType throws
 * when an id is absent or has the wrong type, so the layout must have all three ids. Because
 * unbind nulls target before clearing the fields, only the first call works and any later call
 * throws IllegalStateException.
 */
package com.galmedex.tr897.activity.friendcircle.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class FollowerListActivity_ViewBinding implements Unbinder {
    private FollowerListActivity target;

    public FollowerListActivity_ViewBinding(FollowerListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FollowerListActivity_ViewBinding(FollowerListActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperSwipeRefreshLayout.class);
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", AutoLinearLayout.class);
    }

    @Override
    public void unbind() {
        FollowerListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.viewEmpty = null;
    }
}
