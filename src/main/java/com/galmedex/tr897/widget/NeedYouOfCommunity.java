/*
 * Builds a community panel of help requests: a top background, a "look all" link, and a container
 * whose first child is always a plus card, followed by one card per NeedYouBean. Tapping the plus
 * card starts a login sync, and the ask screen opens only if that login succeeds. Each request
 * card shows the poster's head picture, title, relative time, content and VIP badge, and opens the
 * detail screen using the bean's classId and id. In mourning mode the top background, the plus
 * icon and each card's vip and heart icons are grayed.
 */
package com.galmedex.tr897.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.community.activity.AskOfNeedYouActivity;
import com.galmedex.tr897.activity.community.activity.NeedYouDetailsActivity;
import com.galmedex.tr897.activity.community.activity.NeedYouLookAllActivity;
import com.galmedex.tr897.net.model.NeedYouBean;
import com.galmedex.tr897.net.model.NeedYouModel;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.module.BaseXView;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.Date;
import java.util.List;

public class NeedYouOfCommunity extends BaseXView {


    private Context mContext;
    private TextView tv_look_all;
    private AutoLinearLayout llContainer,mTopBg;

    /**
     * data must be non-null. A null mapList leaves the current cards as they are, while an empty
     * list leaves only the plus card.
     */
    public void setData(NeedYouModel data) {
        List<NeedYouBean> bean =data.mapList;
        if(bean!=null){
            addTestPicData(bean);
        }
    }

    public NeedYouOfCommunity(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NeedYouOfCommunity(Context context, AttributeSet attrs, int defStyleAttr, IEventSwitch eventSwitch) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public NeedYouOfCommunity(Context context, String id, IEventSwitch switchInterface) {
        super(context, switchInterface);
        init(context);
    }



    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.container_community_need_you_item, null);
        // initView runs before the view is attached, and it already adds the plus card, so the
        // panel shows that card before any data arrives.
        initView(view);
        addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private void initView(View view) {
        tv_look_all = (TextView) view.findViewById(R.id.tv_look_all);
        llContainer = (AutoLinearLayout) view.findViewById(R.id.ll_container);
        mTopBg = (AutoLinearLayout) view.findViewById(R.id.top_bg);
        if(BaseApplication.isMournModel){
            // view.getContext() gives the same context passed to init, since the view was inflated
            // from it.
            Drawable drawable = view.getContext().getResources().getDrawable(R.mipmap.icon_community_top_bg);
            drawable.setColorFilter(Utils.getGrayMatrixColorFilter());
            mTopBg.setBackground(drawable);
        }
        tv_look_all.setOnClickListener(new OnDelayClickListener(500) {
            @Override
            public void singleClick(View v) {
                mContext.startActivity(new Intent(mContext, NeedYouLookAllActivity.class));
            }
        });
        addNeedYou();
    }

    /**
     * Appends the plus card to the container's current end. It is called at startup and again
     * after each clear, which keeps it first.
     */
    private void addNeedYou() {

        View needView = LayoutInflater.from(mContext).inflate(R.layout.include_community_need_you_plus_item, null);
        ImageView iv_plus = (ImageView) needView.findViewById(R.id.iv_plus);
        if(BaseApplication.isMournModel){
            iv_plus.setColorFilter(Utils.getGrayMatrixColorFilter());
        }
        iv_plus.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // The callback is stored in a static field on TrafficRadioApplication, replacing
                // whatever was there. It clears itself on its first call, so it fires at most
                // once, and it opens the ask screen only when loginResult is true.
                TrafficRadioApplication.onLoginInterface = (loginResult, userInfo) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (loginResult) {
                        //同步之后获取到用户资料信息回调
                        mContext.startActivity(new Intent(mContext,
                                AskOfNeedYouActivity.class));
                    }
                };
                // mContext is cast to Activity here, so this widget must be created with an
                // Activity context, or the tap throws a ClassCastException.
                UserInfo.isSyncLogin((Activity) mContext);
            }
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        needView.setLayoutParams(lp);
        // The plus card's start margin is 30 × the width rate, so a rate of 1.5 gives 45 px.
        lp.setMarginStart((int) (DisplayUtil.getRateWid(getContext()) * 30f));
        llContainer.addView(needView);
    }

    private void addTestPicData(List<NeedYouBean> beans) {
        // Clearing and then re-adding the plus card keeps it as the first child, with the request
        // cards following in list order.
        llContainer.removeAllViews();
        addNeedYou();
        // One inflater is created and reused for every card in the loop.
        final LayoutInflater inflater = LayoutInflater.from(mContext);
        for (int i = 0; i < beans.size(); i++) {
            final NeedYouBean bean = beans.get(i);
            View testView = inflater.inflate(R.layout.include_community_need_you_item, null);
            AutoLinearLayout ll_container_need_you = testView.findViewById(R.id.ll_container_need_you);
            ImageView iv_head = testView.findViewById(R.id.iv_head);
            ImageView iv_vip = testView.findViewById(R.id.iv_vip);
            ImageView iv_heart = testView.findViewById(R.id.iv_heart);

            TextView tv_name = testView.findViewById(R.id.tv_name);
            TextView tv_time = testView.findViewById(R.id.tv_time);
            TextView tv_content = testView.findViewById(R.id.tv_content);
            if(BaseApplication.isMournModel){
                iv_vip.setColorFilter(Utils.getGrayMatrixColorFilter());
                iv_heart.setColorFilter(Utils.getGrayMatrixColorFilter());
            }
            // The default head image serves as both the placeholder and the error image for
            // userImg.
            GlideUtils.loadCircleHead(mContext, bean.userImg, iv_head,
                    R.mipmap.icon_default_head, R.mipmap.icon_default_head);
            tv_name.setText(bean.title);
            // RelativeDateFormat turns the creation date into relative text for display.
            tv_time.setText(RelativeDateFormat.format(new Date(bean.creationDate)));
            tv_content.setText(bean.content);
            // isVip drives the badge through Util. Note that the expert panel passes its hot flag
            // to the same helper instead.
            Util.setHeadImageForVip(bean.isVip, iv_vip);
            ll_container_need_you.setOnClickListener(new OnDelayClickListener(400) {
                @Override
                public void singleClick(View v) {
                    // Both extras are sent as strings, and classId comes from the bean here rather
                    // than being a fixed value. For example, classId 39 and id 7 give "39" and
                    // "7".
                    mContext.startActivity(new Intent(mContext, NeedYouDetailsActivity.class)
                            .putExtra("classId", String.valueOf(bean.classId))
                            .putExtra("domainId",String.valueOf(bean.id)));
                }
            });


            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            testView.setLayoutParams(lp);
            // Each request card's start margin is 20 × the width rate, so a rate of 1.5 gives 30
            // px.
            lp.setMarginStart((int) (DisplayUtil.getRateWid(getContext()) * 20f));
            llContainer.addView(testView);
        }

    }

}
