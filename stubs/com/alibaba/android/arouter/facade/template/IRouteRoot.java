// Stand-in for ARouter's IRouteRoot (com.alibaba:arouter-api): a root table that names each route group's table.
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

public interface IRouteRoot {
    void loadInto(Map<String, Class<? extends IRouteGroup>> routes);
}
