/*
 * Binds MomentsSpaceActivity's view fields to views looked up by id in a source view, and routes
 * taps on the follow row and the back icon to the activity's onClick. The constructor fills every
 * field at once and keeps the two clickable views so that unbind can later detach their listeners.
 * unbind then clears the same fields, so the two calls must come in that order, and unbind may run
 * only once.
 */
package com.galmedex.tr897.activity.friendcircle.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class MomentsSpaceActivity_ViewBinding implements Unbinder {
  private MomentsSpaceActivity target;

  /**
   * Kept alongside the typed field so unbind can remove the click listener after it has already
   * nulled the activity's llAddCare field.
   */
  private View llAddCareView;

  private View ivBackView;

  @UiThread
  public MomentsSpaceActivity_ViewBinding(MomentsSpaceActivity target) {
    // Uses the window's decor view as the search root, so this only works after the activity has
    // set its content view; otherwise each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MomentsSpaceActivity_ViewBinding(final MomentsSpaceActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperSwipeRefreshLayout.class);
    target.ivFriendHead = Utils.findRequiredViewAsType(source, R.id.iv_friend_head, "field 'ivFriendHead'", ImageView.class);
    target.tvFriendName = Utils.findRequiredViewAsType(source, R.id.tv_friend_name, "field 'tvFriendName'", TextView.class);
    target.tvCareNum = Utils.findRequiredViewAsType(source, R.id.tv_care_num, "field 'tvCareNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.tvQianming = Utils.findRequiredViewAsType(source, R.id.tv_qianming, "field 'tvQianming'", TextView.class);
    // If the id is missing, this string appears in the thrown exception. It names both the field
    // and the click method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.ll_add_care, "field 'llAddCare' and method 'onClick'");
    target.llAddCare = Utils.castView(view, R.id.ll_add_care, "field 'llAddCare'", AutoLinearLayout.class);
    llAddCareView = view;
    // Both clickable views call the same onClick and pass the tapped view, so the activity can
    // only tell the two taps apart by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MomentsSpaceActivity target = this.target;
    // A second unbind fails here with a clear message, before it can reach the listener views that
    // the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.ivFriendHead = null;
    target.tvFriendName = null;
    target.tvCareNum = null;
    target.tvFansNum = null;
    target.tvQianming = null;
    target.llAddCare = null;
    target.ivBack = null;
    target.scrollView = null;

    llAddCareView.setOnClickListener(null);
    llAddCareView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
