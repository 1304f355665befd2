/*
 * Looks up the fragment's refresh container, list and no-data views in the inflated layout and
 * assigns them to its fields; unbind nulls them again. findRequiredViewAsType fails at bind time
 * if an id is missing or the view has a different type.
 */
package com.galmedex.tr897.activity.mymessage.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.zhy.autolayout.AutoLinearLayout;

public class InteractiveMessageFragment_ViewBinding implements Unbinder {
	private InteractiveMessageFragment target;

	@UiThread
	public InteractiveMessageFragment_ViewBinding(InteractiveMessageFragment target, View source) {
		this.target = target;

		target.superRefreshScroll = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'superRefreshScroll'", SuperRefreshScroll.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
		target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", AutoLinearLayout.class);
	}

	@Override
	public void unbind() {
		InteractiveMessageFragment target = this.target;
		// A binding can be cleared only once; target is nulled first so a repeat call reaches this
		// check and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.superRefreshScroll = null;
		target.mRecyclerView = null;
		target.llNoData = null;
	}
}
