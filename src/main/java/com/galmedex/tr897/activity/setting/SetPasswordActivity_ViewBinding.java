/*
 * Connects SetPasswordActivity's annotated fields to their views and routes finish-button taps to
 * its onClick. The constructor looks up each required view by id in the source view and stores it
 * in the activity's fields; unbind later nulls those fields and removes the click listener, and
 * may run only once.
 */
package com.galmedex.tr897.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  /**
   * Holds the finish button so unbind can remove its click listener.
   */
  private View view7f0a01dd;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // With no source given, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_tilte, "field 'tvTitle'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etNewPass = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'etNewPass'", EditText.class);
    target.etRePass = Utils.findRequiredViewAsType(source, R.id.et_re_pass, "field 'etRePass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'mFinishBtn' and method 'onClick'");
    target.mFinishBtn = Utils.castView(view, R.id.btn_finish, "field 'mFinishBtn'", AutoRelativeLayout.class);
    view7f0a01dd = view;
    // Taps reach the activity's onClick through a debouncing listener, on top of the activity's
    // own repeat-tap check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_pwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'll_pwd'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    // A second unbind call fails here because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.tvTitle = null;
    target.etCode = null;
    target.etNewPass = null;
    target.etRePass = null;
    target.mFinishBtn = null;
    target.ll_pwd = null;

    view7f0a01dd.setOnClickListener(null);
    view7f0a01dd = null;
  }
}
