/*
 * Carries one load-type code, fixed at construction; subscribers branch on getLoadType.
 */
package com.galmedex.tr897.activity.friendcircle.support;

/**
 * RxBus event for the album page: load type 1 asks for the next page of programmes, 2 tells that
 * the album was bought.
 */
public class EventLoad {

    private final int loadType;

    public EventLoad(int loadType) {
        this.loadType = loadType;
    }

    public int getLoadType() {
        return loadType;
    }
}
