/*
 * Fills a ConvenientBanner with pages and sets how it scrolls. Ad lists get AdBannerHolderView
 * pages plus a click handler that routes each ad, while plain string lists get
 * BannerImageHolderView pages. Both paths end in setConvenientBannerShow, which uses the page
 * count to decide whether indicator dots and auto-turning are used.
 */
package com.galmedex.tr897.util;

import android.text.TextUtils;
import android.view.View;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.common.AdBannerHolderView;
import com.galmedex.tr897.activity.myaward.BannerImageHolderView;
import com.galmedex.tr897.activity.mainindex.model.AdBean;
import com.lanriren.xlib.utils.Utils;

import java.util.List;

/**
 * 广告条
 */
public class AdBannerUtils {

    /**
     * 设置广告页面
     */
    public static void setAdvertisementPic(List<AdBean> mAdInfoList, ConvenientBanner mCbGoodsBanner) {
        // A null or empty list hides the whole banner instead of showing an empty pager; the
        // banner itself is dereferenced on both branches, so it must not be null.
        if (mAdInfoList != null && mAdInfoList.size() > 0) {
            mCbGoodsBanner.setVisibility(View.VISIBLE);

            mCbGoodsBanner.setOnItemClickListener(position -> {
                if (mAdInfoList == null) {
                    return;
                }
                // Ignores a click whose position is past the end of the list, so get is never
                // called with an out-of-range index.
                if (position > mAdInfoList.size() - 1) {
                    return;
                }
                AdBean adBean = mAdInfoList.get(position);
                if (adBean == null) {
                    return;
                }
                // A non-empty jump link opens a web page titled from the share config, with an
                // empty title when there is none; otherwise the ad's ids and type are turned into
                // strings with + "" and passed to the module detail screen.
                if (!TextUtils.isEmpty(adBean.getJump2Link())) {
                    String title = "";
                    if (adBean.getShareConfig() != null) {
                        title = adBean.getShareConfig().getTitle();
                    }
                    Utils.SkipWebActivity(title, adBean.getJump2Link());
                } else {
                    Utils.skipModuleDetail(adBean.getBigClassificationId(), adBean.getClassificationId(), adBean.getId() + "", adBean.getValueInfoType() + "", adBean.getClassificationName());
                }
            });
            //设置自定义的网络Holder
            mCbGoodsBanner.setPages(
                    () -> new AdBannerHolderView()
                    , mAdInfoList);
            //设置播放间隔和指示点
            setConvenientBannerShow(mCbGoodsBanner, mAdInfoList.size());
        } else {
            mCbGoodsBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike setAdvertisementPic, a null list leaves the banner untouched, an empty list is not
     * hidden, and no click handler is set.
     */
    public static void loadGoodsDetailAdBanner(List<String> mAdInfoList, ConvenientBanner mCbGoodsBanner) {
        if (mAdInfoList != null) {
            mCbGoodsBanner.setPages(
                    () -> new BannerImageHolderView(), mAdInfoList);
            setConvenientBannerShow(mCbGoodsBanner, mAdInfoList.size());
        }
    }

    public static void setConvenientBannerShow(ConvenientBanner mCbAdvertisement, int length) {
        if (mCbAdvertisement == null) return;
        // With zero or one page the dots are hidden and turning stops; with two or more the dots
        // show, pages flip every 2500 ms, the indicator is centered and manual swiping is allowed.
        if (length < 2) {
            mCbAdvertisement.setPointViewVisible(false);
            mCbAdvertisement.stopTurning();
        } else {
            mCbAdvertisement.setPointViewVisible(true)
                    .startTurning(2500)
                    .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setManualPageable(true);
        }
    }

}
