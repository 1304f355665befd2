/*
 * Shows a rolling list of headline rows built from a JSON string passed at construction. init
 * inflates the layout and binds its views in initView. It then calls initData, which reads
 * classSetup for the background colours and roll interval and turns each "data" entry into a
 * tagged row for UPMarqueeView. A row opens a web page or a module detail when the touch is
 * released, and the arrow button navigates to the RoadBobaoActivity route through ARouter.
 * initView must run before initData, because initData writes to the views that initView binds.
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
import android.view.ViewGroup;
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
import com.lanriren.xlib.utils.DateFormatUtil;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;
import com.zhy.autolayout.AutoLinearLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IndexHeadLineContainer extends BaseXView {
    private UPMarqueeView textSwitchView;

    private AutoLinearLayout ll_root;
    private TextView tv_date;
    private ImageView iv_road_arrow, imvCommit;

    private Context mContext;
    View viewRoot;

    private Gson gson = new Gson();
    /**
     * Rows built by initData, in data order and without null entries, passed to the marquee as one
     * list.
     */
    private List<View> subViewsList = new ArrayList<>();
    private String setupAndDataJsonStr;

    public IndexHeadLineContainer(Context context, String setupAndDataJsonStr, IEventSwitch iEventSwitch) {
        super(context, iEventSwitch);
        this.setupAndDataJsonStr = setupAndDataJsonStr;
        init(context);
    }

    public IndexHeadLineContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public IndexHeadLineContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        viewRoot = LayoutInflater.from(mContext).inflate(R.layout.index_container_head_line, null);
        initView(viewRoot);
        initData();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(viewRoot, params);
    }

    private void initData() {
        // With no JSON string, as with the AttributeSet constructors, nothing is loaded and the
        // marquee gets no views.
        if (TextUtils.isEmpty(setupAndDataJsonStr)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(setupAndDataJsonStr);
            if (jsonObject == null) {
                return;
            }

            // Only a block whose "class" is "HeadLineView" is used. getString throws JSONException
            // on any missing key, and the catch at the end then skips the rest.
            String className = jsonObject.getString("class");
            if (!"HeadLineView".equals(className)) {
                return;
            }
            String classSetupJson = jsonObject.getString("classSetup");
            if (!TextUtils.isEmpty(classSetupJson)) {
                ModuleListBean.ComponentDetailsBean.Component2Bean.ClassSetupBeanXX classSetupBean = gson.fromJson(classSetupJson, ModuleListBean.ComponentDetailsBean.Component2Bean.ClassSetupBeanXX.class);
                if (classSetupBean != null) {
                    String viewBottomMarginColor = classSetupBean.getViewBottomMarginColor() == null ? "" : classSetupBean.getViewBottomMarginColor().trim();//背景色
                    // "#f5f5f5" in any letter case counts as the default and keeps the layout's
                    // own background. A malformed colour makes parseColor throw
                    // IllegalArgumentException, which is caught here and keeps that background.
                    if (!TextUtils.isEmpty(viewBottomMarginColor) && !"#f5f5f5".equals(viewBottomMarginColor.toLowerCase())) {
                        try {
                            int color = Color.parseColor(viewBottomMarginColor);
                            ll_root.setBackgroundColor(color);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                    String viewBackgroundColor = classSetupBean.getViewBackgroundColor();
                    // Unlike the check above, this default check is case-sensitive: "#FFFFFF" does
                    // not match, so it is parsed and applied, giving the same white.
                    if (!TextUtils.isEmpty(viewBackgroundColor) && !"#ffffff".equals(viewBackgroundColor)) {
                        try {
                            int color = Color.parseColor(viewBackgroundColor);
                            viewRoot.setBackgroundColor(color);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                    // The interval is in seconds and defaults to 4: "6" gives 6000 ms, and a
                    // non-numeric value keeps 4000. Without a parsed setup the marquee keeps its
                    // own interval.
                    String autoRollTime = classSetupBean.getAutoRollTime();
                    int time = 4;
                    if (!TextUtils.isEmpty(autoRollTime)) {
                        try {
                            time = Integer.valueOf(autoRollTime.trim()).intValue();
                        } catch (Exception e) {
                            // keep the default interval
                        }
                    }
                    textSwitchView.setInterval(time * 1000);
                }

            }

            String dataJsonStr = jsonObject.getString("data");
            if (!TextUtils.isEmpty(dataJsonStr)) {
                Type type = new TypeToken<List<ModuleListBean.ComponentDetailsBean.Component8Bean.DataBean>>() {
                }.getType();
                List<ModuleListBean.ComponentDetailsBean.Component8Bean.DataBean> dataBeanList = gson.fromJson(dataJsonStr, type);
                if (dataBeanList != null) {
                    for (final ModuleListBean.ComponentDetailsBean.Component8Bean.DataBean dataBean : dataBeanList) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.index_news_road_item, null);
                        // A null entry still inflates a row, but that row is neither wired nor
                        // added.
                        if (dataBean != null) {
                            view.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View view, MotionEvent motionEvent) {
                                    // On release, the marquee and its parents may intercept again,
                                    // and the row navigates: to a web page when Jump2Link is set,
                                    // otherwise to the module detail with four ids as strings.
                                    // Every other action, cancel included, stops them from
                                    // intercepting. Returning false leaves the event unconsumed.
                                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                                        textSwitchView.requestDisallowInterceptTouchEvent(false);
                                        if (!TextUtils.isEmpty(dataBean.getJump2Link())) {
                                            Utils.SkipWebActivity(dataBean.getTitle(), dataBean.getJump2Link());
                                        } else {
                                            Utils.skipModuleDetail(String.valueOf(dataBean.getBigClassificationId()), String.valueOf(dataBean.getClassificationId()), String.valueOf(dataBean.getId()), String.valueOf(dataBean.getValueInfoType()));
                                        }
                                    } else {
                                        textSwitchView.requestDisallowInterceptTouchEvent(true);
                                    }
                                    return false;
                                }
                            });
                            TextView tvNewsSign = (TextView) view.findViewById(R.id.tv_news_road_sign);
                            String sign = "路况", signColor = "#ff6900";
                            // Types "1", "2" and "3" each pick their own label and colour; any
                            // other value keeps the initial label with #ff6900.
                            switch (dataBean.getHeadlineType()) {
                                case "1":
                                    sign = "资讯";
                                    signColor = "#FFC100";
                                    break;
                                case "2":
                                    sign = "天气";
                                    signColor = "#4192AF";
                                    break;
                                case "3":
                                    sign = "应急信息";
                                    signColor = "#ED0000";
                                    break;
                            }
                            // When BaseApplication.isMournModel is set, the tag colour becomes the
                            // title's #353535.
                            if (BaseApplication.isMournModel) {
                                signColor = "#353535";
                            }
                            String mtbBox = "";
                            if (!TextUtils.isEmpty(dataBean.getTitle())) {
                                mtbBox = "<font color='#353535' >" + dataBean.getTitle() + "</font>";
                            }
                            // The bracketed tag comes first and the title follows; an empty title
                            // leaves only the tag.
                            String tagBox = "【" + sign + "】";
                            String appendBox = "<font color='" + signColor + "'>" + tagBox + "</font>";
                            tvNewsSign.setText(Html.fromHtml(appendBox + mtbBox, null, null));

                            subViewsList.add(view);
                        }
                    }
                }
                // Called once the loop ends, even when no rows were built.
                textSwitchView.setViews(subViewsList);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void initView(View view) {
        textSwitchView = (UPMarqueeView) view.findViewById(R.id.umv_main_news_road_info);
        ll_root = (AutoLinearLayout) view.findViewById(R.id.ll_root);
        tv_date = (TextView) view.findViewById(R.id.tv_date);
        // The date label is filled once at construction and is not refreshed.
        tv_date.setText(DateFormatUtil.getTodayMMdd());
        iv_road_arrow = (ImageView) view.findViewById(R.id.iv_road_arrow);
        imvCommit = (ImageView) view.findViewById(R.id.imv_road_commit);
        // Clicks go through an OnDelayClickListener constructed with 300, which calls singleClick.
        iv_road_arrow.setOnClickListener(new OnDelayClickListener(300) {
            @Override
            public void singleClick(View view) {
                ARouter.getInstance().build("/com897/RoadBobaoActivity").navigation();
            }
        });
    }
}
