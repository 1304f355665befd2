/*
 * Reuses IndexMallFragment with its own layout and a category id in the arguments, and adds a
 * title taken from the "title" argument. Its goods therefore come through the same presenter,
 * paging and search.
 */
package com.galmedex.tr897.haimimall.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * One category's goods, opened from the category list over the mall; back returns to it.
 */
public class StoreHomeFragment extends IndexMallFragment {

    public static StoreHomeFragment newInstance(String catId, String title) {
        StoreHomeFragment fragment = new StoreHomeFragment();
        // Type and order are empty, so only catId filters the list.
        Bundle args = arguments(catId, "", "");
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    // Bound by StoreHomeFragment_ViewBinding, with the goods list's views.
    AutoRelativeLayout rlTopTitle;
    AutoRelativeLayout rlBack;

    @Override
    protected int layout() {
        return R.layout.fragment_store_home;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent inflates layout(), so the title view comes from fragment_store_home, which
        // must contain tv_title.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_title)).setText(getArguments().getString("title"));
        return view;
    }

    /** The back button. */
    public void onViewClicked() {
        // Pops the last back-stack entry; if the back stack is empty, nothing happens.
        getFragmentManager().popBackStack();
    }
}
