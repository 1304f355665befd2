/*
 * Links IndexAdvertisementDialog to its inflated layout: it looks up each view by id, assigns the
 * dialog's view fields, and routes taps on the play, hide, enter-living and enter-info views to
 * the dialog's onClick. unbind reverses this by setting the fields to null, detaching the
 * listeners and clearing the target, so it can run only once per binding.
 */
package com.galmedex.tr897.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.lanriren.xlib.module.view.CustomRoundAngleImageView;
import com.lanriren.xlib.view.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class IndexAdvertisementDialog_ViewBinding<T extends IndexAdvertisementDialog> implements Unbinder {
    /**
     * Held until unbind, which sets it to null; a later unbind call then fails.
     */
    protected T target;

    /**
     * Kept only so unbind can detach their listeners; the dialog has no field for three of them.
     */
    private View ivPlayView;
    private View ivHideView;
    private View ivEnterLivingView;
    private View tvEnterInfoView;

    public IndexAdvertisementDialog_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the given description if the id is missing from the
        // layout or the view has another type.
        target.iv_top_banner = Utils.findRequiredViewAsType(source, R.id.iv_top_banner, "field 'iv_top_banner'", CustomRoundAngleImageView.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        // The play view is looked up once and used both for the ivPlay field and as a click
        // source.
        View iv_play_view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClick'");
        target.ivPlay = Utils.castView(iv_play_view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        ivPlayView = iv_play_view;
        // The debouncing listener filters rapid repeated taps before forwarding to the dialog's
        // onClick, where the view id selects the action.
        iv_play_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvProTitle = Utils.findRequiredViewAsType(source, R.id.first_dialog_title, "field 'tvProTitle'", TextView.class);
        target.tvHost = Utils.findRequiredViewAsType(source, R.id.tv_first_dialog_host, "field 'tvHost'", TextView.class);
        target.rl_live_program = Utils.findRequiredViewAsType(source, R.id.rl_live_program, "field 'rl_live_program'", AutoRelativeLayout.class);
        target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", AutoRelativeLayout.class);
        target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", RoundImageView.class);


        // Bound only for its click; the dialog has no field for this view.
        View iv_hide_view = Utils.findRequiredView(source, R.id.iv_hide, "method 'onClick'");
        ivHideView = iv_hide_view;
        iv_hide_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View iv_enter_living_view = Utils.findRequiredView(source, R.id.iv_enter_living, "method 'onClick'");
        ivEnterLivingView = iv_enter_living_view;
        iv_enter_living_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View tv_enter_info_view = Utils.findRequiredView(source, R.id.tv_enter_info, "method 'onClick'");
        tvEnterInfoView = tv_enter_info_view;
        tv_enter_info_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_top_banner = null;
        target.iv_head = null;
        target.ivPlay = null;

        target.tvProTitle = null;

        target.tvHost = null;
        target.rl_live_program = null;
        target.rl_banner = null;
        target.iv_banner = null;

        // Detaching the listeners drops the references they hold to the dialog through target.
        ivPlayView.setOnClickListener(null);
        ivPlayView = null;
        ivHideView.setOnClickListener(null);
        ivHideView = null;
        ivEnterLivingView.setOnClickListener(null);
        ivEnterLivingView = null;
        tvEnterInfoView.setOnClickListener(null);
        tvEnterInfoView = null;

        this.target = null;
    }
}
