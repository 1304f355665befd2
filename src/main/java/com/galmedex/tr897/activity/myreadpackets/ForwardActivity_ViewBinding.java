/*
 * Wires ForwardActivity's views by id and routes clicks on the forward button and the back row to
 * its onClick, each through a DebouncingOnClickListener. The one-argument constructor searches the
 * window's decor view. unbind clears the fields and listeners and may run only once.
 */
package com.galmedex.tr897.activity.myreadpackets;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ForwardActivity_ViewBinding implements Unbinder {
  private ForwardActivity target;

  /**
   * Kept so unbind can detach this view's listener.
   */
  private View viewBtnForward;

  private View viewRlBack;

  public ForwardActivity_ViewBinding(ForwardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForwardActivity_ViewBinding(final ForwardActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the description string names the
    // field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editAlipayAccount = Utils.findRequiredViewAsType(source, R.id.edit_alipay_account, "field 'editAlipayAccount'", EditText.class);
    target.mLlTopBg = Utils.findRequiredViewAsType(source, R.id.al_top_bg, "field 'mLlTopBg'", AutoLinearLayout.class);
    // One lookup serves both the btnForward field and its click listener.
    view = Utils.findRequiredView(source, R.id.btn_forward, "field 'btnForward' and method 'onClick'");
    target.btnForward = Utils.castView(view, R.id.btn_forward, "field 'btnForward'", Button.class);
    viewBtnForward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.edt_sms_pass = Utils.findRequiredViewAsType(source, R.id.edt_sms_pass, "field 'edt_sms_pass'", EditText.class);
    target.send_yanzhengma = Utils.findRequiredViewAsType(source, R.id.send_yanzhengma, "field 'send_yanzhengma'", TextView.class);
    // The back row gets a listener only; no field stores it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForwardActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editAlipayAccount = null;
    target.mLlTopBg = null;
    target.btnForward = null;
    target.tvAccount = null;
    target.edt_sms_pass = null;
    target.send_yanzhengma = null;

    // Clearing listeners drops the anonymous listeners that still hold the activity.
    viewBtnForward.setOnClickListener(null);
    viewBtnForward = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
