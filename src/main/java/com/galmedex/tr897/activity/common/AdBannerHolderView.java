/*
 * Supplies one page of an image carousel. createView inflates the page layout and keeps its image
 * view in a field, and UpdateUI later loads that item's image URL into the same view. createView
 * must therefore run before UpdateUI on a holder.
 */
package com.galmedex.tr897.activity.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.mainindex.model.AdBean;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.view.RoundImageView;

/*
 *
 * 轮播图的实现类
 */

public class AdBannerHolderView implements Holder<AdBean> {
    private View rootView;
    private RoundImageView bgImage;


    @Override
    public View createView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_banner_living,null);
        bgImage = rootView.findViewById(R.id.iv_banner_image_bg);
        return rootView;
    }

    @Override
    public void UpdateUI(Context context, int position, AdBean data) {
        // The same placeholder is shown while the image loads and if loading fails.
        GlideUtils.loadPic(context, data.getImgUrl(), bgImage,R.mipmap.icon_placeholder,R.mipmap.icon_placeholder);
    }
}
