/*
 * Hosts two RHCollectFragment pages in a ViewPager tied to a TabLayout, with one edit toggle
 * shared by both. setEdit is the only place the edit state changes: it sets the button text, shows
 * or hides the cancel button and passes the mode to every fragment that has a view. Switching
 * pages always leaves edit mode. The cancel button calls cancelCollect on the current page's
 * fragment and then leaves edit mode too. fragments is indexed by page position and must stay in
 * step with titles.
 */
package com.galmedex.tr897.activity.mycollect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.mycollect.fragment.RHCollectFragment;
import com.galmedex.tr897.util.StatusBarUtil;
import com.google.android.material.tabs.TabLayout;

/**
 * 我的收藏: collected news (class 1) and specials (class 18), one tab each. "编辑" shows the check
 * boxes and the cancel button, which cancels the checked ones of the shown tab.
 */
public class MyCollectActivity extends BaseActivity {

    private final String[] titles = {"资讯", "专题"};
    /**
     * Created with the activity, but instantiateItem may replace each entry with the fragment the
     * FragmentManager already holds.
     */
    private final RHCollectFragment[] fragments = {RHCollectFragment.newInstance(1), RHCollectFragment.newInstance(18)};
    private ViewPager viewpager;
    private TextView tvEdit;
    private TextView tvCancel;
    private boolean isEdit;

    public static Intent getCallingIntent(Activity activity) {
        return new Intent(activity, MyCollectActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        StatusBarUtil.StatusBarLightMode(this, true);
        ((TextView) findViewById(R.id.tv_title)).setText("我的收藏");
        viewpager = findViewById(R.id.viewpager);
        tvEdit = findViewById(R.id.tv_edit);
        tvCancel = findViewById(R.id.tv_cancel_collect);
        // With this behavior only the visible page reaches RESUMED; the other page is held at
        // STARTED.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After the activity is recreated, FragmentPagerAdapter reuses the fragment it
                // finds by tag instead of calling getItem. Storing the returned instance keeps
                // cancelCollect and setEdit acting on the fragments actually shown, not on the
                // fresh ones built at field init.
                RHCollectFragment fragment = (RHCollectFragment) super.instantiateItem(container, position);
                fragments[position] = fragment;
                return fragment;
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tablayout)).setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Leaving edit mode on every page change clears the checks, so checks made on one
                // tab never carry into a cancel on the other.
                setEdit(false);
            }
        });
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        tvEdit.setOnClickListener(v -> setEdit(!isEdit));
        tvCancel.setOnClickListener(v -> {
            // Only the checked rows of the visible tab are cancelled; the other tab's checks are
            // cleared by the following setEdit(false).
            fragments[viewpager.getCurrentItem()].cancelCollect();
            setEdit(false);
        });
    }

    private void setEdit(boolean edit) {
        isEdit = edit;
        tvEdit.setText(edit ? "完成" : "编辑");
        tvCancel.setVisibility(edit ? View.VISIBLE : View.GONE);
        for (RHCollectFragment fragment : fragments) {
            // A fragment whose view doesn't exist yet, or no longer exists, is skipped rather than
            // told to change rows it hasn't built.
            if (fragment.getView() != null) {
                fragment.setEditMode(edit);
            }
        }
    }

    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }
}
