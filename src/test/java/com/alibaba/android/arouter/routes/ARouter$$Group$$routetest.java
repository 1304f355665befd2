package com.alibaba.android.arouter.routes;

import android.app.Activity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$routetest implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/routetest/Target", RouteMeta.build(RouteType.ACTIVITY, Activity.class, "/routetest/target", "routetest", null, -1, Integer.MIN_VALUE));
    }
}
