/*
 * Binds the views of a BottomSheetFragment layout to the fragment's fields and sends clicks from
 * nine views to the fragment's single onClickR handler. The constructor does all lookups against
 * the given source view, and a missing id fails there at once. The binder keeps each click-wired
 * view in its own field so that unbind can later detach the listeners. unbind then clears both the
 * fragment's fields and its own references. The bindings work for one cycle only: construct once,
 * unbind once.
 */
package com.galmedex.tr897.activity.myinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * One instance ties one fragment to one inflated view tree, from construction until unbind.
 */
public class BottomSheetFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null here means the bindings are already
     * gone.
     */
    private BottomSheetFragment target;

    /**
     * Each of the nine view fields below holds one view that got a click listener, so unbind can
     * remove it. The ll_btn_1, ll_btn_2 and ll_cancel_btn views are held only here, because the
     * fragment has no field for them.
     */
    private View view2131296359;

    private View view2131296373;

    private View view2131296375;

    private View view2131296377;

    private View view2131296379;

    private View view2131296381;

    private View view2131296339;

    private View view2131296354;

    private View view2131297179;

    /**
     * Views are looked up in layout order and each one is required; a missing id throws, and the
     * quoted description names the field or method that needed it. The local view variable is
     * reused for every lookup.
     */
    public BottomSheetFragment_ViewBinding(final BottomSheetFragment target, View source) {
        this.target = target;

        View view;
        // The id ll_btn_8 fills the field ll_poster, so the id number and the field name do not
        // match.
        view = Utils.findRequiredView(source, R.id.ll_btn_8, "field 'll_poster' and method 'onClickR'");
        target.ll_poster = Utils.castView(view, R.id.ll_btn_8, "field 'll_poster'", AutoLinearLayout.class);
        view2131296359 = view;
        // The listener comes from ButterKnife's debouncing type, so rapid repeat taps are dropped
        // instead of reaching the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine listeners call this same method with the tapped view, so onClickR must
                // tell the buttons apart by the view's id.
                target.onClickR(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_btn_3, "field 'llBtn3' and method 'onClickR'");
        target.llBtn3 = Utils.castView(view, R.id.ll_btn_3, "field 'llBtn3'", AutoLinearLayout.class);
        view2131296373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickR(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_btn_4, "field 'llBtn4' and method 'onClickR'");
        target.llBtn4 = Utils.castView(view, R.id.ll_btn_4, "field 'llBtn4'", AutoLinearLayout.class);
        view2131296375 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickR(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_btn_5, "field 'llBtn5' and method 'onClickR'");
        target.llBtn5 = Utils.castView(view, R.id.ll_btn_5, "field 'llBtn5'", AutoLinearLayout.class);
        view2131296377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickR(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_btn_6, "field 'llBtn6' and method 'onClickR'");
        target.llBtn6 = Utils.castView(view, R.id.ll_btn_6, "field 'llBtn6'", AutoLinearLayout.class);
        view2131296379 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickR(v);
            }
        });
        // The id ll_btn_7 backs the field llBtnShouCang, so the field name differs from the id.
        view = Utils.findRequiredView(source, R.id.ll_btn_7, "field 'llBtnShouCang' and method 'onClickR'");
        target.llBtnShouCang = Utils.castView(view, R.id.ll_btn_7, "field 'llBtnShouCang'", AutoLinearLayout.class);
        view2131296381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickR(v);
            }
        });
        // These image and text views are bound as fields only; they get no listener, so unbind
        // just nulls them.
        target.shouChangIv = Utils.findRequiredViewAsType(source, R.id.iv_shoucang_bg, "field 'shouChangIv'", ImageView.class);
        target.shouChangHintTv = Utils.findRequiredViewAsType(source, R.id.tv_shoucang_hint, "field 'shouChangHintTv'", TextView.class);
        target.mIvMoments = Utils.findRequiredViewAsType(source, R.id.iv_moments, "field 'mIvMoments'", ImageView.class);
        target.mIvWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'mIvWechat'", ImageView.class);
        target.mIvQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'mIvQq'", ImageView.class);
        target.tv_qq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tv_qq'", TextView.class);
        target.mIvQqZone = Utils.findRequiredViewAsType(source, R.id.iv_qq_zone, "field 'mIvQqZone'", ImageView.class);
        target.mIvWeibo = Utils.findRequiredViewAsType(source, R.id.iv_weibo, "field 'mIvWeibo'", ImageView.class);
        target.mIvLink = Utils.findRequiredViewAsType(source, R.id.iv_link, "field 'mIvLink'", ImageView.class);
        // These three views are clickable but are not stored on the fragment; the binder's own
        // fields are the only references to them.
        view = Utils.findRequiredView(source, R.id.ll_btn_1, "method 'onClickR'");
        view2131296339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickR(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_btn_2, "method 'onClickR'");
        view2131296354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickR(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cancel_btn, "method 'onClickR'");
        view2131297179 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickR(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the nulling below can
        // still reach the fragment.
        BottomSheetFragment target = this.target;
        // A second unbind call lands here and throws, because the first call already set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's fields stops it from holding views of a layout that is being
        // torn down.
        target.ll_poster = null;
        target.llBtn3 = null;
        target.llBtn4 = null;
        target.llBtn5 = null;
        target.llBtn6 = null;
        target.llBtnShouCang = null;
        target.shouChangIv = null;
        target.shouChangHintTv = null;
        target.mIvMoments = null;
        target.mIvWechat = null;
        target.mIvQq = null;
        target.tv_qq = null;
        target.mIvQqZone = null;
        target.mIvWeibo = null;
        target.mIvLink = null;

        // Each listener is removed before its reference is dropped, because the anonymous
        // listeners capture the fragment. Otherwise any surviving view would keep the fragment
        // reachable.
        view2131296359.setOnClickListener(null);
        view2131296359 = null;
        view2131296373.setOnClickListener(null);
        view2131296373 = null;
        view2131296375.setOnClickListener(null);
        view2131296375 = null;
        view2131296377.setOnClickListener(null);
        view2131296377 = null;
        view2131296379.setOnClickListener(null);
        view2131296379 = null;
        view2131296381.setOnClickListener(null);
        view2131296381 = null;
        view2131296339.setOnClickListener(null);
        view2131296339 = null;
        view2131296354.setOnClickListener(null);
        view2131296354 = null;
        view2131297179.setOnClickListener(null);
        view2131297179 = null;
    }
}
