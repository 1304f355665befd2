/*
 * Connects the fragment's view fields and its click handler to views in the inflated layout, and
 * undoes that in unbind. The constructor looks up each required view by id and casts it to the
 * field's type. It also gives six rows a debouncing click listener that forwards to
 * target.onClick. unbind nulls the fields, detaches every listener and throws if the bindings were
 * already cleared.
 */
package com.galmedex.tr897.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CommonShareFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a second unbind call is detected.
   */
  private CommonShareFragment target;

  /**
   * These row references are kept only so unbind can remove their click listeners.
   */
  private View llLikeView;

  private View llShareWxView;

  private View llShareFriendCircleView;

  private View llShareQqView;

  private View llShareQqZoneView;

  private View llCollectView;

  public CommonShareFragment_ViewBinding(final CommonShareFragment target, View source) {
    this.target = target;

    View view;
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, and its message names both the
    // field and the click method that needed the view.
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'onClick'");
    target.llLike = Utils.castView(view, R.id.ll_like, "field 'llLike'", AutoLinearLayout.class);
    llLikeView = view;
    // The debouncing listener suppresses a rapid second click, so a double tap does not start two
    // like or share actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.mIvWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'mIvWechat'", ImageView.class);
    target.mIvMoments = Utils.findRequiredViewAsType(source, R.id.iv_moments, "field 'mIvMoments'", ImageView.class);
    target.mIvQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'mIvQq'", ImageView.class);
    target.mIvQqZone = Utils.findRequiredViewAsType(source, R.id.iv_qq_zone, "field 'mIvQqZone'", ImageView.class);
    // The share rows are bound for clicks only and have no field on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_share_wx, "method 'onClick'");
    llShareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_friend_circle, "method 'onClick'");
    llShareFriendCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qq, "method 'onClick'");
    llShareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qq_zone, "method 'onClick'");
    llShareQqZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The collect row gets a listener only; its icon and text are bound as separate fields above.
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onClick'");
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonShareFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLike = null;
    target.tvLike = null;
    target.llLike = null;
    target.ivCollect = null;
    target.tvCollect = null;
    target.tvShare = null;
    target.mIvWechat = null;
    target.mIvMoments = null;
    target.mIvQq = null;
    target.mIvQqZone = null;

    // Removing the listeners stops the row views from holding references back to the fragment.
    llLikeView.setOnClickListener(null);
    llLikeView = null;
    llShareWxView.setOnClickListener(null);
    llShareWxView = null;
    llShareFriendCircleView.setOnClickListener(null);
    llShareFriendCircleView = null;
    llShareQqView.setOnClickListener(null);
    llShareQqView = null;
    llShareQqZoneView.setOnClickListener(null);
    llShareQqZoneView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
  }
}
