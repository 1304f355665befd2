/*
 * Connects two required views in RegistPhoneActivity's layout to the activity's onClick method,
 * and detaches them on unbind. The constructor must run before unbind, and unbind can succeed only
 * once.
 */
package com.galmedex.tr897.activity.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

public class RegistPhoneActivity_ViewBinding<T extends RegistPhoneActivity> implements Unbinder {
  protected T target;

  private View tvUserAgreementClick;

  private View tvPrivacyPolicyClick;

  /**
   * target is final so the anonymous listeners can capture it; findRequiredView throws if an id is
   * missing from source, and the quoted text goes into that error.
   */
  public RegistPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onClick'");
    tvUserAgreementClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onClick'");
    tvPrivacyPolicyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Clearing the listeners drops their captured activity reference.
    tvUserAgreementClick.setOnClickListener(null);
    tvUserAgreementClick = null;
    tvPrivacyPolicyClick.setOnClickListener(null);
    tvPrivacyPolicyClick = null;

    this.target = null;
  }
}
