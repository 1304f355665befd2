/*
 * Plain holder with public fields and no accessors. voiceList holds the AudioMediaBean entries in
 * list order, createTime is a long timestamp, and shareConfig carries the item's share settings.
 */
package com.galmedex.tr897.activity.mainindex.model;

import com.galmedex.tr897.net.model.AudioMediaBean;
import com.galmedex.tr897.net.model.ShareConfig;

import java.util.List;

/**
 * A voice news item (the detail's "valueInformation"): its title, cover and date, and the voices
 * it is read in, played one after another.
 */
public class VoiceNewsInfoBean {
    public String title;
    public String coverImg;
    public long createTime;
    public List<AudioMediaBean> voiceList;
    public ShareConfig shareConfig;
}
