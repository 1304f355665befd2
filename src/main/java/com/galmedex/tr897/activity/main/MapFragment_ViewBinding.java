/*
 * Connects the views of MapFragment's inflated layout to the fragment's fields and sends clicks on
 * ten views to its single onClick(View). unbind reverses both steps. Twelve views are stored on
 * the fragment, and five of them are also clickable. Five more clickable views are held only in
 * this object's own fields. Construction needs a hierarchy containing every listed id, and unbind
 * may run only once.
 */
package com.galmedex.tr897.activity.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MapFragment_ViewBinding<T extends MapFragment> implements Unbinder {
    /**
     * The bound fragment; null after unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * One entry per view given a listener, kept so unbind can remove it; the last five have no
     * counterpart field on the fragment.
     */
    private View view2131363101;
    private View view2131363100;
    private View view2131363098;
    private View view2131363097;
    private View view2131363099;
    private View view2131363248;
    private View view2131362718;
    private View view2131362849;
    private View view2131363134;
    private View view2131362717;

    /**
     * A missing id makes Utils.findRequiredView throw IllegalStateException, naming the field or
     * method from the description string. Views bound before the failing lookup keep their fields
     * and listeners.
     */
    public MapFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.etMapSearch = Utils.findRequiredViewAsType(source, R.id.et_map_search, "field 'etMapSearch'", EditText.class);
        View view;
        // The description names both the field and the click hook so a missing ll_marquee reports
        // both uses; castView then throws if the view is not an AutoLinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_marquee, "field 'llMarquee' and method 'onClick'");
        target.llMarquee = Utils.castView(view, R.id.ll_marquee, "field 'llMarquee'", AutoLinearLayout.class);
        view2131363101 = view;
        // The debouncing listener drops rapid repeat clicks and forwards the rest to the captured
        // fragment, so every clickable view reaches the same onClick, which must branch on the
        // view it is handed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_map_road_condition, "field 'llMapRoadCondition' and method 'onClick'");
        target.llMapRoadCondition = Utils.castView(view, R.id.ll_map_road_condition, "field 'llMapRoadCondition'", AutoLinearLayout.class);
        view2131363100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_map_meishi, "field 'llMapMeishi' and method 'onClick'");
        target.llMapMeishi = Utils.castView(view, R.id.ll_map_meishi, "field 'llMapMeishi'", AutoLinearLayout.class);
        view2131363098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_map_4s_store, "field 'llMap4sStore' and method 'onClick'");
        target.llMap4sStore = Utils.castView(view, R.id.ll_map_4s_store, "field 'llMap4sStore'", AutoLinearLayout.class);
        view2131363097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_map_qixiu, "field 'llMapQixiu' and method 'onClick'");
        target.llMapQixiu = Utils.castView(view, R.id.ll_map_qixiu, "field 'llMapQixiu'", AutoLinearLayout.class);
        view2131363099 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These six image views get fields but no listeners, so taps on them never reach onClick
        // through this class.
        target.mIvBroadcast = Utils.findRequiredViewAsType(source, R.id.iv_broad_cast, "field 'mIvBroadcast'", ImageView.class);
        target.mIvBottomBroadcast = Utils.findRequiredViewAsType(source, R.id.iv_bottom_broadcast, "field 'mIvBottomBroadcast'", ImageView.class);
        target.mIvRoadCondition = Utils.findRequiredViewAsType(source, R.id.iv_road_condition, "field 'mIvRoadCondition'", ImageView.class);
        target.mIvCate = Utils.findRequiredViewAsType(source, R.id.iv_cate, "field 'mIvCate'", ImageView.class);
        target.mIv4Son = Utils.findRequiredViewAsType(source, R.id.iv_4_son, "field 'mIv4Son'", ImageView.class);
        target.mIvGarage = Utils.findRequiredViewAsType(source, R.id.iv_garage, "field 'mIvGarage'", ImageView.class);
        // From here on the views are looked up only to receive a listener; the fragment has no
        // field for them.
        view = Utils.findRequiredView(source, R.id.main_openslide, "method 'onClick'");
        view2131363248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_message, "method 'onClick'");
        view2131362718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_voice, "method 'onClick'");
        view2131362849 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_road_condition, "method 'onClick'");
        view2131363134 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_map_location, "method 'onClick'");
        view2131362717 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Throws on a second call instead of hitting a NullPointerException on the cleared view
        // fields below.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Nulling these lets the fragment outlive its view without keeping the old hierarchy
        // reachable; fragment code that runs after unbind sees them as null.
        target.etMapSearch = null;
        target.llMarquee = null;
        target.llMapRoadCondition = null;
        target.llMapMeishi = null;
        target.llMap4sStore = null;
        target.llMapQixiu = null;
        target.mIvBroadcast = null;
        target.mIvBottomBroadcast = null;
        target.mIvRoadCondition = null;
        target.mIvCate = null;
        target.mIv4Son = null;
        target.mIvGarage = null;

        // The listeners capture the fragment directly, so each must be removed here; the stored
        // field is dropped only after its listener is detached.
        view2131363101.setOnClickListener(null);
        view2131363101 = null;
        view2131363100.setOnClickListener(null);
        view2131363100 = null;
        view2131363098.setOnClickListener(null);
        view2131363098 = null;
        view2131363097.setOnClickListener(null);
        view2131363097 = null;
        view2131363099.setOnClickListener(null);
        view2131363099 = null;
        view2131363248.setOnClickListener(null);
        view2131363248 = null;
        view2131362718.setOnClickListener(null);
        view2131362718 = null;
        view2131362849.setOnClickListener(null);
        view2131362849 = null;
        view2131363134.setOnClickListener(null);
        view2131363134 = null;
        view2131362717.setOnClickListener(null);
        view2131362717 = null;


        // Cleared last so the guard at the top catches any later call.
        this.target = null;
    }
}
