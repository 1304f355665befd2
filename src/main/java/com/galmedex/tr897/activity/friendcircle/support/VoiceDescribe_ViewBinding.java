/*
 * Fills VoiceDescribe's tv_tip, iv_close and webView fields from a source view in the ButterKnife
 * way, failing through findRequiredViewAsType if a view is missing. The one-argument constructor
 * uses the target itself as the source. unbind sets all three fields back to null and drops the
 * target, so a second unbind throws IllegalStateException.
 */
package com.galmedex.tr897.activity.friendcircle.support;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

public class VoiceDescribe_ViewBinding implements Unbinder {
    private VoiceDescribe target;

    public VoiceDescribe_ViewBinding(VoiceDescribe target) {
        this(target, target);
    }

    public VoiceDescribe_ViewBinding(VoiceDescribe target, View source) {
        this.target = target;

        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        VoiceDescribe target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_tip = null;
        target.iv_close = null;
        target.webView = null;
    }
}
