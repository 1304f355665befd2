// Stand-in for SmartRefreshLayout v2 (com.scwang.smart.refresh): the component shown above the content while pulling down and refreshing.
package com.scwang.smart.refresh.layout.api;

public interface RefreshHeader extends RefreshComponent {
}
