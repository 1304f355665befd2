/*
 * Fixes the order of a page's setup. onAttach keeps the context, and onCreateView inflates
 * getLayoutId() without attaching it, then calls initView on the new view. onViewCreated then
 * calls initData, so code in initData can use views bound in initView.
 */
package com.galmedex.tr897.activity.friendcircle.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galmedex.tr897.haimimall.ui.fragment.BasePageFragment;

/**
 * Page that inflates getLayoutId(), hands the view to initView, then runs initData once the view
 * is created; fetchData runs lazily when the page is first shown (BasePageFragment).
 */
public abstract class BaseFragment extends BasePageFragment {

    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    /**
     * Empty by default, so subclasses that load nothing need not override it.
     */
    protected void initData() {
    }
}
