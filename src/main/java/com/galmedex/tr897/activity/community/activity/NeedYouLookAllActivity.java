/*
 * Tab browser with four pages, each a CommonTabFragment built from the id at the same index in
 * ids. A link in the title bar opens NeedYouActivity after a login callback. The static page field
 * is reset to 1 whenever a page or tab is selected; because it is static, it is shared with any
 * code that reads NeedYouLookAllActivity.page. Clicks on the back button and the right title text
 * go through OnClickOnceListener.
 */
package com.galmedex.tr897.activity.community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.community.fragment.CommonTabFragment;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.DisplayUtils;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.zhy.autolayout.AutoRelativeLayout;

public class NeedYouLookAllActivity extends BaseActivity {
    String TAG = "NeedYouLookAllActivity";

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private MyAdapter adapter ;
    /**
     * titles and ids are parallel arrays. Position 2 shows the third title and builds its fragment
     * with id "6". getCount uses titles.length, so both arrays must keep the same length.
     */
    private String titles[] = { "最新提问", "推荐问题", "推荐答案", "30天精华"};
    private String ids[] = { "4", "5", "6", "7"};

    /**
     * Static, so one value serves every instance and is visible to other classes. It is reset to 1
     * on each page or tab selection.
     */
    public static int page = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_need_you_look_all2);
        StatusBarUtil.StatusBarLightMode(this, true);

        initTopTitle();

        initView();

    }


    //初始化头部标题动态设置
    private void initTopTitle() {
        AutoRelativeLayout mBack = findViewById(R.id.rl_back);
        TextView mTxtTitle = findViewById(R.id.tv_title);
        TextView mTxtRight = findViewById(R.id.tv_right);
        mTxtTitle.setText("需要你");
        mTxtRight.setVisibility(View.VISIBLE);
        // In mourning mode the right title text is drawn in black.
        if (BaseApplication.isMournModel){
            mTxtRight.setTextColor(getResources().getColor(R.color.black));
        }
        mTxtRight.setText("我的问答");
        mBack.setOnClickListener(new OnClickOnceListener(200));
        mTxtTitle.setOnClickListener(new OnClickOnceListener(200));
        mTxtRight.setOnClickListener(new OnClickOnceListener(200));
    }

    private void initView() {
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);
        if (BaseApplication.isMournModel){
            // In mourning mode unselected tabs are gray and the selected tab is black.
            tabLayout.setTabTextColors(this.getResources().getColor(R.color.gray),getResources().getColor(R.color.black));
        }
        adapter = new MyAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Links the tabs to the pager; the tab titles come from MyAdapter.getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                Log.e(TAG, "viewpager："+position);
                // Both this listener and the tab listener reset page. A tab tap also changes the
                // pager page, so it may reset page twice, with the same result.
                page = 1;
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                page = 1;
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Child 0 of the TabLayout is the strip that holds the tab views, treated here as a
        // LinearLayout. Dividers are drawn between tabs, with 15 dp of padding converted to
        // pixels.
        LinearLayout layout = (LinearLayout) tabLayout.getChildAt(0);
        layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        layout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        layout.setDividerPadding(DisplayUtils.dip2px(this, 15));

    }

    class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {//必须的构造方法
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {// 条目
            // Builds a new fragment for the position with ids[position]. FragmentPagerAdapter
            // keeps created fragments in the FragmentManager and calls getItem only when none
            // exists for that position yet.
            return CommonTabFragment.newInstance(ids[position]);
        }

        @Override
        public int getCount() {//选项卡的个数
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {// 指示页标题
            return titles[position];
        }


    }

    private class OnClickOnceListener extends OnDelayClickListener {

        public OnClickOnceListener(long delayMillis) {
            super(delayMillis);
        }

        @Override
        public void singleClick(View view) {
            switch (view.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.tv_right:
                    // Sets a callback on the application's static onLoginInterface before calling
                    // UserInfo.isSyncLogin, so the callback is in place if that call reports a
                    // result. The callback clears itself first, so it runs at most once, and it
                    // opens NeedYouActivity only when isSuccess is true.
                    TrafficRadioApplication.onLoginInterface = (isSuccess, userInfo) -> {
                        TrafficRadioApplication.onLoginInterface = null;
                        if (!isSuccess){
                            return;
                        }
                        Intent intent = new Intent(NeedYouLookAllActivity.this, NeedYouActivity.class);
                        startActivity(intent);
                    };
                    UserInfo.isSyncLogin(NeedYouLookAllActivity.this);
                    break;
            }
        }
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    /**
     * 获取是否开启滑动侧滑关闭模式
     */
    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }
}
