// Stand-in for SmartRefreshLayout v2 (com.scwang.smart.refresh): where a pull, refresh or load stands.
package com.scwang.smart.refresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish, PullUpToLoad, ReleaseToLoad, Loading, LoadFinish
}
