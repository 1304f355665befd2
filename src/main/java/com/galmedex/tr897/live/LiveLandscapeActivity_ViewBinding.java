/*
 * Binds the landscape streaming screen's five views into fields of LiveLandscapeActivity and
 * routes back-icon clicks to its onClick, all from one root view. unbind nulls those fields,
 * detaches the listener and clears target, so a second unbind throws.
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
 * @Dec 横屏直播页面ViewBinding
 */
public class LiveLandscapeActivity_ViewBinding implements Unbinder {
    private LiveLandscapeActivity target;

    private View ivBackView;

    public LiveLandscapeActivity_ViewBinding(LiveLandscapeActivity target) {
        // The decor view root lets lookups reach any view in the activity's content layout.
        this(target, target.getWindow().getDecorView());
    }

    public LiveLandscapeActivity_ViewBinding(final LiveLandscapeActivity target, View source) {
        this.target = target;
        View view;
        // A missing id or a view of another class makes the lookup throw, naming the field in the
        // message.
        target.mIvSwitchCamera = Utils.findRequiredViewAsType(source, R.id.iv_switch_camera, "field 'mIvSwitchCamera'", ImageView.class);
        target.mIvFlash = Utils.findRequiredViewAsType(source, R.id.iv_flash, "field 'mIvFlash'", ImageView.class);
        target.mTvStreamPush = Utils.findRequiredViewAsType(source, R.id.tv_stream_push, "field 'mTvStreamPush'", TextView.class);
        target.tv_frame_value = Utils.findRequiredViewAsType(source, R.id.tv_frame_value, "field 'tv_frame_value'", TextView.class);
        target.tv_bit_value = Utils.findRequiredViewAsType(source, R.id.tv_bit_value, "field 'tv_bit_value'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        // onClick takes no view, so the clicked view p0 is dropped; the debouncing base suppresses
        // repeat clicks that come too close together.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        LiveLandscapeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvSwitchCamera = null;
        target.mIvFlash = null;
        target.mTvStreamPush = null;
        target.tv_frame_value = null;
        target.tv_bit_value = null;

        // Only the listener is removed; the back view itself was never stored on target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
