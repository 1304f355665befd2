/*
 * Wires the fragment's view fields by id from its inflated layout and routes close-button clicks
 * to viewClick through a debouncing listener. unbind reverses both and may run only once.
 */
package com.galmedex.tr897.activity.friendcircle.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;

public class VoiceCommentFragment_ViewBinding implements Unbinder {
  private VoiceCommentFragment target;

  /**
   * Keeps the close button so that unbind can detach its listener.
   */
  private View view7f0a04c9;

  @UiThread
  public VoiceCommentFragment_ViewBinding(final VoiceCommentFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or its view has another type, so the layout must
    // keep these ids and types.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperSwipeRefreshLayout.class);
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    target.keyboard_bottom = Utils.findRequiredViewAsType(source, R.id.keyboard_bottom, "field 'keyboard_bottom'", FrameLayout.class);
    target.iv_hot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'iv_hot'", ImageView.class);
    target.v_keyboard = Utils.findRequiredView(source, R.id.v_keyboard, "field 'v_keyboard'");
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'viewClick'");
    view7f0a04c9 = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so
    // viewClick is not called twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceCommentFragment target = this.target;
    // target is cleared here, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.rv_comment = null;
    target.keyboard_bottom = null;
    target.iv_hot = null;
    target.v_keyboard = null;

    // Removing the listener drops its captured reference to the fragment.
    view7f0a04c9.setOnClickListener(null);
    view7f0a04c9 = null;
  }
}
