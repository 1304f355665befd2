/*
 * Binds SettingActivity's annotated view fields and clickable rows. The constructor looks up each
 * required view by ID under the source view and assigns it to the target. It then attaches a
 * debouncing listener to each of seven rows, forwarding every click to target.onClick. The row
 * views are kept in fields so that unbind can detach their listeners; unbind also nulls every
 * bound field on the target and may run only once.
 */
package com.galmedex.tr897.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SwitchView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private SettingActivity target;

  /**
   * These rows carry the onClick listener and are kept only so that unbind can remove it.
   */
  private View rlUpdateApp;
  private View rlUserAgreement;
  private View rlPrivacy;
  private View rlCancelPrivacy;
  private View settingTextSize;
  private View rlPermission;
  private View rlSdk;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Without an explicit source, views are searched under the window's decor view, which contains
    // the content view that the activity set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the ID is missing or the view has
    // another type, so each of these views must exist in the current layout; the description
    // string is used only in that error message.
    target.pushSwitch = Utils.findRequiredViewAsType(source, R.id.push_switch, "field 'pushSwitch'", SwitchView.class);
    target.locationSwitch = Utils.findRequiredViewAsType(source, R.id.switch_view_location, "field 'locationSwitch'", SwitchView.class);
    target.mIvPushMsg = Utils.findRequiredViewAsType(source, R.id.iv_push_msg, "field 'mIvPushMsg'", ImageView.class);
    target.mIvLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'mIvLocation'", ImageView.class);
    target.mIvCleanCache = Utils.findRequiredViewAsType(source, R.id.iv_clean_cache, "field 'mIvCleanCache'", ImageView.class);
    target.mIvSettingPwd = Utils.findRequiredViewAsType(source, R.id.iv_setting_pwd, "field 'mIvSettingPwd'", ImageView.class);
    target.mIvAccountBind = Utils.findRequiredViewAsType(source, R.id.iv_account_bind, "field 'mIvAccountBind'", ImageView.class);
    target.mIvVersion = Utils.findRequiredViewAsType(source, R.id.iv_version, "field 'mIvVersion'", ImageView.class);
    target.iv_user_agreement = Utils.findRequiredViewAsType(source, R.id.iv_user_agreement, "field 'iv_user_agreement'", ImageView.class);
    target.iv_privacy = Utils.findRequiredViewAsType(source, R.id.iv_privacy, "field 'iv_privacy'", ImageView.class);
    target.tvLogoutAccount = Utils.findRequiredViewAsType(source, R.id.tv_logout_account, "field 'tvLogoutAccount'", TextView.class);
    target.rlTest = Utils.findRequiredViewAsType(source, R.id.rl_test, "field 'rlTest'", AutoRelativeLayout.class);
    // These two fields are declared as plain View, so they are looked up without a type check.
    target.rlLocation = Utils.findRequiredView(source, R.id.rl_location, "field 'rlLocation'");
    target.rlPush = Utils.findRequiredView(source, R.id.rl_push, "field 'rlPush'");
    target.svTset = Utils.findRequiredViewAsType(source, R.id.test_switch, "field 'svTset'", SwitchView.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", AutoLinearLayout.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // The same steps repeat for each row: find it, remember it for unbind, and route debounced
    // clicks to the shared onClick, which tells rows apart by view ID.
    view = Utils.findRequiredView(source, R.id.rl_update_app, "method 'onClick'");
    rlUpdateApp = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread has
    // processed the previous one, so a quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_agreement, "method 'onClick'");
    rlUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'onClick'");
    rlPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cancel_privacy, "method 'onClick'");
    rlCancelPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_text_size, "method 'onClick'");
    settingTextSize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_permission, "method 'onClick'");
    rlPermission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sdk, "method 'onClick'");
    rlSdk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind call throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the bound fields stops the activity from holding on to these views.
    target.pushSwitch = null;
    target.locationSwitch = null;
    target.mIvPushMsg = null;
    target.mIvLocation = null;
    target.mIvCleanCache = null;
    target.mIvSettingPwd = null;
    target.mIvAccountBind = null;
    target.mIvVersion = null;
    target.iv_user_agreement = null;
    target.iv_privacy = null;
    target.tvLogoutAccount = null;
    target.rlTest = null;
    target.rlLocation = null;
    target.rlPush = null;
    target.svTset = null;
    target.llCode = null;
    target.tvCode = null;

    // Removing the listeners releases the anonymous listeners, each of which holds a reference to
    // the target activity.
    rlUpdateApp.setOnClickListener(null);
    rlUpdateApp = null;
    rlUserAgreement.setOnClickListener(null);
    rlUserAgreement = null;
    rlPrivacy.setOnClickListener(null);
    rlPrivacy = null;
    rlCancelPrivacy.setOnClickListener(null);
    rlCancelPrivacy = null;
    settingTextSize.setOnClickListener(null);
    settingTextSize = null;
    rlPermission.setOnClickListener(null);
    rlPermission = null;
    rlSdk.setOnClickListener(null);
    rlSdk = null;
  }
}
