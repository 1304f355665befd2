/*
 * Binds the activity's title, the two input fields and the submit button, and routes clicks on the
 * button and the back row to onClick through DebouncingOnClickListener. The one-argument
 * constructor uses the window's decor view as the root to search. The two view fields keep the
 * clickable views so unbind can detach their listeners and clear the activity's fields.
 */
package com.galmedex.tr897.activity.myreadpackets;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

public class BoundAliPayActivity_ViewBinding implements Unbinder {
	private BoundAliPayActivity target;

	/**
	 * Keep references to the clickable views only so unbind can remove their listeners.
	 */
	private View view7f0a01d1;
	private View view7f0a0b9b;

	@UiThread
	public BoundAliPayActivity_ViewBinding(BoundAliPayActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public BoundAliPayActivity_ViewBinding(final BoundAliPayActivity target, View source) {
		this.target = target;

		View view;
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.editAlipayAccount = Utils.findRequiredViewAsType(source, R.id.edit_alipay_account, "field 'editAlipayAccount'", EditText.class);
		target.editAlipayRealName = Utils.findRequiredViewAsType(source, R.id.edit_alipay_real_name, "field 'editAlipayRealName'", EditText.class);
		// One lookup serves both as the button field and as the click source; the description
		// names both uses for the error raised if the view is missing.
		view = Utils.findRequiredView(source, R.id.btn_bound_ali_account, "field 'mBtnBoundAliAccount' and method 'onClick'");
		target.mBtnBoundAliAccount = Utils.castView(view, R.id.btn_bound_ali_account, "field 'mBtnBoundAliAccount'", Button.class);
		view7f0a01d1 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// The back row is needed only for its click, so it is not stored in any field of the
		// activity.
		view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
		view7f0a0b9b = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		BoundAliPayActivity target = this.target;
		// Only one unbind is allowed; a repeat call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.editAlipayAccount = null;
		target.editAlipayRealName = null;
		target.mBtnBoundAliAccount = null;

		// Removing the listeners stops clicks on views that outlive the binding from calling
		// onClick on an activity whose fields are now null.
		view7f0a01d1.setOnClickListener(null);
		view7f0a01d1 = null;
		view7f0a0b9b.setOnClickListener(null);
		view7f0a0b9b = null;
	}
}
