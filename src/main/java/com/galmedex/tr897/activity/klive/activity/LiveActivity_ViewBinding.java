/*
 * Binds a LiveActivity's views and click handlers from a source view, and later undoes that
 * binding. The constructor looks up each view by its R.id through ButterKnife's Utils, casts it to
 * the field's type and stores it on target. For clickable views it also keeps the view in a
 * private field and attaches a debouncing listener that forwards taps to target.onClick or
 * target.onViewClicked. unbind must be called exactly once, after construction, to null every
 * target field and detach every listener it attached.
 */
package com.galmedex.tr897.activity.klive.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.klive.view.SeekBarAudioPlayer;
import com.galmedex.tr897.support.BubbleView;
import com.galmedex.tr897.support.NoUIVideoPlayer;
import com.galmedex.tr897.support.ObservableScrollView;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.support.XCDanmuView;
import com.galmedex.tr897.widget.AdFrameLayout;
import com.galmedex.tr897.widget.MyDragLayout;
import com.lanriren.xlib.view.RoundImageView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The type parameter lets this binding serve any subclass of LiveActivity, since every field and
 * handler it touches is reached through the LiveActivity bound on T.
 */
public class LiveActivity_ViewBinding<T extends LiveActivity> implements Unbinder {
  /**
   * Holds the bound activity between the constructor and unbind. unbind sets it to null, and that
   * null value is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Each view2131... field keeps one clicked view so unbind can later remove its listener. Views
   * bound only for a method, such as rl_host_back and start_play, have no field on target and are
   * reachable only through these.
   */
  private View view2131365316;

  private View view2131365309;

  private View view2131365325;

  private View view2131365323;

  private View view2131365332;

  private View view2131365286;

  private View view2131365299;

  private View view2131365303;

  private View view2131365298;

  private View view2131365308;

  private View view2131365296;

  private View view2131365301;

  private View view2131365330;

  private View view2131365300;

  private View view2131365317;

  private View view2131365306;

  private View view2131365305;

  private View view2131365292;

  private View view2131365307;

  private View view2131365293;

  private View view2131364822;

  private View view2131365329;

  private View view2131365334;

  /**
   * source is the root the lookups search. Every lookup is required, so a missing id or a view of
   * another class makes Utils throw an IllegalStateException. Its message includes the quoted
   * field or method description, and binding stops at that point.
   */
  public LiveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused as scratch for each clickable lookup: it is found once, cast for the field,
    // stored in its own private field, and then given a listener.
    View view;
    // Lookups run in order against source, so the first missing id stops the binding of everything
    // after it, and the fields bound before it stay set.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", AutoRelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView followed by castView splits what findRequiredViewAsType does in one step.
    // The uncast View is also needed for the private field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.live_share, "field 'liveShare' and method 'onClick'");
    target.liveShare = Utils.castView(view, R.id.live_share, "field 'liveShare'", ImageView.class);
    view2131365316 = view;
    // ButterKnife's DebouncingOnClickListener calls doClick only while its shared enabled flag is
    // set. It clears the flag until a posted reset runs, so a fast double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so the single target.onClick shared by all these views receives
        // which one was tapped.
        target.onClick(p0);
      }
    });
    // Every clickable binding has a matching pair of lines in unbind. Adding or removing one here
    // needs the same change there, or its listener stays attached after unbind.
    view = Utils.findRequiredView(source, R.id.live_close, "field 'liveClose' and method 'onClick'");
    target.liveClose = Utils.castView(view, R.id.live_close, "field 'liveClose'", ImageView.class);
    view2131365309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields with no handler take a single findRequiredViewAsType call and need no private field,
    // because unbind only has to null them on target.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", NoUIVideoPlayer.class);
    target.yidong = Utils.findRequiredViewAsType(source, R.id.yidong, "field 'yidong'", ImageView.class);
    // Clickable bindings are not limited to buttons: this AutoLinearLayout also routes its taps to
    // target.onClick.
    view = Utils.findRequiredView(source, R.id.ll_top_play, "field 'llTopPlay' and method 'onClick'");
    target.llTopPlay = Utils.castView(view, R.id.ll_top_play, "field 'llTopPlay'", AutoLinearLayout.class);
    view2131365325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_top, "field 'llTop' and method 'onClick'");
    target.llTop = Utils.castView(view, R.id.ll_top, "field 'llTop'", AutoLinearLayout.class);
    view2131365323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTopTitle = Utils.findRequiredViewAsType(source, R.id.ll_top_title, "field 'llTopTitle'", AutoLinearLayout.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    target.llCenterView = Utils.findRequiredViewAsType(source, R.id.ll_center_view, "field 'llCenterView'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_top_like, "field 'rlTopLike' and method 'onClick'");
    target.rlTopLike = Utils.castView(view, R.id.rl_top_like, "field 'rlTopLike'", AutoRelativeLayout.class);
    view2131365332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castView checks the found view against the given class, so changing a widget's type in the
    // layout means changing the class named here and the field's type on LiveActivity together.
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'onClick'");
    target.btnPlay = Utils.castView(view, R.id.btn_play, "field 'btnPlay'", Button.class);
    view2131365286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTopDown = Utils.findRequiredViewAsType(source, R.id.ll_top_down, "field 'llTopDown'", AutoLinearLayout.class);
    target.tvTopLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_top_like_num, "field 'tvTopLikeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_top_down, "field 'ivTopDown' and method 'onClick'");
    target.ivTopDown = Utils.castView(view, R.id.iv_top_down, "field 'ivTopDown'", ImageView.class);
    view2131365299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopHotCommment = Utils.findRequiredViewAsType(source, R.id.tv_top_hot_comment, "field 'tvTopHotCommment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_up, "field 'ivUp' and method 'onClick'");
    target.ivUp = Utils.castView(view, R.id.iv_up, "field 'ivUp'", ImageView.class);
    view2131365303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.rlPicInPic = Utils.findRequiredViewAsType(source, R.id.rl_pic_in_pic, "field 'rlPicInPic'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_pro_host_head_pic, "field 'ivProHostHeadPic' and method 'onClick'");
    target.ivProHostHeadPic = Utils.castView(view, R.id.iv_pro_host_head_pic, "field 'ivProHostHeadPic'", ImageView.class);
    view2131365298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.live_baoming, "field 'liveBaoming' and method 'onClick'");
    target.liveBaoming = Utils.castView(view, R.id.live_baoming, "field 'liveBaoming'", ImageView.class);
    view2131365308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic_in_pic_play, "field 'ivPicInPicPlay' and method 'onClick'");
    target.ivPicInPicPlay = Utils.castView(view, R.id.iv_pic_in_pic_play, "field 'ivPicInPicPlay'", ImageView.class);
    view2131365296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProHostName = Utils.findRequiredViewAsType(source, R.id.tv_pro_host_name, "field 'tvProHostName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_top_play, "field 'ivTopPlay' and method 'onClick'");
    target.ivTopPlay = Utils.castView(view, R.id.iv_top_play, "field 'ivTopPlay'", ImageView.class);
    view2131365301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProTitle = Utils.findRequiredViewAsType(source, R.id.tv_pro_title, "field 'tvProTitle'", TextView.class);
    target.liveZhutiDashang = Utils.findRequiredViewAsType(source, R.id.live_zhuti_dashang, "field 'liveZhutiDashang'", TextView.class);
    target.liveZhutiTime = Utils.findRequiredViewAsType(source, R.id.live_zhuti_time, "field 'liveZhutiTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_jupsh_message, "field 'rlJupshMessage' and method 'onClick'");
    target.rlJupshMessage = Utils.castView(view, R.id.rl_jupsh_message, "field 'rlJupshMessage'", AutoRelativeLayout.class);
    view2131365330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // liveGouwucheText is cast to ImageView, not TextView, so its field on LiveActivity must stay
    // compatible with ImageView.
    target.liveGouwucheText = Utils.findRequiredViewAsType(source, R.id.live_gouwuche_text, "field 'liveGouwucheText'", ImageView.class);
    target.liveZhutiWeiguan = Utils.findRequiredViewAsType(source, R.id.live_zhuti_weiguan, "field 'liveZhutiWeiguan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_top_head_pic, "field 'ivTopHeadPic' and method 'onClick'");
    target.ivTopHeadPic = Utils.castView(view, R.id.iv_top_head_pic, "field 'ivTopHeadPic'", ImageView.class);
    view2131365300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTopVip = Utils.findRequiredViewAsType(source, R.id.iv_top_vip, "field 'ivTopVip'", ImageView.class);
    target.llProDetailContainWeb = Utils.findRequiredViewAsType(source, R.id.ll_pro_detail_contain_web, "field 'llProDetailContainWeb'", AutoLinearLayout.class);
    target.liveNumber = Utils.findRequiredViewAsType(source, R.id.live_number, "field 'liveNumber'", TextView.class);
    target.liveLiving = Utils.findRequiredViewAsType(source, R.id.live_living, "field 'liveLiving'", ImageView.class);
    // Custom view types such as XCDanmuView must be that class or a subclass in the layout, or the
    // cast fails when the activity is bound.
    target.liveDanmu = Utils.findRequiredViewAsType(source, R.id.live_danmu, "field 'liveDanmu'", XCDanmuView.class);
    target.liveDianzanNum = Utils.findRequiredViewAsType(source, R.id.live_dianzan_num, "field 'liveDianzanNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.live_toupiao, "field 'liveToupiao' and method 'onClick'");
    target.liveToupiao = Utils.castView(view, R.id.live_toupiao, "field 'liveToupiao'", ImageView.class);
    view2131365317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field names need not match the ids: dl_layout binds myDragLayout and dl_red binds redLayout.
    // The quoted strings name the field, not the id.
    target.myDragLayout = Utils.findRequiredViewAsType(source, R.id.dl_layout, "field 'myDragLayout'", MyDragLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rvTopicMultiPic = Utils.findRequiredViewAsType(source, R.id.rv_topic_multi_pic, "field 'rvTopicMultiPic'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.topProgressBar = Utils.findRequiredViewAsType(source, R.id.top_progressBar, "field 'topProgressBar'", ProgressBar.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.seekBarAudioPlayer = Utils.findRequiredViewAsType(source, R.id.sb_audio_player, "field 'seekBarAudioPlayer'", SeekBarAudioPlayer.class);
    // lin_like and lin_goods are cast to AutoRelativeLayout, while lin_tools_plus is an
    // AutoLinearLayout. The prefix in an id says nothing about the class castView checks.
    view = Utils.findRequiredView(source, R.id.lin_like, "field 'linLike' and method 'onClick'");
    target.linLike = Utils.castView(view, R.id.lin_like, "field 'linLike'", AutoRelativeLayout.class);
    view2131365306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.keyboardBottom = Utils.findRequiredViewAsType(source, R.id.keyboard_bottom, "field 'keyboardBottom'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_goods, "field 'linGoods' and method 'onClick'");
    target.linGoods = Utils.castView(view, R.id.lin_goods, "field 'linGoods'", AutoRelativeLayout.class);
    view2131365305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.redLayout = Utils.findRequiredViewAsType(source, R.id.dl_red, "field 'redLayout'", MyDragLayout.class);
    target.superRefresh = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'superRefresh'", SuperSwipeRefreshLayout.class);
    target.playRecycleview = Utils.findRequiredViewAsType(source, R.id.play_recycleview, "field 'playRecycleview'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", ObservableScrollView.class);
    // mTopLine, mLine and forBack are bound as plain View with no cast, so any widget type is
    // accepted for those ids.
    target.mTopLine = Utils.findRequiredView(source, R.id.v_top_line, "field 'mTopLine'");
    target.mLine = Utils.findRequiredView(source, R.id.v_line, "field 'mLine'");
    target.baseView = Utils.findRequiredViewAsType(source, R.id.base_view, "field 'baseView'", RelativeLayout.class);
    target.imvGoodsPic = Utils.findRequiredViewAsType(source, R.id.imv_goods_pic, "field 'imvGoodsPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ib_top, "field 'ibTop' and method 'onClick'");
    target.ibTop = Utils.castView(view, R.id.ib_top, "field 'ibTop'", ImageButton.class);
    view2131365292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.tvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'tvPlus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_tools_plus, "field 'linToolsPlus' and method 'onClick'");
    target.linToolsPlus = Utils.castView(view, R.id.lin_tools_plus, "field 'linToolsPlus'", AutoLinearLayout.class);
    view2131365307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view forwards to onViewClicked with no argument instead of onClick, so its handler
    // never receives the view. The description string names that method, so a missing id reports
    // it by name.
    view = Utils.findRequiredView(source, R.id.imb_report_road_conditions, "field 'imbReportRoadConditions' and method 'onViewClicked'");
    target.imbReportRoadConditions = Utils.castView(view, R.id.imb_report_road_conditions, "field 'imbReportRoadConditions'", ImageButton.class);
    view2131365293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.imvPicinpicSign = Utils.findRequiredViewAsType(source, R.id.imv_picinpic_sign, "field 'imvPicinpicSign'", ImageView.class);
    target.tvHotCommment = Utils.findRequiredViewAsType(source, R.id.tv_hot_comment, "field 'tvHotCommment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131364822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", AdFrameLayout.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.flVideoPlayer = Utils.findRequiredViewAsType(source, R.id.fl_video_player, "field 'flVideoPlayer'", AutoFrameLayout.class);
    target.bubble = Utils.findRequiredViewAsType(source, R.id.bubble, "field 'bubble'", BubbleView.class);
    target.topBubbleView = Utils.findRequiredViewAsType(source, R.id.top_bubbleView, "field 'topBubbleView'", BubbleView.class);
    target.flagImage = Utils.findRequiredViewAsType(source, R.id.flag_image, "field 'flagImage'", ImageView.class);
    target.flagWeiguan = Utils.findRequiredViewAsType(source, R.id.flag_weiguan, "field 'flagWeiguan'", ImageView.class);
    target.flagZhutiBottom = Utils.findRequiredViewAsType(source, R.id.flag_zhuti_bottom, "field 'flagZhutiBottom'", AutoRelativeLayout.class);
    target.forBack = Utils.findRequiredView(source, R.id.for_back, "field 'forBack'");
    target.ivOnePic = Utils.findRequiredViewAsType(source, R.id.iv_one_pic, "field 'ivOnePic'", RoundImageView.class);
    target.ivVideoImg = Utils.findRequiredViewAsType(source, R.id.iv_video_img, "field 'ivVideoImg'", ImageView.class);
    target.liveGouwuche = Utils.findRequiredViewAsType(source, R.id.live_gouwuche, "field 'liveGouwuche'", AutoRelativeLayout.class);
    target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", AutoRelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvShoppingCount = Utils.findRequiredViewAsType(source, R.id.tv_shopping_count, "field 'tvShoppingCount'", TextView.class);
    // rl_host_back and start_play are bound only for their clicks. No target field receives them,
    // so the private field is the only reference unbind can use to detach the listener.
    view = Utils.findRequiredView(source, R.id.rl_host_back, "method 'onClick'");
    view2131365329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_play, "method 'onClick'");
    view2131365334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor in three stages: null every view field on target, detach and drop
   * each stored clickable view, then drop target itself.
   */
  @Override
  public void unbind() {
    // The field is copied into a local so the null check and every assignment below use the same
    // reference.
    T target = this.target;
    // A second call finds target null and throws, which makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments, any code in LiveActivity that reads these fields sees null instead
    // of the views.
    target.rlBack = null;
    target.tvTitle = null;
    target.liveShare = null;
    target.liveClose = null;
    target.videoPlayer = null;
    target.yidong = null;
    target.llTopPlay = null;
    target.llTop = null;
    target.llTopTitle = null;
    target.tvTopTitle = null;
    target.tvTopName = null;
    target.llCenterView = null;
    target.rlTopLike = null;
    target.btnPlay = null;
    target.llTopDown = null;
    target.tvTopLikeNum = null;
    target.ivTopDown = null;
    target.tvTopHotCommment = null;
    target.ivUp = null;
    target.ivCover = null;
    target.rlPicInPic = null;
    target.ivProHostHeadPic = null;
    target.ivVip = null;
    target.liveBaoming = null;
    target.ivPicInPicPlay = null;
    target.tvProHostName = null;
    target.ivTopPlay = null;
    target.tvProTitle = null;
    target.liveZhutiDashang = null;
    target.liveZhutiTime = null;
    target.rlJupshMessage = null;
    target.liveGouwucheText = null;
    target.liveZhutiWeiguan = null;
    target.ivTopHeadPic = null;
    target.ivTopVip = null;
    target.llProDetailContainWeb = null;
    target.liveNumber = null;
    target.liveLiving = null;
    target.liveDanmu = null;
    target.liveDianzanNum = null;
    target.liveToupiao = null;
    target.myDragLayout = null;
    target.ivClose = null;
    target.rvTopicMultiPic = null;
    target.progressBar = null;
    target.topProgressBar = null;
    target.tvGoodsTitle = null;
    target.tvGoodsPrice = null;
    target.seekBarAudioPlayer = null;
    target.linLike = null;
    target.keyboardBottom = null;
    target.linGoods = null;
    target.redLayout = null;
    target.superRefresh = null;
    target.playRecycleview = null;
    target.nestedScrollView = null;
    target.mTopLine = null;
    target.mLine = null;
    target.baseView = null;
    target.imvGoodsPic = null;
    target.ibTop = null;
    target.tvTheme = null;
    target.ivPlus = null;
    target.tvPlus = null;
    target.linToolsPlus = null;
    target.imbReportRoadConditions = null;
    target.imvPicinpicSign = null;
    target.tvHotCommment = null;
    target.ivRight = null;
    target.flAd = null;
    target.tvCommentCount = null;
    target.flVideoPlayer = null;
    target.bubble = null;
    target.topBubbleView = null;
    target.flagImage = null;
    target.flagWeiguan = null;
    target.flagZhutiBottom = null;
    target.forBack = null;
    target.ivOnePic = null;
    target.ivVideoImg = null;
    target.liveGouwuche = null;
    target.rlTopTitle = null;
    target.tvContent = null;
    target.tvShoppingCount = null;

    // Each anonymous listener captured the constructor's final target. Removing the listener from
    // the view ends that view's reference to the activity.
    view2131365316.setOnClickListener(null);
    // The field is nulled only after the call, because the view is needed for setOnClickListener
    // first. Swapping the two lines would throw a NullPointerException.
    view2131365316 = null;
    view2131365309.setOnClickListener(null);
    view2131365309 = null;
    view2131365325.setOnClickListener(null);
    view2131365325 = null;
    view2131365323.setOnClickListener(null);
    view2131365323 = null;
    view2131365332.setOnClickListener(null);
    view2131365332 = null;
    view2131365286.setOnClickListener(null);
    view2131365286 = null;
    view2131365299.setOnClickListener(null);
    view2131365299 = null;
    view2131365303.setOnClickListener(null);
    view2131365303 = null;
    view2131365298.setOnClickListener(null);
    view2131365298 = null;
    view2131365308.setOnClickListener(null);
    view2131365308 = null;
    view2131365296.setOnClickListener(null);
    view2131365296 = null;
    view2131365301.setOnClickListener(null);
    view2131365301 = null;
    view2131365330.setOnClickListener(null);
    view2131365330 = null;
    view2131365300.setOnClickListener(null);
    view2131365300 = null;
    view2131365317.setOnClickListener(null);
    view2131365317 = null;
    view2131365306.setOnClickListener(null);
    view2131365306 = null;
    view2131365305.setOnClickListener(null);
    view2131365305 = null;
    view2131365292.setOnClickListener(null);
    view2131365292 = null;
    view2131365307.setOnClickListener(null);
    view2131365307 = null;
    view2131365293.setOnClickListener(null);
    view2131365293 = null;
    view2131364822.setOnClickListener(null);
    view2131364822 = null;
    view2131365329.setOnClickListener(null);
    view2131365329 = null;
    // These pairs run in the same order the constructor stored them. The order has no effect, but
    // every stored field must appear here once or its listener stays attached.
    view2131365334.setOnClickListener(null);
    view2131365334 = null;

    // Clearing target last is what makes the check at the top of unbind fire on any later call.
    this.target = null;
  }
}
