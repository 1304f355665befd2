// Stand-in for ARouter's IRouteGroup (com.alibaba:arouter-api): one group's table of path -> route.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
