/*
 * Pages a fixed list of fragments with matching tab titles; the page count comes from titles, so
 * fragments needs at least as many entries, in the same order.
 */
package com.lanriren.xlib.module.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class VPagerAdapter extends FragmentStatePagerAdapter {
    private List<String> titles;
    private List<Fragment> fragments;
    private boolean isDestroyItem = false;

    public VPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return null == titles? 0 : titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public void setDestroyItem(boolean isDestroyItem) {
        this.isDestroyItem = isDestroyItem;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // While isDestroyItem is false, its default, the base class never removes off-screen
        // fragments or saves their state, so every page's fragment stays added;
        // setDestroyItem(true) restores that removal.
        if (isDestroyItem){
            super.destroyItem(container, position, object);
        }
    }
}
