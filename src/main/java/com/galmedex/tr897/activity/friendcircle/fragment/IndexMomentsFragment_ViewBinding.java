/*
 * Wires IndexMomentsFragment's title bar, add button, moments list, pull-to-refresh layout and
 * empty-state view from a source view into the fragment's fields. The constructor does every
 * lookup at once. unbind nulls the same five fields and then the target, and it throws if it is
 * called a second time.
 */
package com.galmedex.tr897.activity.friendcircle.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class IndexMomentsFragment_ViewBinding<T extends IndexMomentsFragment> implements Unbinder {
    protected T target;

    public IndexMomentsFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Every lookup throws with the quoted field name if its id is absent from the source or
        // the view has another type, so the layout must contain all five ids.
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", AutoRelativeLayout.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);

        target.mMomentsList = Utils.findRequiredViewAsType(source, R.id.rcv_friend_home, "field 'mMomentsList'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SuperSwipeRefreshLayout.class);
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", AutoLinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind fails here because the target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rl_title = null;
        target.ivAdd = null;

        target.mMomentsList = null;
        target.swipeRefreshLayout = null;

        target.viewEmpty = null;
        // Clearing target last is what lets the null check above detect a repeated unbind.
        this.target = null;
    }
}
