package com.galmedex.tr897.activity.myreadpackets.model;

/**
 * The wallet detail screen's count of red packets; the screen only declares a field of it.
 */
public class MyReadPacketsCountDetailBean {
}
