/*
 * Links the seven annotated view fields of HostVoicePayActivity to views looked up by id, and
 * later sets them back to null. Each lookup requires the view to exist with the stated type, so a
 * layout without one of these ids fails at bind time. unbind clears target before the fields, so a
 * second call throws.
 */
package com.galmedex.tr897.activity.friendcircle.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.lanriren.xlib.view.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class HostVoicePayActivity_ViewBinding implements Unbinder {
  private HostVoicePayActivity target;

  public HostVoicePayActivity_ViewBinding(HostVoicePayActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public HostVoicePayActivity_ViewBinding(HostVoicePayActivity target, View source) {
    this.target = target;

    target.iv_voice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'iv_voice'", RoundImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
    target.tv_user_coin = Utils.findRequiredViewAsType(source, R.id.tv_user_coin, "field 'tv_user_coin'", TextView.class);
    target.rl_bottom_buy = Utils.findRequiredViewAsType(source, R.id.rl_bottom_buy, "field 'rl_bottom_buy'", AutoRelativeLayout.class);
    target.tv_user_buy = Utils.findRequiredViewAsType(source, R.id.tv_user_buy, "field 'tv_user_buy'", TextView.class);
  }

  @Override
  public void unbind() {
    HostVoicePayActivity target = this.target;
    // Throws when unbind was already called, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the activity no longer holds its old views after unbinding.
    target.iv_voice = null;
    target.tv_name = null;
    target.tv_num = null;
    target.tv_value = null;
    target.tv_user_coin = null;
    target.rl_bottom_buy = null;
    target.tv_user_buy = null;
  }
}
