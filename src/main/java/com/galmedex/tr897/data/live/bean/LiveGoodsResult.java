/*
 * Holds one page of live goods; getMapList returns the list as parsed, which is null when unset.
 */
package com.galmedex.tr897.data.live.bean;

import com.galmedex.tr897.data.AppGoodsInfo;

import java.util.List;

/**
 * A page of the goods a live programme offers.
 */
public class LiveGoodsResult {
    private List<AppGoodsInfo> mapList;

    public List<AppGoodsInfo> getMapList() {
        return mapList;
    }
}
