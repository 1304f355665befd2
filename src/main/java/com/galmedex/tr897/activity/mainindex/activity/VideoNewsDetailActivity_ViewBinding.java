/*
 * Binds the player, comment views and refresh layout into the target activity, and routes clicks
 * on three views with no activity field to its onViewClicked method. Those three views are kept
 * privately so unbind can remove their listeners after clearing the six activity fields.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.galmedex.tr897.support.SwitchVideo;
import com.zhy.autolayout.AutoRelativeLayout;

public class VideoNewsDetailActivity_ViewBinding<T extends VideoNewsDetailActivity> implements Unbinder {
  protected T target;

  /**
   * ll_fold_comment, iv_back and iv_share have no activity field; these references exist only for
   * unbind.
   */
  private View foldCommentView;

  private View backView;

  private View shareView;

  public VideoNewsDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here rather than leaving a null field.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", SwitchVideo.class);
    target.tvAllComment = Utils.findRequiredViewAsType(source, R.id.tv_all_comment, "field 'tvAllComment'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperRefreshScroll.class);
    target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", AutoRelativeLayout.class);
    target.forBack = Utils.findRequiredView(source, R.id.for_back, "field 'forBack'");
    View view;
    view = Utils.findRequiredView(source, R.id.ll_fold_comment, "method 'onViewClicked'");
    foldCommentView = view;
    // Debounced listeners ignore further clicks until a re-enable posted to the main thread runs;
    // onViewClicked receives the clicked view to tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoPlayer = null;
    target.tvAllComment = null;
    target.rvComment = null;
    target.mRefreshLayout = null;
    target.rlTopTitle = null;
    target.forBack = null;

    // Removing listeners drops the anonymous classes that hold target.
    foldCommentView.setOnClickListener(null);
    foldCommentView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    this.target = null;
  }
}
