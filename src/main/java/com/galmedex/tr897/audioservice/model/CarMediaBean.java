/*
 * Public-field holder for one media entry, with the same scalar fields as CarAlbum but no nested
 * list.
 */
package com.galmedex.tr897.audioservice.model;

public class CarMediaBean {
    public String backgroundImage;
    public String content;
    public long endTime;
    public String id;
    public String pullUrl;
    public long startTime;
    public String title;
    public int duration;
    public int index;
}
