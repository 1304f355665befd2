// Stand-in for Umeng's share platforms, with the platform names the real SDK gives.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * The real SDK's enum lists many more platforms than these five.
     */
    WEIXIN("wxsession"), WEIXIN_CIRCLE("wxtimeline"), QQ("qq"), QZONE("qzone"), SINA("sina");

    private final String name;

    SHARE_MEDIA(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
