// Stand-in for SmartRefreshLayout v2 (com.scwang.smart.refresh): a header or footer; shows the state and says how long
// its finished look stays.
package com.scwang.smart.refresh.layout.api;

import android.view.View;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * The library's component interface also has spinner-style, moving and initialisation callbacks
 * that this stub leaves out.
 */
public interface RefreshComponent {
    View getView();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** Milliseconds the finished look stays before the component slides away. */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
