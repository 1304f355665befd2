/*
 * Binds MyAwardDetailActivity's four views and sends taps on its two back views to the activity's
 * onClick. The constructor looks every view up in the given root. unbind nulls the fields, removes
 * both click listeners and drops the stored views. It may run only once.
 */
package com.galmedex.tr897.activity.myaward;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galmedex.tr897.R;

public class MyAwardDetailActivity_ViewBinding implements Unbinder {
  private MyAwardDetailActivity target;

  private View ivBackView;

  private View rlBackView;

  public MyAwardDetailActivity_ViewBinding(MyAwardDetailActivity target) {
    // The single-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyAwardDetailActivity_ViewBinding(final MyAwardDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.containerBanner = Utils.findRequiredViewAsType(source, R.id.container_banner, "field 'containerBanner'", ConvenientBanner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The found view is kept in a field so that unbind can later detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // The debouncing listener filters repeated taps before forwarding the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAwardDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.containerBanner = null;
    target.tvName = null;
    target.tvContent = null;

    // Removing the listeners releases the anonymous classes that hold a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
