/*
 * Defers initData until both the view exists and the user-visible hint is true, whichever comes
 * last, and runs it once per view. onDestroyView clears both flags, so a rebuilt view loads again.
 */
package com.galmedex.tr897.haimimall.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A pager page that loads its data the first time it is shown (initData), not when the pager
 * makes it in advance; onInvisible when the user turns away from it.
 */
public abstract class LazyBaseFragment extends Fragment {

    private boolean viewCreated;
    private boolean loaded;

    protected abstract View initLazyBaseView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void onInvisible();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = initLazyBaseView(inflater, container, savedInstanceState);
        viewCreated = true;
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers a page that is already visible when created: setUserVisibleHint may have arrived
        // before the view existed, when loadIfShown could do nothing.
        loadIfShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadIfShown();
        } else if (viewCreated) {
            onInvisible();
        }
    }

    private void loadIfShown() {
        if (viewCreated && !loaded && getUserVisibleHint()) {
            // The flag is set before initData runs, so a visibility call made from inside it
            // cannot start a second load.
            loaded = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        loaded = false;
    }
}
