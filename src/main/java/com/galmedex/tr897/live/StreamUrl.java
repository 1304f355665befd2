/*
 * A plain holder of a display name and a url, with no checks on either; because it is
 * Serializable, it can travel as an Intent or Bundle extra.
 */
package com.galmedex.tr897.live;

import java.io.Serializable;

/**
 * A push stream address the broadcaster can pick, with the name the list shows for it.
 */
public class StreamUrl implements Serializable {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
