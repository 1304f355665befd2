/*
 * Binds the thirteen views of a VoiceOrder target to its fields, and later clears them. The
 * constructor looks up each view by resource id under a source view and stores it in the target
 * field of the same name. unbind() nulls those same fields and drops the stored target, so each
 * binding instance can be released only once.
 */
package com.galmedex.tr897.activity.friendcircle.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class VoiceOrder_ViewBinding implements Unbinder {
  /**
   * Holds the bound target until unbind(); null afterwards marks this binding as already cleared.
   */
  private VoiceOrder target;

  public VoiceOrder_ViewBinding(VoiceOrder target) {
    // Uses the target itself as the search root, so the ids are resolved inside the target's own
    // view hierarchy.
    this(target, target);
  }

  /**
   * All lookups are scoped to source, so ids such as tv_cancel may be reused by other layouts
   * without clashing.
   */
  public VoiceOrder_ViewBinding(VoiceOrder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class; the quoted field name goes into that error message.
    target.tv_1_order = Utils.findRequiredViewAsType(source, R.id.tv_1_order, "field 'tv_1_order'", TextView.class);
    target.tv_2_order = Utils.findRequiredViewAsType(source, R.id.tv_2_order, "field 'tv_2_order'", TextView.class);
    target.tv_3_order = Utils.findRequiredViewAsType(source, R.id.tv_3_order, "field 'tv_3_order'", TextView.class);
    target.tv_4_order = Utils.findRequiredViewAsType(source, R.id.tv_4_order, "field 'tv_4_order'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.rl_1_order = Utils.findRequiredViewAsType(source, R.id.rl_1_order, "field 'rl_1_order'", AutoRelativeLayout.class);
    target.rl_2_order = Utils.findRequiredViewAsType(source, R.id.rl_2_order, "field 'rl_2_order'", AutoRelativeLayout.class);
    target.rl_3_order = Utils.findRequiredViewAsType(source, R.id.rl_3_order, "field 'rl_3_order'", AutoRelativeLayout.class);
    target.rl_4_order = Utils.findRequiredViewAsType(source, R.id.rl_4_order, "field 'rl_4_order'", AutoRelativeLayout.class);
    target.iv_1_order = Utils.findRequiredViewAsType(source, R.id.iv_1_order, "field 'iv_1_order'", ImageView.class);
    target.iv_2_order = Utils.findRequiredViewAsType(source, R.id.iv_2_order, "field 'iv_2_order'", ImageView.class);
    target.iv_3_order = Utils.findRequiredViewAsType(source, R.id.iv_3_order, "field 'iv_3_order'", ImageView.class);
    target.iv_4_order = Utils.findRequiredViewAsType(source, R.id.iv_4_order, "field 'iv_4_order'", ImageView.class);
  }

  @Override
  public void unbind() {
    VoiceOrder target = this.target;
    // A second unbind() fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding stops holding the target.
    this.target = null;

    // After this point the target must not use any of these fields, as every one is null.
    target.tv_1_order = null;
    target.tv_2_order = null;
    target.tv_3_order = null;
    target.tv_4_order = null;
    target.tv_cancel = null;
    target.rl_1_order = null;
    target.rl_2_order = null;
    target.rl_3_order = null;
    target.rl_4_order = null;
    target.iv_1_order = null;
    target.iv_2_order = null;
    target.iv_3_order = null;
    target.iv_4_order = null;
  }
}
