/*
 * Shows the user's vouchers in four tabs over a ViewPager, one fragment per state. TITLES supplies
 * both the page count and the tab labels, and getItem maps each position to its fragment, so the
 * two must stay in the same order. TabLayout builds its tabs from getPageTitle through
 * setupWithViewPager.
 */
package com.galmedex.tr897.haimimall.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.haimimall.ui.fragment.card.MyCardFragmentExpired;
import com.galmedex.tr897.haimimall.ui.fragment.card.MyCardFragmentRefund;
import com.galmedex.tr897.haimimall.ui.fragment.card.MyCardFragmentUnUse;
import com.galmedex.tr897.haimimall.ui.fragment.card.MyCardFragmentUsed;
import com.galmedex.tr897.util.StatusBarUtil;
import com.google.android.material.tabs.TabLayout;

/**
 * My mall vouchers, a tab per state: unused (verify one at the shop), used, expired, refunded.
 */
public class MyCardActivity extends BaseActivity {

    /**
     * Order matches getItem: 0 unused, 1 used, 2 expired, 3 refunded.
     */
    private static final String[] TITLES = {"未使用", "已使用", "已过期", "已退款"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_card);
        StatusBarUtil.StatusBarLightMode(this, true);
        ((TextView) findViewById(R.id.tv_title)).setText("我的卡券");
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        ViewPager viewPager = findViewById(R.id.vp_card);
        // FragmentPagerAdapter calls getItem only when the fragment manager doesn't already hold
        // that page's fragment, so each newInstance call builds a page that is then reused.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 0 falls through to default, so any position outside 1 to 3 gets the
                // unused tab.
                switch (position) {
                    case 1:
                        return MyCardFragmentUsed.newInstance();
                    case 2:
                        return MyCardFragmentExpired.newInstance();
                    case 3:
                        return MyCardFragmentRefund.newInstance();
                    default:
                        return MyCardFragmentUnUse.newInstance();
                }
            }

            @Override
            public int getCount() {
                // Tied to TITLES, so a new tab needs both a title here and a case in getItem.
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.tab_card)).setupWithViewPager(viewPager);
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }
}
