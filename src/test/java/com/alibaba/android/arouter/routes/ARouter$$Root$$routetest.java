package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** A root table for the navigation test, found on the class path as the app's own is. */
public class ARouter$$Root$$routetest implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("routetest", ARouter$$Group$$routetest.class);
    }
}
