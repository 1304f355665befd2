/*
 * Binds the single SampleCoverVideo of ScreenPlayActivity's layout into its videoPlayer field and
 * clears it in unbind. With the one-argument constructor the search starts at the window decor
 * view, and a missing or mistyped id throws IllegalStateException.
 */
package com.galmedex.tr897.activity.klive.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.friendcircle.adapter.SampleCoverVideo;

public class ScreenPlayActivity_ViewBinding implements Unbinder {
    private ScreenPlayActivity target;

    public ScreenPlayActivity_ViewBinding(ScreenPlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScreenPlayActivity_ViewBinding(ScreenPlayActivity target, View source) {
        this.target = target;

        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", SampleCoverVideo.class);
    }

    @Override
    public void unbind() {
        ScreenPlayActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoPlayer = null;
    }
}
