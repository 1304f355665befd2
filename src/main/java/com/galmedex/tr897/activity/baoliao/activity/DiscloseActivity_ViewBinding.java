/*
 * Binds DiscloseActivity's annotated fields to views found under a root view, and routes clicks on
 * the back and publish views to its onClick. unbind clears every field and listener this class
 * set, and it can run only once.
 */
package com.galmedex.tr897.activity.baoliao.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class DiscloseActivity_ViewBinding implements Unbinder {
  private DiscloseActivity target;

  private View rlBackView;
  private View ivBaoliaoFabuView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public DiscloseActivity_ViewBinding(DiscloseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with an exception if the id is missing or the view has the wrong
   * type. Click listeners are debouncing, so rapid repeat taps reach onClick only once.
   */
  public DiscloseActivity_ViewBinding(final DiscloseActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperSwipeRefreshLayout.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", AutoLinearLayout.class);
    // The click views are kept in fields so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_baoliao_fabu, "method 'onClick'");
    ivBaoliaoFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws because target is already null.
   */
  @Override
  public void unbind() {
    DiscloseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.viewEmpty = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivBaoliaoFabuView.setOnClickListener(null);
    ivBaoliaoFabuView = null;
  }
}
