/*
 * Screen with three message tabs in a ViewPager linked to a TabLayout: a Rong IM conversation
 * list, interactive messages and system messages. onCreate binds the views and then builds the
 * pages. The "position" intent extra chooses the tab shown first. MyAdapter serves the pre-built
 * fragments by index, with titles from the titles array.
 */
package com.galmedex.tr897.activity.mymessage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.mymessage.fragment.InteractiveMessageFragment;
import com.galmedex.tr897.activity.mymessage.fragment.SystemMessageFragment;
import com.galmedex.tr897.activity.mymessage.model.UserInfoListModel;
import com.galmedex.tr897.util.StatusBarUtil;

import io.rong.imkit.conversationlist.ConversationListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息
 */
public class MyMessageActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    /**
     * Private messages, interactive messages and system messages, in the same order as
     * fragmentList. getCount uses this array's length, so both must have three entries.
     */
    private String[] titles = {"我的私信", "互动消息", "系统消息"};
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private List<Fragment> fragmentList;
    private int position = 0;
    private List<UserInfoListModel.UserInfoListBean> list;
    private UserInfoListModel bean;

    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        // Binding must run before initView, which uses tvTitle, viewpager and tablayout.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        initView();
    }

    private void initView() {
        tvTitle.setText("我的消息");
        // Each fragment is created once here and handed out by MyAdapter.getItem.
        fragmentList = new ArrayList<Fragment>();
        fragmentList.add(new ConversationListFragment());
        fragmentList.add(InteractiveMessageFragment.newInstance());
        fragmentList.add(SystemMessageFragment.newInstance());
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so getTabAt below
        // only works after this call.
        tablayout.setupWithViewPager(viewpager);
        // Defaults to 0. A value outside 0..2 makes getTabAt return null, and select() then
        // throws.
        position = getIntent().getIntExtra("position", 0);
        tablayout.getTabAt(position).select();
    }

    private void getMyPrivateMessageList() {
    }

    /**
     * Reads fragmentList and titles from the activity, so page index i maps to fragmentList entry
     * i and titles entry i.
     */
    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * rl_back finishes the activity. tv_title clicks also arrive here but match no case.
     */
    @OnClick({R.id.rl_back, R.id.tv_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }
}
