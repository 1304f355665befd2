/*
 * Connects IndexProgramDialog's view fields and click handling to its inflated layout. The
 * constructor looks up each required view by id, casts it, writes it into the dialog's fields and
 * attaches click listeners to four views that all forward to target.onClick. unbind reverses this
 * by clearing the fields and detaching the listeners, and it may run only once.
 */
package com.galmedex.tr897.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.lanriren.xlib.module.view.CustomRoundAngleImageView;
import com.lanriren.xlib.view.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class IndexProgramDialog_ViewBinding<T extends IndexProgramDialog> implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  protected T target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131296698;

  private View view2131296693;

  private View view2131296856;

  private View view2131296878;

  public IndexProgramDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // text argument names the field in that error.
    target.iv_top_banner = Utils.findRequiredViewAsType(source, R.id.iv_top_banner, "field 'iv_top_banner'", CustomRoundAngleImageView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    // iv_play is both a field and a click source, so it is looked up once, then cast for the field
    // and kept for its listener.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    view2131296698 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProTitle = Utils.findRequiredViewAsType(source, R.id.first_dialog_title, "field 'tvProTitle'", TextView.class);
    target.tvHost = Utils.findRequiredViewAsType(source, R.id.tv_first_dialog_host, "field 'tvHost'", TextView.class);
    target.rl_live_program = Utils.findRequiredViewAsType(source, R.id.rl_live_program, "field 'rl_live_program'", AutoRelativeLayout.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", AutoRelativeLayout.class);
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", RoundImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_hide, "method 'onClick'");
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_enter_living, "method 'onClick'");
    view2131296856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enter_info, "method 'onClick'");
    view2131296878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_top_banner = null;
    target.iv_head = null;
    target.ivPlay = null;
    target.tvProTitle = null;
    target.tvHost = null;
    target.rl_live_program = null;
    target.rl_banner = null;
    target.iv_banner = null;

    // Detaching the listeners drops the anonymous listeners' references to target, so the views no
    // longer keep the dialog reachable.
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296856.setOnClickListener(null);
    view2131296856 = null;
    view2131296878.setOnClickListener(null);
    view2131296878 = null;

    this.target = null;
  }
}
