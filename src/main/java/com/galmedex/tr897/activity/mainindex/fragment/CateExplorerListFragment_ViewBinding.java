/*
 * Connects a CateExplorerListFragment to its layout. The constructor looks up the RecyclerView and
 * the SuperRefreshScroll by id and stores them in the fragment's fields, and unbind clears them
 * again. unbind can only follow construction, and only once.
 */
package com.galmedex.tr897.activity.mainindex.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperRefreshScroll;

public class CateExplorerListFragment_ViewBinding<T extends CateExplorerListFragment> implements Unbinder {
    protected T target;

    public CateExplorerListFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperRefreshScroll.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mRefreshLayout = null;

        this.target = null;
    }
}
