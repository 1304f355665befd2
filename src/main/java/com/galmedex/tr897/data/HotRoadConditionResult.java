/*
 * Read-only list of road entries, each holding only a name; callers should allow for the list
 * being null when nothing was set.
 */
package com.galmedex.tr897.data;

import java.util.List;

/**
 * The roads most reported on.
 */
public class HotRoadConditionResult {

    private List<HotRoadCondition> list;

    public List<HotRoadCondition> getList() {
        return list;
    }

    public static class HotRoadCondition {

        private String name;

        public String getName() {
            return name;
        }
    }
}
