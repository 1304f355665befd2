/*
 * Binds six views of the video list screen into the target activity and sends clicks on the back
 * and share image views to onViewClicked. Those two views are also held privately so unbind can
 * remove their listeners after nulling the activity's fields.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.zhy.autolayout.AutoRelativeLayout;

public class VideoNewsListActivity_ViewBinding<T extends VideoNewsListActivity> implements Unbinder {
  protected T target;

  /**
   * Same objects as target.ivBack and target.ivShare, kept here because unbind nulls those fields
   * before removing listeners.
   */
  private View ivBackClickView;

  private View ivShareClickView;

  public VideoNewsListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", AutoRelativeLayout.class);
    target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'rvVideoList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperRefreshScroll.class);
    View view;
    // One lookup fills the field and carries the listener; castView checks it is an ImageView
    // first.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // Debounced: further clicks are ignored until a re-enable posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootView = null;
    target.rvVideoList = null;
    target.mRefreshLayout = null;
    target.ivBack = null;
    target.ivShare = null;
    target.rlTopTitle = null;

    // These private references are still set even though the activity's fields were just cleared.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;

    this.target = null;
  }
}
