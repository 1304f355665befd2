/*
 * Binder that ButterKnife.bind picks for VoiceNewsSeekBar: the constructor looks up the three
 * annotated views by id in the source view and stores them in the target's fields, and unbind
 * clears them again. Each lookup requires the view to exist with the declared type, otherwise it
 * throws with the field name in the message.
 */
package com.galmedex.tr897.support;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

public class VoiceNewsSeekBar_ViewBinding implements Unbinder {
  private VoiceNewsSeekBar target;

  public VoiceNewsSeekBar_ViewBinding(VoiceNewsSeekBar target) {
    // Uses the target itself as the view tree to search.
    this(target, target);
  }

  public VoiceNewsSeekBar_ViewBinding(VoiceNewsSeekBar target, View source) {
    this.target = target;

    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.mSeekBar, "field 'mSeekBar'", SeekBar.class);
    target.tvCurrentProgress = Utils.findRequiredViewAsType(source, R.id.tv_current_progress, "field 'tvCurrentProgress'", TextView.class);
    target.tvTotalProgress = Utils.findRequiredViewAsType(source, R.id.tv_total_progress, "field 'tvTotalProgress'", TextView.class);
  }

  @Override
  public void unbind() {
    VoiceNewsSeekBar target = this.target;
    // Target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSeekBar = null;
    target.tvCurrentProgress = null;
    target.tvTotalProgress = null;
  }
}
