/*
 * Binder for NewThingsDetailsActivity in the Butter Knife style. It looks up each required view by
 * id and assigns it to a field, and sends clicks on the back area, the avatar and the delete text
 * to the activity's single onClick through debouncing listeners. Those three views are kept in
 * fields of the binder so that unbind can remove their listeners as well as clear the activity's
 * fields.
 */
package com.galmedex.tr897.activity.friendcircle.activity;

import android.view.View;
import android.widget.FrameLayout;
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

public class NewThingsDetailsActivity_ViewBinding implements Unbinder {
  private NewThingsDetailsActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same applies to the two fields
   * below.
   */
  private View rlBackView;

  private View ivHeadView;

  private View tvDeleteView;

  public NewThingsDetailsActivity_ViewBinding(NewThingsDetailsActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewThingsDetailsActivity_ViewBinding(final NewThingsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // findRequiredView, then castView, because the plain view is also needed to attach the
    // listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", AutoRelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession. All three
    // clickable views call the same onClick, which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vipLogo = Utils.findRequiredViewAsType(source, R.id.vip_logo, "field 'vipLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBrowseNum = Utils.findRequiredViewAsType(source, R.id.tv_browse_num, "field 'tvBrowseNum'", TextView.class);
    target.tvContentItem = Utils.findRequiredViewAsType(source, R.id.tv_content_item, "field 'tvContentItem'", TextView.class);
    // The field netScroll is bound to the id scrollView; the field name and the id differ.
    target.netScroll = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'netScroll'", NestedScrollView.class);
    target.ivBigPicItem = Utils.findRequiredViewAsType(source, R.id.iv_big_pic_item, "field 'ivBigPicItem'", ImageView.class);
    target.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", RecyclerView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", LandLayoutVideo.class);
    target.txtCommit = Utils.findRequiredViewAsType(source, R.id.txt_commit, "field 'txtCommit'", TextView.class);
    target.txtZan = Utils.findRequiredViewAsType(source, R.id.txt_zan, "field 'txtZan'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", AutoLinearLayout.class);
    target.audioState = Utils.findRequiredViewAsType(source, R.id.audio_state, "field 'audioState'", YellowAudioPlayer.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperSwipeRefreshLayout.class);
    // forBack is bound as a plain View, with no cast to a more specific type.
    target.forBack = Utils.findRequiredView(source, R.id.for_back, "field 'forBack'");
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.keyboardBottom = Utils.findRequiredViewAsType(source, R.id.keyboard_bottom, "field 'keyboardBottom'", FrameLayout.class);
    target.baseView = Utils.findRequiredViewAsType(source, R.id.base_view, "field 'baseView'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewThingsDetailsActivity target = this.target;
    // Unbinding twice throws, since target is set to null on the first call.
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
    target.netScroll = null;
    target.ivBigPicItem = null;
    target.gvPic = null;
    target.videoPlayer = null;
    target.txtCommit = null;
    target.txtZan = null;
    target.mRecyclerView = null;
    target.rootView = null;
    target.audioState = null;
    target.mRefreshLayout = null;
    target.forBack = null;
    target.tvDelete = null;
    target.keyboardBottom = null;
    target.baseView = null;

    // Removing the listeners stops the views from holding references to the activity through the
    // anonymous listeners.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
