/*
 * A holder for the banner library. createView makes one ImageView per holder, and UpdateUI then
 * fills that same view with each item's picture, so createView must run before UpdateUI.
 */
package com.lanriren.xlib.module.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.lanriren.xlib.module.bean.ModuleListBean;
import com.lanriren.xlib.utils.GlideUtils;

/**
 * One page of a module banner: the item's picture, cropped to fill, with corners rounded by the
 * radius given (in pixels).
 */
public class BannerImageViewHolder implements Holder<ModuleListBean.ComponentDetailsBean.Component4Bean.DataBeanXXXX> {

    private final int radius;
    private ImageView imageView;

    public BannerImageViewHolder(int radius) {
        this.radius = radius;
    }

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        // CENTER_CROP fills the page with no empty bands, trimming whatever overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, ModuleListBean.ComponentDetailsBean.Component4Bean.DataBeanXXXX data) {
        // radius is handed on unchanged, so it stays in pixels, not dp.
        GlideUtils.loadRadiusPic(context, data.getImgUrl(), imageView, radius);
    }
}
