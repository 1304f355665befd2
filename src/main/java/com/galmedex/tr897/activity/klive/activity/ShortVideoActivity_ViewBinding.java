/*
 * Connects ShortVideoActivity to its layout: the constructor finds three required views into its
 * fields and gives iv_back and iv_share debounced click listeners that both call onViewClicked.
 * unbind nulls those fields and listeners and may run only once.
 */
package com.galmedex.tr897.activity.klive.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.widget.viewpager2.ViewPager2;
import com.zhy.autolayout.AutoRelativeLayout;

public class ShortVideoActivity_ViewBinding implements Unbinder {
  private ShortVideoActivity target;

  private View view7f0a04b4;

  private View view7f0a057a;

  public ShortVideoActivity_ViewBinding(ShortVideoActivity target) {
    // Uses the window's decor view as the root in which the views are searched.
    this(target, target.getWindow().getDecorView());
  }

  public ShortVideoActivity_ViewBinding(final ShortVideoActivity target, View source) {
    this.target = target;

    View view;
    target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", AutoRelativeLayout.class);
    target.vp2Video = Utils.findRequiredViewAsType(source, R.id.vp2_video, "field 'vp2Video'", ViewPager2.class);
    target.fl_fragment_container = Utils.findRequiredViewAsType(source, R.id.fl_fragment_container, "field 'fl_fragment_container'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0a04b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view7f0a057a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ShortVideoActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTopTitle = null;
    target.vp2Video = null;
    target.fl_fragment_container = null;

    // The listeners are removed so the views no longer hold a reference to the activity.
    view7f0a04b4.setOnClickListener(null);
    view7f0a04b4 = null;
    view7f0a057a.setOnClickListener(null);
    view7f0a057a = null;
  }
}
