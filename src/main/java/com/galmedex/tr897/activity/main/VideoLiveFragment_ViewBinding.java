/*
 * Connects VideoLiveFragment to its layout. The constructor finds each required view by id in the
 * given root, casts it and stores it in the fragment's field. It also routes clicks on the back
 * icon, the right-hand text, the marquee row and the try button to the fragment's onClick. The
 * four clickable views are kept here so unbind can detach their listeners, and unbind empties
 * every view field of the fragment and may run only once.
 */
package com.galmedex.tr897.activity.main;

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
import com.lanriren.xlib.module.view.UPMarqueeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds the fragment until unbind, together with the clickable views whose listeners it set.
 */
public class VideoLiveFragment_ViewBinding implements Unbinder {
  private VideoLiveFragment target;

  private View viewIvBack;

  private View viewTvRight;

  private View viewLlMarquee;

  private View viewBtnTry;

  @UiThread
  public VideoLiveFragment_ViewBinding(final VideoLiveFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the field and method named in the message, when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWaitCount = Utils.findRequiredViewAsType(source, R.id.tv_wait_count, "field 'tvWaitCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_marquee, "field 'llMarquee' and method 'onClick'");
    target.llMarquee = Utils.castView(view, R.id.ll_marquee, "field 'llMarquee'", AutoLinearLayout.class);
    viewLlMarquee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.upTvWaitMarquee = Utils.findRequiredViewAsType(source, R.id.up_tv_wait_marquee, "field 'upTvWaitMarquee'", UPMarqueeView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ryLiving = Utils.findRequiredViewAsType(source, R.id.ry_living, "field 'ryLiving'", RecyclerView.class);
    target.ryLivingReview = Utils.findRequiredViewAsType(source, R.id.ry_living_review, "field 'ryLivingReview'", RecyclerView.class);
    target.mIvLivingFlag = Utils.findRequiredViewAsType(source, R.id.iv_living_flag, "field 'mIvLivingFlag'", ImageView.class);
    // btn_try is only wired to onClick and is not stored in any fragment field.
    view = Utils.findRequiredView(source, R.id.btn_try, "method 'onClick'");
    viewBtnTry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoLiveFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvWaitCount = null;
    target.llMarquee = null;
    target.upTvWaitMarquee = null;
    target.mRefreshLayout = null;
    target.ryLiving = null;
    target.ryLivingReview = null;
    target.mIvLivingFlag = null;

    // Listeners are removed so the detached views stop holding a reference back to the fragment.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewLlMarquee.setOnClickListener(null);
    viewLlMarquee = null;
    viewBtnTry.setOnClickListener(null);
    viewBtnTry = null;
  }
}
