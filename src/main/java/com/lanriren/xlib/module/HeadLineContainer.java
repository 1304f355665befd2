/*
 * Shows a rolling headline strip in which each entry of a JSON data list becomes one row that
 * UPMarqueeView cycles through, at an interval read from the setup part. init inflates the layout,
 * and initview binds the strip, the root row and the arrow, whose tap opens a fixed ARouter route.
 * Only after that does initData parse setupAndDataJsonStr, because parsing writes to those bound
 * views. Tapping a row opens a web page when it has a jump link, and a module detail page built
 * from its ids otherwise.
 */
package com.lanriren.xlib.module;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.R;
import com.lanriren.xlib.module.bean.ModuleListBean;
import com.lanriren.xlib.module.view.UPMarqueeView;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;
import com.zhy.autolayout.AutoLinearLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HeadLineContainer extends BaseXView {

    private UPMarqueeView textSwitchView;
    private Context mContext;
    /**
     * Inflated root, kept as a field so initData can recolor it.
     */
    View viewRoot;
    private Gson gson = new Gson();
    /**
     * Rows handed to the marquee, filled in data order with one row per non-null bean.
     */
    private List<View> subViewsList = new ArrayList<>();
    private AutoLinearLayout ll_root;
    private ImageView iv_road_arrow;
    private ImageView imvCommit;
    private String setupAndDataJsonStr = "";

    public HeadLineContainer(Context context, String setupAndDataJsonStr, IEventSwitch eventSwitch) {
        super(context, eventSwitch);
        // Must be stored before init, because initData reads it.
        this.setupAndDataJsonStr = setupAndDataJsonStr;
        init(context);
    }

    public HeadLineContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HeadLineContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        viewRoot = LayoutInflater.from(mContext)
                .inflate(R.layout.container_head_line, null);
        initview(viewRoot);
        initData();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Added with its own params: full width, wrapped height.
        addView(viewRoot, lp);
    }


    /**
     * Nothing happens unless "class" is "HeadLineView". An invalid color string keeps the layout's
     * own background.
     */
    private void initData() {

        if (TextUtils.isEmpty(setupAndDataJsonStr)) {
            return;
        }
        try {
            JSONObject jSetupAndDataJObject = new JSONObject(setupAndDataJsonStr);
            if (jSetupAndDataJObject == null) return;

            // getString throws JSONException on a missing key and the catch below ends parsing, so
            // a missing "classSetup" key also skips the data.
            String type = jSetupAndDataJObject.getString("class");
            if (!"HeadLineView".equals(type)) return;
            //解析顶部的Setup
            String setupStr = jSetupAndDataJObject.getString("classSetup");
            if (!TextUtils.isEmpty(setupStr)) {
                ModuleListBean.ComponentDetailsBean.Component2Bean.ClassSetupBeanXX classSetupBean = gson.fromJson(setupStr, ModuleListBean.ComponentDetailsBean.Component2Bean.ClassSetupBeanXX.class);
                if (classSetupBean != null) {
                    String viewBottomMarginColor = classSetupBean.getViewBottomMarginColor() == null
                            ? "" : classSetupBean.getViewBottomMarginColor().trim();
                    // The value is trimmed and compared case-insensitively, so " #F5F5F5 " also
                    // leaves ll_root unchanged.
                    if (!TextUtils.isEmpty(viewBottomMarginColor) && !"#f5f5f5".equals(viewBottomMarginColor.toLowerCase())) {
                        try {
                            int colorInt = Color.parseColor(viewBottomMarginColor);
                            ll_root.setBackgroundColor(colorInt);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                    String viewBackgroundColor = classSetupBean.getViewBackgroundColor();
                    // Unlike the margin color, this value is neither trimmed nor lowercased, so
                    // only the exact string "#ffffff" is skipped; "#FFFFFF" is parsed and applied.
                    if (!TextUtils.isEmpty(viewBackgroundColor) && !"#ffffff".equals(viewBackgroundColor)) {
                        try {
                            int colorInt = Color.parseColor(viewBackgroundColor);
                            viewRoot.setBackgroundColor(colorInt);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                    String AutoRollTime = classSetupBean.getAutoRollTime();
                    // Seconds between rolls, default 4; a value that fails to parse leaves 4.
                    int interval = 4;

                    if (!TextUtils.isEmpty(AutoRollTime)) {
                        try {
                            interval = Integer.valueOf(AutoRollTime.trim());
                        } catch (Exception e) {

                        }

                    }
                    // Converted to milliseconds: "6" gives 6000, and the default gives 4000.
                    textSwitchView.setInterval(interval * 1000);

                }
            }
            //解析data
            String dataStr = jSetupAndDataJObject.getString("data");
            if (!TextUtils.isEmpty(dataStr)) {

                // Data items are read as Component8Bean.DataBean, not the Component2Bean type used for the
                // setup.
                Type type1 = new TypeToken<List<ModuleListBean.ComponentDetailsBean.Component8Bean.DataBean>>() {
                }.getType();
                List<ModuleListBean.ComponentDetailsBean.Component8Bean.DataBean> dataBeanList = gson.fromJson(dataStr, type1);
                if (dataBeanList != null && 0 < dataBeanList.size()) {
                    for (ModuleListBean.ComponentDetailsBean.Component8Bean.DataBean dataBean : dataBeanList) {

                        // Every bean gets a fresh row, but a null bean adds nothing to
                        // subViewsList.
                        final View view = LayoutInflater.from(mContext).inflate(R.layout.view_news_road_item, null);
                        if (dataBean != null) {
                            view.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    // Returning false leaves the event to the row's own handling;
                                    // this listener only steers the parent's interception and the
                                    // navigation.
                                    switch (event.getAction()) {
                                        case MotionEvent.ACTION_UP:
                                            // On release the parents may intercept again, and the
                                            // row navigates: a jump link opens a web page with the
                                            // title, otherwise module detail gets the four ids as
                                            // strings.
                                            textSwitchView.requestDisallowInterceptTouchEvent(false);

                                            if (!TextUtils.isEmpty(dataBean.getJump2Link())) {
                                                Utils.SkipWebActivity(dataBean.getTitle(), dataBean.getJump2Link());
                                            } else {

                                                Utils.skipModuleDetail(String.valueOf(dataBean.getBigClassificationId()),
                                                        String.valueOf(dataBean.getClassificationId()),
                                                        String.valueOf(dataBean.getId()),
                                                        String.valueOf(dataBean.getValueInfoType()) );
                                            }
                                            break;
                                        // Every other action, not only ACTION_DOWN, asks the
                                        // marquee's parents not to intercept, so moves inside a
                                        // row stay with it.
                                        default:
                                            //因为事件是从父容器->子view的,所以在down的时候如果设置了Disallow之后,将不能再将事件传递给父容器
                                            textSwitchView.requestDisallowInterceptTouchEvent(true);
                                    }
                                    return false;
                                }
                            });


                            TextView tv_news_road_sign = view.findViewById(R.id.tv_news_road_sign);

                            String headlineTitle = dataBean.getHeadlineTitle();
                            String headlineTitileColor = dataBean.getHeadlineTitleColor();
                            boolean isMournModel = BaseApplication.isMournModel;

                            // The row shows only the title, wrapped in a fixed #353535 font color;
                            // an empty title gives empty text.
                            tv_news_road_sign.setText(Html.fromHtml("" +
                                    (TextUtils.isEmpty(dataBean.getTitle()) ? "" : "<font color='#353535' >" + dataBean.getTitle() + "</font>"), null, null));
                            subViewsList.add(view);
                        }
                    }

                }

                // Runs whenever the data string is non-empty, even when no row was built.
                textSwitchView.setViews(subViewsList);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    private void initview(View view) {

        textSwitchView = view.findViewById(R.id.umv_main_news_road_info);
        ll_root = view.findViewById(R.id.ll_root);
        iv_road_arrow = view.findViewById(R.id.iv_road_arrow);
        imvCommit = view.findViewById(R.id.imv_road_commit);
        iv_road_arrow.setOnClickListener(new OnDelayClickListener(300L) {
            @Override
            public void singleClick(View v) {
                // The arrow ignores the item data and always opens this same route.
                ARouter.getInstance().build("/com897/RoadBobaoActivity").navigation();
            }
        });
    }
}
