// Stand-in for SmartRefreshLayout v2 (com.scwang.smart.refresh): the component shown below the content while pulling up and loading more.
package com.scwang.smart.refresh.layout.api;

public interface RefreshFooter extends RefreshComponent {
}
