/*
 * Wraps the route's road-condition list; RoadConditionsBean adds nothing to the community detail's
 * report type, so both read the same fields.
 */
package com.galmedex.tr897.data.map.bean;

import com.galmedex.tr897.activity.community.model.RoudeInfoDetailBean;

import java.util.List;

/**
 * The latest road-condition reports placed on the map, as the route's result holds them.
 */
public class RoadConditionBean {
    /**
     * Left null unless the parsed answer sets it.
     */
    private List<RoadConditionsBean> roadConditions;

    public List<RoadConditionsBean> getRoadConditions() {
        return roadConditions;
    }

    /**
     * One report: the same fields as a road-condition detail.
     */
    public static class RoadConditionsBean extends RoudeInfoDetailBean.RoadConditionsBean {
    }
}
