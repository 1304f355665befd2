/*
 * Wires HostMainPageActivity's fields to views in its layout, and sends clicks on eight views to
 * the activity's single onViewClicked handler. Those eight are back, share, watch, message, more
 * and the three rl_ rows. Each clickable view is also stored in its own field so that unbind can
 * remove its listener later. unbind nulls the activity's fields, detaches those eight listeners
 * and may run only once.
 */
package com.galmedex.tr897.activity.friendcircle.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoLinearLayout;

public class HostMainPageActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind to mark the bindings as cleared.
   */
  private HostMainPageActivity target;

  /**
   * Kept only so unbind can detach each listener. The three rl_ views are stored here even though
   * the activity has no field for them.
   */
  private View ivBackClickView;
  private View ivShareClickView;
  private View tvHostWatchClickView;
  private View tvHostMsgClickView;
  private View tvMoreClickView;
  private View rlIntroView;
  private View rlAlbumView;
  private View rlDynamicView;

  public HostMainPageActivity_ViewBinding(HostMainPageActivity target) {
    // Searching from the decor view reaches every id in the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener below captures it.
   */
  public HostMainPageActivity_ViewBinding(final HostMainPageActivity target, View source) {
    this.target = target;

    // Reused temporary holding each clickable view between its lookup, its cast and the setting of
    // its listener.
    View view;
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.iv_bg_top = Utils.findRequiredViewAsType(source, R.id.iv_bg_top, "field 'iv_bg_top'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // A clickable view is looked up as a plain View first, because it is needed both for the
    // listener and, after castView, for the typed field. The description names both the field and
    // the method, so an error points to either use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, which lets the one onViewClicked handler
        // tell the eight sources apart by the view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onViewClicked'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    ivShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_v = Utils.findRequiredViewAsType(source, R.id.iv_v, "field 'iv_v'", ImageView.class);
    target.tv_host = Utils.findRequiredViewAsType(source, R.id.tv_host, "field 'tv_host'", TextView.class);
    target.tv_watch_num = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'tv_watch_num'", TextView.class);
    target.tv_fans_num = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tv_fans_num'", TextView.class);
    target.tv_host_info = Utils.findRequiredViewAsType(source, R.id.tv_host_info, "field 'tv_host_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_host_watch, "field 'tv_host_watch' and method 'onViewClicked'");
    target.tv_host_watch = Utils.castView(view, R.id.tv_host_watch, "field 'tv_host_watch'", TextView.class);
    tvHostWatchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_follow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'iv_follow'", ImageView.class);
    target.tv_follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_host_msg, "field 'tv_host_msg' and method 'onViewClicked'");
    target.tv_host_msg = Utils.castView(view, R.id.tv_host_msg, "field 'tv_host_msg'", TextView.class);
    tvHostMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.ll_intro = Utils.findRequiredViewAsType(source, R.id.ll_intro, "field 'll_intro'", AutoLinearLayout.class);
    target.ll_album = Utils.findRequiredViewAsType(source, R.id.ll_album, "field 'll_album'", AutoLinearLayout.class);
    target.ll_dynamic = Utils.findRequiredViewAsType(source, R.id.ll_dynamic, "field 'll_dynamic'", AutoLinearLayout.class);
    target.tv_host_tip = Utils.findRequiredViewAsType(source, R.id.tv_host_tip, "field 'tv_host_tip'", TextView.class);
    target.tv_host_describe = Utils.findRequiredViewAsType(source, R.id.tv_host_describe, "field 'tv_host_describe'", TextView.class);
    target.tv_voice_num = Utils.findRequiredViewAsType(source, R.id.tv_voice_num, "field 'tv_voice_num'", TextView.class);
    target.rv_album = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'rv_album'", RecyclerView.class);
    target.tv_dynamic_num = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_num, "field 'tv_dynamic_num'", TextView.class);
    target.rv_dynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rv_dynamic'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onViewClicked'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    tvMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_indicator_info = Utils.findRequiredViewAsType(source, R.id.tv_indicator_info, "field 'tv_indicator_info'", TextView.class);
    target.tv_indicator_voice = Utils.findRequiredViewAsType(source, R.id.tv_indicator_voice, "field 'tv_indicator_voice'", TextView.class);
    target.tv_indicator_dynamic = Utils.findRequiredViewAsType(source, R.id.tv_indicator_dynamic, "field 'tv_indicator_dynamic'", TextView.class);
    // The indicator bars are bound as plain View, so no type check or cast is done for them.
    target.v_indicator_info = Utils.findRequiredView(source, R.id.v_indicator_info, "field 'v_indicator_info'");
    target.v_indicator_voice = Utils.findRequiredView(source, R.id.v_indicator_voice, "field 'v_indicator_voice'");
    target.v_indicator_dynamic = Utils.findRequiredView(source, R.id.v_indicator_dynamic, "field 'v_indicator_dynamic'");
    // This row has a click binding but no activity field, so the error text mentions only the
    // method.
    view = Utils.findRequiredView(source, R.id.rl_intro, "method 'onViewClicked'");
    rlIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_album, "method 'onViewClicked'");
    rlAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dynamic, "method 'onViewClicked'");
    rlDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HostMainPageActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity holds no view references after unbind.
    target.appbar = null;
    target.iv_bg_top = null;
    target.mToolbar = null;
    target.title = null;
    target.iv_back = null;
    target.iv_share = null;
    target.iv_head = null;
    target.iv_v = null;
    target.tv_host = null;
    target.tv_watch_num = null;
    target.tv_fans_num = null;
    target.tv_host_info = null;
    target.tv_host_watch = null;
    target.iv_follow = null;
    target.tv_follow = null;
    target.tv_host_msg = null;
    target.scroll_view = null;
    target.ll_intro = null;
    target.ll_album = null;
    target.ll_dynamic = null;
    target.tv_host_tip = null;
    target.tv_host_describe = null;
    target.tv_voice_num = null;
    target.rv_album = null;
    target.tv_dynamic_num = null;
    target.rv_dynamic = null;
    target.progress = null;
    target.tv_more = null;
    target.tv_indicator_info = null;
    target.tv_indicator_voice = null;
    target.tv_indicator_dynamic = null;
    target.v_indicator_info = null;
    target.v_indicator_voice = null;
    target.v_indicator_dynamic = null;

    // Listeners are removed after the fields are cleared, because until this point each listener
    // still captures the activity and would call onViewClicked if clicked. Each stored view is
    // then nulled as well.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
    tvHostWatchClickView.setOnClickListener(null);
    tvHostWatchClickView = null;
    tvHostMsgClickView.setOnClickListener(null);
    tvHostMsgClickView = null;
    tvMoreClickView.setOnClickListener(null);
    tvMoreClickView = null;
    rlIntroView.setOnClickListener(null);
    rlIntroView = null;
    rlAlbumView.setOnClickListener(null);
    rlAlbumView = null;
    rlDynamicView.setOnClickListener(null);
    rlDynamicView = null;
  }
}
