/*
 * Connects a HmCircleTopicListFragment to its layout by storing three views in its fields: a
 * SwipeRefreshLayout, a SmartScrollView and the topic RecyclerView. unbind sets all three back to
 * null. Each lookup is required, so the layout must contain all three ids.
 */
package com.galmedex.tr897.activity.mainindex.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.friendcircle.support.SmartScrollView;

public class HmCircleTopicListFragment_ViewBinding<T extends HmCircleTopicListFragment> implements Unbinder {
    protected T target;

    public HmCircleTopicListFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The field and the resource id have different names here: swipeRefreshView is read from
        // R.id.swipe_refresh.
        target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshView'", SwipeRefreshLayout.class);
        target.smartScrollView = Utils.findRequiredViewAsType(source, R.id.smartScrollView, "field 'smartScrollView'", SmartScrollView.class);
        target.rv_topic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rv_topic'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.swipeRefreshView = null;
        target.smartScrollView = null;
        target.rv_topic = null;

        // Clearing target last makes any later unbind throw the already-cleared error.
        this.target = null;
    }
}
