/*
 * Binds the prize screen's views to the activity's fields and routes taps on the two back controls
 * to onClick. The one-argument constructor uses the window's decor view as the search root. unbind
 * clears the fields and the click listeners, and it may succeed only once.
 */
package com.galmedex.tr897.activity.myaward;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.zhy.autolayout.AutoLinearLayout;

public class MyAwardActivity_ViewBinding implements Unbinder {
  private MyAwardActivity target;

  private View ivBackView;
  private View rlBackView;

  public MyAwardActivity_ViewBinding(MyAwardActivity target) {
    // Using the decor view lets the lookups search the whole content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  public MyAwardActivity_ViewBinding(final MyAwardActivity target, View source) {
    this.target = target;

    View view;
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", AutoLinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.superRefresh = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'superRefresh'", SuperRefreshScroll.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // The debouncing listener drops a tap that comes too soon after the one before it, before
    // onClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Both back controls call the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyAwardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoData = null;
    target.tvTitle = null;
    target.mRecyclerView = null;
    target.superRefresh = null;

    // The listeners are removed because each one keeps a reference to the activity; the views are
    // then dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
