/*
 * Builds an image carousel from a JSON string whose "class" must be BannerContainer or
 * Banner3Container. init looks up the views and sets the indicator alignment in initView before
 * initData runs; initData needs convenientBanner to be set. initData uses Gson to turn "data" into
 * page beans and "classSetup" into a style bean. It then applies the top strip height and colour,
 * the root background, the banner height, the indicator, auto-rolling, and finally the pages. The
 * XML constructors pass alignment 2 and have no JSON, so they show an empty right-aligned banner.
 */
package com.lanriren.xlib.module;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanriren.xlib.R;
import com.lanriren.xlib.module.bean.ModuleListBean;
import com.lanriren.xlib.module.view.BannerImageViewHolder;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * 轮播图container
 */
public class BannerContainer extends BaseXView {

    private Context mContext;

    private ConvenientBanner convenientBanner;

    /**
     * Strip whose height and colour come from the viewBottomMargin settings.
     */
    AutoLinearLayout linerTop;

    AutoLinearLayout ll_container_root;

    private String setupAndDataJsonStr;

    public BannerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, 2);
    }

    public BannerContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, 2);
    }

    public BannerContainer(Context context, String setupAndDataJsonStr, IEventSwitch iEventSwitch, int cbPageIndicatorAlign) {
        super(context, iEventSwitch);
        this.setupAndDataJsonStr = setupAndDataJsonStr;
        init(context, cbPageIndicatorAlign);
    }

    private void init(Context context, int cbPageIndicatorAlign) {
        mContext = context;
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.container_banner, null);

        linerTop = (AutoLinearLayout) view.findViewById(R.id.lin_container_nanner_top);
        ll_container_root = (AutoLinearLayout) view.findViewById(R.id.ll_container_root);
        initView(view, cbPageIndicatorAlign);
        initData();
        addView(view);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Gson gson = new Gson();
        // Returns early when there is no JSON, which is always the case for the XML constructors;
        // the banner then has no pages.
        if (TextUtils.isEmpty(setupAndDataJsonStr)) {
            return;
        }

        try {
            JSONObject jO = new JSONObject(setupAndDataJsonStr);

            String type = jO.getString("class");

            boolean typeRight = "BannerContainer".equals(type) || "Banner3Container".equals(type);
            if (!typeRight) {
                return;
            }

            //设置数据
            List<ModuleListBean.ComponentDetailsBean.Component4Bean.DataBeanXXXX> typeData = null;
            // For a JSON array, getString gives the array's JSON text, which Gson then parses into
            // the page list.
            String strData = jO.getString("data");
            if (!TextUtils.isEmpty(strData)) {
                Type typeData1 = new TypeToken<List<ModuleListBean.ComponentDetailsBean.Component4Bean.DataBeanXXXX>>() {
                }.getType();
                typeData = gson.fromJson(strData, typeData1);
            }

            //设置style
            String classSetup = jO.getString("classSetup");
            if (!TextUtils.isEmpty(classSetup)) {
                ModuleListBean.ComponentDetailsBean.Component4Bean.ClassSetupBeanXXXX classSetupBeanX = gson.fromJson(classSetup, ModuleListBean.ComponentDetailsBean.Component4Bean.ClassSetupBeanXXXX.class);
                if (classSetupBeanX != null) {
                    if (!TextUtils.isEmpty(classSetupBeanX.getViewBottomMargin())) {
                        //设置底部距离
                        ViewGroup.LayoutParams layoutParams = linerTop.getLayoutParams();
                        // The value must be a whole number; anything else throws out to the outer
                        // catch and skips all later setup, including the pages. The number is
                        // scaled by DisplayUtil.getRateHei before it is used as the strip's pixel
                        // height.
                        layoutParams.height = (int) (Integer.valueOf(classSetupBeanX.getViewBottomMargin()) * DisplayUtil.getRateHei(mContext));
                        linerTop.setLayoutParams(layoutParams);
                    }

                    if (!TextUtils.isEmpty(classSetupBeanX.getViewBottomMarginColor())) {
                        //设置底部距离颜色
                        try {
                            // Trimmed before parsing. A bad colour string is caught here, so only
                            // the colour is skipped and setup goes on.
                            int color = Color.parseColor(classSetupBeanX.getViewBottomMarginColor().trim());
                            linerTop.setBackgroundColor(color);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (!TextUtils.isEmpty(classSetupBeanX.getViewBackgroundColor())) {
                        //设置view的背景色
                        try {
                            int color = Color.parseColor(classSetupBeanX.getViewBackgroundColor().trim());
                            ll_container_root.setBackgroundColor(color);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    //宽高比例
                    ViewGroup.LayoutParams layoutParams = convenientBanner.getLayoutParams();
                    // A null or non-numeric rate throws out to the outer catch. Rates 0, 1 and 2
                    // give heights of 300, 250 and 350 out of 750 units of width, so a width of
                    // 750 with rate 0 gives 300; any other number keeps the layout's height.
                    int bannerWidthHeigthRate = Integer.parseInt(classSetupBeanX.getBannerWidthHeigthRate());
                    switch (bannerWidthHeigthRate) {
                        case 0:
                            layoutParams.height = DisplayUtil.getMetaDataWid(mContext) * 300 / 750;
                            break;
                        case 1:
                            layoutParams.height = DisplayUtil.getMetaDataWid(mContext) * 250 / 750;
                            break;
                        case 2:
                            layoutParams.height = DisplayUtil.getMetaDataWid(mContext) * 350 / 750;
                            break;
                        default:
                            break;
                    }
                    convenientBanner.setLayoutParams(layoutParams);

                    //设置是否显示圆圈指示器
                    boolean bannerIndicator = !"false".equals(classSetupBeanX.getBannerIndicator());
                    int[] images = {R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused};

                    // Dots are only added when there are at least two pages.
                    if (bannerIndicator && typeData != null && typeData.size() > 1) {
                        convenientBanner.setPageIndicator(images);
                    }

                    //设置自动轮播秒数
                    String autoRollTime = classSetupBeanX.getAutoRollTime();
                    // Defaults to 4 seconds; a non-integer value is caught and leaves the default.
                    int autoRollTimeSeconds = 4;
                    if (!TextUtils.isEmpty(autoRollTime)) {
                        try {
                            autoRollTimeSeconds = Integer.valueOf(autoRollTime.trim());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (typeData != null) {
                        // With zero or one page, the dots are hidden, swiping is turned off and
                        // auto-turning stops. With two or more, a value of 4 rolls every 4000 ms.
                        if (typeData.size() < 2) {//只有一张图的情况下
                            convenientBanner.setPointViewVisible(false)
                                    .setManualPageable(false);
                            convenientBanner.stopTurning();
                        } else {
                            convenientBanner.setPointViewVisible(true)
                                    .startTurning(autoRollTimeSeconds * 1000) //设置自动轮播时间
                                    .setManualPageable(true);
                        }
                    }
                }
            }

            // Pages are set whether or not classSetup was empty, as long as no earlier step threw.
            if (typeData != null) {
                convenientBanner.setPages(
                        new CBViewHolderCreator<BannerImageViewHolder>() {
                            @Override
                            public BannerImageViewHolder createHolder() {
                                return new BannerImageViewHolder(10);
                            }
                        }, typeData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView(View view, int cbPageIndicatorAlign) {
        convenientBanner = (ConvenientBanner) view.findViewById(R.id.container_banner);

        // 2: 右对齐, 1: 居中, 其他: 左对齐
        if (cbPageIndicatorAlign == 2) {
            convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        } else if (cbPageIndicatorAlign == 1) {
            convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        } else {
            convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_LEFT);
        }

        // Swiping starts enabled; initData turns it off when there are fewer than two pages.
        convenientBanner.setManualPageable(true);
    }

    @Override
    public View getClickView() {
        return null;
    }

}
