/*
 * Builds a scrolling headline strip from a JSON string with a "classSetup" object and a "data"
 * array. init inflates the layout, initView looks up the logo, the marquee and a spacer view, and
 * then initData applies the setup and builds one clickable row per data item. Gson maps the setup
 * to a bean that sets the spacer's height and colour, the left logo and the roll interval. The
 * items are deserialised into a list whose rows open either a module detail or a web page when
 * clicked. Any parse failure is caught once, and every step after it is skipped.
 */
package com.lanriren.xlib.module;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanriren.xlib.R;
import com.lanriren.xlib.module.bean.ModuleListBean;
import com.lanriren.xlib.module.view.UPMarqueeView;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TopNewsContainer extends BaseXView {
    private UPMarqueeView upMarqueeView;
    private Context mContext;
    private ImageView mLogo;
    /**
     * Spacer whose height and background colour come from the setup bean.
     */
    View viewTop;
    private List<View> subViewsList = new ArrayList<>();
    private String setupAndDataJsonStr;

    public TopNewsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TopNewsContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TopNewsContainer(Context context, String setupAndDataJsonStr, IEventSwitch eventSwitch) {
        super(context, eventSwitch);
        this.setupAndDataJsonStr = setupAndDataJsonStr;
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.container_top_news, null);
        // initView must run first, because initData writes into the views it finds.
        initView(view);
        initData();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        addView(view, params);
    }

    private void initView(View view) {
        mLogo = (ImageView) view.findViewById(R.id.iv_left_logo);
        upMarqueeView = (UPMarqueeView) view.findViewById(R.id.umv_top_news);
        viewTop = view.findViewById(R.id.view_topnewscontainer_space);

    }

    private void initData(){
        Gson gson=new Gson();
        if(!TextUtils.isEmpty(setupAndDataJsonStr)){
            try {
                JSONObject jsonObject=new JSONObject(setupAndDataJsonStr);
                // Android's getString returns the nested object as JSON text, which Gson then
                // reads; a missing key throws and abandons both setup and data.
                String classSetup=jsonObject.getString("classSetup");

                if(!TextUtils.isEmpty(classSetup)){
                    ModuleListBean.ComponentDetailsBean.Component3Bean.ClassSetupBeanXXX classSetupBeanXXX=gson.fromJson(classSetup, ModuleListBean.ComponentDetailsBean.Component3Bean.ClassSetupBeanXXX.class);
                    if(classSetupBeanXXX!=null){
                        // Used untrimmed as the spacer height in pixels; non-numeric text throws
                        // NumberFormatException, and the outer catch then skips the rest of the
                        // setup and all the data.
                        String viewBottomMarign=classSetupBeanXXX.getViewBottomMargin();
                        if(!TextUtils.isEmpty(viewBottomMarign)){
                            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams)viewTop.getLayoutParams();
                            linearParams.height=Integer.valueOf(viewBottomMarign);
                            viewTop.setLayoutParams(linearParams);
                        }

                        String viewBackgroundColor=classSetupBeanXXX.getViewBackgroundColor();
                        if(!TextUtils.isEmpty(viewBackgroundColor)){
                            // An unparseable colour also throws to the outer catch, with the same
                            // loss of the later steps.
                            int color=Color.parseColor(viewBackgroundColor);
                            viewTop.setBackgroundColor(color);
                        }

                        String lefturl=classSetupBeanXXX.getLeftThumbImgUrl();
                        // The logo is made visible only when a URL is given; otherwise it keeps
                        // the visibility set in the layout.
                        if(!TextUtils.isEmpty(lefturl)){
                            mLogo.setVisibility(VISIBLE);
                            GlideUtils.loadPic(mContext,lefturl,mLogo);
                        }

                        String time=classSetupBeanXXX.getAutoRollTime();
                        // Defaults to 4 and is multiplied by 1000: "6" gives setInterval(6000),
                        // while "x" fails to parse inside its own catch and leaves 4000.
                        int rollTime=4;
                        if(!TextUtils.isEmpty(time)){
                            try{
                                rollTime=Integer.valueOf(time.trim());
                            }catch (Exception e){}
                        }
                        upMarqueeView.setInterval(rollTime*1000);

                    }
                }
                // A missing "data" key throws here, so setViews is never called.
                String dataStr=jsonObject.getString("data");
                if(!TextUtils.isEmpty(dataStr)){
                    // The TypeToken keeps the list's element type, which Gson needs to build the
                    // item beans.
                    java.lang.reflect.Type type = new TypeToken<List<ModuleListBean.ComponentDetailsBean.Component3Bean.DataBeanXXX>>() {
                    }.getType();
                    List<ModuleListBean.ComponentDetailsBean.Component3Bean.DataBeanXXX> datalist=gson.fromJson(dataStr, type);
                    if(datalist!=null){
                        for(final ModuleListBean.ComponentDetailsBean.Component3Bean.DataBeanXXX dataBeanXXX:datalist){
                            LinearLayout itemView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_top_news_container, null);
                            TextView titleView = (TextView) itemView.findViewById(R.id.item_top_new_title);
                            // The cast assumes the title's parent in the item layout is a
                            // LinearLayout.
                            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams)titleView.getLayoutParams();
                            linearParams.gravity= Gravity.CENTER;
                            titleView.setLayoutParams(linearParams);

                            titleView.setText(dataBeanXXX.getTitle());
                            titleView.setOnClickListener(new OnDelayClickListener() {
                                @Override
                                public void singleClick(View v) {
                                    // Items with no link open a module detail, with their four ids
                                    // passed as strings; otherwise a web page opens, titled with
                                    // the item's title.
                                    if(TextUtils.isEmpty(dataBeanXXX.getJump2Link())){
                                        //跳转其他模块详情
                                        Utils.skipModuleDetail(String.valueOf(dataBeanXXX.getBigClassificationId()),String.valueOf(dataBeanXXX.getClassificationId())
                                                ,String.valueOf(dataBeanXXX.getId()),String.valueOf(dataBeanXXX.getValueInfoType()));

                                    }else {
                                        Utils.SkipWebActivity(dataBeanXXX.getTitle(),String.valueOf(dataBeanXXX.getJump2Link()));
                                    }
                                }
                            });
                            subViewsList.add(itemView);

                        }
                    }
                }
                // Also runs when "data" is an empty string or Gson returns null, giving the
                // marquee an empty list.
                upMarqueeView.setViews(subViewsList);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null, so no click target is exposed.
     */
    @Override
    public View getClickView() {
        return null;
    }
}
