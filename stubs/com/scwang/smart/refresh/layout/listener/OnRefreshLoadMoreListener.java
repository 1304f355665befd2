// Stand-in for SmartRefreshLayout v2 (com.scwang.smart.refresh): told when a refresh or a load of more starts.
package com.scwang.smart.refresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
