/*
 * Builds a news section header from a JSON setup string: a styled left title, a "view more" link
 * with an arrow, a spacer bar above, and a horizontal row of category tabs. Only the
 * three-argument constructor stores the string, context and event switch; the other constructors
 * leave content null, so no data is applied. init inflates the layout and finds the views, then
 * parses the string with Gson and styles them. Tapping a tab highlights that tab alone and passes
 * its classification id to the event switch. When BaseApplication.isMournModel is set, texts turn
 * grey and tab backgrounds get a grey color filter.
 */
package com.lanriren.xlib.module;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.R;
import com.lanriren.xlib.module.bean.ModuleListBean;
import com.lanriren.xlib.utils.Utils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.List;

/**
 * 新闻栏目标签
 */
public class NewsLabelContainer extends BaseXView {
    /**
     * Set only by the three-argument constructor. initData and setLabel read it, and they run only
     * when content is set, which happens in the same constructor.
     */
    Context context;
    //从服务器获取的数据
    String content;
    /**
     * Receives tab switches; it may be null, in which case taps only restyle the tabs.
     */
    IEventSwitch iEventSwitch;
    private AutoLinearLayout linNewsLabel;
    AutoLinearLayout viewTop;
    private TextView mTvNewsLabelTitle, mTvNewLabelMore, mTvNewLabelArrow;
    private LinearLayout mLinNewLabelMore, mLinNewLabelTitle;
    String tag = NewsLabelContainer.class.getSimpleName();
    /**
     * An empty value sends the more-link to the ARouter path instead of a web page.
     */
    private String moreUrl = "";

    public NewsLabelContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewsLabelContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public NewsLabelContainer(Context context, String content, IEventSwitch iEventSwitch) {
        super(context, iEventSwitch);
        // Fields are stored before init because init checks content and initData uses context.
        this.iEventSwitch = iEventSwitch;
        this.content = content;
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.container_new_label, null);
        // initView must come first, because initData writes to the views it looks up.
        initView(view);
        if (content != null) {
            initData();
        }
        // Full width and content height are set here because inflating with a null parent applies
        // none of the XML root's layout attributes.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        addView(view);
    }


    private void initData() {
        // Gson maps the JSON onto ClassSetupBeanXXXXXXX, and its getters supply every setting
        // below.
        ModuleListBean.ComponentDetailsBean.Component7Bean.ClassSetupBeanXXXXXXX workListForId = NBSGsonInstrumentation.fromJson(new Gson(), content, ModuleListBean.ComponentDetailsBean.Component7Bean.ClassSetupBeanXXXXXXX.class);
        setLabel(workListForId.getCategoryArr());
        if (!TextUtils.isEmpty(workListForId.getLeftTitle())) {
            Typeface fromAsset = Typeface.createFromAsset(context.getAssets(), "FZSHANGKJW.TTF");
            mTvNewsLabelTitle.setTypeface(fromAsset);//设置字体
            mTvNewsLabelTitle.setVisibility(VISIBLE);
            mTvNewsLabelTitle.setText(workListForId.getLeftTitle());
            // In mourning mode the grey color always wins over the configured leftTitleTextColor.
            if (BaseApplication.isMournModel) {
                //1.模式改变为灰色
                mTvNewsLabelTitle.setTextColor(context.getResources().getColor(R.color.cardview_dark_background));
            } else {
                if (!TextUtils.isEmpty(workListForId.getLeftTitleTextColor()))
                    mTvNewsLabelTitle.setTextColor(Color.parseColor(workListForId.getLeftTitleTextColor()));
            }
        }
        if (!TextUtils.isEmpty(workListForId.getViewMore())) {
            mTvNewLabelMore.setVisibility(VISIBLE);
            mTvNewLabelMore.setText(workListForId.getViewMore());
            if (BaseApplication.isMournModel) {
                //1.模式改变为灰色
                mTvNewLabelMore.setTextColor(context.getResources().getColor(R.color.cardview_dark_background));
            } else {
                if (!TextUtils.isEmpty(workListForId.getViewMoreColor()))
                    mTvNewLabelMore.setTextColor(Color.parseColor(workListForId.getViewMoreColor()));
            }
        }
        // The arrow takes viewMoreColor even when the more text is empty, and also in mourning
        // mode.
        if (!TextUtils.isEmpty(workListForId.getViewMoreColor()))
            mTvNewLabelArrow.setTextColor(Color.parseColor(workListForId.getViewMoreColor()));
        String viewBottomMarginColor = workListForId.getViewBottomMarginColor();
        if (!TextUtils.isEmpty(viewBottomMarginColor)) {
            viewTop.setBackgroundColor(Color.parseColor(viewBottomMarginColor));
        }
        // The margin must be an integer string, scaled by DisplayUtil.getRateHei, so "20" at a
        // rate of 1.5 gives a 30-pixel bar. Integer.valueOf throws on other text, and nothing here
        // catches it.
        if (!TextUtils.isEmpty(workListForId.getViewBottomMargin())) {
            viewTop.setVisibility(VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewTop.getLayoutParams();
            layoutParams.height = (int) (Integer.valueOf(workListForId.getViewBottomMargin()) * DisplayUtil.getRateHei(context));
            viewTop.setLayoutParams(layoutParams);
        }
    }

    /**
     * 设置新闻的标签类型
     */
    private void setLabel(List<ModuleListBean.ComponentDetailsBean.Component7Bean.ClassSetupBeanXXXXXXX.CategoryArrBean> categoryArr) {
        // The row stays hidden for a null or empty list. Otherwise it is shown, emptied of earlier
        // tabs, and refilled with one TextView per category in list order, so calling this again
        // replaces the tabs rather than appending to them.
        linNewsLabel.setVisibility(GONE);
        if (categoryArr == null)
            return;
        if (categoryArr.size() == 0)
            return;
        linNewsLabel.setVisibility(VISIBLE);
        if (linNewsLabel.getChildCount() > 0) {
            try {
                linNewsLabel.removeAllViews();
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
        for (int i = 0; i < categoryArr.size(); i++) {
            ModuleListBean.ComponentDetailsBean.Component7Bean.ClassSetupBeanXXXXXXX.CategoryArrBean childArrBean = categoryArr.get(i);
            TextView tv = new TextView(context);
            tv.setText(childArrBean.getTitle());
            tv.setTag(Integer.valueOf(childArrBean.getClassificationId()));
            // Each tab is 170 units wide, scaled by getRateWid, and fills the row's height.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (170.0f * DisplayUtil.getRateWid(context)), ViewGroup.LayoutParams.MATCH_PARENT);
            // Only tabs before the last get the 8-unit end margin: with three categories, the
            // first two are followed by a gap and the third sits flush.
            if (i < categoryArr.size() - 1) {
                layoutParams.setMarginEnd((int) (8.0f * DisplayUtil.getRateHei(context)));
            }
            tv.setLayoutParams(layoutParams);
            tv.setGravity(Gravity.CENTER);
            tv.setTag(Integer.valueOf(childArrBean.getClassificationId()));
            // The first tab starts selected, using the same styles that the click handler applies.
            if (0 == i) {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_index_zixun_tab_bg_selected);
                if (BaseApplication.isMournModel) {
                    drawable.setColorFilter(Utils.getGrayMatrixColorFilter());
                }
                tv.setBackground(drawable);
                tv.setTextColor(getResources().getColor(R.color.colo5886ee));
            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_quan_zixun_tab_bg_normal);
                if (BaseApplication.isMournModel) {
                    drawable.setColorFilter(Utils.getGrayMatrixColorFilter());
                }
                tv.setBackground(drawable);
                tv.setTextColor(getResources().getColor(R.color.news_list_title));
            }
            // The handler captures tv, so each tab reports its own tag; String.valueOf turns tag
            // 12 into "12" for switchTitle.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The enter and exit calls bracket the handler body for the instrumentation
                    // library.
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    if (iEventSwitch != null) {
                        iEventSwitch.switchTitle(String.valueOf(tv.getTag()));
                    }
                    // Resets every tab to the normal style before highlighting the tapped one. The
                    // cast to TextView holds because setLabel adds only TextViews to this row.
                    for (int j = 0; j < linNewsLabel.getChildCount(); j++) {
                        TextView child = (TextView) linNewsLabel.getChildAt(j);
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_quan_zixun_tab_bg_normal);
                        if (BaseApplication.isMournModel) {
                            drawable.setColorFilter(Utils.getGrayMatrixColorFilter());
                        }
                        child.setBackground(drawable);
                        child.setTextColor(getResources().getColor(R.color.news_list_title));
                    }
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_index_zixun_tab_bg_selected);
                    if (BaseApplication.isMournModel) {
                        drawable.setColorFilter(Utils.getGrayMatrixColorFilter());
                    }
                    tv.setBackground(drawable);
                    tv.setTextColor(getResources().getColor(R.color.colo5886ee));
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            linNewsLabel.addView(tv);
        }
    }


    /**
     * Looks up the views once; initData and setLabel use the fields it sets.
     */
    private void initView(View v) {
        linNewsLabel = v.findViewById(R.id.lin_news_label);
        viewTop = v.findViewById(R.id.view_container_new_label_top);
        mTvNewsLabelTitle = v.findViewById(R.id.tv_news_label_title);
        mTvNewLabelMore = v.findViewById(R.id.tv_new_label_more);
        mTvNewLabelArrow = v.findViewById(R.id.tv_new_label_arrow);
        mLinNewLabelMore = v.findViewById(R.id.lin_new_label_more);
        mLinNewLabelTitle = v.findViewById(R.id.lin_new_label_title);
        // The more row opens the ARouter activity when moreUrl is empty, and otherwise opens a web
        // page for moreUrl.
        mLinNewLabelMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (TextUtils.isEmpty(moreUrl)) {
                    ARouter.getInstance().build("/com897/AllZiXunHomeActivity").navigation();
                } else {
                    Utils.SkipWebActivity("", moreUrl);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    /**
     * Returns null: this container exposes no click view.
     */
    @Override
    public View getClickView() {
        return null;
    }
}
