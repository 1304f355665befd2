/*
 * Pairs one media item's details in domain with a list of related media items.
 */
package com.galmedex.tr897.net.model;

import java.io.Serializable;
import java.util.List;

public class AudioMediaInfo implements Serializable {
    public List<AudioMediaBean> mediaList;      //相关视频
    public AudioMediaBean domain;       //视频信息
}
