package com.galmedex.tr897.activity.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.galmedex.tr897.R;
import com.galmedex.tr897.net.model.CardBean;
import com.lanriren.xlib.utils.GlideUtils;

/**
 * Page holder for ConvenientBanner. createView inflates the banner layout and keeps its root,
 * image and title views, so it has to run before UpdateUI uses them. UpdateUI loads the card
 * image, with rounded corners when a radius was given, stretches it to fill, and hides the title.
 */
public class RHBannerViewHolder implements Holder<CardBean> {

    private TextView titleTv;
    private View rootView;
    private ImageView bgImage;

    /**
     * 0, as left by the no-argument constructor, means the image loads without rounded corners.
     */
    private int picRadius;//图片圆角半径

    public RHBannerViewHolder() {

    }

    public RHBannerViewHolder(int picRadius) {
        this.picRadius = picRadius;
    }

    @Override
    public View createView(Context context) {
        // Inflated with a null parent, so the layout params of the layout's root element are not
        // applied.
        rootView = LayoutInflater.from(context).inflate(R.layout.item_banner_root, null);
        bgImage = rootView.findViewById(R.id.iv_banner_image_bg);
        titleTv = rootView.findViewById(R.id.tv_banner_title);
        return rootView;
    }

    @Override
    public void UpdateUI(Context context, final int position, CardBean dataBean) {

        if (picRadius == 0) {
            GlideUtils.loadPic(context, dataBean.imgUrl, bgImage);
        } else {
            GlideUtils.loadRadiusPic(context, dataBean.imgUrl, bgImage, picRadius);
        }

        bgImage.setScaleType(ImageView.ScaleType.FIT_XY);

        // Sets a listener that does nothing; setting any click listener makes the root view
        // clickable.
        rootView.setOnClickListener((v) -> {
        });

        // The title is hidden for every card, whatever its data holds.
        titleTv.setVisibility(View.GONE);


    }
}
