/*
 * Loads a page's data only once its view exists and it is shown to the user, and reports lifecycle
 * events to tracing and analytics calls. onActivityCreated and setUserVisibleHint each set one
 * flag and then call prepareFetchData, so whichever of the two arrives last triggers fetchData.
 * After that, isDataInitiated blocks further loads unless a caller passes forceUpdate.
 */
package com.galmedex.tr897.haimimall.ui.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galmedex.tr897.util.UmengUtils;

public abstract class BasePageFragment extends Fragment {

    public NBSTraceUnit _nbs_trace;
    protected boolean isVisibleToUser;
    protected boolean isViewInitiated;
    /**
     * Set after the first successful fetch and never cleared here, so later visibility changes do
     * not reload the page on their own.
     */
    protected boolean isDataInitiated;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onActivityCreated(Bundle bundle){
        super.onActivityCreated(bundle);
        isViewInitiated = true;
        prepareFetchData();
    }
    public void onResume() {
        super.onResume();
        UmengUtils.onResumeToFragment(getActivity());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionStopped(getClass().getName(),isVisible());
        super.onPause();
        UmengUtils.onPauseToFragment(getActivity());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        prepareFetchData();
    }

    /**
     * Returns true only when fetchData actually ran on this call.
     */
    public boolean prepareFetchData(){
        return prepareFetchData(false);
    }
    // Loads data once the view exists and the page is visible; forceUpdate loads it again.
    public boolean prepareFetchData(boolean forceUpdate) {
        if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            fetchData();
            // Set only after fetchData returns, so if fetchData throws, the flag stays false and
            // the next qualifying call tries again.
            isDataInitiated = true;
            return true;
        }
        return false;
    }
    public abstract void fetchData();

}
