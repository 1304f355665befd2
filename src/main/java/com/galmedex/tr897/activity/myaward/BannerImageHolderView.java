/*
 * Supplies banner pages. createView inflates the page layout and keeps its image view. UpdateUI
 * then loads the given image address into that view, showing the same placeholder while loading
 * and on failure. UpdateUI therefore needs createView to have run first on the same holder.
 */
package com.galmedex.tr897.activity.myaward;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.galmedex.tr897.R;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.view.RoundImageView;

public class BannerImageHolderView implements Holder<String> {
    private RoundImageView bgImage;//直播封面图
    private View rootView;

    @Override
    public View createView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_banner_living, null);
        bgImage = (RoundImageView) rootView.findViewById(R.id.iv_banner_image_bg);
        return rootView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        GlideUtils.loadPic(context, data, bgImage, R.mipmap.icon_placeholder, R.mipmap.icon_placeholder);
    }
}
