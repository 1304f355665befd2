/*
 * Builds a community panel of expert cards: a header with a "look all" link that opens the full
 * expert screen, plus a container that setData fills with one card per expert. Each card shows the
 * expert's head picture, name, position, hot badge, view count and category. Tapping a card opens
 * the detail screen for that expert's id. The container is emptied before each fill, so calling
 * setData again replaces the cards rather than adding to them.
 */
package com.galmedex.tr897.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.community.activity.HelpYouAskAllActivity;
import com.galmedex.tr897.activity.community.activity.HelpYouAskDetailsActivity;
import com.galmedex.tr897.net.model.ExpertList;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.module.BaseXView;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.List;

public class HelpYouAskOfCommunity extends BaseXView {

    private Context context;
    private TextView tv_look_all;
    private AutoLinearLayout llContainer;


    /**
     * Only the list field is used. expertList and its list must both be non-null, because the
     * list's size is read without a check.
     */
    public void setData(final ExpertList expertList){
        addTestZhuanjia(expertList.list);

    }

    public HelpYouAskOfCommunity(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public HelpYouAskOfCommunity(Context context, AttributeSet attrs, int defStyleAttr, IEventSwitch eventSwitch) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public HelpYouAskOfCommunity(Context context, String id, IEventSwitch switchInterface) {
        super(context, switchInterface);
        init(context);
    }
    /**
     * The layout is inflated with a null root, so its own root layout params are dropped. The
     * params given to addView set the width to match the parent and the height to wrap the
     * content.
     */
    private void init(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.include_community_help_you_ask_item, null);
        addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        initView(view);
    }

    private void initView(View view) {
        // llContainer is assigned only here, and init runs in every constructor, so it exists
        // before any setData call.
        llContainer = (AutoLinearLayout) view.findViewById(R.id.ll_container);
        tv_look_all = (TextView) view.findViewById(R.id.tv_look_all);
        // The 400 value goes to the library click listener, and the action lives in singleClick
        // rather than in onClick.
        tv_look_all.setOnClickListener(new OnDelayClickListener(400) {
            @Override
            public void singleClick(View v) {
                context.startActivity(new Intent(context, HelpYouAskAllActivity.class));
            }
        });
    }

    /**
     * 填充专家列表
     */
    private void addTestZhuanjia(List<ExpertList.ExpertBean> list) {
        // Emptying first is what makes each setData call a full replacement of the expert cards.
        llContainer.removeAllViews();
        for (int i = 0; i <list.size() ; i++) {
            final ExpertList.ExpertBean bean = list.get(i);
            // Each card is inflated without a parent, so its layout params come only from the lp
            // built below.
            View testView = LayoutInflater.from(context).inflate(R.layout.help_you_zhuanjia_team_item, null);
            ImageView iv_zhuanjia_head = testView.findViewById(R.id.iv_zhuanjia_head);
            TextView tv_zhuanjia_name = testView.findViewById(R.id.tv_zhuanjia_name);
            TextView tv_zhuanjia_bg = testView.findViewById(R.id.tv_zhuanjia_bg);
            TextView tv_warm_people = testView.findViewById(R.id.tv_warm_people);
            TextView zhuanjia_zhiye = (TextView)testView.findViewById(R.id.tv_zhuanjia_zhiye);
            ImageView iv_vip = testView.findViewById(R.id.iv_vip);
            AutoLinearLayout ll_bg = testView.findViewById(R.id.ll_bg);
            // The default head image is passed both as the placeholder and as the error image, so
            // a missing or failed headpic still shows it.
            GlideUtils.loadCircleHead(context, bean.headpic, iv_zhuanjia_head,
                    R.mipmap.icon_default_head, R.mipmap.icon_default_head);

            tv_zhuanjia_name.setText(bean.nickName);
            tv_zhuanjia_bg.setText(bean.position);
            // The hot flag, not a VIP field, decides how Util shows the badge on iv_vip.
            Util.setHeadImageForVip(bean.isHot, iv_vip);
            // The view count is wrapped in fixed text; for example, views 15 gives "温暖过15人次".
            tv_warm_people.setText("温暖过"+bean.views+"人次");
            zhuanjia_zhiye.setText(bean.categoryname);
            ll_bg.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    // classId is always the string "39" for these cards, and domainId is the
                    // expert id as a string, so id 7 sends "7".
                    context.startActivity(new Intent(context, HelpYouAskDetailsActivity.class)
                            .putExtra("classId", String.valueOf(39))
                            .putExtra("domainId", String.valueOf(bean.id)));
                }
            });

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            testView.setLayoutParams(lp);
            // lp was already set on the view, but changing it here still counts because the view
            // holds that same object. With a rate of 1.5, the start margin is 33 px, and the first
            // card uses 31 × 1.5 = 46.5, truncated to 46.
            lp.setMarginStart((int) (DisplayUtil.getRateWid(getContext()) * 22f));
            if (i==0){
                lp.setMarginStart((int) (DisplayUtil.getRateWid(getContext()) * 31f));
            }

            llContainer.addView(testView);
        }

    }

}
