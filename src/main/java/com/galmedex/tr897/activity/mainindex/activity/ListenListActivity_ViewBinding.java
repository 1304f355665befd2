/*
 * Looks up the title text, refresh layout and list views by resource id, stores them into fields
 * of the given ListenListActivity, and routes clicks on the back area to its no-argument
 * onViewClicked. The constructor does the binding and unbind reverses it. Unbind can be called
 * only once.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ListenListActivity_ViewBinding implements Unbinder {
  private ListenListActivity target;

  /**
   * The back area is held only here, not in the activity, so that unbind can detach its listener
   * later.
   */
  private View rlBackClickable;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public ListenListActivity_ViewBinding(ListenListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListenListActivity_ViewBinding(final ListenListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.sfLayout = Utils.findRequiredViewAsType(source, R.id.sf_layout, "field 'sfLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ListenListActivity target = this.target;
    // Clearing target first makes a second unbind fail here, before any field is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.sfLayout = null;
    target.rvList = null;

    rlBackClickable.setOnClickListener(null);
    rlBackClickable = null;
  }
}
