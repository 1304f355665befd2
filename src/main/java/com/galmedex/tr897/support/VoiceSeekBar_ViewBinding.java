/*
 * Binder that ButterKnife.bind picks for VoiceSeekBar: the constructor finds the SeekBar and both
 * labels by id in the source view and writes them into the target's package-private fields, and
 * unbind nulls those fields. A missing view, or one of the wrong type, makes the lookup throw with
 * the field name in the message.
 */
package com.galmedex.tr897.support;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

public class VoiceSeekBar_ViewBinding implements Unbinder {
  private VoiceSeekBar target;

  public VoiceSeekBar_ViewBinding(VoiceSeekBar target) {
    // With no separate source, the target's own view hierarchy is searched.
    this(target, target);
  }

  public VoiceSeekBar_ViewBinding(VoiceSeekBar target, View source) {
    this.target = target;

    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.mSeekBar, "field 'mSeekBar'", SeekBar.class);
    target.tvCurrentProgress = Utils.findRequiredViewAsType(source, R.id.tv_current_progress, "field 'tvCurrentProgress'", TextView.class);
    target.tvTotalProgress = Utils.findRequiredViewAsType(source, R.id.tv_total_progress, "field 'tvTotalProgress'", TextView.class);
  }

  @Override
  public void unbind() {
    VoiceSeekBar target = this.target;
    // The target field doubles as the bound flag, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSeekBar = null;
    target.tvCurrentProgress = null;
    target.tvTotalProgress = null;
  }
}
