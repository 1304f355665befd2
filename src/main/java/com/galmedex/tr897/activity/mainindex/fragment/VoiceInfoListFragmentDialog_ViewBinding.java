/*
 * Connects a VoiceInfoListFragmentDialog to its layout. It stores the voice list RecyclerView in
 * the dialog and sends clicks on the tv_close view to the dialog's onViewClicked method. The close
 * view is kept in a field so that unbind can detach its listener as well as clear the list field.
 */
package com.galmedex.tr897.activity.mainindex.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

public class VoiceInfoListFragmentDialog_ViewBinding<T extends VoiceInfoListFragmentDialog> implements Unbinder {
    protected T target;

    private View view2131364315;

    public VoiceInfoListFragmentDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.rvVoiceList = Utils.findRequiredViewAsType(source, R.id.rv_voice_list, "field 'rvVoiceList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
        view2131364315 = view;
        // DebouncingOnClickListener filters out rapid repeat taps, so one burst of taps runs
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvVoiceList = null;

        // Setting the listener to null drops the anonymous listener, which holds a reference to
        // target.
        view2131364315.setOnClickListener(null);
        view2131364315 = null;

        this.target = null;
    }
}
