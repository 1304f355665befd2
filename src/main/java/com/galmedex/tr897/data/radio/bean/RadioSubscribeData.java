/*
 * Response of a subscribe or unsubscribe call, carrying only the resulting flag.
 */
package com.galmedex.tr897.data.radio.bean;

/**
 * 订阅或取消订阅
 */
public class RadioSubscribeData {
    public String isSubscribe;//订阅标识
}
