/*
 * Immutable event object carrying one flag, set once in the constructor and read through isClose.
 */
package com.galmedex.tr897.activity.klive.model;

/**
 * Event posted on the RxBus when the floating video is closed.
 */
public class RxFloatVideo {
    private boolean close;

    public RxFloatVideo(boolean close) {
        this.close = close;
    }

    public boolean isClose() {
        return close;
    }
}
