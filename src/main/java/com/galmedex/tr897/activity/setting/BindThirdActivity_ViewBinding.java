/*
 * Wires BindThirdActivity to its layout: it looks up the three label TextViews and three icon
 * ImageViews by id, and routes taps on the QQ, WeChat and payout rows to the activity's onClick
 * through debouncing listeners. The row views are kept in fields so unbind can detach their
 * listeners and null every reference it set on the activity. The binding can be unbound only once.
 */
package com.galmedex.tr897.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

public class BindThirdActivity_ViewBinding implements Unbinder {
  private BindThirdActivity target;

  private View rlQqBind;

  private View rlWxBind;

  private View rlAliPayBind;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity content.
   */
  public BindThirdActivity_ViewBinding(BindThirdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindThirdActivity_ViewBinding(final BindThirdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view is of another type.
    target.tvQqBind = Utils.findRequiredViewAsType(source, R.id.tv_qq_bind, "field 'tvQqBind'", TextView.class);
    target.tvWxBind = Utils.findRequiredViewAsType(source, R.id.tv_wx_bind, "field 'tvWxBind'", TextView.class);
    target.tvAlipayBind = Utils.findRequiredViewAsType(source, R.id.tv_ali_pay_bind, "field 'tvAlipayBind'", TextView.class);
    target.mIvQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'mIvQq'", ImageView.class);
    target.mIvWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'mIvWechat'", ImageView.class);
    target.mIvAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'mIvAliPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_qq_bind, "method 'onClick'");
    rlQqBind = view;
    // All three rows share one handler; onClick tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wx_bind, "method 'onClick'");
    rlWxBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ali_pay_bind, "method 'onClick'");
    rlAliPayBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindThirdActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQqBind = null;
    target.tvWxBind = null;
    target.tvAlipayBind = null;
    target.mIvQq = null;
    target.mIvWechat = null;
    target.mIvAliPay = null;

    rlQqBind.setOnClickListener(null);
    rlQqBind = null;
    rlWxBind.setOnClickListener(null);
    rlWxBind = null;
    rlAliPayBind.setOnClickListener(null);
    rlAliPayBind = null;
  }
}
