/*
 * Shows the screen for setting up a live broadcast, built from activity_create_living, and sends
 * every click on its listed views to one onClick handler. onCreate inflates the layout, then
 * ButterKnife fills the annotated fields and attaches the click listeners, then the status bar is
 * switched to light mode. Each click first passes through the AntiShake check; the close icon
 * finishes the activity.
 */
package com.galmedex.tr897.activity.klive.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.util.AntiShake;
import com.galmedex.tr897.util.StatusBarUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class CreateLivingActivity extends BaseActivity {
    @BindView(R.id.rl_set_bg)
    AutoRelativeLayout rlSetBg;
    @BindView(R.id.rl_set_title)
    AutoRelativeLayout rlSetTitle;
    @BindView(R.id.rl_begin_time)
    AutoRelativeLayout rlBeginTime;
    @BindView(R.id.rl_limit)
    AutoRelativeLayout rlLimit;
    @BindView(R.id.et_add_content)
    EditText etAddContent;
    @BindView(R.id.iv_weibo)
    ImageView ivWeibo;
    @BindView(R.id.iv_wx_friend)
    ImageView ivWxFriend;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.iv_wx_friends)
    ImageView ivWxFriends;
    @BindView(R.id.btn_living)
    Button btnLiving;
    @BindView(R.id.root_view)
    AutoLinearLayout rootView;
    @BindView(R.id.tv_activity_title)
    TextView tvActivityTitle;
    @BindView(R.id.tv_living_time)
    TextView tvLivingTime;
    @BindView(R.id.tv_living_limit)
    TextView tvLivingLimit;

    /**
     * One instance serves every click in onClick; when its check returns true for a view id, that
     * click is dropped before any action.
     */
    AntiShake util = new AntiShake();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_living);
        // Must follow setContentView, because binding looks every id up in the inflated layout,
        // and a missing required view makes binding throw.
        ButterKnife.bind(this);
        //设置Android状体栏白底黑字
        StatusBarUtil.StatusBarLightMode(this,true);
    }

    @Override
    public View getRootView() {
        // Returns the same layout that ButterKnife stores in the rootView field, but looks it up
        // directly instead of reading the field.
        return this.findViewById(R.id.root_view);
    }

    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }


    /**
     * Binds twelve ids; iv_close_living has no field in this class and is bound only for clicks.
     */
    @OnClick({R.id.rl_set_bg, R.id.rl_set_title, R.id.rl_begin_time, R.id.rl_limit, R.id.et_add_content, R.id.iv_weibo, R.id.iv_wx_friend, R.id.iv_qq, R.id.iv_wx_friends, R.id.btn_living, R.id.root_view, R.id.iv_close_living})
    public void onClick(View view) {
        if (util.check(view.getId())){
            return;
        }
        // Closing the screen is the one action taken here; clicks on the other listed ids return
        // after the check with no further effect.
        if (view.getId() == R.id.iv_close_living) {
            finish();
        }
    }
}
