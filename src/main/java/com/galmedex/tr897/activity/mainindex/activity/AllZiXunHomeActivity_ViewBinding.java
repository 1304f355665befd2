/*
 * Binds AllZiXunHomeActivity's fields to views found under a source view. Clicks on the share
 * icon, back area and retry button go to the activity's onClick through debouncing listeners. The
 * one-argument constructor uses the window's decor view as that source. unbind nulls every bound
 * field and detaches the three click listeners, and it may run only once.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class AllZiXunHomeActivity_ViewBinding implements Unbinder {
  private AllZiXunHomeActivity target;

  /**
   * These three fields hold the views that carry click listeners, kept so unbind can detach them.
   */
  private View ivRightView;

  private View rlBackView;

  private View btnTryView;

  public AllZiXunHomeActivity_ViewBinding(AllZiXunHomeActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public AllZiXunHomeActivity_ViewBinding(final AllZiXunHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has a different
    // type, so the layout must contain every id bound here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.sf_layout, "field 'refreshView'", SmartRefreshLayout.class);
    // Click-handling views are looked up once, cast into the activity's field, and kept locally
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // The debouncing here comes on top of the activity's own AntiShake check in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", AutoLinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", AutoRelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_try, "field 'btnTry' and method 'onClick'");
    target.btnTry = Utils.castView(view, R.id.btn_try, "field 'btnTry'", Button.class);
    btnTryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view is bound as a plain View, so no type cast is checked.
    target.viewNoData = Utils.findRequiredView(source, R.id.include_news_home_no_data, "field 'viewNoData'");
  }

  @Override
  public void unbind() {
    AllZiXunHomeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind fail.
    this.target = null;

    target.tvTitle = null;
    target.mRecyclerView = null;
    target.refreshView = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rootView = null;
    target.ivBack = null;
    target.rlBack = null;
    target.btnTry = null;
    target.viewNoData = null;

    // Removing the listeners stops these views from keeping a reference to the activity after
    // unbinding.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnTryView.setOnClickListener(null);
    btnTryView = null;
  }
}
