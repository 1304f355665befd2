/*
 * Supplies one page view for a ConvenientBanner carousel, showing an advertisement image.
 * createView inflates layout_banner_living_2 and applies the scale type chosen at construction.
 * UpdateUI then loads the given item's image URL into that same view. createView must run before
 * UpdateUI or getBgImage return anything useful, because bgImage is only assigned there.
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

public class RadioBannerImage2Holder implements Holder<AdvertisementBean.ListBean> {
    private View rootView;
    private RoundImageView bgImage;
    /**
     * CENTER_CROP unless the one-argument constructor supplies another scale type.
     */
    private ImageView.ScaleType imageType = ImageView.ScaleType.CENTER_CROP;
    public RadioBannerImage2Holder(){

    }
    public RadioBannerImage2Holder(ImageView.ScaleType imageType) {
        this.imageType=imageType;
    }
    @Override
    public View createView(Context context) {
        // Inflated with a null root, so the layout root's layout_ attributes are not applied and
        // the banner sizes the page itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_banner_living_2, null);
        bgImage = rootView.findViewById(R.id.iv_banner_image_bg);
        bgImage.setScaleType(imageType);
        return rootView;
    }

    @Override
    public void UpdateUI(Context context, int position, AdvertisementBean.ListBean data) {
        // Reuses bgImage from createView, so each page must be created before it is updated; a
        // null data item throws here.
        GlideUtils.loadPic(context,data.getImgUrl(),bgImage);
    }

    /**
     * Returns null until createView has run.
     */
    public RoundImageView getBgImage() {
        return bgImage;
    }
}
