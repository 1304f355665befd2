/*
 * Builds an image carousel whose pages and appearance come from a JSON string. The int passed to
 * init only sets where the page indicator sits, and the XML constructors always pass 2. initData
 * acts only when the JSON's "class" is "BannerContainer" or "Banner3Container". Under that class
 * it parses the page list, applies the background color, the height rate, the indicator and the
 * auto-turn interval from "classSetup", and then sets the pages. The root and the banner views
 * must be found before initData runs, because initData writes into them.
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
import com.lanriren.xlib.module.bean.ModuleListBean.ComponentDetailsBean.Component4Bean.ClassSetupBeanXXXX;
import com.lanriren.xlib.module.bean.ModuleListBean.ComponentDetailsBean.Component4Bean.DataBeanXXXX;
import com.lanriren.xlib.module.view.BannerImageViewHolder;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * 首页幻灯
 */
public class IndexBannerContainer extends BaseXView {


    private ConvenientBanner convenientBanner;
    private Context mContext;
    AutoLinearLayout ll_container_root;

    private String setupAndDataJsonStr;
    public IndexBannerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,2);
    }

    public IndexBannerContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,2);
    }

    /**
     * infiniteLoop is passed to initView and only picks the indicator alignment.
     */
    public IndexBannerContainer(Context context,String setupAndDataJsonStr, IEventSwitch eventSwitch,int infiniteLoop) {
        super(context,eventSwitch);
        this.setupAndDataJsonStr = setupAndDataJsonStr;
        init(context,infiniteLoop);
    }

    private void init(Context context,int infiniteLoop) {
        this.mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.index_container_banner, null);
        // Looked up before initData so that the background color can be applied to it.
        ll_container_root = (AutoLinearLayout) view.findViewById(R.id.ll_container_root);
        initView(view,infiniteLoop);
        initData();

        addView(view);
    }

    private void initData() {
        Gson mGson = new Gson();
        if(TextUtils.isEmpty(setupAndDataJsonStr))return;
        try {
            JSONObject jsonObject = new JSONObject(setupAndDataJsonStr);
            // A missing "class" or "data" key throws, and the outer catch leaves the banner empty
            // and unstyled.
            String containerClass = jsonObject.getString("class");
            boolean isBannerOrAd = "BannerContainer".equals(containerClass)||"Banner3Container".equals(containerClass);
            if(!isBannerOrAd){
                //不同数据类型时，直接返回
                return;
            }
            // The list is parsed before the setup because the indicator and auto-turn choices
            // below depend on its size.
            String dataStr = jsonObject.getString("data");
            List<DataBeanXXXX> dataList = null;
            if(!TextUtils.isEmpty(dataStr)){
                Type listType = new TypeToken<List<DataBeanXXXX>>(){}.getType();
                dataList = mGson.fromJson(dataStr, listType);
            }

            String classSetupStr = jsonObject.getString("classSetup");
            if(!TextUtils.isEmpty(classSetupStr)){
                ClassSetupBeanXXXX classSetup = mGson.fromJson(classSetupStr,ClassSetupBeanXXXX.class);
                if(classSetup!=null){
                    if(!TextUtils.isEmpty(classSetup.getViewBackgroundColor())) {
                        try {
                            // The color string is trimmed before parsing. A malformed color is
                            // caught here, so only the background is skipped and the rest of the
                            // setup still runs.
                            int viewBackgroundColor = Color.parseColor(classSetup.getViewBackgroundColor().trim());//色值
                            ll_container_root.setBackgroundColor(viewBackgroundColor);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    ViewGroup.LayoutParams lp = convenientBanner.getLayoutParams();
                    // A missing or non-numeric rate, or values other than 0 to 2, keep the
                    // layout's height.
                    int widthHeigthRate = -1;
                    try {
                        widthHeigthRate = Integer.parseInt(classSetup.getBannerWidthHeigthRate());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // The height is the DisplayUtil.getMetaDataWid value times a ratio over 750,
                    // multiplied before dividing with integer truncation. A value of 1080 gives
                    // 432 for rate 0, 360 for rate 1 and 504 for rate 2.
                    switch (widthHeigthRate) {
                        case 0:
                            lp.height = DisplayUtil.getMetaDataWid(mContext) * 300 / 750;
                            break;
                        case 1:
                            lp.height = DisplayUtil.getMetaDataWid(mContext) * 250 / 750;//宽高比 3:1
                            break;
                        case 2:
                            lp.height = DisplayUtil.getMetaDataWid(mContext) * 350 / 750;
                            break;
                    }

                    convenientBanner.setLayoutParams(lp);


                    // The indicator is on unless the setting is exactly "false", so null turns it
                    // on. Even then it is set only when there are two or more pages.
                    if(!"false".equals(classSetup.getBannerIndicator())) {
                        if(dataList!=null && dataList.size()>1) {//多于一个图集片 ，显示
                            //设置指示器
                            int[] indicators = {R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused};
                            convenientBanner.setPageIndicator(indicators);
                        }
                    }

                    String autoRollTimeStr = classSetup.getAutoRollTime();
                    int autoRollTime = 4;//默认4秒轮播
                    if(!TextUtils.isEmpty(autoRollTimeStr)){
                        try {
                            // The value is trimmed first. A non-numeric value keeps the 4-second
                            // default, and "3" gives a 3000 ms interval.
                            autoRollTime = Integer.valueOf(autoRollTimeStr.trim());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    // With fewer than two pages, points and swiping are turned off and turning
                    // stops. With two or more, they are turned on and auto-turning starts at
                    // autoRollTime seconds. This runs only when classSetup was parsed.
                    if(dataList!=null){
                        if(dataList.size()<2){
                            convenientBanner.setPointViewVisible(false).setManualPageable(false);
                            convenientBanner.stopTurning();
                        }else{
                            convenientBanner.setPointViewVisible(true).startTurning(autoRollTime*1000).setManualPageable(true);
                        }
                    }

                }
            }

            // Pages are set even when classSetup is missing or empty, after any setup above has
            // been applied.
            if(dataList!=null) {
                convenientBanner.setPages(
                        new CBViewHolderCreator<BannerImageViewHolder>() {
                            @Override
                            public BannerImageViewHolder createHolder() {
                                return new BannerImageViewHolder(10);
                            }
                        }, dataList);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * An alignment of 2 puts the indicator on the right, 1 centers it, and any other value puts it
     * on the left. Manual paging starts on, and initData turns it off when there are fewer than
     * two pages.
     */
    private void initView(View view,int infiniteLoop) {
        convenientBanner = (ConvenientBanner) view.findViewById(R.id.container_banner);
        if(infiniteLoop==2){
            convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        }else if(infiniteLoop==1){
            convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        }else{
            convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_LEFT);
        }
        convenientBanner.setManualPageable(true);
    }


    /**
     * No separate click target is exposed for the banner.
     */
    @Override
    public View getClickView() {
        return null;
    }
}
