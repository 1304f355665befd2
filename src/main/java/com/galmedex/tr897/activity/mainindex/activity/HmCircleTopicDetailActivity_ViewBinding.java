/*
 * Connects HmCircleTopicDetailActivity to its layout. The constructor finds each bound view under
 * source, assigns it to the activity's field, then attaches click listeners to ll_add, iv_back and
 * iv_share, all forwarding to target.onClick. The clickable views are kept in fields so unbind can
 * later detach their listeners and null every field, which it allows only once.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class HmCircleTopicDetailActivity_ViewBinding implements Unbinder {
  private HmCircleTopicDetailActivity target;

  private View view7f0a08b0;

  private View view7f0a04b4;

  private View view7f0a057a;

  @UiThread
  public HmCircleTopicDetailActivity_ViewBinding(HmCircleTopicDetailActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HmCircleTopicDetailActivity_ViewBinding(final HmCircleTopicDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails when the view is absent or of another type; the quoted description
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshView'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", AutoLinearLayout.class);
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
    target.tv_topic_title = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tv_topic_title'", TextView.class);
    target.tv_topic_join = Utils.findRequiredViewAsType(source, R.id.tv_topic_join, "field 'tv_topic_join'", TextView.class);
    target.tv_topic_view = Utils.findRequiredViewAsType(source, R.id.tv_topic_view, "field 'tv_topic_view'", TextView.class);
    target.tv_topic_num = Utils.findRequiredViewAsType(source, R.id.tv_topic_num, "field 'tv_topic_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onClick'");
    view7f0a08b0 = view;
    // Uses ButterKnife's debouncing listener; all three listeners hand the clicked view to
    // target.onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a04b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    view7f0a057a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HmCircleTopicDetailActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshView = null;
    target.llNoData = null;
    target.iv_banner = null;
    target.tv_topic_title = null;
    target.tv_topic_join = null;
    target.tv_topic_view = null;
    target.tv_topic_num = null;

    // Listeners are removed so clicks after unbind no longer reach the activity.
    view7f0a08b0.setOnClickListener(null);
    view7f0a08b0 = null;
    view7f0a04b4.setOnClickListener(null);
    view7f0a04b4 = null;
    view7f0a057a.setOnClickListener(null);
    view7f0a057a = null;
  }
}
