/*
 * Binds the all-comments screen: a back icon, four filter labels, the comment list, its refresh
 * wrapper and an empty-state layout are found in the source tree and stored on the target
 * activity. Taps on the back icon and the four labels go to onViewClicked(View), so the activity
 * can tell them apart by ID. The back area calls the no-argument onViewClicked() instead. Every
 * clickable view is also kept in a private field so unbind() can detach its listener after the
 * activity's fields are nulled, and unbind() throws if called again.
 */
package com.galmedex.tr897.haimimall.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class AllCommentsActivity_ViewBinding<T extends AllCommentsActivity> implements Unbinder {
  protected T target;

  /**
   * One field per clicked view. unbind() calls setOnClickListener(null) on all six without null
   * checks, which holds because the constructor assigns every one before returning normally.
   */
  private View ivBackClickTarget;

  private View tvCommentsAllClickTarget;

  private View tvCommentsGoodClickTarget;

  private View tvCommentsAverageClickTarget;

  private View tvCommentsBadClickTarget;

  private View rlBackClickTarget;

  public AllCommentsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back icon uses the View-taking handler, the same one as the four filter labels, not the
    // one used by rl_back below.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The all, good, average and bad filters share one handler, and the view passed in is the only
    // thing that tells them apart.
    view = Utils.findRequiredView(source, R.id.tv_comments_all, "field 'tvCommentsAll' and method 'onViewClicked'");
    target.tvCommentsAll = Utils.castView(view, R.id.tv_comments_all, "field 'tvCommentsAll'", TextView.class);
    tvCommentsAllClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comments_good, "field 'tvCommentsGood' and method 'onViewClicked'");
    target.tvCommentsGood = Utils.castView(view, R.id.tv_comments_good, "field 'tvCommentsGood'", TextView.class);
    tvCommentsGoodClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comments_average, "field 'tvCommentsAverage' and method 'onViewClicked'");
    target.tvCommentsAverage = Utils.castView(view, R.id.tv_comments_average, "field 'tvCommentsAverage'", TextView.class);
    tvCommentsAverageClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comments_bad, "field 'tvCommentsBad' and method 'onViewClicked'");
    target.tvCommentsBad = Utils.castView(view, R.id.tv_comments_bad, "field 'tvCommentsBad'", TextView.class);
    tvCommentsBadClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list, refresh wrapper and empty-state layout get no listeners; showing and hiding them
    // is left to the activity.
    target.lvAllComments = Utils.findRequiredViewAsType(source, R.id.lv_all_comments, "field 'lvAllComments'", ListView.class);
    target.superRefresh = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'superRefresh'", SuperRefreshScroll.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", AutoLinearLayout.class);
    // rl_back and iv_back are separate IDs with separate listeners and different handler
    // overloads, so the activity has to handle both.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", AutoRelativeLayout.class);
    rlBackClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.tvCommentsAll = null;
    target.tvCommentsGood = null;
    target.tvCommentsAverage = null;
    target.tvCommentsBad = null;
    target.lvAllComments = null;
    target.superRefresh = null;
    target.llNoData = null;
    target.rlBack = null;

    // Listeners are detached only after the fields above are nulled, using the binding's own view
    // references, so each anonymous listener releases its hold on target.
    ivBackClickTarget.setOnClickListener(null);
    ivBackClickTarget = null;
    tvCommentsAllClickTarget.setOnClickListener(null);
    tvCommentsAllClickTarget = null;
    tvCommentsGoodClickTarget.setOnClickListener(null);
    tvCommentsGoodClickTarget = null;
    tvCommentsAverageClickTarget.setOnClickListener(null);
    tvCommentsAverageClickTarget = null;
    tvCommentsBadClickTarget.setOnClickListener(null);
    tvCommentsBadClickTarget = null;
    rlBackClickTarget.setOnClickListener(null);
    rlBackClickTarget = null;

    // Nulling target last makes the guard at the top reject any later call.
    this.target = null;
  }
}
