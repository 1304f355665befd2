/*
 * Every method carries @JavascriptInterface, so script in an Android WebView can call it by name.
 * The handler parameters are the library's wendu.dsbridge.CompletionHandler, not the same-named
 * interface in this package.
 */
package com.galmedex.tr897.dsbridge;

import android.webkit.JavascriptInterface;

import org.json.JSONObject;

public class ShopAPI {

    @JavascriptInterface
    public void deviceInfo(Object msg, wendu.dsbridge.CompletionHandler<Object> handler) {
    }

    @JavascriptInterface
    public void AdBannerJump(Object msg, wendu.dsbridge.CompletionHandler handler) {
    }

    @JavascriptInterface
    public void share(Object msg, wendu.dsbridge.CompletionHandler<Object> handler) {
    }

    @JavascriptInterface
    public void ShowAppLogin(Object msg, wendu.dsbridge.CompletionHandler<Object> handler) {
    }

    @JavascriptInterface
    public void getUserInfo(Object msg, wendu.dsbridge.CompletionHandler<Object> handler) {
    }


    @JavascriptInterface
    public void jumpUrl(Object msg, wendu.dsbridge.CompletionHandler handler) {
    }

    @JavascriptInterface
    public String wxh5pay(JSONObject msg) {
        // Returns this fixed string whatever msg holds; backApp likewise returns "alert".
        return "h5pay";
    }

    @JavascriptInterface
    public String backApp(JSONObject msg) {
        return "alert";
    }

}
