/*
 * Binder for MyMomentsActivity in the Butter Knife style. The constructor finds each required view
 * by id in the source view and assigns it to the activity's fields, and unbind clears those fields
 * and drops the activity reference.
 */
package com.galmedex.tr897.activity.friendcircle.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyMomentsActivity_ViewBinding implements Unbinder {
  private MyMomentsActivity target;

  /**
   * Uses the window's decor view as the source, so it must run after setContentView has filled in
   * the layout.
   */
  public MyMomentsActivity_ViewBinding(MyMomentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyMomentsActivity_ViewBinding(MyMomentsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has a different type.
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rcv_friend_home = Utils.findRequiredViewAsType(source, R.id.rcv_friend_home, "field 'rcv_friend_home'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SuperSwipeRefreshLayout.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", AutoLinearLayout.class);
    target.ivBackBottom = Utils.findRequiredViewAsType(source, R.id.iv_back_bottom, "field 'ivBackBottom'", ImageView.class);
    target.baseView = Utils.findRequiredViewAsType(source, R.id.base_view, "field 'baseView'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyMomentsActivity target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binder no longer keeps the activity reachable.
    this.target = null;

    target.ivAdd = null;
    target.rcv_friend_home = null;
    target.swipeRefreshLayout = null;
    target.viewEmpty = null;
    target.ivBackBottom = null;
    target.baseView = null;
  }
}
