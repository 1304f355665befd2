/*
 * Binds four views from a layout into HelpYouAskAllActivity's fields and releases them again on
 * unbind. The constructor looks up each view by resource id inside the given source view and
 * assigns it straight to the target. unbind clears the same four fields and then drops the target,
 * so it can succeed only once per binding.
 */
package com.galmedex.tr897.activity.community.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 为您提问 全部列表view bind
 */

public class HelpYouAskAllActivity_ViewBinding<T extends HelpYouAskAllActivity> implements Unbinder {
    protected T target;

    public HelpYouAskAllActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source or the view has another type,
        // and the quoted field name appears in that error message.
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", AutoLinearLayout.class);
        target.rvWonderfulTuijian = Utils.findRequiredViewAsType(source, R.id.rv_wonderful_tuijian, "field 'rvWonderfulTuijian'", RecyclerView.class);
        target.rvHotZhuanjia = Utils.findRequiredViewAsType(source, R.id.rv_hot_zhuanjia, "field 'rvHotZhuanjia'", RecyclerView.class);
        target.mIvTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'mIvTopBg'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llContainer = null;
        target.rvWonderfulTuijian = null;
        target.rvHotZhuanjia = null;
        target.mIvTopBg = null;

        // Nulling target last is what lets the check above detect a repeated unbind.
        this.target = null;
    }
}
