/*
 * Connects HostVoicePageActivity's annotated fields and its click method to the views in its
 * layout. The constructor looks up each id in the source view, casts it to the field's type and
 * assigns it. The four clickable views also get a debounced listener that forwards to
 * onViewClicked, and their View references are kept so unbind can detach those listeners. unbind
 * nulls every field and listener, and a second call throws.
 */
package com.galmedex.tr897.activity.friendcircle.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.galmedex.tr897.R;
import com.lanriren.xlib.view.RoundImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HostVoicePageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private HostVoicePageActivity target;

  /**
   * The decor view covers the whole window, so every id in the activity's content view can be
   * found from it.
   */
  public HostVoicePageActivity_ViewBinding(HostVoicePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HostVoicePageActivity_ViewBinding(HostVoicePageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", RoundImageView.class);
    target.tv_host = Utils.findRequiredViewAsType(source, R.id.tv_host, "field 'tv_host'", TextView.class);
    // Clickable views are found and cast in two steps, so the plain View can be kept for removing
    // the listener later.
    view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'tv_subscribe' and method 'onViewClicked'");
    target.tv_subscribe = Utils.castView(view, R.id.tv_subscribe, "field 'tv_subscribe'", TextView.class);
    tvSubscribeView = view;
    // The debouncing listener drops rapid repeat taps before forwarding the view to the activity's
    // click switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_host_info = Utils.findRequiredViewAsType(source, R.id.tv_host_info, "field 'tv_host_info'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onViewClicked'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.rl_pay_occupy = Utils.findRequiredViewAsType(source, R.id.rl_pay_occupy, "field 'rl_pay_occupy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_pay, "field 'rl_pay' and method 'onViewClicked'");
    target.rl_pay = Utils.castView(view, R.id.rl_pay, "field 'rl_pay'", RelativeLayout.class);
    rlPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_buy_tip = Utils.findRequiredViewAsType(source, R.id.tv_buy_tip, "field 'tv_buy_tip'", TextView.class);
    target.tv_buy_value = Utils.findRequiredViewAsType(source, R.id.tv_buy_value, "field 'tv_buy_value'", TextView.class);
  }

  /**
   * target is cleared first so a second call fails fast. Nulling the fields stops the activity
   * holding views, and clearing the listeners stops the views holding the activity.
   */
  @Override
  public void unbind() {
    HostVoicePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.mToolbar = null;
    target.iv_head = null;
    target.tv_host = null;
    target.tv_subscribe = null;
    target.tv_host_info = null;
    target.viewPager = null;
    target.magicIndicator = null;
    target.title = null;
    target.iv_back = null;
    target.iv_share = null;
    target.progress = null;
    target.rl_pay_occupy = null;
    target.rl_pay = null;
    target.tv_buy_tip = null;
    target.tv_buy_value = null;

    tvSubscribeView.setOnClickListener(null);
    tvSubscribeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    rlPayView.setOnClickListener(null);
    rlPayView = null;
  }

  /**
   * These four references exist only so unbind can remove their click listeners; each one is null
   * after unbind.
   */
  private View tvSubscribeView;

  private View ivBackView;

  private View ivShareView;

  private View rlPayView;
}
