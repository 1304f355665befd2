/*
 * Connects the activity's fields to views under a root view and routes the back, head and delete
 * views to the activity's onClick, then undoes all of it in unbind. The one-argument constructor
 * uses the window's decor view as the root. Every lookup is required: ButterKnife throws when an
 * id is missing, and the description string names the field involved. The three clickable views
 * are kept in fields of their own so unbind can remove their listeners.
 */
package com.galmedex.tr897.activity.mymessage;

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
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.galmedex.tr897.widget.YellowAudioPlayer;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyInteractiveMessageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private MyInteractiveMessageDetailActivity target;

  /**
   * rlBackView, ivHeadView and tvDeleteView are kept only so unbind can remove their click
   * listeners.
   */
  private View rlBackView;

  private View ivHeadView;

  private View tvDeleteView;

  public MyInteractiveMessageDetailActivity_ViewBinding(MyInteractiveMessageDetailActivity target) {
    // The decor view contains the whole window, so every id set by setContentView can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public MyInteractiveMessageDetailActivity_ViewBinding(final MyInteractiveMessageDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // A view that is both a field and a click target is looked up once, cast for the field, and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", AutoRelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", AutoRelativeLayout.class);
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
    target.ivBrowse = Utils.findRequiredViewAsType(source, R.id.iv_browse, "field 'ivBrowse'", ImageView.class);
    target.tvContentItem = Utils.findRequiredViewAsType(source, R.id.tv_content_item, "field 'tvContentItem'", TextView.class);
    target.ivBigPicItem = Utils.findRequiredViewAsType(source, R.id.iv_big_pic_item, "field 'ivBigPicItem'", ImageView.class);
    target.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", RecyclerView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", LandLayoutVideo.class);
    target.audioState = Utils.findRequiredViewAsType(source, R.id.audio_state, "field 'audioState'", YellowAudioPlayer.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtCommit = Utils.findRequiredViewAsType(source, R.id.txt_commit, "field 'txtCommit'", TextView.class);
    target.txtZan = Utils.findRequiredViewAsType(source, R.id.txt_zan, "field 'txtZan'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperRefreshScroll.class);
    // forBack is declared as a plain View, so it needs no cast.
    target.forBack = Utils.findRequiredView(source, R.id.for_back, "field 'forBack'");
    target.keyboardBottom = Utils.findRequiredViewAsType(source, R.id.keyboard_bottom, "field 'keyboardBottom'", FrameLayout.class);
    target.baseView = Utils.findRequiredViewAsType(source, R.id.base_view, "field 'baseView'", AutoRelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    MyInteractiveMessageDetailActivity target = this.target;
    // unbind may run only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views after unbinding.
    target.ivBack = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlTopTitle = null;
    target.ivHead = null;
    target.vipLogo = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvBrowseNum = null;
    target.ivBrowse = null;
    target.tvContentItem = null;
    target.ivBigPicItem = null;
    target.gvPic = null;
    target.videoPlayer = null;
    target.audioState = null;
    target.tvDelete = null;
    target.txtCommit = null;
    target.txtZan = null;
    target.mRecyclerView = null;
    target.scrollView = null;
    target.mRefreshLayout = null;
    target.forBack = null;
    target.keyboardBottom = null;
    target.baseView = null;
    target.rootView = null;

    // Listeners are removed before the fields are cleared, so the views stop calling back into the
    // activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
