// Stand-in for Umeng's WeChat mini-program share content.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {

    public UMMin(String webpageUrl) {
    }

    public void setPath(String path) {
    }

    public void setUserName(String userName) {
    }
}
