// Stand-in for Umeng's music share content.
package com.umeng.socialize.media;

public class UMusic extends BaseMediaObject {

    public UMusic(String musicUrl) {
    }

    public void setmTargetUrl(String targetUrl) {
    }
}
