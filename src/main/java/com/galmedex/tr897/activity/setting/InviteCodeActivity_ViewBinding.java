/*
 * Connects InviteCodeActivity's annotated fields to views found under a root view and routes
 * clicks on the five share rows and the back button to target.onClick. Each required lookup
 * throws, naming the field, if the id is absent or the view has another type. The click views are
 * kept in fields so unbind can detach their listeners. unbind then nulls every bound field and may
 * run only once.
 */
package com.galmedex.tr897.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class InviteCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private InviteCodeActivity target;

  /**
   * Each click view is held only so unbind can remove its listener.
   */
  private View llWechatClickView;

  private View llCircleClickView;

  private View llWeiboClickView;

  private View llQqClickView;

  private View llSaveClickView;

  private View gobackClickView;

  public InviteCodeActivity_ViewBinding(InviteCodeActivity target) {
    // The window's decor view is the search root, so the content view must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public InviteCodeActivity_ViewBinding(final InviteCodeActivity target, View source) {
    this.target = target;

    View view;
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", AutoRelativeLayout.class);
    // The quoted description goes into the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'll_wechat' and method 'onClick'");
    target.ll_wechat = Utils.castView(view, R.id.ll_wechat, "field 'll_wechat'", AutoLinearLayout.class);
    llWechatClickView = view;
    // DebouncingOnClickListener ignores further taps on any debounced view until the main thread
    // re-enables clicks, so a quick double tap shares only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_circle, "field 'll_circle' and method 'onClick'");
    target.ll_circle = Utils.castView(view, R.id.ll_circle, "field 'll_circle'", AutoLinearLayout.class);
    llCircleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weibo, "field 'll_weibo' and method 'onClick'");
    target.ll_weibo = Utils.castView(view, R.id.ll_weibo, "field 'll_weibo'", AutoLinearLayout.class);
    llWeiboClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'll_qq' and method 'onClick'");
    target.ll_qq = Utils.castView(view, R.id.ll_qq, "field 'll_qq'", AutoLinearLayout.class);
    llQqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'll_save' and method 'onClick'");
    target.ll_save = Utils.castView(view, R.id.ll_save, "field 'll_save'", AutoLinearLayout.class);
    llSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // The back button has no field; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.goback, "method 'onClick'");
    gobackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteCodeActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_share = null;
    target.ll_wechat = null;
    target.ll_circle = null;
    target.ll_weibo = null;
    target.ll_qq = null;
    target.ll_save = null;
    target.iv_qr_code = null;
    target.ivShare = null;
    target.tvCode = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous click classes.
    llWechatClickView.setOnClickListener(null);
    llWechatClickView = null;
    llCircleClickView.setOnClickListener(null);
    llCircleClickView = null;
    llWeiboClickView.setOnClickListener(null);
    llWeiboClickView = null;
    llQqClickView.setOnClickListener(null);
    llQqClickView = null;
    llSaveClickView.setOnClickListener(null);
    llSaveClickView = null;
    gobackClickView.setOnClickListener(null);
    gobackClickView = null;
  }
}
