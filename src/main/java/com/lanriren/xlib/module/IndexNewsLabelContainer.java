/*
 * Builds a news section header: a row of category labels, a "more" link and a top spacer strip,
 * configured by one JSON string parsed in initData. Labels come from the setup's category array.
 * The first label starts selected, and tapping a label restyles the whole row and reports the
 * label's classification id through IEventSwitch. Views are looked up in initView before initData
 * fills them. With the attrs constructors, content stays null, so Gson yields null and the label
 * row is hidden.
 */
package com.lanriren.xlib.module;

import android.content.Context;
import android.graphics.Color;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.R;
import com.lanriren.xlib.module.bean.ModuleListBean;
import com.lanriren.xlib.utils.Utils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.List;

public class IndexNewsLabelContainer extends BaseXView {
    private LayoutInflater inflater;
    private AutoLinearLayout linNewsLabel;
    private View viewTop;
    private TextView mTvNewLabelMore;

    public IndexNewsLabelContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        init(context);
    }

    public IndexNewsLabelContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
        init(context);
    }

    private String content;
    private Context context;
    private IEventSwitch iEventSwitch;

    public IndexNewsLabelContainer(Context context, String content, IEventSwitch iEventSwitch) {
        super(context, iEventSwitch);
        this.iEventSwitch=iEventSwitch;
        this.content=content;
        this.context=context;
        init(context);
    }

    @Override
    public View getClickView() {
        return null;
    }

    /**
     * Inflating with a null root drops the layout's own params, so match-parent width and
     * wrap-content height are set before the view is added.
     */
    private void init(Context context) {
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.index_container_new_label, null);
        //Bind the View
        initView(view);
        initData();
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(view);
    }
    private String moreUrl="";
    /**
     * Gson returns null for null content, which hides the label row and skips the rest. Labels are
     * built before the "more" text and the spacer strip are styled.
     */
    private void initData() {
        Gson gson = new Gson();
        ModuleListBean.ComponentDetailsBean.Component7Bean.ClassSetupBeanXXXXXXX classSetupBean = gson.fromJson(content, ModuleListBean.ComponentDetailsBean.Component7Bean.ClassSetupBeanXXXXXXX.class);
        if (classSetupBean == null) {
            setLabel(null);
            return;
        }
        setLabel(classSetupBean.getCategoryArr());
        if (!TextUtils.isEmpty(classSetupBean.getViewMore())) {
            mTvNewLabelMore.setText(classSetupBean.getViewMore());
            // In mourn mode, a fixed dark color replaces any configured view-more color. The
            // configured color is used only outside that mode.
            if(BaseApplication.isMournModel){
            mTvNewLabelMore.setTextColor(context.getResources().getColor(R.color.cardview_dark_background));
            }else if (!TextUtils.isEmpty(classSetupBean.getViewMoreColor())) {
                mTvNewLabelMore.setTextColor(Color.parseColor(classSetupBean.getViewMoreColor()));
            }
        }
        String viewBottomMarginColor=classSetupBean.getViewBottomMarginColor();
        if (!TextUtils.isEmpty(viewBottomMarginColor)){
            viewTop.setBackgroundColor(Color.parseColor(viewBottomMarginColor));
        }
        // The spacer strip is shown only when a margin is given. Its height is the value scaled by
        // the height rate; for example, "12" at a rate of 2.0 gives 24 px.
        if (!TextUtils.isEmpty(classSetupBean.getViewBottomMargin())) {
            viewTop.setVisibility(VISIBLE);
            AutoRelativeLayout.LayoutParams layoutParams = (AutoRelativeLayout.LayoutParams) viewTop.getLayoutParams();
            layoutParams.height = (int) (Integer.valueOf(classSetupBean.getViewBottomMargin()) * DisplayUtil.getRateHei(context));
            viewTop.setLayoutParams(layoutParams);
        }

    }

    /**
     * An empty or null list hides the row. Otherwise, old children are removed first, so repeated
     * calls do not stack duplicate labels. Each label is tagged with its classification id, and
     * only index 0 starts selected.
     */
    private void setLabel(List<ModuleListBean.ComponentDetailsBean.Component7Bean.ClassSetupBeanXXXXXXX.CategoryArrBean> categoryArr) {
        int categoryArrSize = categoryArr == null ? 0 : categoryArr.size();
        if (categoryArrSize == 0) {
            linNewsLabel.setVisibility(GONE);
        } else {
            linNewsLabel.removeAllViews();
            linNewsLabel.setVisibility(VISIBLE);
            for (int i = 0; i < categoryArrSize; i++) {
                ModuleListBean.ComponentDetailsBean.Component7Bean.ClassSetupBeanXXXXXXX.CategoryArrBean categoryArrBean = categoryArr.get(i);
                final View view = inflater.inflate(R.layout.layout_index_new_label, null);
                view.setTag(categoryArrBean.getClassificationId());
                final ImageView selectIv = (ImageView) view.findViewById(R.id.v_select);
                final TextView labelTv = (TextView) view.findViewById(R.id.tv_news_label);
                labelTv.setText(categoryArrBean.getTitle());
                setShowState(i == 0, labelTv, selectIv);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped label's tag becomes the selection key. Every child is then
                        // restyled by comparing tags as strings, so labels that share an id are
                        // selected together, and null ids compare as "null".
                        String checkTag = String.valueOf(view.getTag());
                        if (iEventSwitch != null) {
                            iEventSwitch.switchTitle(checkTag);
                        }
                        for (int i = 0; i < linNewsLabel.getChildCount(); i++) {
                            View itemView = linNewsLabel.getChildAt(i);
                            final TextView itemLabelTv = (TextView) itemView.findViewById(R.id.tv_news_label);
                            final ImageView itemSelectIv = (ImageView) itemView.findViewById(R.id.v_select);
                            String viewTag = String.valueOf(itemView.getTag());
                            setShowState(viewTag.equals(checkTag), itemLabelTv, itemSelectIv);
                        }
                    }
                });
                linNewsLabel.addView(view);
            }
        }
    }

    /**
     * A selected label is bold, uses color333 at 20sp and shows its indicator. An unselected label
     * uses color_9C9CA4 at 16sp and hides the indicator. Nothing changes if either view is
     * missing.
     */
    private void setShowState(boolean b, TextView labelTv, ImageView selectIv) {
        if (labelTv == null) {
            return;
        }
        if (selectIv == null) {
            return;
        }
        labelTv.getPaint().setFakeBoldText(b);
        labelTv.setTextColor(ContextCompat.getColor(context, b ? R.color.color333 : R.color.color_9C9CA4));
        labelTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, b ? 20f : 16f);
        selectIv.setVisibility(b ? VISIBLE : GONE);

    }

    private void initView(View view) {
        linNewsLabel = (AutoLinearLayout) view.findViewById(R.id.lin_news_label);
        viewTop = view.findViewById(R.id.view_container_new_label_top);
        mTvNewLabelMore = (TextView) view.findViewById(R.id.tv_new_label_more);
        mTvNewLabelMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty moreUrl sends the tap through the router path. Otherwise the tap opens
                // moreUrl in the web activity with an empty title.
                if(TextUtils.isEmpty(moreUrl)){
                    ARouter.getInstance().build("/com897/AllZiXunHomeActivity").navigation();
                }else {
                    Utils.SkipWebActivity("",moreUrl);
                }
            }
        });
    }
}
