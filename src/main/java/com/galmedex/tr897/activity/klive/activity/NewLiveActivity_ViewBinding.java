/*
 * Attaches the views of a NewLiveActivity layout to the activity's fields and routes four of those
 * views' clicks to the activity's onClick. The constructor looks up each view by id in the given
 * source view, casts it to the field's type and stores it on the target. For the four clickable
 * views it also keeps a private reference and installs a debounced click listener. unbind later
 * nulls every field it set, detaches those four listeners and clears the target, so the pair must
 * run in the order constructor then one unbind.
 */
package com.galmedex.tr897.activity.klive.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.ObservableScrollView;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.lanriren.xlib.view.RoundImageView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import moe.codeest.enviews.ENPlayView;

/**
 * The type parameter lets the binding fill fields of NewLiveActivity or any subclass, since every
 * assignment goes through target.
 */
public class NewLiveActivity_ViewBinding<T extends NewLiveActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; unbind reads that null as "already
   * cleared".
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view; the activity's own field is
   * nulled separately.
   */
  private View view2131362936;

  private View view2131362953;

  private View view2131362397;

  private View view2131362331;

  /**
   * Every lookup here is required, so if source lacks any of these ids, or a view's class does not
   * match the field type, ButterKnife's Utils throws and the activity is left partly bound. The
   * quoted strings name the field or method and only feed that error message.
   */
  public NewLiveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mIvProHostHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_pro_host_head_pic, "field 'mIvProHostHeadPic'", ImageView.class);
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
    target.mTvProTitle = Utils.findRequiredViewAsType(source, R.id.tv_pro_title, "field 'mTvProTitle'", TextView.class);
    target.mTvProHostName = Utils.findRequiredViewAsType(source, R.id.tv_pro_host_name, "field 'mTvProHostName'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mFlagImage = Utils.findRequiredViewAsType(source, R.id.flag_image, "field 'mFlagImage'", ImageView.class);
    target.mLiveDianzanNum = Utils.findRequiredViewAsType(source, R.id.live_dianzan_num, "field 'mLiveDianzanNum'", TextView.class);
    // The view is found once and then cast, rather than found as a type, because the same view is
    // needed both for the field and for attaching a listener.
    view = Utils.findRequiredView(source, R.id.lin_like, "field 'mLinLike' and method 'onClick'");
    target.mLinLike = Utils.castView(view, R.id.lin_like, "field 'mLinLike'", AutoRelativeLayout.class);
    // Saving the view lets unbind detach the listener even after target.mLinLike has been nulled.
    view2131362936 = view;
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable runs, so a
    // fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same target.onClick with the clicked view, so that method
        // has to tell them apart, for example by the view's id.
        target.onClick(p0);
      }
    });
    target.mTvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'mTvTheme'", TextView.class);
    target.mIvPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'mIvPlus'", ImageView.class);
    target.mTvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'mTvPlus'", TextView.class);
    // Same find, cast, save and listen sequence as the like view, for the tools plus container.
    view = Utils.findRequiredView(source, R.id.lin_tools_plus, "field 'mLinToolsPlus' and method 'onClick'");
    target.mLinToolsPlus = Utils.castView(view, R.id.lin_tools_plus, "field 'mLinToolsPlus'", AutoLinearLayout.class);
    view2131362953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mLlProDetailContainWeb = Utils.findRequiredViewAsType(source, R.id.ll_pro_detail_contain_web, "field 'mLlProDetailContainWeb'", AutoLinearLayout.class);
    target.mIvOnePic = Utils.findRequiredViewAsType(source, R.id.iv_one_pic, "field 'mIvOnePic'", RoundImageView.class);
    target.mRvTopicMultiPic = Utils.findRequiredViewAsType(source, R.id.rv_topic_multi_pic, "field 'mRvTopicMultiPic'", RecyclerView.class);
    target.mIvVideoImg = Utils.findRequiredViewAsType(source, R.id.iv_video_img, "field 'mIvVideoImg'", ImageView.class);
    target.mStartPlay = Utils.findRequiredViewAsType(source, R.id.start_play, "field 'mStartPlay'", ENPlayView.class);
    target.mFlVideoPlayer = Utils.findRequiredViewAsType(source, R.id.fl_video_player, "field 'mFlVideoPlayer'", AutoFrameLayout.class);
    target.mLiveZhutiTime = Utils.findRequiredViewAsType(source, R.id.live_zhuti_time, "field 'mLiveZhutiTime'", TextView.class);
    target.mFlagWeiguan = Utils.findRequiredViewAsType(source, R.id.flag_weiguan, "field 'mFlagWeiguan'", ImageView.class);
    target.mLiveZhutiWeiguan = Utils.findRequiredViewAsType(source, R.id.live_zhuti_weiguan, "field 'mLiveZhutiWeiguan'", TextView.class);
    target.mAutoRelativeLayout2 = Utils.findRequiredViewAsType(source, R.id.autoRelativeLayout2, "field 'mAutoRelativeLayout2'", AutoLinearLayout.class);
    target.mLiveZhutiDashang = Utils.findRequiredViewAsType(source, R.id.live_zhuti_dashang, "field 'mLiveZhutiDashang'", TextView.class);
    target.mFlagZhutiBottom = Utils.findRequiredViewAsType(source, R.id.flag_zhuti_bottom, "field 'mFlagZhutiBottom'", AutoRelativeLayout.class);
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
    target.mTvHotComment = Utils.findRequiredViewAsType(source, R.id.tv_hot_comment, "field 'mTvHotComment'", TextView.class);
    target.mPlayRecycleview = Utils.findRequiredViewAsType(source, R.id.play_recycleview, "field 'mPlayRecycleview'", RecyclerView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", ObservableScrollView.class);
    target.mSuperRefresh = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'mSuperRefresh'", SuperSwipeRefreshLayout.class);
    target.mBaseView = Utils.findRequiredViewAsType(source, R.id.base_view, "field 'mBaseView'", AutoRelativeLayout.class);
    target.mLlCenterView = Utils.findRequiredViewAsType(source, R.id.ll_center_view, "field 'mLlCenterView'", AutoLinearLayout.class);
    // The red packets button and the vote image are bound as fields only; no listener is set here,
    // so any click handling for them lives in the activity.
    target.mRedPacketsBtn = Utils.findRequiredViewAsType(source, R.id.imb_red_packets, "field 'mRedPacketsBtn'", ImageButton.class);
    target.mIvVoteBtn = Utils.findRequiredViewAsType(source, R.id.live_toupiao, "field 'mIvVoteBtn'", ImageView.class);
    // The road condition button is both a field and a click source, using the same pattern and the
    // same onClick.
    view = Utils.findRequiredView(source, R.id.imb_report_road_conditions, "field 'mReportRoadConditionBtn' and method 'onClick'");
    target.mReportRoadConditionBtn = Utils.castView(view, R.id.imb_report_road_conditions, "field 'mReportRoadConditionBtn'", ImageButton.class);
    view2131362397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvApplyDoor = Utils.findRequiredViewAsType(source, R.id.live_baoming, "field 'mIvApplyDoor'", ImageView.class);
    // Last of the four clickable views; after this the constructor has set every field that unbind
    // later clears.
    view = Utils.findRequiredView(source, R.id.ib_top, "field 'mToTopBtn' and method 'onClick'");
    target.mToTopBtn = Utils.castView(view, R.id.ib_top, "field 'mToTopBtn'", ImageButton.class);
    view2131362331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Undoes the constructor: fields first, then listeners, then the target reference.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call, or a call after the target was cleared, fails here before anything is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to views of a layout that is going away.
    target.mIvProHostHeadPic = null;
    target.mIvVip = null;
    target.mTvProTitle = null;
    target.mTvProHostName = null;
    target.mProgressBar = null;
    target.mFlagImage = null;
    target.mLiveDianzanNum = null;
    target.mLinLike = null;
    target.mTvTheme = null;
    target.mIvPlus = null;
    target.mTvPlus = null;
    target.mLinToolsPlus = null;
    target.mTvContent = null;
    target.mLlProDetailContainWeb = null;
    target.mIvOnePic = null;
    target.mRvTopicMultiPic = null;
    target.mIvVideoImg = null;
    target.mStartPlay = null;
    target.mFlVideoPlayer = null;
    target.mLiveZhutiTime = null;
    target.mFlagWeiguan = null;
    target.mLiveZhutiWeiguan = null;
    target.mAutoRelativeLayout2 = null;
    target.mLiveZhutiDashang = null;
    target.mFlagZhutiBottom = null;
    target.mTvCommentCount = null;
    target.mTvHotComment = null;
    target.mPlayRecycleview = null;
    target.mNestedScrollView = null;
    target.mSuperRefresh = null;
    target.mBaseView = null;
    target.mLlCenterView = null;
    target.mRedPacketsBtn = null;
    target.mIvVoteBtn = null;
    target.mReportRoadConditionBtn = null;
    target.mIvApplyDoor = null;
    target.mToTopBtn = null;

    // Listeners are removed through the saved views because the anonymous listeners hold target;
    // leaving them attached would keep the activity reachable from its views.
    view2131362936.setOnClickListener(null);
    view2131362936 = null;
    view2131362953.setOnClickListener(null);
    view2131362953 = null;
    view2131362397.setOnClickListener(null);
    view2131362397 = null;
    view2131362331.setOnClickListener(null);
    view2131362331 = null;

    // Cleared last so that the guard above holds for any later call.
    this.target = null;
  }
}
