/*
 * Plain mutable holder handed to the floating window. Every field keeps its Java default, null or
 * 0, until its setter runs.
 */
package com.galmedex.tr897.activity.klive.floatvideo;

/**
 * The video the floating window plays: its id, source type, url and the position to start at.
 */
public class VideoFloatBean {
    private String id;
    /**
     * Source kind as a plain int; this class defines no values for it.
     */
    private int source;
    private String url;
    /**
     * The position to resume from, 0 unless set.
     */
    private int currentPosition;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
