/*
 * Builds its arguments from VoiceListFragment.newInstance, adds the position of the playing voice,
 * and marks that row as selected once the parent has built the view.
 */
package com.galmedex.tr897.activity.mainindex.fragment;

import android.os.Bundle;
import android.view.View;

import com.galmedex.tr897.net.model.AudioMediaBean;

import java.util.List;

/**
 * The voice news screen's list of voices: the player's voice list sheet, bound by its own binding
 * (list and close, no play-order label), with the voice playing now picked.
 */
public class VoiceInfoListFragmentDialog extends VoiceListFragment {

    public static VoiceInfoListFragmentDialog newInstance(List<AudioMediaBean> voices, int position) {
        VoiceInfoListFragmentDialog dialog = new VoiceInfoListFragmentDialog();
        // Reuses the parent's argument bundle so the keys it reads for the voice list stay the
        // same; only "position" is added.
        Bundle args = VoiceListFragment.newInstance(voices).getArguments();
        args.putInt("position", position);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super so the list exists before a row is selected. A missing "position"
        // reads as 0 from the Bundle.
        setSelect(getArguments().getInt("position"));
    }
}
