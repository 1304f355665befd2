/*
 * Connects PicAndTextLiveFragment to its inflated layout. The constructor looks up the
 * RecyclerView and the SuperSwipeRefreshLayout by id and assigns them to the fragment's fields,
 * failing if either view is missing or has another type. unbind nulls both fields, and a second
 * unbind call throws because the target has already been cleared.
 */
package com.galmedex.tr897.activity.klive.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;

public class PicAndTextLiveFragment_ViewBinding implements Unbinder {
    private PicAndTextLiveFragment target;

    public PicAndTextLiveFragment_ViewBinding(PicAndTextLiveFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PicAndTextLiveFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
