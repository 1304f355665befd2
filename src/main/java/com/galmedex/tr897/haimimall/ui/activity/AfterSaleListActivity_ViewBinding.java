/*
 * Binds the after-sale list screen's title bar, empty-state layout, refresh container, back icon
 * and list view from the source tree into the target activity. Taps on the back area go to the
 * activity's no-argument onViewClicked(). unbind() clears those fields, removes the single
 * listener and drops the target, and it must be called at most once.
 */
package com.galmedex.tr897.haimimall.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class AfterSaleListActivity_ViewBinding<T extends AfterSaleListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.rlBack so the listener can still be removed after unbind() has nulled
   * the activity's fields.
   */
  private View rlBackClickTarget;

  public AfterSaleListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", AutoRelativeLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", AutoLinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.superRefresh = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'superRefresh'", SuperRefreshScroll.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.lvMyAftersale = Utils.findRequiredViewAsType(source, R.id.lv_my_aftersale, "field 'lvMyAftersale'", ListView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", AutoRelativeLayout.class);
    rlBackClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This handler takes no view argument, which works here because the back area is the only
        // view routed to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlTopTitle = null;
    target.llNoData = null;
    target.tvTitle = null;
    target.superRefresh = null;
    target.ivBack = null;
    target.lvMyAftersale = null;
    target.rlBack = null;

    // rlBackClickTarget is used rather than target.rlBack because the activity's field was set to
    // null just above.
    rlBackClickTarget.setOnClickListener(null);
    rlBackClickTarget = null;

    this.target = null;
  }
}
