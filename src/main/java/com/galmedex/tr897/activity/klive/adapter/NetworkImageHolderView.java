/*
 * Renders one banner slide for ConvenientBanner. createView inflates layout_banner_living and
 * applies the chosen scale type to its image. UpdateUI then loads the advertisement's URL into
 * that same image. createView must run before UpdateUI, because bgImage is only assigned there.
 */
package com.galmedex.tr897.activity.klive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.galmedex.tr897.R;
import com.galmedex.tr897.data.AdvertisementBean;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.view.RoundImageView;

public class NetworkImageHolderView implements Holder<AdvertisementBean.ListBean> {

    private RoundImageView bgImage;              //展示图片

    private View rootView;                 //布局视图

    private ImageView.ScaleType imageType;

    public NetworkImageHolderView() {
        // CENTER_CROP is used when no scale type is given.
        imageType = ImageView.ScaleType.CENTER_CROP;
    }

    public NetworkImageHolderView(ImageView.ScaleType imageType) {
        this.imageType = imageType;
    }

    @Override
    public View createView(Context context) {
        //解析自定布局
        rootView  = LayoutInflater.from(context).inflate(R.layout.layout_banner_living, null);
        bgImage = (RoundImageView) rootView.findViewById(R.id.iv_banner_image_bg);

        bgImage.setScaleType(imageType);

        return rootView;
    }

    @Override
    public void UpdateUI(Context context, int i, AdvertisementBean.ListBean data) {
        // icon_placeholder is passed for both image arguments, and the view filled is the one
        // created in createView.
        GlideUtils.loadPic(context,data.getUrl(),bgImage,R.mipmap.icon_placeholder,R.mipmap.icon_placeholder);
    }

    public RoundImageView getBgImage() {
        return bgImage;
    }
}
