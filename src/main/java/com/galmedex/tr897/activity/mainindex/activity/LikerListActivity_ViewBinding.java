/*
 * Connects LikerListActivity to its layout. The constructor assigns each bound view to the
 * activity's field and routes iv_back clicks to onViewClicked. unbind nulls those fields and
 * removes the click listener, and it may run only once.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class LikerListActivity_ViewBinding implements Unbinder {
  private LikerListActivity target;

  private View view7f0a04b4;

  @UiThread
  public LikerListActivity_ViewBinding(LikerListActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LikerListActivity_ViewBinding(final LikerListActivity target, View source) {
    this.target = target;

    View view;
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", AutoLinearLayout.class);
    // iv_back is looked up once and used both for the ivBack field and as the click target;
    // castView checks its type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a04b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", AutoRelativeLayout.class);
    target.rvLiker = Utils.findRequiredViewAsType(source, R.id.rv_liker, "field 'rvLiker'", RecyclerView.class);
    target.superRefresh = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'superRefresh'", SuperRefreshScroll.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    LikerListActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoData = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTopTitle = null;
    target.rvLiker = null;
    target.superRefresh = null;
    target.rootView = null;

    // Removing the listener keeps later back taps from reaching the activity.
    view7f0a04b4.setOnClickListener(null);
    view7f0a04b4 = null;
  }
}
