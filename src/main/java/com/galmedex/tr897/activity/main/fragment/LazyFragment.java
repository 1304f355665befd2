/*
 * Fragment base that turns setUserVisibleHint calls, such as those a ViewPager makes, into
 * onVisible and onInvisible. It calls lazyLoad whenever the fragment becomes visible. Lifecycle
 * events also go to a tracing instrumentation.
 */
package com.galmedex.tr897.activity.main.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * 支持ViewPager懒加载的Fragment
 */

public abstract class LazyFragment extends Fragment{

    public NBSTraceUnit _nbs_trace;
    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // lazyLoad runs every time the hint turns true, not only the first time, and possibly
        // before the views exist, so subclasses must guard against both.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected abstract void lazyLoad();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
    }

    protected void onInvisible() {
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionStopped(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName());
        super.onStart();
    }
}
