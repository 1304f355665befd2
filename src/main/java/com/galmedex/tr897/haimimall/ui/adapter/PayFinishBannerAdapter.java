/*
 * Builds and fills one page of the payment-finished banner for the ConvenientBanner library.
 * createView inflates the page layout and keeps its image view, and UpdateUI loads each item's
 * background picture into that view. createView must therefore run before UpdateUI on the same
 * holder.
 */
package com.galmedex.tr897.haimimall.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.model.entity.pay_banner.PayBanner;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.view.RoundImageView;

/**
 * 支付完成banner 适配器
 */
public class PayFinishBannerAdapter implements Holder<PayBanner.ListBean> {

	private RoundImageView bgImage;
	private View           rootView;

	@Override
	public View createView(Context context) {
		// Inflated without a parent, so the page gets its layout params from the banner that adds
		// it.
		rootView = LayoutInflater.from(context).inflate(R.layout.layout_banner_living, null);
		bgImage = (RoundImageView) rootView.findViewById(R.id.iv_banner_image_bg);
		return rootView;
	}

	@Override
	public void UpdateUI(Context context, int position, PayBanner.ListBean data) {
		// icon_placeholder is passed for both image fallbacks.
		GlideUtils.loadPic(context, data.getBackGround(), bgImage, R.mipmap.icon_placeholder, R.mipmap.icon_placeholder);
	}
}
