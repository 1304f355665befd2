/*
 * Connects LogoutActivity's annotated fields to views under a root view and sends clicks on back,
 * get-code and submit to onClicks. Each required lookup throws, naming the field, if the id is
 * absent or the view has another type. unbind nulls the fields, removes the three listeners, and
 * throws if called twice.
 */
package com.galmedex.tr897.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

public class LogoutActivity_ViewBinding implements Unbinder {
  private LogoutActivity target;

  private View ivBackClickView;

  private View tvCodeGetClickView;

  private View tvSubmitClickView;

  public LogoutActivity_ViewBinding(LogoutActivity target) {
    // Searches from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public LogoutActivity_ViewBinding(final LogoutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClicks'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Cast to TextView to match the field's declared type, so any TextView subclass in the layout
    // fits.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code_get, "field 'tvCodeGet' and method 'onClicks'");
    target.tvCodeGet = Utils.castView(view, R.id.tv_code_get, "field 'tvCodeGet'", TextView.class);
    tvCodeGetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // rlCode gets a field only, with no listener.
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClicks'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogoutActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit null click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvCodeGet = null;
    target.rlCode = null;
    target.tvSubmit = null;

    // Detaching the listeners drops their references to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvCodeGetClickView.setOnClickListener(null);
    tvCodeGetClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
