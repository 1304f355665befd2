/*
 * Binds the activity's title, list and refresh views from a root view, by default the window's
 * decor view, and sends both back controls to the activity's onClick. findRequiredView fails if a
 * required id is missing from that root. unbind clears the fields and listeners and may run once;
 * a second call throws IllegalStateException.
 */
package com.galmedex.tr897.activity.friendcircle.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;

public class HostAllDynamicActivity_ViewBinding implements Unbinder {
  private HostAllDynamicActivity target;

  private View viewIvBack;

  private View viewRlBack;

  public HostAllDynamicActivity_ViewBinding(HostAllDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HostAllDynamicActivity_ViewBinding(HostAllDynamicActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.superRefresh = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'superRefresh'", SuperSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HostAllDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so the guard above catches any later call.
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.superRefresh = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
