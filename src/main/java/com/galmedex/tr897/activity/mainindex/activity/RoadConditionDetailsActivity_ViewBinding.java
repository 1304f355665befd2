/*
 * Binds the details screen's views into the target activity and wires the tv_delete, rl_back and
 * autoLin_readDetail_like views to its single onClick method. Twenty-two activity fields are
 * filled, nearly all through typed required lookups, while the three click views are kept in
 * private fields so unbind can remove their listeners. Unbind may run at most once: it nulls the
 * activity's fields, detaches the listeners and then drops the target.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.friendcircle.adapter.SampleCoverVideo;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.widget.YellowAudioPlayer;
import com.zhy.autolayout.AutoLinearLayout;

public class RoadConditionDetailsActivity_ViewBinding<T extends RoadConditionDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can clear the listener; the same view is also stored in the activity's
   * tvDelete field.
   */
  private View tvDeleteClickView;

  /**
   * The back and like views have no activity field, so these references are the only way unbind
   * can reach them.
   */
  private View rlBackClickView;

  private View likeClickView;

  public RoadConditionDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Every findRequiredViewAsType call fails immediately if the id is absent from source or the
    // view has another type, so a layout change breaks binding rather than leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleItem = Utils.findRequiredViewAsType(source, R.id.tv_title_item, "field 'tvTitleItem'", TextView.class);
    target.tvTimeItem = Utils.findRequiredViewAsType(source, R.id.tv_time_item, "field 'tvTimeItem'", TextView.class);
    target.tvContentItem = Utils.findRequiredViewAsType(source, R.id.tv_content_item, "field 'tvContentItem'", TextView.class);
    target.ivHeadItem = Utils.findRequiredViewAsType(source, R.id.iv_head_item, "field 'ivHeadItem'", ImageView.class);
    target.tvNameItem = Utils.findRequiredViewAsType(source, R.id.tv_name_item, "field 'tvNameItem'", TextView.class);
    target.tvHuihuItem = Utils.findRequiredViewAsType(source, R.id.tv_huihu_item, "field 'tvHuihuItem'", TextView.class);
    target.tvDianzanNum = Utils.findRequiredViewAsType(source, R.id.tv_dianzan_num, "field 'tvDianzanNum'", TextView.class);
    target.ivDianzanItem = Utils.findRequiredViewAsType(source, R.id.iv_dianzan_item, "field 'ivDianzanItem'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.gvRoadImageItem = Utils.findRequiredViewAsType(source, R.id.gv_road_image_item, "field 'gvRoadImageItem'", GridView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", AutoLinearLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", SampleCoverVideo.class);
    target.imvRoadImage = Utils.findRequiredViewAsType(source, R.id.imv_road_image, "field 'imvRoadImage'", ImageView.class);
    target.audioState = Utils.findRequiredViewAsType(source, R.id.audio_state, "field 'audioState'", YellowAudioPlayer.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperSwipeRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
    // forBack is looked up without a cast, so it stays a plain View.
    target.forBack = Utils.findRequiredView(source, R.id.for_back, "field 'forBack'");
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click listener; castView checks the type before the
    // field is set.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteClickView = view;
    // DebouncingOnClickListener ignores further clicks, on any debouncing listener, until a
    // re-enable posted to the main thread runs, and it forwards the clicked view so onClick can
    // tell the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.imvTts = Utils.findRequiredViewAsType(source, R.id.imv_tts, "field 'imvTts'", ImageView.class);
    // The description string names only the method because rl_back has no field to fill.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.autoLin_readDetail_like, "method 'onClick'");
    likeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvTitleItem = null;
    target.tvTimeItem = null;
    target.tvContentItem = null;
    target.ivHeadItem = null;
    target.tvNameItem = null;
    target.tvHuihuItem = null;
    target.tvDianzanNum = null;
    target.ivDianzanItem = null;
    target.mRecyclerView = null;
    target.gvRoadImageItem = null;
    target.rootView = null;
    target.videoPlayer = null;
    target.imvRoadImage = null;
    target.audioState = null;
    target.mRefreshLayout = null;
    target.mScrollView = null;
    target.forBack = null;
    target.llComment = null;
    target.tvDelete = null;
    target.ivVip = null;
    target.imvTts = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // activity.
    tvDeleteClickView.setOnClickListener(null);
    tvDeleteClickView = null;
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    likeClickView.setOnClickListener(null);
    likeClickView = null;

    // Dropping target last is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
