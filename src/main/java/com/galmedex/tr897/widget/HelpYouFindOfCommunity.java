/*
 * Shows a community panel with three tag tabs and a "look all" link. Tapping a tab restyles all
 * three so that only the tapped one has the selected background and white text, then reports that
 * tab's view id to the registered OnTabSelectListener. "Look all" opens the find list screen.
 * Every click first passes the AntiShake check keyed by view id, and a click it flags is dropped.
 * In mourning mode (BaseApplication.isMournModel) the selected background is grayed with a color
 * filter.
 */
package com.galmedex.tr897.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.community.activity.HelpYouFindListActivity;
import com.galmedex.tr897.util.AntiShake;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.module.BaseXView;
import com.lanriren.xlib.utils.Utils;

public class HelpYouFindOfCommunity extends BaseXView implements View.OnClickListener {

    private Context context;
    private TextView tvTag1, tvTag2, tvTag3;
    private TextView tv_left_title,tv_look_all;
    /**
     * A single AntiShake instance serves all four clickable views, and each check is keyed by the
     * clicked view's id.
     */
    AntiShake util = new AntiShake();

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is optional; while it is null, tab taps only change the styling.
     */
    private OnTabSelectListener listener;

    public interface OnTabSelectListener {
        /**
         * tabId is the tapped view's resource id (R.id.tv_tag1, tv_tag2 or tv_tag3), not a 0-based
         * index.
         */
        void onTabSelected(int tabId);
    }

    public HelpYouFindOfCommunity(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HelpYouFindOfCommunity(Context context, AttributeSet attrs, int defStyleAttr, IEventSwitch eventSwitch) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public HelpYouFindOfCommunity(Context context, String id, IEventSwitch switchInterface) {
        super(context, switchInterface);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // The view is inflated without a parent and wired in initView before it is attached with
        // full width and wrapped height.
        View view = LayoutInflater.from(context).inflate(R.layout.container_community_help_you_find_item, null);
        initView(view);
        addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private void initView(View view) {
        tv_left_title = view.findViewById(R.id.tv_left_title);
        tv_look_all = view.findViewById(R.id.tv_look_all);
        tvTag1 = view.findViewById(R.id.tv_tag1);
        tvTag2 = view.findViewById(R.id.tv_tag2);
        tvTag3 = view.findViewById(R.id.tv_tag3);
        // Only in mourning mode is tab 1 given the grayed selected drawable here. Otherwise its
        // starting look comes from the layout.
        if(BaseApplication.isMournModel){
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_quan_zixun_tab_bg_selected);
            drawable.setColorFilter(Utils.getGrayMatrixColorFilter());
            tvTag1.setBackground(drawable);
        }
        tvTag1.setOnClickListener(this);
        tvTag2.setOnClickListener(this);
        tvTag3.setOnClickListener(this);
        tv_look_all.setOnClickListener(this);
    }

    /**
     * All three tabs are reset before the selected one is styled. If the steps ran the other way,
     * the reset would wipe the selected style.
     */
    private void setTabTextColorAndBackground(TextView selectedTab) {
        // 重置所有TextView的样式
        tvTag1.setBackgroundResource(R.drawable.icon_quan_zixun_tab_bg_normal);
        tvTag2.setBackgroundResource(R.drawable.icon_quan_zixun_tab_bg_normal);
        tvTag3.setBackgroundResource(R.drawable.icon_quan_zixun_tab_bg_normal);
        tvTag1.setTextColor(getResources().getColor(R.color.color_333));
        tvTag2.setTextColor(getResources().getColor(R.color.color_333));
        tvTag3.setTextColor(getResources().getColor(R.color.color_333));

        // 设置选中项的样式
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_quan_zixun_tab_bg_selected);
        if(BaseApplication.isMournModel){
            drawable.setColorFilter(Utils.getGrayMatrixColorFilter());
        }
        selectedTab.setBackground(drawable);
        selectedTab.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onClick(View view) {
        // A true result from check means the click is ignored entirely: no restyle, no callback
        // and no navigation.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_tag1:
                setTabTextColorAndBackground(tvTag1);
                if (listener != null) {
                    // The tab is restyled before the listener runs, so the listener already sees
                    // the new selection on screen.
                    listener.onTabSelected(tvTag1.getId());
                }
                break;
            case R.id.tv_tag2:
                setTabTextColorAndBackground(tvTag2);
                if (listener != null) {
                    listener.onTabSelected(tvTag2.getId());
                }
                break;
            case R.id.tv_tag3:
                setTabTextColorAndBackground(tvTag3);
                if (listener != null) {
                    listener.onTabSelected(tvTag3.getId());
                }
                break;
            case R.id.tv_look_all:
                // Uses the context kept from the constructor, not the one from getContext().
                context.startActivity(new Intent(context,
                        HelpYouFindListActivity.class));
                break;
        }
    }
}
