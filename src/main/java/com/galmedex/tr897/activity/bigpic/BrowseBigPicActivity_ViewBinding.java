/*
 * Assigns the activity's pager and counter fields from views found under a root view, which
 * defaults to the window's decor view, and routes back-button taps to onClick. unbind reverses all
 * of this and may run only once.
 */
package com.galmedex.tr897.activity.bigpic;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.ViewPagerFixed;

public class BrowseBigPicActivity_ViewBinding implements Unbinder {
  private BrowseBigPicActivity target;

  private View ivBackView;

  public BrowseBigPicActivity_ViewBinding(BrowseBigPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrowseBigPicActivity_ViewBinding(final BrowseBigPicActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPagerFixed.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    // The back view is kept in a field so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // ButterKnife's debouncing listener drops repeated taps that arrive before the previous one is
    // handled, then forwards the tap to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    BrowseBigPicActivity target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tvIndex = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
