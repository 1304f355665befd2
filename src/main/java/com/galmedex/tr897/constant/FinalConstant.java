/*
 * Holds one shared link constant, taken from UrlConfig so that pages read it from one place.
 */
package com.galmedex.tr897.constant;

import com.galmedex.tr897.net.UrlConfig;

/**
 * Fixed values the car-service pages share.
 */
public final class FinalConstant {
    /** The "我要合作" (cooperation) page the side menu also links to. */
    public static final String URL_MAIN_SLIDE_COOPERATION = UrlConfig.woyaohezuo_url;

    /**
     * Private, so no other class can create an instance.
     */
    private FinalConstant() {
    }
}
