/*
 * Shows the "帮你问" list screen: a header with a title and a back button that finishes the activity,
 * above a BaoguangtaiFragment placed in fl_content.
 */
package com.galmedex.tr897.activity.community.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.main.BaoguangtaiFragment;
import com.galmedex.tr897.util.StatusBarUtil;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 帮你问-->进入全部
 */

public class HelpYouAskAllActivity extends BaseActivity {
    @BindView(R.id.ll_container)
    AutoLinearLayout llContainer;
    @BindView(R.id.rv_wonderful_tuijian)
    RecyclerView rvWonderfulTuijian;
    @BindView(R.id.rv_hot_zhuanjia)
    RecyclerView rvHotZhuanjia;
    @BindView(R.id.iv_top_bg)
    ImageView mIvTopBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_you_ask_all);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);

        // The title and back views are looked up inside base_view, the included header.
        TextView tv_title = findViewById(R.id.base_view).findViewById(R.id.tv_title);
        setTitle(tv_title, "帮你问");

        findViewById(R.id.base_view).findViewById(R.id.rl_back).
                setOnClickListener(v -> finish());
        initView();
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    public void initView() {
        FragmentManager fm = getSupportFragmentManager();
        // If fl_content already holds a fragment, for example one the fragment manager restored
        // after the activity was recreated, the method stops so a second fragment is not added on
        // top of it.
        if (fm.findFragmentById(R.id.fl_content) != null) {
            return;
        }

        BaoguangtaiFragment fragment = new BaoguangtaiFragment();
        // Adding the fragment and showing it are committed as two separate transactions on the
        // same fragment.
        fm.beginTransaction().add(R.id.fl_content, fragment).commit();
        fm.beginTransaction().show(fragment).commit();

    }
}
