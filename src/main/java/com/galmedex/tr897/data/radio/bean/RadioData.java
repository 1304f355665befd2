/*
 * Holds the channel list; each RadioItem is one channel, returned as parsed.
 */
package com.galmedex.tr897.data.radio.bean;

import java.util.List;

/**
 * The channel list with each channel's programme now on air.
 */
public class RadioData {
    private List<RadioItem> mapList;

    public List<RadioItem> getMapList() {
        return mapList;
    }
}
