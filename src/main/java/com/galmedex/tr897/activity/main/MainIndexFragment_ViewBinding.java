/*
 * Connects MainIndexFragment's fields to views in an inflated layout and clears them again. The
 * constructor looks up each required view by id and stores it in the fragment, and unbind nulls
 * those fields. The three clickable views get ButterKnife debouncing listeners that forward to the
 * fragment's onClick. They are also kept here so that unbind can remove those listeners.
 */
package com.galmedex.tr897.activity.main;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.widget.MyDragLayout;
import com.lanriren.xlib.view.RecyclerTabLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MainIndexFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws IllegalStateException.
   */
  private MainIndexFragment target;

  /**
   * Kept only so that unbind can detach this view's click listener; the same goes for the two
   * fields below.
   */
  private View viewIvHead;

  private View viewIvVip;

  private View viewIvSearch;

  public MainIndexFragment_ViewBinding(final MainIndexFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is missing from
    // the layout or has the wrong type.
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", AutoRelativeLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", AutoLinearLayout.class);
    target.iv_banner_bg = Utils.findRequiredViewAsType(source, R.id.iv_banner_bg, "field 'iv_banner_bg'", ImageView.class);
    target.rt_tab = Utils.findRequiredViewAsType(source, R.id.rt_tab, "field 'rt_tab'", RecyclerTabLayout.class);
    target.vp_main_index = Utils.findRequiredViewAsType(source, R.id.vp_main_index, "field 'vp_main_index'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onClick'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    viewIvHead = view;
    // Clicks on head, VIP and search go through ButterKnife's DebouncingOnClickListener before
    // reaching target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip, "field 'iv_vip' and method 'onClick'");
    target.iv_vip = Utils.castView(view, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    viewIvVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.redLayout = Utils.findRequiredViewAsType(source, R.id.dl_red, "field 'redLayout'", MyDragLayout.class);
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    target.myDragLayout = Utils.findRequiredViewAsType(source, R.id.dl_layout, "field 'myDragLayout'", MyDragLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_head = null;
    target.ll_root = null;
    target.iv_banner_bg = null;
    target.rt_tab = null;
    target.vp_main_index = null;
    target.iv_head = null;
    target.iv_vip = null;
    target.iv_search = null;
    target.redLayout = null;
    target.ivRed = null;
    target.myDragLayout = null;
    target.ivCover = null;
    target.ivClose = null;

    // Removing the listeners stops the views from holding on to the fragment through this binding
    // after unbind.
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewIvVip.setOnClickListener(null);
    viewIvVip = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
