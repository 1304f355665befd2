/*
 * Connects LivePortraitActivity's five view fields and its back-button click to the inflated
 * layout, and undoes that wiring in unbind. The one-argument constructor uses the window's decor
 * view as the lookup root. Unbind may be called only once, and it sets every field it filled back
 * to null.
 */
package com.galmedex.tr897.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

/**
 * 直播相关:竖屏直播
 */
public class LivePortraitActivity_ViewBinding implements Unbinder {
  private LivePortraitActivity target;

  private View ivBack;

  public LivePortraitActivity_ViewBinding(LivePortraitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LivePortraitActivity_ViewBinding(final LivePortraitActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has the
    // wrong type, so the layout must contain all five views.
    target.mIvSwitchCamera = Utils.findRequiredViewAsType(source, R.id.iv_switch_camera, "field 'mIvSwitchCamera'", ImageView.class);
    target.mIvFlash = Utils.findRequiredViewAsType(source, R.id.iv_flash, "field 'mIvFlash'", ImageView.class);
    target.mTvStreamPush = Utils.findRequiredViewAsType(source, R.id.tv_stream_push, "field 'mTvStreamPush'", TextView.class);
    target.tv_frame_value = Utils.findRequiredViewAsType(source, R.id.tv_frame_value, "field 'tv_frame_value'", TextView.class);
    target.tv_bit_value = Utils.findRequiredViewAsType(source, R.id.tv_bit_value, "field 'tv_bit_value'", TextView.class);
    View view;
    // The back view is kept in ivBack so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBack = view;
    // The debouncing listener drops rapid repeat taps before forwarding to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LivePortraitActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSwitchCamera = null;
    target.mIvFlash = null;
    target.mTvStreamPush = null;
    target.tv_frame_value = null;
    target.tv_bit_value = null;

    // Removing the listener means the view no longer reaches the activity through the anonymous
    // listener.
    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
