/*
 * Looks up the news slide screen's views under a root view, stores ten of them in the activity's
 * fields, and sends clicks on six views to the activity's onViewClicked. The constructor does
 * every lookup and attaches every listener in one pass. unbind undoes this: it clears the
 * activity's view fields, detaches the six listeners and drops this object's own references. It
 * may run only once per instance.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class NewsDetailSlideActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a null value marks the bindings as
   * already released.
   */
  private NewsDetailSlideActivity target;

  /**
   * Each listener-bearing view is kept here so unbind can detach its listener. For iv_back,
   * rl_back, imv_switc_leave_word and btn_try these are the only references, since the activity
   * has no field for them.
   */
  private View viewIvRight;

  private View viewTvComment;

  private View viewIvBack;

  private View viewRlBack;

  private View viewImvSwitcLeaveWord;

  private View viewBtnTry;

  /**
   * Uses the window's decor view as the root, so every id below must already be in the activity's
   * inflated content when this runs.
   */
  public NewsDetailSlideActivity_ViewBinding(NewsDetailSlideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailSlideActivity_ViewBinding(final NewsDetailSlideActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view has another type, and the quoted
    // description goes into the message. A layout change that drops or retypes a view therefore
    // fails here instead of leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    // The debouncing listener drops a click that arrives before the previous one is handled, so
    // rapid taps do not call onViewClicked twice. All six listeners pass only the clicked view,
    // which is the handler's sole way to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewPagerNewsDetail = Utils.findRequiredViewAsType(source, R.id.view_pager_news_detail, "field 'viewPagerNewsDetail'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_news_detail_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_news_detail_comment, "field 'tvComment'", TextView.class);
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNewsDetailCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_comment_count, "field 'tvNewsDetailCommentCount'", TextView.class);
    target.linNewsSlideData = Utils.findRequiredViewAsType(source, R.id.lin_news_slide_data, "field 'linNewsSlideData'", AutoRelativeLayout.class);
    target.linKeyBoard = Utils.findRequiredViewAsType(source, R.id.lin_keyBoard, "field 'linKeyBoard'", AutoLinearLayout.class);
    target.viewNoData = Utils.findRequiredView(source, R.id.include_news_slide_no_data, "field 'viewNoData'");
    target.linComment = Utils.findRequiredViewAsType(source, R.id.lin_comment, "field 'linComment'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_switc_leave_word, "method 'onViewClicked'");
    viewImvSwitcLeaveWord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_try, "method 'onViewClicked'");
    viewBtnTry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewsDetailSlideActivity target = this.target;
    // Clearing target before anything else makes a second call fail at this check instead of
    // working on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvIndex = null;
    target.ivRight = null;
    target.viewPagerNewsDetail = null;
    target.tvComment = null;
    target.tvNewsDetailCommentCount = null;
    target.linNewsSlideData = null;
    target.linKeyBoard = null;
    target.viewNoData = null;
    target.linComment = null;

    // Each anonymous listener captures the activity, so detaching it keeps the view from holding
    // the activity alive.
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewImvSwitcLeaveWord.setOnClickListener(null);
    viewImvSwitcLeaveWord = null;
    viewBtnTry.setOnClickListener(null);
    viewBtnTry = null;
  }
}
