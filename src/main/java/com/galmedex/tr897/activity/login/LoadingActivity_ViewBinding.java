/*
 * ButterKnife binding for LoadingActivity. The constructor finds each bound view by id under the
 * given root and assigns it to the matching activity field, and unbind clears those fields again.
 * ButterKnife.bind in the activity runs after setContentView, so the views exist when they are
 * looked up.
 */
package com.galmedex.tr897.activity.login;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class LoadingActivity_ViewBinding implements Unbinder {
  private LoadingActivity target;

  public LoadingActivity_ViewBinding(LoadingActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public LoadingActivity_ViewBinding(LoadingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // field text is used in that error message.
    target.rlGoMain = Utils.findRequiredViewAsType(source, R.id.rlGoMain, "field 'rlGoMain'", AutoRelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.linGuide = Utils.findRequiredViewAsType(source, R.id.lin_guide, "field 'linGuide'", AutoRelativeLayout.class);
    target.linSlideSign = Utils.findRequiredViewAsType(source, R.id.lin_slide_sign, "field 'linSlideSign'", AutoLinearLayout.class);
    target.v_click = Utils.findRequiredView(source, R.id.v_click, "field 'v_click'");
    target.imageAdvertisement = Utils.findRequiredViewAsType(source, R.id.load_image, "field 'imageAdvertisement'", ImageView.class);
    target.fl_ad = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'fl_ad'", FrameLayout.class);
    target.fl_splash = Utils.findRequiredViewAsType(source, R.id.fl_splash, "field 'fl_splash'", FrameLayout.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvSkip  = Utils.findRequiredViewAsType(source, R.id.loading_timeout, "field 'tvSkip'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadingActivity target = this.target;
    // A second unbind throws. target is cleared first, so the binding keeps no reference to the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlGoMain = null;
    target.viewPager = null;
    target.linGuide = null;
    target.linSlideSign = null;
    target.v_click = null;
    target.imageAdvertisement = null;
    target.fl_ad = null;
    target.fl_splash = null;
    target.tvDetail = null;
    target.tvSkip  = null;
  }
}
