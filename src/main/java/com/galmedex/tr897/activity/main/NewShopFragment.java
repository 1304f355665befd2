/*
 * Hosts the shop website in a WebView and bridges it to the app through the ShopAPI object. load()
 * opens the shop home with the user's token and id, shouldOverrideUrlLoading sends a Referer chain
 * for http(s) links and hands other schemes to external apps, and onPageStarted tracks the current
 * page in pageUrl. The page's script can start a payment page through wxh5pay, whose callbackUrl
 * onResume loads once when the user comes back. Both login() and getUserInfo install a one-shot
 * listener in the application-wide TrafficRadioApplication.onLoginInterface before calling
 * UserInfo.isSyncLogin, so only the most recently installed listener receives the result.
 */
package com.galmedex.tr897.activity.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.webview.MyWebChromeClient;
import com.galmedex.tr897.dsbridge.ShopAPI;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.ScrollConflictWebView;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class NewShopFragment extends Fragment {

    private ImageView ivBack;
    private MyWebChromeClient myWebChromeClient;
    private ScrollConflictWebView shangchengweb;
    /**
     * Set from script by wxh5pay and consumed once by onResume; the empty string that optString
     * returns for a missing key is skipped there by TextUtils.isEmpty.
     */
    private String callbackUrl;
    /**
     * Written by onPageStarted and load, read by isShopPage from JavascriptInterface calls, which
     * WebView runs off the UI thread, hence volatile.
     */
    private volatile String pageUrl;
    private Map<String, String> map;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_new_shop, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ivBack = view.findViewById(R.id.iv_back);
        shangchengweb = view.findViewById(R.id.shangchengweb);
        WebSettings shangchegwebSetting = shangchengweb.getSettings();
        shangchegwebSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//设置缓存
        shangchegwebSetting.setLoadsImagesAutomatically(true);//支持自动加载图片
        shangchengweb.setLayerType(View.LAYER_TYPE_HARDWARE, null);//开启硬件加速
        shangchegwebSetting.setAllowContentAccess(true);// 允许访问 content URL
        shangchegwebSetting.setAllowFileAccessFromFileURLs(true); //允许 file scheme（网址）下的 JavaScript 读取其他的本地文件
        shangchegwebSetting.setAppCacheEnabled(true);
        shangchegwebSetting.setJavaScriptEnabled(true);
        // Passing true also clears the disk cache, so the first load after creation always goes to
        // the network.
        shangchengweb.clearCache(true);
        // Overrides the cache mode set above; this later value is the one in effect.
        shangchegwebSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        shangchengweb.getSettings().setAllowFileAccess(true);
        // The same ShopAPI instance is registered under two namespaces and a null one, so all
        // three lookups from the page reach the same methods and share callbackUrl.
        shangchengweb.addJavascriptObject(shopAPI, "android");
        shangchengweb.addJavascriptObject(shopAPI, "control");
        shangchengweb.addJavascriptObject(shopAPI, null);
        shangchegwebSetting.setSupportZoom(true);
        shangchegwebSetting.setBuiltInZoomControls(true);// 展示webview缩放
        shangchegwebSetting.setDisplayZoomControls(false);// 不显示缩放控件
        shangchegwebSetting.setUseWideViewPort(true);// 支持 viewport 宽度设置
        shangchegwebSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        shangchegwebSetting.setLoadWithOverviewMode(true);
        shangchegwebSetting.setDatabaseEnabled(true);
        shangchegwebSetting.setSavePassword(true);
        shangchegwebSetting.setDomStorageEnabled(true);
        shangchengweb.setSaveEnabled(true);
        shangchengweb.setKeepScreenOn(true);
        // Geolocation is only switched on when the fragment is attached; its database lives in the
        // app's private "database" directory.
        if (getActivity() != null) {
            final String dir = getActivity().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
            shangchegwebSetting.setGeolocationEnabled(true);
            shangchegwebSetting.setGeolocationDatabasePath(dir);
        }
        myWebChromeClient = new MyWebChromeClient(getActivity()) {
            @Override
            public void onGeolocationPermissionsShowPrompt(
                    String origin, GeolocationPermissions.Callback callback) {
                Log.e("myWebChromeClient", "获取地理权限");
                FragmentActivity activity = getActivity();
                Objects.requireNonNull(activity);
                // The origin is granted once the permission request calls back; the final true
                // asks WebView to remember the grant for that origin.
                RxPermissions.AskPermission((Activity) activity,
                        new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        }, b -> {
                            callback.invoke(origin, true, true);
                        });
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Marks the page as failed when the title holds 404, 403, the can't-open text or
                // about:blank; for example, the title "404 Not Found" sets it to true.
                iserror = title.contains("404")
                        || title.contains("403")
                        || title.contains("网页无法打开")
                        || title.toLowerCase().contains("about:blank");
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
                // Restores automatic image loading if anything turned it off while the page was
                // loading.
                if (!shangchengweb.getSettings().getLoadsImagesAutomatically()) {
                    shangchengweb.getSettings().setLoadsImagesAutomatically(true);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each started navigation updates pageUrl, which is what isShopPage checks.
                pageUrl = url;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    Map<String, String> assFixtureAdd = new HashMap<>();
                    assFixtureAdd.put("Referer", lasturl);
                    view.loadUrl(url, assFixtureAdd);
                    lasturl = url;
                    return false;
                } else {
                    Log.e("DDDDD", "------------>url:    " + url);
                    Log.e("DDDDD", "------------>lasturl:" + lasturl);
                    // 非 http(s) 链接（如支付宝）交给外部应用处理
                    try {
                        // Showing the back button lets the user reload the shop after returning
                        // from the payment app.
                        if (url.startsWith("alipays://platformapi/startApp?")) {
                            ivBack.setVisibility(View.VISIBLE);
                        }

                        // If no app handles the scheme, startActivity throws and the exception is
                        // only logged; returning true keeps WebView from loading the scheme itself
                        // either way.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }
        });

        ivBack.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // Hides itself and reloads the shop home with the stored user's current
                // credentials.
                ivBack.setVisibility(View.GONE);
                load();
            }
        });
        ivBack.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The callback URL is cleared even when the WebView is null, so it is loaded at most once.
        if (!TextUtils.isEmpty(callbackUrl)) {
            if (shangchengweb != null) {
                shangchengweb.loadUrl(callbackUrl);
            }
            callbackUrl = null;
        }
    }

    private boolean iserror;

    /**
     * Base for the URL built in load and for the host comparison in isShopPage.
     */
    private String shopUrl = "https://www.shop.example/";

    /**
     * Starts at the shop home so the first followed link still carries a Referer.
     */
    private String lasturl = "https://www.shop.example/";

    private boolean isShopPage() {
        String page = pageUrl;
        if (page == null) return false;
        String host = Uri.parse(page).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(shopUrl).getHost());
    }

    /**
     * The listener removes itself only after a successful login, so failed results leave it
     * installed; a later getUserInfo call replaces it.
     */
    public void login() {
        TrafficRadioApplication.onLoginInterface = (b, user) -> {
            if (!b) return;
            TrafficRadioApplication.onLoginInterface = null;
            load();
        };
        UserInfo.isSyncLogin(getActivity());
    }

    public void load() {
        UserInfo user = UserInfo.instance(getActivity()).load();
        Map<String, String> assFixtureAdd = new HashMap<>();
        assFixtureAdd.put("Referer", "https://www.shop.example/");
        String shop_url = shopUrl + "?webtoken=" + user.getToken() + "&auth_user_id=" + user.getId();
        Log.e("shop_url", shopUrl);
        pageUrl = shop_url;
        if (shangchengweb != null) {
            shangchengweb.loadUrl(shop_url, assFixtureAdd);
        }
    }

    public ShopAPI shopAPI = new ShopAPI() {
        @Override
        @JavascriptInterface
        public String wxh5pay(JSONObject jsonObject) {
            Log.e("wxh5pay", jsonObject.toString());
            String mwebUrl = jsonObject.optString("loadUrl");
            callbackUrl = jsonObject.optString("callbackUrl");
            if (!TextUtils.isEmpty(mwebUrl)) {
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", "https://www.shop.example/");
                shangchengweb.loadUrl(mwebUrl, extraHeaders);
                return "true";
            } else {
                return "false";
            }
        }

        /**
         * h5广告跳转
         */
        @Override
        @JavascriptInterface
        public void AdBannerJump(Object data, CompletionHandler handler) {
            super.AdBannerJump(data, handler);
            Util.webViewJump(getActivity(), (JSONObject) data);
        }

        @Override
        @JavascriptInterface
        public void getUserInfo(Object data, CompletionHandler<Object> handler) {
            super.getUserInfo(data, handler);
            if (!isShopPage()) return;
            TrafficRadioApplication.onLoginInterface = (b, user) -> {
                if (!b || !isShopPage()) return;
                TrafficRadioApplication.onLoginInterface = null;
                try {
                    JSONObject param = new JSONObject();
                    param.put("webtoken", user.getToken());
                    param.put("auth_user_id", user.getId());
                    handler.complete(param);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            };
            UserInfo.isSyncLogin(getActivity());
        }

        @Override
        @JavascriptInterface
        public String backApp(JSONObject jsonObject) {
            return "dddd";
        }
    };
}
