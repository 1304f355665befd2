/*
 * Connects the views of a VoiceClock to its annotated fields and disconnects them again. The
 * constructor looks up each id in the source view and casts it to the field's type. unbind nulls
 * every field it set and clears its own reference. VoiceClock itself binds with its inflated
 * content view as the source.
 */
package com.galmedex.tr897.activity.friendcircle.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class VoiceClock_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private VoiceClock target;

  /**
   * Uses the VoiceClock itself as the source, so the ids are searched among its own children.
   */
  public VoiceClock_ViewBinding(VoiceClock target) {
    this(target, target);
  }

  /**
   * Each lookup is required, so an id missing from the source, or a view of another type, fails
   * with an error naming the field.
   */
  public VoiceClock_ViewBinding(VoiceClock target, View source) {
    this.target = target;

    // Text labels of the six rows.
    target.tv_no_open = Utils.findRequiredViewAsType(source, R.id.tv_no_open, "field 'tv_no_open'", TextView.class);
    target.tv_current = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tv_current'", TextView.class);
    target.tv_10_minute = Utils.findRequiredViewAsType(source, R.id.tv_10_minute, "field 'tv_10_minute'", TextView.class);
    target.tv_20_minute = Utils.findRequiredViewAsType(source, R.id.tv_20_minute, "field 'tv_20_minute'", TextView.class);
    target.tv_30_minute = Utils.findRequiredViewAsType(source, R.id.tv_30_minute, "field 'tv_30_minute'", TextView.class);
    target.tv_60_minute = Utils.findRequiredViewAsType(source, R.id.tv_60_minute, "field 'tv_60_minute'", TextView.class);
    // Clickable row containers that VoiceClock attaches its click listener to.
    target.rl_no_open = Utils.findRequiredViewAsType(source, R.id.rl_no_open, "field 'rl_no_open'", AutoRelativeLayout.class);
    target.rl_current = Utils.findRequiredViewAsType(source, R.id.rl_current, "field 'rl_current'", AutoRelativeLayout.class);
    target.rl_10_minute = Utils.findRequiredViewAsType(source, R.id.rl_10_minute, "field 'rl_10_minute'", AutoRelativeLayout.class);
    target.rl_20_minute = Utils.findRequiredViewAsType(source, R.id.rl_20_minute, "field 'rl_20_minute'", AutoRelativeLayout.class);
    target.rl_30_minute = Utils.findRequiredViewAsType(source, R.id.rl_30_minute, "field 'rl_30_minute'", AutoRelativeLayout.class);
    target.rl_60_minute = Utils.findRequiredViewAsType(source, R.id.rl_60_minute, "field 'rl_60_minute'", AutoRelativeLayout.class);
    // Cancel button, which only closes the picker.
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    // Check-mark icons, one per row, updated on each selection.
    target.iv_no_open = Utils.findRequiredViewAsType(source, R.id.iv_no_open, "field 'iv_no_open'", ImageView.class);
    target.iv_current = Utils.findRequiredViewAsType(source, R.id.iv_current, "field 'iv_current'", ImageView.class);
    target.iv_10_minute = Utils.findRequiredViewAsType(source, R.id.iv_10_minute, "field 'iv_10_minute'", ImageView.class);
    target.iv_20_minute = Utils.findRequiredViewAsType(source, R.id.iv_20_minute, "field 'iv_20_minute'", ImageView.class);
    target.iv_30_minute = Utils.findRequiredViewAsType(source, R.id.iv_30_minute, "field 'iv_30_minute'", ImageView.class);
    target.iv_60_minute = Utils.findRequiredViewAsType(source, R.id.iv_60_minute, "field 'iv_60_minute'", ImageView.class);
  }

  @Override
  public void unbind() {
    VoiceClock target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binder no longer refers to the view.
    this.target = null;

    // Every field set in the constructor is nulled, so the views are released from the VoiceClock
    // fields.
    target.tv_no_open = null;
    target.tv_current = null;
    target.tv_10_minute = null;
    target.tv_20_minute = null;
    target.tv_30_minute = null;
    target.tv_60_minute = null;
    target.rl_no_open = null;
    target.rl_current = null;
    target.rl_10_minute = null;
    target.rl_20_minute = null;
    target.rl_30_minute = null;
    target.rl_60_minute = null;
    target.tv_cancel = null;
    target.iv_no_open = null;
    target.iv_current = null;
    target.iv_10_minute = null;
    target.iv_20_minute = null;
    target.iv_30_minute = null;
    target.iv_60_minute = null;
  }
}
