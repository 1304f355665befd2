/*
 * Declares bridge methods for WebView JavaScript that carry out no work: the two returning methods
 * give fixed strings, and the handler methods leave their handler uncompleted.
 */
package com.galmedex.tr897.activity.webview;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.galmedex.tr897.dsbridge.CompletionHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class JsAPI {

    @JavascriptInterface
    public void AdBannerJump(JSONObject arg, CompletionHandler handler) throws JSONException {

    }

    @JavascriptInterface
    public void getUserInfo(JSONObject arg, CompletionHandler handler) throws JSONException {
    }

    @JavascriptInterface
    public String wxh5pay(JSONObject arg) throws JSONException {
        return "h5pay";
    }

    @JavascriptInterface
    public String backApp(JSONObject arg) throws JSONException {
        return "alert";
    }

    @JavascriptInterface
    public void ShowAppLogin(JSONObject arg, CompletionHandler handler) throws JSONException {
        // Only logs the received JSON under tag wh, and a JavaScript caller waiting on handler
        // gets no reply.
        Log.e("wh", "接受参数：" + arg.toString());
    }

}
