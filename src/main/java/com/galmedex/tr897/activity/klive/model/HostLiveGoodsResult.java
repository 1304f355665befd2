/*
 * Wraps one list of HostLiveGoods, which stays null until setGoods supplies it.
 */
package com.galmedex.tr897.activity.klive.model;

import java.util.List;

public class HostLiveGoodsResult {

    List<HostLiveGoods> goods;

    public List<HostLiveGoods> getGoods() {
        return goods;
    }

    public void setGoods(List<HostLiveGoods> goods) {
        this.goods = goods;
    }
}
