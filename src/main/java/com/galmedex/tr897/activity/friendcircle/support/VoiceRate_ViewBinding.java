/*
 * Connects the nineteen views of a VoiceRate to its fields and releases them again. The
 * two-argument constructor resolves each id under the given source view and stores the typed view
 * in the field of the same name. VoiceRate's call ButterKnife.bind(this, view) reaches that
 * constructor with the inflated child as source. unbind() nulls all those fields and the stored
 * target; a second call throws.
 */
package com.galmedex.tr897.activity.friendcircle.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class VoiceRate_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null to mark the binding as cleared.
   */
  private VoiceRate target;

  public VoiceRate_ViewBinding(VoiceRate target) {
    // Searches under the target itself, which finds views only once they belong to its hierarchy.
    this(target, target);
  }

  /**
   * The source here is the detached child inflated by VoiceRate, which contains every id looked up
   * below.
   */
  public VoiceRate_ViewBinding(VoiceRate target, View source) {
    this.target = target;

    // Each lookup fails at once with the quoted field name if the id is missing under source or
    // has another view type.
    target.tv_05x = Utils.findRequiredViewAsType(source, R.id.tv_05x, "field 'tv_05x'", TextView.class);
    target.tv_075x = Utils.findRequiredViewAsType(source, R.id.tv_075x, "field 'tv_075x'", TextView.class);
    target.tv_1x = Utils.findRequiredViewAsType(source, R.id.tv_1x, "field 'tv_1x'", TextView.class);
    target.tv_125x = Utils.findRequiredViewAsType(source, R.id.tv_125x, "field 'tv_125x'", TextView.class);
    target.tv_175x = Utils.findRequiredViewAsType(source, R.id.tv_175x, "field 'tv_175x'", TextView.class);
    target.tv_2x = Utils.findRequiredViewAsType(source, R.id.tv_2x, "field 'tv_2x'", TextView.class);
    // tv_cancel shares its id with the order picker's cancel text; the lookup stays correct
    // because it is scoped to source.
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.rl_05x = Utils.findRequiredViewAsType(source, R.id.rl_05x, "field 'rl_05x'", AutoRelativeLayout.class);
    target.rl_075x = Utils.findRequiredViewAsType(source, R.id.rl_075x, "field 'rl_075x'", AutoRelativeLayout.class);
    target.rl_1x = Utils.findRequiredViewAsType(source, R.id.rl_1x, "field 'rl_1x'", AutoRelativeLayout.class);
    target.rl_125x = Utils.findRequiredViewAsType(source, R.id.rl_125x, "field 'rl_125x'", AutoRelativeLayout.class);
    target.rl_175x = Utils.findRequiredViewAsType(source, R.id.rl_175x, "field 'rl_175x'", AutoRelativeLayout.class);
    target.rl_2x = Utils.findRequiredViewAsType(source, R.id.rl_2x, "field 'rl_2x'", AutoRelativeLayout.class);
    target.iv_05x = Utils.findRequiredViewAsType(source, R.id.iv_05x, "field 'iv_05x'", ImageView.class);
    target.iv_075x = Utils.findRequiredViewAsType(source, R.id.iv_075x, "field 'iv_075x'", ImageView.class);
    target.iv_1x = Utils.findRequiredViewAsType(source, R.id.iv_1x, "field 'iv_1x'", ImageView.class);
    target.iv_125x = Utils.findRequiredViewAsType(source, R.id.iv_125x, "field 'iv_125x'", ImageView.class);
    target.iv_175x = Utils.findRequiredViewAsType(source, R.id.iv_175x, "field 'iv_175x'", ImageView.class);
    target.iv_2x = Utils.findRequiredViewAsType(source, R.id.iv_2x, "field 'iv_2x'", ImageView.class);
  }

  @Override
  public void unbind() {
    VoiceRate target = this.target;
    // Makes a repeated unbind() an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so the binding no longer keeps the VoiceRate reachable.
    this.target = null;

    // Every bound view reference is released; VoiceRate's click handler must not run after this,
    // because it dereferences these fields.
    target.tv_05x = null;
    target.tv_075x = null;
    target.tv_1x = null;
    target.tv_125x = null;
    target.tv_175x = null;
    target.tv_2x = null;
    target.tv_cancel = null;
    target.rl_05x = null;
    target.rl_075x = null;
    target.rl_1x = null;
    target.rl_125x = null;
    target.rl_175x = null;
    target.rl_2x = null;
    target.iv_05x = null;
    target.iv_075x = null;
    target.iv_1x = null;
    target.iv_125x = null;
    target.iv_175x = null;
    target.iv_2x = null;
  }
}
