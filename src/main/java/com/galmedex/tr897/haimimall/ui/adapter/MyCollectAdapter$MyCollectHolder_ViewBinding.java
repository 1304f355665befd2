/*
 * Binds each view field of a MyCollectAdapter.MyCollectHolder to the matching child of an item
 * layout, and clears them later. The constructor stores the holder and looks up six ids under the
 * source view. Each id must exist and have the given type. unbind nulls the same six fields and
 * then drops the holder, so the pair is meant to be called once each, in that order.
 */
package com.galmedex.tr897.haimimall.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d.lib.slidelayout.SlideLayout;
import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyCollectAdapter$MyCollectHolder_ViewBinding<T extends MyCollectAdapter.MyCollectHolder>
        implements Unbinder {
    protected T target;

    public MyCollectAdapter$MyCollectHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or of another class, and its message
        // names the field given in the quoted text.
        target.tvMyCollectGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_mycollect_goods_name, "field 'tvMyCollectGoodsName'", TextView.class);
        target.tvMyCollectGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_mycollect_goods_price, "field 'tvMyCollectGoodsPrice'", TextView.class);
        target.ivMyCollectGoods = Utils.findRequiredViewAsType(source, R.id.iv_mycollect_goods, "field 'ivMyCollectGoods'", ImageView.class);
        target.slideLayout = Utils.findRequiredViewAsType(source, R.id.slideLayout, "field 'slideLayout'", SlideLayout.class);
        target.llAddressDealete = Utils.findRequiredViewAsType(source, R.id.ll_address_delete, "field 'llAddressDealete'", AutoLinearLayout.class);
        target.rlMycollectHead = Utils.findRequiredViewAsType(source, R.id.rl_mycollect_head, "field 'rlMycollectHead'", AutoRelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvMyCollectGoodsName = null;
        target.tvMyCollectGoodsPrice = null;
        target.ivMyCollectGoods = null;
        target.slideLayout = null;
        target.llAddressDealete = null;
        target.rlMycollectHead = null;

        this.target = null;
    }
}
