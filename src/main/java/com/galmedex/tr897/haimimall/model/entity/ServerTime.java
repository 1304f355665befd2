/*
 * Holds the server's clock value; systemTime stays 0 when the answer leaves it out.
 */
package com.galmedex.tr897.haimimall.model.entity;

/**
 * The server's clock (appSystemConfig/getSystemTime), in milliseconds.
 */
public class ServerTime {
    private long systemTime;

    public long getSystemTime() {
        return systemTime;
    }
}
