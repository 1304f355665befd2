/*
 * Assigns the three @BindView fields of FollowListActivity from a view tree and clears them again
 * in unbind. The one-argument constructor searches the window's decor view, and
 * findRequiredViewAsType throws if an id is missing or has the wrong type, so the layout must
 * contain all three. unbind nulls the target first, so only the first call succeeds and a second
 * call throws IllegalStateException.
 */
package com.galmedex.tr897.activity.friendcircle.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class FollowListActivity_ViewBinding implements Unbinder {
    private FollowListActivity target;

    public FollowListActivity_ViewBinding(FollowListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FollowListActivity_ViewBinding(FollowListActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperSwipeRefreshLayout.class);
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", AutoLinearLayout.class);
    }

    @Override
    public void unbind() {
        FollowListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.viewEmpty = null;
    }
}
