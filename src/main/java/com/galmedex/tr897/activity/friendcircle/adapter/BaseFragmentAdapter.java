/*
 * Holds the caller's list and title array by reference, without copying, so later changes to them
 * show up in the next count or page query. titles needs at least as many entries as fragments, or
 * getPageTitle throws ArrayIndexOutOfBoundsException for the extra pages.
 */
package com.galmedex.tr897.activity.friendcircle.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of the given fragments with the given tab titles. A state adapter, so a new adapter on
 * the same pager (the album page builds one per load) shows its own fragments.
 */
public class BaseFragmentAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;
    private final String[] titles;

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
