/*
 * Fills MomentsActivity's four @BindView fields from the layout by id; each lookup fails at once
 * if the view is missing or has the wrong type. The one-argument constructor searches the window's
 * decor view. unbind clears the fields and drops the target, so a second call throws.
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

public class MomentsActivity_ViewBinding implements Unbinder {
  private MomentsActivity target;

  public MomentsActivity_ViewBinding(MomentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MomentsActivity_ViewBinding(MomentsActivity target, View source) {
    this.target = target;

    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.mMomentsList = Utils.findRequiredViewAsType(source, R.id.rcv_friend_home, "field 'mMomentsList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SuperSwipeRefreshLayout.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    MomentsActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdd = null;
    target.mMomentsList = null;
    target.swipeRefreshLayout = null;
    target.viewEmpty = null;
  }
}
