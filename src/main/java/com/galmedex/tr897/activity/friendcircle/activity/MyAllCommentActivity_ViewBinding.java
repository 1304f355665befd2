/*
 * Binds MyAllCommentActivity's view fields by id and makes a tap on the back row call
 * onViewClicked. Construction fills the fields and keeps the back row, so that unbind can detach
 * its listener and clear every field. unbind may run only once.
 */
package com.galmedex.tr897.activity.friendcircle.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyAllCommentActivity_ViewBinding implements Unbinder {
  private MyAllCommentActivity target;

  /**
   * Held so unbind can remove the click listener after it has already nulled the activity's rlBack
   * field.
   */
  private View rlBackView;

  @UiThread
  public MyAllCommentActivity_ViewBinding(MyAllCommentActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAllCommentActivity_ViewBinding(final MyAllCommentActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // A missing id throws, and this string names both the field and the click method in the
    // message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", AutoLinearLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.baseView = Utils.findRequiredViewAsType(source, R.id.base_view, "field 'baseView'", AutoRelativeLayout.class);
    target.recyComment = Utils.findRequiredViewAsType(source, R.id.recy_comment, "field 'recyComment'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SuperSwipeRefreshLayout.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAllCommentActivity target = this.target;
    // A second unbind throws here rather than reaching the already nulled rlBackView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.baseView = null;
    target.recyComment = null;
    target.swipeRefresh = null;
    target.viewEmpty = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
