/*
 * Attaches the two agreement links to RegisterPhoneActivity.onClick and later detaches them. The
 * one-argument constructor searches the window's decor view, and findRequiredView fails if either
 * id is missing from the layout. Each link gets a DebouncingOnClickListener that forwards the
 * clicked view, so onClick can tell the links apart by id.
 */
package com.galmedex.tr897.activity.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

public class RegisterPhoneActivity_ViewBinding implements Unbinder {
  private RegisterPhoneActivity target;

  private View userAgreementView;

  private View privacyPolicyView;

  public RegisterPhoneActivity_ViewBinding(RegisterPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterPhoneActivity_ViewBinding(final RegisterPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onClick'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onClick'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterPhoneActivity target = this.target;
    // target is cleared first, so a second unbind throws before touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
