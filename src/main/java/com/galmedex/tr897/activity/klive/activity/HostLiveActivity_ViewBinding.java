/*
 * Binds the host live screen's views, found by resource id under a root view, into fields of a
 * HostLiveActivity, and routes their clicks to that activity. The constructor does all the lookups
 * and casts in one pass and assigns the results straight into the target's fields. Views that take
 * clicks are also kept in this class's private fields, so unbind can detach their listeners later.
 * Every listener forwards to the same target.onClick, so the activity must tell the clicked view
 * apart itself. unbind reverses everything and may run only once; a second call throws.
 */
package com.galmedex.tr897.activity.klive.activity;

import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.BubbleView;
import com.lanriren.xlib.view.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The type parameter lets the binding accept HostLiveActivity or any subclass of it while still
 * writing the fields declared on HostLiveActivity.
 */
public class HostLiveActivity_ViewBinding<T extends HostLiveActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; unbind sets it to null, and the null check there treats
   * that as already cleared.
   */
  protected T target;

  /**
   * Each View field below keeps a view that received a click listener, so unbind can remove that
   * listener without looking the view up again.
   */
  private View ivHostWatchView;

  private View tvHostWatchedView;

  private View tvContentView;

  private View ivGoodsView;

  private View ivGiftView;

  private View rlGoodsCurrentView;

  private View ivRedPackageSureView;

  private View rlGoodsListView;

  private View etCoinNumView;

  private View rlLiveEndView;

  private View tvLiveReviewView;

  /**
   * This view and the four after it have no matching field on the target; they are bound only for
   * clicks, so these private references are the only handles kept on them.
   */
  private View ivShutdownView;

  private View ivTransferView;

  private View ivGiftCloseView;

  private View tvLiveBackView;

  private View ivRedPackageCloseView;

  /**
   * source must contain every id used below, or the findRequired calls throw and name the field or
   * method from the description string. The target is final because each anonymous listener
   * captures it. The constructor does all the work, so the bindings are live as soon as it
   * returns.
   */
  public HostLiveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType combines the lookup and the cast; a view of another class under this
    // id fails at this line instead of at a later use in the activity.
    target.fl_video_container = Utils.findRequiredViewAsType(source, R.id.fl_video_container, "field 'fl_video_container'", FrameLayout.class);
    target.iv_host_bg = Utils.findRequiredViewAsType(source, R.id.iv_host_bg, "field 'iv_host_bg'", ImageView.class);
    target.rl_host_info = Utils.findRequiredViewAsType(source, R.id.rl_host_info, "field 'rl_host_info'", AutoRelativeLayout.class);
    target.iv_host_head = Utils.findRequiredViewAsType(source, R.id.iv_host_head, "field 'iv_host_head'", RoundImageView.class);
    target.tv_host_name = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tv_host_name'", TextView.class);
    target.tv_host_num = Utils.findRequiredViewAsType(source, R.id.tv_host_num, "field 'tv_host_num'", TextView.class);
    // Lookup and cast are split here because the uncast View is needed as well, both to attach the
    // listener and to store in ivHostWatchView. The description names both the field and the
    // method, so a missing view's error names both.
    View iv_host_watch = Utils.findRequiredView(source, R.id.iv_host_watch, "field 'iv_host_watch' and method 'onClick'");
    target.iv_host_watch = Utils.castView(iv_host_watch, R.id.iv_host_watch, "field 'iv_host_watch'", ImageView.class);
    ivHostWatchView = iv_host_watch;
    // The debouncing listener filters rapid repeated taps before doClick runs, so onClick is not
    // called again for a burst of taps.
    iv_host_watch.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as iv_host_watch: field assignment, stored reference for unbind, then a
    // listener that forwards to the shared onClick.
    View tv_host_watched = Utils.findRequiredView(source, R.id.tv_host_watched, "field 'tv_host_watched' and method 'onClick'");
    target.tv_host_watched = Utils.castView(tv_host_watched, R.id.tv_host_watched, "field 'tv_host_watched'", TextView.class);
    tvHostWatchedView = tv_host_watched;
    tv_host_watched.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View tv_content = Utils.findRequiredView(source, R.id.tv_content, "field 'tv_content' and method 'onClick'");
    target.tv_content = Utils.castView(tv_content, R.id.tv_content, "field 'tv_content'", TextView.class);
    tvContentView = tv_content;
    tv_content.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bubble is bound as a BubbleView with no listener; this binding only assigns it.
    target.bubble = Utils.findRequiredViewAsType(source, R.id.bubble, "field 'bubble'", BubbleView.class);
    target.iv_support = Utils.findRequiredViewAsType(source, R.id.iv_support, "field 'iv_support'", ImageView.class);
    target.tv_support_num = Utils.findRequiredViewAsType(source, R.id.tv_support_num, "field 'tv_support_num'", TextView.class);
    View iv_goods = Utils.findRequiredView(source, R.id.iv_goods, "field 'iv_goods' and method 'onClick'");
    target.iv_goods = Utils.castView(iv_goods, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
    ivGoodsView = iv_goods;
    iv_goods.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View iv_gift = Utils.findRequiredView(source, R.id.iv_gift, "field 'iv_gift' and method 'onClick'");
    target.iv_gift = Utils.castView(iv_gift, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
    ivGiftView = iv_gift;
    iv_gift.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here to tv_tip_order are plain fields with no click handling; only the ones
    // bound through findRequiredView get listeners.
    target.tv_gift_tip = Utils.findRequiredViewAsType(source, R.id.tv_gift_tip, "field 'tv_gift_tip'", TextView.class);
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
    // A whole layout container takes the click here, so a tap anywhere inside rl_goods_current
    // reaches onClick with this container as the view, unless a child handles the click first.
    View rl_goods_current = Utils.findRequiredView(source, R.id.rl_goods_current, "field 'rl_goods_current' and method 'onClick'");
    target.rl_goods_current = Utils.castView(rl_goods_current, R.id.rl_goods_current, "field 'rl_goods_current'", AutoRelativeLayout.class);
    rlGoodsCurrentView = rl_goods_current;
    rl_goods_current.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_goods_current = Utils.findRequiredViewAsType(source, R.id.iv_goods_current, "field 'iv_goods_current'", RoundImageView.class);
    target.tv_goods_current_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_current_name, "field 'tv_goods_current_name'", TextView.class);
    target.tv_goods_current_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_current_price, "field 'tv_goods_current_price'", TextView.class);
    // The RecyclerView is only assigned; this binding sets no adapter or layout manager on it.
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    target.rl_tip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rl_tip'", AutoRelativeLayout.class);
    target.iv_tip_order = Utils.findRequiredViewAsType(source, R.id.iv_tip_order, "field 'iv_tip_order'", ImageView.class);
    target.tv_tip_order = Utils.findRequiredViewAsType(source, R.id.tv_tip_order, "field 'tv_tip_order'", TextView.class);
    // The gift views come in two parallel sets, one and two, each with its own head, user name,
    // gift name, image and count views, all bound as plain fields.
    target.rl_gift_one = Utils.findRequiredViewAsType(source, R.id.rl_gift_one, "field 'rl_gift_one'", AutoRelativeLayout.class);
    target.iv_gift_head = Utils.findRequiredViewAsType(source, R.id.iv_gift_head, "field 'iv_gift_head'", RoundImageView.class);
    target.tv_gift_username = Utils.findRequiredViewAsType(source, R.id.tv_gift_username, "field 'tv_gift_username'", TextView.class);
    target.tv_gift_name = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tv_gift_name'", TextView.class);
    target.iv_gift_show = Utils.findRequiredViewAsType(source, R.id.iv_gift_show, "field 'iv_gift_show'", ImageView.class);
    target.tv_gift_num_tip_one = Utils.findRequiredViewAsType(source, R.id.tv_gift_num_tip_one, "field 'tv_gift_num_tip_one'", TextView.class);
    target.tv_gift_num_one = Utils.findRequiredViewAsType(source, R.id.tv_gift_num_one, "field 'tv_gift_num_one'", TextView.class);
    target.rl_gift_two = Utils.findRequiredViewAsType(source, R.id.rl_gift_two, "field 'rl_gift_two'", AutoRelativeLayout.class);
    target.iv_gift_head_two = Utils.findRequiredViewAsType(source, R.id.iv_gift_head_two, "field 'iv_gift_head_two'", RoundImageView.class);
    target.tv_gift_username_two = Utils.findRequiredViewAsType(source, R.id.tv_gift_username_two, "field 'tv_gift_username_two'", TextView.class);
    target.tv_gift_name_two = Utils.findRequiredViewAsType(source, R.id.tv_gift_name_two, "field 'tv_gift_name_two'", TextView.class);
    target.iv_gift_show_two = Utils.findRequiredViewAsType(source, R.id.iv_gift_show_two, "field 'iv_gift_show_two'", ImageView.class);
    target.tv_gift_num_tip_two = Utils.findRequiredViewAsType(source, R.id.tv_gift_num_tip_two, "field 'tv_gift_num_tip_two'", TextView.class);
    target.tv_gift_num_two = Utils.findRequiredViewAsType(source, R.id.tv_gift_num_two, "field 'tv_gift_num_two'", TextView.class);
    target.rl_red_package = Utils.findRequiredViewAsType(source, R.id.rl_red_package, "field 'rl_red_package'", AutoRelativeLayout.class);
    target.iv_red_package = Utils.findRequiredViewAsType(source, R.id.iv_red_package, "field 'iv_red_package'", ImageView.class);
    target.tv_red_package_result = Utils.findRequiredViewAsType(source, R.id.tv_red_package_result, "field 'tv_red_package_result'", TextView.class);
    // Of the red package views, only this one takes a click in the constructor;
    // iv_red_package_close gets its listener near the end, bound for clicks only.
    View iv_red_package_sure = Utils.findRequiredView(source, R.id.iv_red_package_sure, "field 'iv_red_package_sure' and method 'onClick'");
    target.iv_red_package_sure = Utils.castView(iv_red_package_sure, R.id.iv_red_package_sure, "field 'iv_red_package_sure'", ImageView.class);
    ivRedPackageSureView = iv_red_package_sure;
    iv_red_package_sure.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View rl_goods_list = Utils.findRequiredView(source, R.id.rl_goods_list, "field 'rl_goods_list' and method 'onClick'");
    target.rl_goods_list = Utils.castView(rl_goods_list, R.id.rl_goods_list, "field 'rl_goods_list'", AutoRelativeLayout.class);
    rlGoodsListView = rl_goods_list;
    rl_goods_list.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_goods_list = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rv_goods_list'", RecyclerView.class);
    target.rl_coin = Utils.findRequiredViewAsType(source, R.id.rl_coin, "field 'rl_coin'", AutoRelativeLayout.class);
    target.tv_coin_tip = Utils.findRequiredViewAsType(source, R.id.tv_coin_tip, "field 'tv_coin_tip'", TextView.class);
    target.tv_coin_value = Utils.findRequiredViewAsType(source, R.id.tv_coin_value, "field 'tv_coin_value'", TextView.class);
    target.tv_coin_value_count = Utils.findRequiredViewAsType(source, R.id.tv_coin_value_count, "field 'tv_coin_value_count'", TextView.class);
    target.tv_coin_buy_tip = Utils.findRequiredViewAsType(source, R.id.tv_coin_buy_tip, "field 'tv_coin_buy_tip'", TextView.class);
    // An EditText takes a click listener here. Setting a click listener on a View also makes it
    // clickable, so taps on this field reach onClick as well as focusing it for input.
    View et_coin_num = Utils.findRequiredView(source, R.id.et_coin_num, "field 'et_coin_num' and method 'onClick'");
    target.et_coin_num = Utils.castView(et_coin_num, R.id.et_coin_num, "field 'et_coin_num'", EditText.class);
    etCoinNumView = et_coin_num;
    et_coin_num.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_coin_buy, iv_coin_reduce, iv_coin_add and iv_coin_close are bound as fields only; this
    // binding attaches no listener to them, so their taps do not reach onClick through here.
    target.tv_coin_buy = Utils.findRequiredViewAsType(source, R.id.tv_coin_buy, "field 'tv_coin_buy'", TextView.class);
    target.iv_coin_reduce = Utils.findRequiredViewAsType(source, R.id.iv_coin_reduce, "field 'iv_coin_reduce'", ImageView.class);
    target.iv_coin_add = Utils.findRequiredViewAsType(source, R.id.iv_coin_add, "field 'iv_coin_add'", ImageView.class);
    target.iv_coin_close = Utils.findRequiredViewAsType(source, R.id.iv_coin_close, "field 'iv_coin_close'", ImageView.class);
    target.tv_coin_value_tip = Utils.findRequiredViewAsType(source, R.id.tv_coin_value_tip, "field 'tv_coin_value_tip'", TextView.class);
    target.rl_gift = Utils.findRequiredViewAsType(source, R.id.rl_gift, "field 'rl_gift'", AutoRelativeLayout.class);
    // The ViewPager is only assigned; no adapter is set by this binding.
    target.vp_gift_panel = Utils.findRequiredViewAsType(source, R.id.vp_gift_panel, "field 'vp_gift_panel'", ViewPager.class);
    View rl_live_end = Utils.findRequiredView(source, R.id.rl_live_end, "field 'rl_live_end' and method 'onClick'");
    target.rl_live_end = Utils.castView(rl_live_end, R.id.rl_live_end, "field 'rl_live_end'", AutoRelativeLayout.class);
    rlLiveEndView = rl_live_end;
    rl_live_end.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View tv_live_review = Utils.findRequiredView(source, R.id.tv_live_review, "field 'tv_live_review' and method 'onClick'");
    target.tv_live_review = Utils.castView(tv_live_review, R.id.tv_live_review, "field 'tv_live_review'", TextView.class);
    tvLiveReviewView = tv_live_review;
    tv_live_review.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views are looked up only to receive clicks, so there is no cast and no target
    // field. The single local variable is reused for each one, and only the private field keeps
    // the reference.
    View view = Utils.findRequiredView(source, R.id.iv_shutdown, "method 'onClick'");
    ivShutdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Reassigning view is safe because the previous view was already stored in ivShutdownView and
    // its listener attached.
    view = Utils.findRequiredView(source, R.id.iv_transfer, "method 'onClick'");
    ivTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift_close, "method 'onClick'");
    ivGiftCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_back, "method 'onClick'");
    tvLiveBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_red_package_close, "method 'onClick'");
    ivRedPackageCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set up. Calling it a second time throws rather than doing
   * nothing.
   */
  @Override
  public void unbind() {
    // The field is copied to a local first so the null check and all the following writes use the
    // same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every target field assigned in the constructor is set back to null here, so after unbind any
    // activity code that reads these fields sees null, not stale views.
    target.fl_video_container = null;
    target.iv_host_bg = null;
    target.rl_host_info = null;
    target.iv_host_head = null;
    target.tv_host_name = null;
    target.tv_host_num = null;
    target.iv_host_watch = null;
    target.tv_host_watched = null;
    target.tv_content = null;
    target.bubble = null;
    target.iv_support = null;
    target.tv_support_num = null;
    target.iv_goods = null;
    target.iv_gift = null;
    target.tv_gift_tip = null;
    target.tv_goods_num = null;
    target.rl_goods_current = null;
    target.iv_goods_current = null;
    target.tv_goods_current_name = null;
    target.tv_goods_current_price = null;
    target.rv_comment = null;
    target.rl_tip = null;
    target.iv_tip_order = null;
    target.tv_tip_order = null;
    target.rl_gift_one = null;
    target.iv_gift_head = null;
    target.tv_gift_username = null;
    target.tv_gift_name = null;
    target.iv_gift_show = null;
    target.tv_gift_num_tip_one = null;
    target.tv_gift_num_one = null;
    target.rl_gift_two = null;
    target.iv_gift_head_two = null;
    target.tv_gift_username_two = null;
    target.tv_gift_name_two = null;
    target.iv_gift_show_two = null;
    target.tv_gift_num_tip_two = null;
    target.tv_gift_num_two = null;
    target.rl_red_package = null;
    target.iv_red_package = null;
    target.tv_red_package_result = null;
    target.iv_red_package_sure = null;
    target.rl_goods_list = null;
    target.rv_goods_list = null;
    target.rl_coin = null;
    target.tv_coin_tip = null;
    target.tv_coin_value = null;
    target.tv_coin_value_count = null;
    target.tv_coin_buy_tip = null;
    target.et_coin_num = null;
    target.tv_coin_buy = null;
    target.iv_coin_reduce = null;
    target.iv_coin_add = null;
    target.iv_coin_close = null;
    target.tv_coin_value_tip = null;
    target.rl_gift = null;
    target.vp_gift_panel = null;
    target.rl_live_end = null;
    target.tv_live_review = null;

    // Removing each listener drops the anonymous listener that captured the target, so the views
    // no longer hold a reference to the activity. Each private field is then nulled. These calls
    // assume the constructor finished; every field here was set there.
    ivHostWatchView.setOnClickListener(null);
    ivHostWatchView = null;
    tvHostWatchedView.setOnClickListener(null);
    tvHostWatchedView = null;
    tvContentView.setOnClickListener(null);
    tvContentView = null;
    ivGoodsView.setOnClickListener(null);
    ivGoodsView = null;
    ivGiftView.setOnClickListener(null);
    ivGiftView = null;
    rlGoodsCurrentView.setOnClickListener(null);
    rlGoodsCurrentView = null;
    ivRedPackageSureView.setOnClickListener(null);
    ivRedPackageSureView = null;
    rlGoodsListView.setOnClickListener(null);
    rlGoodsListView = null;
    etCoinNumView.setOnClickListener(null);
    etCoinNumView = null;
    rlLiveEndView.setOnClickListener(null);
    rlLiveEndView = null;
    tvLiveReviewView.setOnClickListener(null);
    tvLiveReviewView = null;
    // These five views have no target field to clear, so detaching the listener and dropping the
    // private reference is all unbind does for them.
    ivShutdownView.setOnClickListener(null);
    ivShutdownView = null;
    ivTransferView.setOnClickListener(null);
    ivTransferView = null;
    ivGiftCloseView.setOnClickListener(null);
    ivGiftCloseView = null;
    tvLiveBackView.setOnClickListener(null);
    tvLiveBackView = null;
    ivRedPackageCloseView.setOnClickListener(null);
    ivRedPackageCloseView = null;

    // Cleared last, after every field and listener above, so a later unbind call hits the check
    // near the top of this method and throws.
    this.target = null;
  }
}
