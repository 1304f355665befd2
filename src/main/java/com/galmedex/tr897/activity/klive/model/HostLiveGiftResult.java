/*
 * Result model pairing the gift list, null unless filled, with the user's point balance, 0 by
 * default.
 */
package com.galmedex.tr897.activity.klive.model;

import java.util.List;

/**
 * The anchor room's gifts and the points the user has to give them with.
 */
public class HostLiveGiftResult {
    List<HostLiveGift> gifts;
    int userCoin;

    public List<HostLiveGift> getGifts() {
        return gifts;
    }

    public int getUserCoin() {
        return userCoin;
    }
}
