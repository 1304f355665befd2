/*
 * One final flag fixed by the constructor and read through isRefresh; the event carries nothing
 * else.
 */
package com.galmedex.tr897.activity.main.model;

/**
 * RxBus event asking the road-condition list to reload from its first page when refresh is true.
 */
public class RxRoadRefresh {
    private final boolean refresh;

    public RxRoadRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
