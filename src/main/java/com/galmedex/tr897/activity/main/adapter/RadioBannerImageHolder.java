/*
 * Supplies one page view for a ConvenientBanner carousel, showing an advertisement image.
 * createView inflates layout_banner_living and applies the scale type chosen at construction, and
 * UpdateUI loads each item's image URL into that view. Because bgImage is only assigned in
 * createView, it must run before UpdateUI, and getBgImage returns null until then.
 */
package com.galmedex.tr897.activity.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.galmedex.tr897.R;
import com.galmedex.tr897.data.AdvertisementBean;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.view.RoundImageView;

public class RadioBannerImageHolder implements Holder<AdvertisementBean.ListBean> {
    private View rootView;
    private RoundImageView bgImage;
    /**
     * Defaults to CENTER_CROP; the one-argument constructor replaces it before createView reads
     * it.
     */
    private ImageView.ScaleType imageType = ImageView.ScaleType.CENTER_CROP;

    public RadioBannerImageHolder() {

    }

    public RadioBannerImageHolder(ImageView.ScaleType imageType) {
        this.imageType = imageType;
    }

    @Override
    public View createView(Context context) {
        // A null root means the layout root's layout_ attributes are dropped, leaving the page
        // size to the banner.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_banner_living, null);
        bgImage = rootView.findViewById(R.id.iv_banner_image_bg);
        bgImage.setScaleType(imageType);
        return rootView;
    }

    @Override
    public void UpdateUI(Context context, int position, AdvertisementBean.ListBean data) {
        // Only the image URL is read from the item; a null item throws, and calling this before
        // createView passes a null view.
        GlideUtils.loadPic(context, data.getImgUrl(), bgImage);
    }

    /**
     * Gives callers the image view so they can change it after createView; null before that.
     */
    public RoundImageView getBgImage() {
        return bgImage;
    }
}
