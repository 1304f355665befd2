/*
 * Finds the list and order label in VoiceListFragment's layout, assigns them to its fields and
 * routes clicks on the close label to onViewClicked. unbind clears both fields and the close
 * listener, and throws if called a second time.
 */
package com.galmedex.tr897.activity.mainindex.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

public class VoiceListFragment_ViewBinding implements Unbinder {
  private VoiceListFragment target;

  /**
   * The close label has no field on the fragment, so this is the binder's only reference to it and
   * unbind needs it to remove the listener.
   */
  private View closeView;

  public VoiceListFragment_ViewBinding(final VoiceListFragment target, View source) {
    this.target = target;

    View view;
    target.rvVoiceList = Utils.findRequiredViewAsType(source, R.id.rv_voice_list, "field 'rvVoiceList'", RecyclerView.class);
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    // Looked up only for its click handler, so no cast is made.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VoiceListFragment target = this.target;
    // target is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVoiceList = null;
    target.tv_order = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
