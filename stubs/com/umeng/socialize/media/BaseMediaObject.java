// Stand-in for the base of Umeng's share contents. Shares never reach another app here, so the
// parts set are not kept.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
