/*
 * Assigns the fragment's list and no-data views from the inflated layout and nulls them on unbind;
 * a missing or wrongly typed view fails at bind time.
 */
package com.galmedex.tr897.activity.mymessage.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoLinearLayout;

public class SystemMessageFragment_ViewBinding implements Unbinder {
	private SystemMessageFragment target;

	@UiThread
	public SystemMessageFragment_ViewBinding(SystemMessageFragment target, View source) {
		this.target = target;

		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
		target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", AutoLinearLayout.class);
	}

	@Override
	public void unbind() {
		SystemMessageFragment target = this.target;
		// Allows only one unbind; target is cleared before the fields, so a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecyclerView = null;
		target.llNoData = null;
	}
}
