/*
 * Assigns the title text and play-state icon of a VoiceListAdapter.VoiceHolder from its item view,
 * and clears both on unbind. The target reference is dropped before the fields are nulled, so a
 * second unbind throws instead of repeating.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

public class VoiceListAdapter$VoiceHolder_ViewBinding implements Unbinder {

    private VoiceListAdapter.VoiceHolder target;

    public VoiceListAdapter$VoiceHolder_ViewBinding(VoiceListAdapter.VoiceHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view is not of the given
        // type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.iv_play_state = Utils.findRequiredViewAsType(source, R.id.iv_play_state, "field 'iv_play_state'", ImageView.class);
    }

    @Override
    public void unbind() {
        VoiceListAdapter.VoiceHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.iv_play_state = null;
    }
}
