/*
 * Takes a keyword from the search box, sent either by the search button or by the keyboard's
 * search action. It hands the keyword to two MyZiXunCollectFragment pages in a tabbed ViewPager.
 * The first non-empty search builds the fragments and the pager adapter. Each later search calls
 * refresh on the existing fragments instead of rebuilding them. The adapter's instantiateItem
 * keeps the fragments array pointing at the instances the FragmentManager actually shows.
 */
package com.galmedex.tr897.activity.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.mycollect.fragment.MyZiXunCollectFragment;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.util.StatusBarUtil;
import com.google.android.material.tabs.TabLayout;

/**
 * Searches news and live content for the typed keyword: one result list per search type of
 * MyZiXunCollectFragment (all news, live), in tabs. The lists appear with the first search; a
 * later search reloads both from page 1.
 */
public class SearchActivity extends BaseActivity {
    /**
     * Tab titles in page order. getPageTitle indexes this array by page, so its length must match
     * the fragments array.
     */
    private static final String[] TITLES = {"全部", "直播"};
    private EditText etSearch;
    private ViewPager vpSearch;
    /**
     * Null until the first valid search. That null is how search tells a first search from a later
     * one.
     */
    private MyZiXunCollectFragment[] fragments;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, SearchActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        StatusBarUtil.StatusBarLightMode(this, true);
        etSearch = findViewById(R.id.et_search);
        vpSearch = findViewById(R.id.vp_search);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    private void search() {
        // Trimmed, so a box holding only spaces counts as empty and shows the prompt toast instead
        // of searching.
        String keyword = etSearch.getText().toString().trim();
        if (keyword.isEmpty()) {
            ToastUtil.showShortToast(this, "请输入搜索内容");
            return;
        }
        if (fragments != null) {
            for (MyZiXunCollectFragment fragment : fragments) {
                fragment.refresh(keyword);
            }
            return;
        }
        // Page 0 is built with search type 0 and page 1 with type 1, in the same order as TITLES.
        fragments = new MyZiXunCollectFragment[]{MyZiXunCollectFragment.newInstance(0, keyword),
                MyZiXunCollectFragment.newInstance(1, keyword)};
        vpSearch.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                MyZiXunCollectFragment fragment =
                        (MyZiXunCollectFragment) super.instantiateItem(container, position);
                // After the activity is recreated, the FragmentManager can return a restored
                // fragment instead of the one in the array. The array entry is then replaced and
                // the fragment is given the keyword, so later refresh calls reach the page
                // actually on screen.
                if (fragment != fragments[position]) {
                    fragments[position] = fragment;
                    fragment.refresh(keyword);
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.tablayout)).setupWithViewPager(vpSearch);
    }

    @Override
    public View getRootView() {
        // Returns null; the layout comes from setContentView in onCreate.
        return null;
    }
}
