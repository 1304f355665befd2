/*
 * Public-field holder for an album record: title, image, URL and content strings, start and end
 * times, duration, index, and its list of CarMediaBean entries.
 */
package com.galmedex.tr897.audioservice.model;

import java.util.List;

public class CarAlbum {
    public String title;
    public String pullUrl;
    public String backgroundImage;
    public String content;
    public String id;
    public long startTime;
    public long endTime;
    public int duration;
    public int index;
    public List<CarMediaBean> dataList;
}
