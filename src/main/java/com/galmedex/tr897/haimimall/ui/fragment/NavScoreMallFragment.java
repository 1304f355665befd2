/*
 * Pairs three buttons with three pager pages: button i moves the pager to page i, and page i is an
 * IndexMallFragment for point goods with ORDERS[i] as its order. ORDERS fixes both the page count
 * and each page's order, so the button and name arrays must have the same length as ORDERS.
 */
package com.galmedex.tr897.haimimall.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.widget.ImageTextButton;

import butterknife.ButterKnife;

/**
 * The points mall: goods paid in points, by default order or by price rising or falling, a page
 * each behind the three buttons.
 */
public class NavScoreMallFragment extends Fragment {

    /**
     * Indexed by pager position: "" for the default order, and "1" and "2" for the two price
     * orders.
     */
    private static final String[] ORDERS = {"", "1", "2"};

    // Bound by NavScoreMallFragment_ViewBinding.
    ImageTextButton itbTest1;
    ImageTextButton itbTest2;
    ImageTextButton itbTest3;
    ViewPager vpContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nav_score_mall, container, false);
        ButterKnife.bind(this, view);
        ImageTextButton[] buttons = {itbTest1, itbTest2, itbTest3};
        String[] names = {"综合", "价格从低到高", "价格从高到低"};
        for (int i = 0; i < buttons.length; i++) {
            // A per-iteration copy of i, because the lambda needs an effectively final value.
            // Clicking button 2 then moves to page 2.
            int page = i;
            buttons[i].setText(names[i]);
            buttons[i].setImageResource(R.mipmap.icon_placeholder);
            buttons[i].setOnClickListener(v -> vpContent.setCurrentItem(page));
        }
        // The child fragment manager makes this fragment own the pages. FragmentPagerAdapter keeps
        // pages it has made and reuses them by position.
        vpContent.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return IndexMallFragment.newInstance("point", ORDERS[position]);
            }

            @Override
            public int getCount() {
                return ORDERS.length;
            }
        });
        return view;
    }
}
