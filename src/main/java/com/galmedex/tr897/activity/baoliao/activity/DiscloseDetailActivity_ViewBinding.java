/*
 * Fills DiscloseDetailActivity's view fields from a root view and wires three click sources to its
 * onClick: the back area, the avatar and the delete text. Most fields use a single typed lookup.
 * The clickable ones are first fetched as plain views, then cast to their field types, and their
 * references are kept for later cleanup. unbind nulls every field it set and removes the three
 * click listeners, leaving the activity with no references into the view tree. Calling it twice
 * throws.
 */
package com.galmedex.tr897.activity.baoliao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.friendcircle.adapter.LandLayoutVideo;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.widget.YellowAudioPlayer;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class DiscloseDetailActivity_ViewBinding implements Unbinder {
  private DiscloseDetailActivity target;

  private View rlBackView;
  private View ivHeadView;
  private View tvDeleteView;

  /**
   * Uses the window's decor view as the lookup root, which requires setContentView to have run on
   * the target.
   */
  public DiscloseDetailActivity_ViewBinding(DiscloseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The first lookup failure, whether a missing id or a wrong type, aborts binding with an
   * exception, so the layout must contain every id below.
   */
  public DiscloseDetailActivity_ViewBinding(final DiscloseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // rl_back serves as both a field and a click source. It is found once, and castView then
    // checks that it is an AutoRelativeLayout before assigning it.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", AutoRelativeLayout.class);
    rlBackView = view;
    // Debouncing listeners let only one of several rapid taps through to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The avatar is bound the same way as rl_back: typed field plus click listener forwarding to
    // the same onClick.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here down, fields are lookup-only with a type check, until tv_delete.
    target.vipLogo = Utils.findRequiredViewAsType(source, R.id.vip_logo, "field 'vipLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBrowseNum = Utils.findRequiredViewAsType(source, R.id.tv_browse_num, "field 'tvBrowseNum'", TextView.class);
    target.tvContentItem = Utils.findRequiredViewAsType(source, R.id.tv_content_item, "field 'tvContentItem'", TextView.class);
    target.ivBigPicItem = Utils.findRequiredViewAsType(source, R.id.iv_big_pic_item, "field 'ivBigPicItem'", ImageView.class);
    target.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", RecyclerView.class);
    // The video view must be a LandLayoutVideo and the audio view a YellowAudioPlayer; a different
    // widget type in the layout fails the check.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", LandLayoutVideo.class);
    target.txtCommit = Utils.findRequiredViewAsType(source, R.id.txt_commit, "field 'txtCommit'", TextView.class);
    target.txtZan = Utils.findRequiredViewAsType(source, R.id.txt_zan, "field 'txtZan'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", AutoLinearLayout.class);
    target.audioState = Utils.findRequiredViewAsType(source, R.id.audio_state, "field 'audioState'", YellowAudioPlayer.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperSwipeRefreshLayout.class);
    // The field netScroll comes from the id scrollView, not an id matching its name.
    target.netScroll = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'netScroll'", NestedScrollView.class);
    // forBack is fetched as a plain View with no type check.
    target.forBack = Utils.findRequiredView(source, R.id.for_back, "field 'forBack'");
    // The delete text is found, cast to TextView and given a click listener, like the other two
    // click sources.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target first so a repeated call hits the exception above instead of clearing twice.
   */
  @Override
  public void unbind() {
    DiscloseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.ivHead = null;
    target.vipLogo = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvBrowseNum = null;
    target.tvContentItem = null;
    target.ivBigPicItem = null;
    target.gvPic = null;
    target.videoPlayer = null;
    target.txtCommit = null;
    target.txtZan = null;
    target.mRecyclerView = null;
    target.rootView = null;
    target.audioState = null;
    target.mRefreshLayout = null;
    target.netScroll = null;
    target.forBack = null;
    target.tvDelete = null;

    // Listeners are removed from the kept view references, because the fields on target have
    // already been set to null.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
