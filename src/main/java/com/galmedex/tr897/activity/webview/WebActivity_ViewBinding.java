/*
 * Connects WebActivity's annotated fields to views in its layout and routes clicks on the back
 * area and share icon to its onClick. The constructors look up each view by id and fail if one is
 * missing or has the wrong type. unbind clears those fields and listeners again and can run only
 * once.
 */
package com.galmedex.tr897.activity.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

import wendu.dsbridge.DWebView;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View ivRightView;
  private View rlBackView;

  public WebActivity_ViewBinding(WebActivity target) {
    // With no view given, lookups start from the window's decor view, so they run only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", DWebView.class);
    // One lookup serves both the imvRight field and its click listener; the view is kept so unbind
    // can remove the listener.
    View view = Utils.findRequiredView(source, R.id.iv_right, "field 'imvRight' and method 'onClick'");
    target.imvRight =
        Utils.castView(
            view,
            R.id.iv_right,
            "field 'imvRight'",
            ImageView.class);
    ivRightView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onClick.
    ivRightView.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });

    rlBackView = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.webView = null;
    target.imvRight = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
