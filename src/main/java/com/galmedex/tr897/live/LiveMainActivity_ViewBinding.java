/*
 * Binds the stream setup screen's views into fields of LiveMainActivity and sends clicks from five
 * views to its single onClick(View), which switches on the view id. Three of the clicked views are
 * also stored as fields, and two are only listened to. Each clicked view is kept here so unbind
 * can detach its listener after nulling the target's fields.
 */
package com.galmedex.tr897.live;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

/**
 * @Dec 直播页面ViewBinding
 */
public class LiveMainActivity_ViewBinding implements Unbinder {
    private LiveMainActivity target;

    private View rlSelectUrlView;
    private View tvLandscapeView;
    private View tvPortraitView;
    private View rlBackView;
    private View btStartLiveView;

    public LiveMainActivity_ViewBinding(LiveMainActivity target) {
        // Uses the window's decor view so ids anywhere in the content layout resolve.
        this(target, target.getWindow().getDecorView());
    }

    public LiveMainActivity_ViewBinding(final LiveMainActivity target, View source) {
        this.target = target;
        View view;
        target.mEtLiveName = Utils.findRequiredViewAsType(source, R.id.et_live_name, "field 'mEtLiveName'", EditText.class);
        target.mTvLiveUrl = Utils.findRequiredViewAsType(source, R.id.tv_live_url, "field 'mTvLiveUrl'", TextView.class);
        // Fetched once as a plain View, then cast; the same instance serves as the field and as
        // the click source, and a view of the wrong class makes castView throw.
        view = Utils.findRequiredView(source, R.id.rl_select_url, "field 'mRlSelectUrl' and method 'onClick'");
        target.mRlSelectUrl = Utils.castView(view, R.id.rl_select_url, "field 'mRlSelectUrl'", RelativeLayout.class);
        rlSelectUrlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so onClick can tell the sources apart by id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_landscape, "field 'tv_landscape' and method 'onClick'");
        target.tv_landscape = Utils.castView(view, R.id.tv_landscape, "field 'tv_landscape'", TextView.class);
        tvLandscapeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_portrait, "field 'tv_portrait' and method 'onClick'");
        target.tv_portrait = Utils.castView(view, R.id.tv_portrait, "field 'tv_portrait'", TextView.class);
        tvPortraitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The list container and the list are bound as fields only; no click listener is set on
        // them.
        target.rl_url = Utils.findRequiredViewAsType(source, R.id.rl_url, "field 'rl_url'", RelativeLayout.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        // Back and start are listened to but not stored on target.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_start_live, "method 'onClick'");
        btStartLiveView = view;
        // Every listener here is a debouncing one, so a rapid second tap on start is dropped
        // before it reaches the permission request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LiveMainActivity target = this.target;
        // Target is cleared before any field is touched, so a second unbind throws instead of
        // nulling again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEtLiveName = null;
        target.mTvLiveUrl = null;
        target.mRlSelectUrl = null;
        target.tv_landscape = null;
        target.tv_portrait = null;
        target.rl_url = null;
        target.mRvList = null;

        // Each of the five stored views has its listener removed, dropping the captured target
        // reference.
        rlSelectUrlView.setOnClickListener(null);
        rlSelectUrlView = null;
        tvLandscapeView.setOnClickListener(null);
        tvLandscapeView = null;
        tvPortraitView.setOnClickListener(null);
        tvPortraitView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        btStartLiveView.setOnClickListener(null);
        btStartLiveView = null;
    }
}
