/*
 * ButterKnife binding that routes clicks on the user-agreement and privacy-policy views to
 * LoginActivity.onClick. It keeps both views so unbind can detach their listeners.
 */
package com.galmedex.tr897.activity.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvUserAgreement;
  private View tvPrivacyPolicy;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onClick'");
    tvUserAgreement = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onClick'");
    tvPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind; a
    // second unbind throws before reaching this point.
    tvUserAgreement.setOnClickListener(null);
    tvUserAgreement = null;
    tvPrivacyPolicy.setOnClickListener(null);
    tvPrivacyPolicy = null;
  }
}
