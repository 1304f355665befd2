/*
 * Shows a shop page in a dsbridge DWebView and opens it with the user's token and id appended to
 * the start URL. load builds that URL, and login registers a one-shot callback on
 * TrafficRadioApplication.onLoginInterface that calls load again after a successful sign-in. Page
 * JavaScript reaches shopAPI under three names. Its getUserInfo answers only while the current
 * page shares url's host, and wxh5pay loads a payment page whose callbackUrl is reloaded on the
 * next onResume. pageUrl is written by load and onPageStarted and read from bridge calls, so it is
 * volatile.
 */
package com.galmedex.tr897.activity.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.dsbridge.ShopAPI;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.util.Util;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

public class ShopWebActivity extends BaseActivity {
    private DWebView shangchengweb;

    private MyWebChromeClient myWebChromeClient;

    /**
     * url is the base page that load signs. lasturl is the last http(s) URL routed through
     * shouldOverrideUrlLoading and becomes the Referer for the next one. Both are replaced
     * together from the intent extras.
     */
    private String url = "https://shop.example/";
    private String lasturl = "https://shop.example/";
    /**
     * Set by wxh5pay and consumed once in onResume.
     */
    private String callbackUrl;
    private volatile String pageUrl;

    public ShopAPI shopAPI = new ShopAPI() {

        @JavascriptInterface
        @Override
        public String wxh5pay(JSONObject arg) {
            // optString gives an empty string for a missing key, so without loadUrl nothing loads
            // and "false" is returned. callbackUrl is still overwritten, possibly with an empty
            // string, which onResume ignores.
            String loadUrl = arg.optString("loadUrl");
            callbackUrl = arg.optString("callbackUrl");
            if (!TextUtils.isEmpty(loadUrl)) {
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", "https://shop.example/");
                shangchengweb.loadUrl(loadUrl, extraHeaders);
                return "true";
            } else {
                return "false";
            }
        }

        @Override
        @JavascriptInterface
        public void AdBannerJump(Object arg, CompletionHandler handler) {
            super.AdBannerJump(arg, handler);
            // arg is cast to JSONObject, so any other type throws ClassCastException here.
            Util.webViewJump(ShopWebActivity.this, (JSONObject) arg);
        }

        @Override
        @JavascriptInterface
        public void getUserInfo(Object arg, CompletionHandler<Object> handler) {
            super.getUserInfo(arg, handler);
            // The token and id go back only if the current page is on url's host both now and when
            // the login callback fires. Otherwise handler is never completed.
            if (!isShopPage()) return;
            // This replaces any callback already registered, including the one from login(). It
            // stays registered through failed logins and is cleared only on a success while on the
            // shop page.
            TrafficRadioApplication.onLoginInterface = (isLogin, userInfo) -> {
                if (!isLogin || !isShopPage()) return;

                TrafficRadioApplication.onLoginInterface = null;
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("webtoken", userInfo.getToken());
                    jsonObject.put("auth_user_id", userInfo.getId());
                    handler.complete(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            };
            UserInfo.isSyncLogin(ShopWebActivity.this);
        }

        @JavascriptInterface
        @Override
        public String backApp(JSONObject arg) {
            return "dddd";
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopweb);
        StatusBarUtil.StatusBarLightMode(this, false);
        shangchengweb = findViewById(R.id.shangchengweb);
        // The shop link the router ("url") or a live room's goods row ("shopurl") passes opens that page.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("url"))) {
            // When both extras are non-empty, "url" wins over "shopurl".
            url = lasturl = getIntent().getStringExtra("url");
        } else if (!TextUtils.isEmpty(getIntent().getStringExtra("shopurl"))) {
            url = lasturl = getIntent().getStringExtra("shopurl");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.black));
            getWindow().getDecorView().setSystemUiVisibility(0x00000010);
        }

        WebSettings settings = this.shangchengweb.getSettings();
        // 设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setLoadsImagesAutomatically(true);
        shangchengweb.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        // 设置应用缓存
        settings.setAppCacheEnabled(true);
        // 开启 JavaScript 支持
        settings.setJavaScriptEnabled(true);

        // Clearing the cache and then setting LOAD_DEFAULT overrides the LOAD_CACHE_ELSE_NETWORK
        // mode set above.
        shangchengweb.clearCache(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        shangchengweb.getSettings().setAllowFileAccess(true);
        // The same shopAPI object is registered under "android", under "control" and in the
        // default namespace (null), so pages can call it through any of the three.
        shangchengweb.addJavascriptObject(shopAPI, "android");
        shangchengweb.addJavascriptObject(shopAPI, "control");
        shangchengweb.addJavascriptObject(shopAPI, null);

        settings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        settings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setDisplayZoomControls(false); //隐藏原生的缩放控件

        settings.setUseWideViewPort(true); //将图片调整到适合WebView的大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //支持内容重新布局
        settings.setLoadWithOverviewMode(true); //缩放至屏幕的大小
        //启用数据库
        settings.setDatabaseEnabled(true);
        // WebSettings 保存密码
        settings.setSavePassword(true);

        settings.setDomStorageEnabled(true);
        shangchengweb.setSaveEnabled(true);
        shangchengweb.setKeepScreenOn(true);

        myWebChromeClient = new MyWebChromeClient(this) {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        };
        shangchengweb.setWebChromeClient(myWebChromeClient);
        shangchengweb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //图片加载
                if (!shangchengweb.getSettings().getLoadsImagesAutomatically()) {
                    shangchengweb.getSettings().setLoadsImagesAutomatically(true);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Records each starting page so that isShopPage can check its host.
                pageUrl = url;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //http:开头的地址让webView打开，其余用系统浏览器打开。
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    // Example: going from page A to page B sends Referer A, and then lasturl
                    // becomes B.
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", lasturl);
                    view.loadUrl(url, extraHeaders);
                    lasturl = url;
                    return false;
                } else {
                    Log.e("DDDDD", "------------>url:    " + url);
                    Log.e("DDDDD", "------------>lasturl:" + lasturl);
                    try {
                        // Non-http schemes such as tel: go to the system ACTION_VIEW handler. If
                        // no app takes the intent, the exception is caught and logged, and
                        // returning true keeps the WebView from loading it.
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(intent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }
        });

        // The first load uses whatever UserInfo already holds. The posted task runs after onCreate
        // returns, and if the user is not logged in, login() reloads the page once sign-in
        // succeeds.
        load();

        new Handler(Looper.getMainLooper()).post(() -> {
            UserInfo.instance(this).load();
            if (!UserInfo.instance(this).isLogin()) {
                login();
            }
        });
    }

    @Override
    protected boolean getSupportSwipeBack() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs once after wxh5pay has sent the view away. The URL is cleared so that later
        // resumes do not reload it.
        if (!TextUtils.isEmpty(callbackUrl)) {
            if (shangchengweb != null) {
                shangchengweb.loadUrl(callbackUrl);
            }
            callbackUrl = null;
        }
    }

    @Override
    public View getRootView() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        myWebChromeClient.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back steps through WebView history first and leaves the activity only when there is
        // none.
        if (shangchengweb.canGoBack()) {
            shangchengweb.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private boolean isShopPage() {
        // Copied once so that the null check and the parse see the same value, even if the page
        // thread replaces pageUrl meanwhile.
        String page = pageUrl;
        if (page == null) return false;
        String host = Uri.parse(page).getHost();
        // The host compare ignores case and requires an exact match. For example, m.a.com against
        // a.com gives false, and a page without a host, or a null pageUrl, also gives false.
        return host != null && host.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    public void login() {
        // Failed logins are ignored and leave the callback registered. The first success clears it
        // and calls load, which rebuilds the URL with the new token.
        TrafficRadioApplication.onLoginInterface = (isLogin, userInfo) -> {
            if (!isLogin) return;

            TrafficRadioApplication.onLoginInterface = null;
            load();
        };
        UserInfo.isSyncLogin(this);
    }

    public void load() {
        UserInfo userInfo = UserInfo.instance(this).load();
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Referer", "https://shop.example/");
        String shopUrl;
        // Example: a url ending in "list?id=3" becomes "list?id=3&webtoken=T&auth_user_id=U", and
        // one with no query gets "?webtoken=T&auth_user_id=U". Token and id are appended without
        // URL encoding.
        if (url.contains("?")) {
            shopUrl = url + "&webtoken=" + userInfo.getToken() + "&auth_user_id=" + userInfo.getId();
        } else {
            shopUrl = url + "?webtoken=" + userInfo.getToken() + "&auth_user_id=" + userInfo.getId();
        }
        Log.e("shop_url", url);
        // pageUrl is set before loading, so isShopPage already answers for this page before
        // onPageStarted fires.
        pageUrl = shopUrl;
        // This is reached from the login callback, so it guards against a missing view.
        if (shangchengweb != null)
            shangchengweb.loadUrl(shopUrl, extraHeaders);
    }

}
