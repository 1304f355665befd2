/*
 * Binds the news detail screen's views to fields of a NewsDetailActivity through ButterKnife
 * lookups by resource id. Every clickable view gets a debouncing listener that forwards the
 * clicked view to the activity's single onViewClicked(View). Each lookup is required, so a layout
 * missing any of these ids makes construction throw instead of leaving a field null. The
 * constructor performs all binding. Unbind nulls every field, detaches each listener and can run
 * only once per binding.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.widget.AdFrameLayout;
import com.galmedex.tr897.widget.StandardVideoPlayer;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the marker that the bindings have been cleared.
   */
  private NewsDetailActivity target;

  /**
   * Each *Clickable field keeps the view that received a listener, so unbind can remove that
   * listener without asking the activity. Eight of these views are also stored in activity fields,
   * and three of them are only here.
   */
  private View ivBackClickable;

  private View rlBackClickable;

  private View rlBottomLikeClickable;

  private View ivVoiceClickable;

  private View ivRightClickable;

  private View linCollectClickable;

  private View ivDianzanClickable;

  private View btnTryClickable;

  private View rlBottomCommentClickable;

  private View rlBottomCollectClickable;

  private View rlBottomShareClickable;

  /**
   * Uses the window's decor view as the search root, so the activity's layout has to be inflated
   * before this constructor runs.
   */
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding runs in layout order. The first required id that is missing or has the wrong type
   * throws, and any listeners already set before it stay attached. The target is final because the
   * anonymous listeners capture it.
   */
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView gets the view once, then castView checks its type, so the same instance
    // gets both the field assignment and the listener. The description string only feeds the error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so that one activity method can tell all eleven click
        // sources apart, most likely by view id. The debouncing base class drops repeat taps that
        // arrive in quick succession.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", AutoRelativeLayout.class);
    rlBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Field names such as rl_bottom_like and iv_voice keep the activity's own naming. Renaming
    // them means changing both classes together.
    view = Utils.findRequiredView(source, R.id.rl_bottom_like, "field 'rl_bottom_like' and method 'onViewClicked'");
    target.rl_bottom_like = Utils.castView(view, R.id.rl_bottom_like, "field 'rl_bottom_like'", AutoRelativeLayout.class);
    rlBottomLikeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'iv_voice' and method 'onViewClicked'");
    target.iv_voice = Utils.castView(view, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    ivVoiceClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views are resolved and type-checked in one call and get no listener, so they
    // need no matching *Clickable field.
    target.tvNewsDetailContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_newsDetail_content_title, "field 'tvNewsDetailContentTitle'", TextView.class);
    target.imvTvNewsDetailContentCreat = Utils.findRequiredViewAsType(source, R.id.imv_tv_newsDetail_content_creat, "field 'imvTvNewsDetailContentCreat'", ImageView.class);
    target.tvTvNewsDetailContentCreatName = Utils.findRequiredViewAsType(source, R.id.tv_tv_newsDetail_content_creatName, "field 'tvTvNewsDetailContentCreatName'", TextView.class);
    target.tvTvNewsDetailContentCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_tv_newsDetail_content_creatTime, "field 'tvTvNewsDetailContentCreatTime'", TextView.class);
    target.linContainWebview = Utils.findRequiredViewAsType(source, R.id.lin_contain_webview, "field 'linContainWebview'", AutoLinearLayout.class);
    target.ivBrowse = Utils.findRequiredViewAsType(source, R.id.iv_browse, "field 'ivBrowse'", ImageView.class);
    target.tvActidonReadCount = Utils.findRequiredViewAsType(source, R.id.tv_actidon_read_count, "field 'tvActidonReadCount'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    // The collect row is the clickable container, while ivCollect and tvCollect inside it are
    // bound without listeners. Taps on those children therefore reach the activity with the row as
    // the clicked view, as long as the children don't consume the click.
    view = Utils.findRequiredView(source, R.id.lin_collect, "field 'linCollect' and method 'onViewClicked'");
    target.linCollect = Utils.castView(view, R.id.lin_collect, "field 'linCollect'", AutoLinearLayout.class);
    linCollectClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDianzanNum = Utils.findRequiredViewAsType(source, R.id.tv_dianzan_num, "field 'tvDianzanNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dianzan, "field 'ivDianzan' and method 'onViewClicked'");
    target.ivDianzan = Utils.castView(view, R.id.iv_dianzan, "field 'ivDianzan'", ImageView.class);
    ivDianzanClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.recommendList = Utils.findRequiredViewAsType(source, R.id.recommend, "field 'recommendList'", RecyclerView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", AutoLinearLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_comment, "field 'tvComment'", TextView.class);
    target.tvCommentCountBottom = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_comment_count, "field 'tvCommentCountBottom'", TextView.class);
    target.imvSwitcLeaveWord = Utils.findRequiredViewAsType(source, R.id.imv_switc_leave_word, "field 'imvSwitcLeaveWord'", ImageView.class);
    target.aLinWeb = Utils.findRequiredViewAsType(source, R.id.alin_webview, "field 'aLinWeb'", AutoLinearLayout.class);
    // btnTry is a Button, so castView fails if the layout uses another widget type under btn_try.
    view = Utils.findRequiredView(source, R.id.btn_try, "field 'btnTry' and method 'onViewClicked'");
    target.btnTry = Utils.castView(view, R.id.btn_try, "field 'btnTry'", Button.class);
    btnTryClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.linData = Utils.findRequiredViewAsType(source, R.id.lin_data, "field 'linData'", AutoLinearLayout.class);
    target.viewNoData = Utils.findRequiredViewAsType(source, R.id.include_no_data, "field 'viewNoData'", AutoLinearLayout.class);
    target.linComment = Utils.findRequiredViewAsType(source, R.id.lin_comment, "field 'linComment'", AutoLinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperSwipeRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
    // forBack is bound as a plain View with no type check, so any widget type under for_back is
    // accepted.
    target.forBack = Utils.findRequiredView(source, R.id.for_back, "field 'forBack'");
    target.flFragment = Utils.findRequiredViewAsType(source, R.id.fl_fragment, "field 'flFragment'", AutoFrameLayout.class);
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", AutoLinearLayout.class);
    target.player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'player'", StandardVideoPlayer.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", AutoLinearLayout.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
    target.ivBottomLike = Utils.findRequiredViewAsType(source, R.id.iv_bottom_like, "field 'ivBottomLike'", ImageView.class);
    target.ivBottomCollect = Utils.findRequiredViewAsType(source, R.id.iv_bottom_collect, "field 'ivBottomCollect'", ImageView.class);
    // Both ad slots use the app's AdFrameLayout type. A plain FrameLayout in the layout under
    // these ids would fail the cast.
    target.flAd1 = Utils.findRequiredViewAsType(source, R.id.fl_ad_1, "field 'flAd1'", AdFrameLayout.class);
    target.flAd2 = Utils.findRequiredViewAsType(source, R.id.fl_ad_2, "field 'flAd2'", AdFrameLayout.class);
    // The three bottom-bar containers are needed only for their clicks. They are not copied into
    // the activity, and their icons and counts are bound separately above.
    view = Utils.findRequiredView(source, R.id.rl_bottom_comment, "method 'onViewClicked'");
    rlBottomCommentClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottom_collect, "method 'onViewClicked'");
    rlBottomCollectClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottom_share, "method 'onViewClicked'");
    rlBottomShareClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Meant to run when the activity's views are torn down, so that the binding and the listeners no
   * longer reach the activity.
   */
  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    // A second call gets this exception instead of a NullPointerException on the cleared click
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Read into a local and cleared before any other work, so the remaining lines act on the
    // captured activity while the binding already counts as cleared.
    this.target = null;

    // Every view field assigned in the constructor is nulled here, in the same order. A field
    // added to the constructor needs a matching line in this list.
    target.ivBack = null;
    target.rlBack = null;
    target.rl_bottom_like = null;
    target.iv_voice = null;
    target.ivRight = null;
    target.tvNewsDetailContentTitle = null;
    target.imvTvNewsDetailContentCreat = null;
    target.tvTvNewsDetailContentCreatName = null;
    target.tvTvNewsDetailContentCreatTime = null;
    target.linContainWebview = null;
    target.ivBrowse = null;
    target.tvActidonReadCount = null;
    target.ivCollect = null;
    target.tvCollect = null;
    target.linCollect = null;
    target.tvDianzanNum = null;
    target.ivDianzan = null;
    target.tvCommentCount = null;
    target.mRecyclerView = null;
    target.recommendList = null;
    target.llRecommend = null;
    target.tvComment = null;
    target.tvCommentCountBottom = null;
    target.imvSwitcLeaveWord = null;
    target.aLinWeb = null;
    target.btnTry = null;
    target.linData = null;
    target.viewNoData = null;
    target.linComment = null;
    target.mRefreshLayout = null;
    target.mScrollView = null;
    target.forBack = null;
    target.flFragment = null;
    target.flVideo = null;
    target.player = null;
    target.llBottom = null;
    target.tvAuthor = null;
    target.tvSource = null;
    target.tvCommentNum = null;
    target.tvLikeNum = null;
    target.tvShareNum = null;
    target.ivBottomLike = null;
    target.ivBottomCollect = null;
    target.flAd1 = null;
    target.flAd2 = null;

    // Removing each listener drops the view's reference to the anonymous listener, and through it
    // to the activity. Each *Clickable field is then nulled, and a newly bound click view needs
    // its own pair of lines here.
    ivBackClickable.setOnClickListener(null);
    ivBackClickable = null;
    rlBackClickable.setOnClickListener(null);
    rlBackClickable = null;
    rlBottomLikeClickable.setOnClickListener(null);
    rlBottomLikeClickable = null;
    ivVoiceClickable.setOnClickListener(null);
    ivVoiceClickable = null;
    ivRightClickable.setOnClickListener(null);
    ivRightClickable = null;
    linCollectClickable.setOnClickListener(null);
    linCollectClickable = null;
    ivDianzanClickable.setOnClickListener(null);
    ivDianzanClickable = null;
    btnTryClickable.setOnClickListener(null);
    btnTryClickable = null;
    rlBottomCommentClickable.setOnClickListener(null);
    rlBottomCommentClickable = null;
    rlBottomCollectClickable.setOnClickListener(null);
    rlBottomCollectClickable = null;
    // This is the last of the eleven listener removals, one for each *Clickable field set in the
    // constructor.
    rlBottomShareClickable.setOnClickListener(null);
    rlBottomShareClickable = null;
  }
}
