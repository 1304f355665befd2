/*
 * Hosts a web page in a bridged WebView and links it to the app's login, sharing, file picking and
 * navigation. onCreate binds the views and calls initView, which reads the intent extras, appends
 * source and login query parameters to the address, configures the WebView and its clients,
 * registers the shopAPI bridge and loads the page. Bridge methods that need a login put a callback
 * into the static TrafficRadioApplication.onLoginInterface slot, call UserInfo.isSyncLogin, and
 * answer only pages whose host matches the opening address. File chooser requests keep the
 * WebView's callback in webUploadCallback until onActivityResult or a permission error answers it,
 * and back navigation walks the WebView history before finishing.
 */
package com.galmedex.tr897.activity.webview;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.MainActivity;
import com.galmedex.tr897.activity.login.LoadingActivity;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.dsbridge.ShopAPI;
import com.galmedex.tr897.net.IntentUtil;
import com.galmedex.tr897.net.model.NewAdModel;
import com.galmedex.tr897.net.model.RHJumpBean;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.DeviceUtil;
import com.galmedex.tr897.util.GsonUtil;
import com.galmedex.tr897.util.StatusBarUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 * Also acts as the WebView's DownloadListener, so onDownloadStart receives every download the page
 * starts.
 */
public class WebActivity extends BaseActivity implements DownloadListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.webView)
    DWebView webView;
    @BindView(R.id.iv_right)
    ImageView imvRight;

    /**
     * Starts as the "url" extra and then gains query parameters in initView and in the login
     * callback. Only query text is ever appended, so its host stays the opening host that
     * isHomeHost compares against.
     */
    private String url;
    private volatile String pageUrl;
    private String title;

    /**
     * The pending file chooser result. Every path that answers it passes either URIs or null and
     * then clears the field.
     */
    private ValueCallback<Uri[]> webUploadCallback;
    /**
     * Non-null only while a fullscreen view is shown; showCustomView and hideCustomView use it as
     * the shown/hidden flag.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * One shared match-parent parameter object, used both for the holder inside the decor view and
     * for the view inside the holder.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Copied from the intent before initView appends any parameters, so the share button shares
     * the bare address without the source or token parameters.
     */
    private String shareUrl;
    private boolean canShare;
    /**
     * Starts as the intent title and is overwritten by each page title reported through
     * onReceivedTitle.
     */
    private String shareTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);

        tvTitle.setText("加载中");

        initView();
    }

    /**
     * When true, back() finishes the screen even if the WebView has history.
     */
    private boolean isLoginReloadUrl = false;

    private void initView() {
        tvTitle.setSingleLine(true);
        Intent intent = getIntent();

        title = intent.getStringExtra("name");
        url = intent.getStringExtra("url");
        // Defaults to true, so the share icon shows unless the caller passes false.
        canShare = intent.getBooleanExtra("canShare", true);

        shareTitle = title;
        shareUrl = url;
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("详情");
        }

        if (canShare) {
            imvRight.setVisibility(View.VISIBLE);
            imvRight.setImageResource(R.mipmap.icon_huodong_details_shage);
        }

        // Without an address there is nothing to load. The WebView has no history, so back()
        // finishes the screen, first starting MainActivity if the screen was opened from the
        // loading flow.
        if (TextUtils.isEmpty(url)) {
            back();
            return;
        }

        // 该域名的页面登录后携带 token 重新加载
        if ("www.apaike.net".equals(Uri.parse(url).getHost())) {
            // A one-shot callback: it clears the slot before checking the result. On success it
            // adds webtoken and auth_user_id with "&" or "?", depending on whether the address
            // already has a query, and reloads. Example: "a?b=1" with token T and id 5 becomes
            // "a?b=1&webtoken=T&auth_user_id=5".
            TrafficRadioApplication.onLoginInterface = (isSuccess, userInfo) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (isSuccess) {
                    String url2 = "";
                    if (url.contains("?")) {
                        url2 = url + "&webtoken=" + userInfo.getToken() + "&auth_user_id=" + userInfo.getId();
                    } else {
                        url2 = url + "?webtoken=" + userInfo.getToken() + "&auth_user_id=" + userInfo.getId();
                    }

                    url = url2;

                    webView.loadUrl(url);
                }
            };
            // The callback is stored before this call so that it is already in place for it.
            UserInfo.isSyncLogin(this);
        }

        // Joins the source parameters without doubling separators: "h/p" becomes
        // "h/p?source=2&fromSource=HMAPP", "h/p?" and "h/p?a=1&" get them appended directly, and
        // "h/p?a=1" gets "&source=...". Afterwards the address always has a query, so the appends
        // below can use "&".
        if (url.contains("?")) {
            if (url.endsWith("&") || url.endsWith("?")) {
                url = url + "source=2&fromSource=HMAPP";
            } else {
                url = url + "&source=2&fromSource=HMAPP";
            }
        } else {
            url = url + "?source=2&fromSource=HMAPP";
        }

        UserInfo info = UserInfo.instance(this).load();
        // customerId and token are added only for a logged-in user, and only when the address does
        // not already contain them as "&customerId" or "&token".
        if (!url.contains("&customerId") && info.isLogin()) {
            url = url + "&customerId=" + info.getId();
        }
        if (!url.contains("&token") && info.isLogin()) {
            url = url + "&token=" + info.getToken();
        }
        StatusBarUtil.StatusBarLightMode(this, true);

        DWebView.setWebContentsDebuggingEnabled(false);
        WebSettings settings = webView.getSettings();

        settings.setUseWideViewPort(true);// 载入web 页面修改宽高
        settings.setAllowFileAccess(true);// 允许WebView访问文件系统
        settings.setSupportZoom(true);//放大与缩小
        webView.setDownloadListener(this);

        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);

        // JavaScript must be on for the page to reach the shopAPI bridge registered below.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);

        // 开启 database storage API 功能
        settings.setDatabaseEnabled(true);
        settings.setSavePassword(true);
        settings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webView.setSaveEnabled(true);
        webView.setKeepScreenOn(true);//保持屏幕常亮
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Records every navigation start, so isHomeHost checks the page actually shown
                // rather than the first address.
                pageUrl = url;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString) {

                // Lower-casing only affects the scheme test; the original string is what gets
                // loaded. http, https, ftp and file addresses stay in this WebView, and any other
                // scheme is handed to startThirdpartyApp.
                if (urlCanLoad(paramString.toLowerCase())) {
                    webView.loadUrl(paramString);
                    return false;

                }

                startThirdpartyApp(paramString);
                return false;
            }
        });
        // Geolocation permission data is stored under the app's private "database" directory.
        String str = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(str);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                Log.e("myWebChromeClient", "获取地理权限");
                // Asks for fine and coarse location at runtime. The lambda then invokes the
                // callback for the origin with allow and retain both true, without reading
                // granted.
                RxPermissions.AskPermission(WebActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        granted -> callback.invoke(origin, true, true));
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                shareTitle = title;
            }

            @Override
            public void onProgressChanged(WebView paramWebView, int paramInt) {
                super.onProgressChanged(paramWebView, paramInt);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                boolean type = false;
                if (fileChooserParams != null) {
                    String[] types = fileChooserParams.getAcceptTypes();
                    int total = types == null ? 0 : types.length;
                    if (total > 0) {
                        for (int index = 0; index < total; index++) {
                            String tempType = types[index];
                            if (!TextUtils.isEmpty(tempType) && tempType.contains("video")) {
                                type = true;
                                break;
                            }
                        }
                    }
                }
                // The callback is kept for onActivityResult. Returning true tells the WebView that
                // the app will deliver the result later.
                webUploadCallback = filePathCallback;
                showFileChooser(type);
                return true;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });

        // The same object is registered under "android", "control" and the default namespace, so
        // page scripts can call its methods with any of these prefixes.
        webView.addJavascriptObject(shopAPI, "android");
        webView.addJavascriptObject(shopAPI, "control");
        webView.addJavascriptObject(shopAPI, null);

        // Seeded here so that bridge calls made before the first onPageStarted are still checked
        // against a real address.
        pageUrl = url;
        webView.loadUrl(url);
    }

    private void startThirdpartyApp(String url) {
        try {
            // URI_INTENT_SCHEME parses "intent:" style links. Adding BROWSABLE and clearing the
            // component and selector limit the launch to activities that accept browsable links,
            // instead of an explicitly named component. If nothing resolves, the store page for
            // the intent's package is opened. Any exception is logged and the link is dropped.
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            PackageManager packageManager = getPackageManager();
            ResolveInfo info = packageManager.resolveActivity(intent, 0);
            if (info == null) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + intent.getPackage()));
            }
            startActivity(intent);
        } catch (Exception e) {
            Log.e("Zhang", e.getMessage());
        }
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // Only one fullscreen view at a time: a second request is told it is hidden at once.
            callback.onCustomViewHidden();
            return;
        }
        // The fullscreen holder is placed over the whole window by adding it to the decor view,
        // which this cast treats as a FrameLayout.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);//全屏容器
        FrameLayout.LayoutParams coverParams = COVER_SCREEN_PARAMS;
        fullscreenContainer.addView(view, coverParams);
        decor.addView(fullscreenContainer, coverParams);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    private void hideCustomView() {
        if (customView == null) {
            return;
        }

        // Undoes showCustomView: forces portrait, shows the status bar again and removes the
        // holder. The WebChromeClient callback is notified only after the views are gone.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//恢复竖屏
        setStatusBarVisibility(true);
        final FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    private void setStatusBarVisibility(boolean visible) {
        // FLAG_FULLSCREEN is the mask, so hiding sets that flag and showing clears it; no other
        // window flags are touched.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Whether the page is on the host of the address this screen opened; the bridge gives the login only to such pages.
     */
    private boolean isHomeHost(String link) {
        if (TextUtils.isEmpty(link)) {
            return false;
        }
        String host = Uri.parse(link).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    /**
     * Despite the parameter name, this receives the whole lower-cased address and only checks its
     * scheme prefix.
     */
    private boolean urlCanLoad(String host) {
        if ((host.startsWith("http://")) || (host.startsWith("https://")) || (host.startsWith("ftp://")) || (host.startsWith("file://"))) {
            return true;
        }
        return false;
    }

    /**
     * 字符串的截取
     *
     * @param text        需要截取的文本
     * @param sta         开始字符串
     * @param end         结束字符串
     * @return 截取字符串
     */
    public static String subString(String text, String sta, String end) {
        // Both markers are found at their first occurrence. Example: text "a[b]c" with "[" and "]"
        // gives s=1 and e=3, substring "[b", and then "b" after the start marker is dropped. If a
        // marker is missing, a message string is returned instead. If end comes before sta,
        // substring throws StringIndexOutOfBoundsException.
        int s = text.indexOf(sta); // 开始字符串下标位置
        int e = text.indexOf(end); // 结束字符串的下标位置
        if (s < 0) {
            return "字符串 :----" + ">" + text + "<----" + " 中不存在 " + sta + ", 无法截取目标字符串";
        }
        if (e < 0) {
            return "字符串 :----" + ">" + text + "<----" + " 中不存在 " + end + ", 无法截取目标字符串";
        }
        String target = text.substring(s, e);
        // 此时target里面包含了start字符串，需要再截取一次
        target = target.substring(sta.length());
        return target;
    }

    private void showFileChooser(boolean f) {
        // Storage permissions are requested before the gallery opens. An error from the request
        // answers the pending chooser with null, so the page is not left waiting.
        RxPermissions rxPermissions = new RxPermissions(this);
        boolean finalF = f;
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (webUploadCallback != null) {
                            webUploadCallback.onReceiveValue(null);
                            webUploadCallback = null;
                        }
                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            // Opens a single-selection gallery of videos or images, according to
                            // the flag from onShowFileChooser. The choice comes back to
                            // onActivityResult under CHOOSE_REQUEST.
                            PictureSelector.create(WebActivity.this)
                                    .openGallery(finalF ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())// 视频.ofVideo()、图片.ofImage()
                                    .maxSelectNum(1)// 最大图片选择数量 int
                                    .maxSelectVideoNum(1)
                                    .minSelectNum(1)// 最小选择数量 int
                                    .imageSpanCount(3)// 每行显示个数 int
                                    .selectionMode(2)// 选择模式
                                    .previewImage(true)// 是否可预览图片 true or false
                                    .previewVideo(true)
                                    .isCamera(false)// 是否显示拍照按钮 true or false
                                    .isZoomAnim(true)// 图片列表点击 缩放效果
                                    .imageFormat(".png")// 拍照保存图片格式后缀
                                    .synOrAsy(true)//同步true或异步false 压缩

                                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                                    .isGif(false)// 是否显示gif图片 true or false
                                    .videoMaxSecond(60)//  视频最大秒数 int
                                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                                    .videoQuality(0)// 视频录制质量 0 or 1 int
                                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code selectList = PictureSelector.obtainMultipleResult(data);
                        }

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch answers webUploadCallback and then clears it, so the WebView can open a
        // chooser again. For media type 1, every selected path is sent; for type 2, only the
        // first.
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("onActivityResult", "========" + resultCode);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            try {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                int total = selectList.size();

                if (total > 0) {
                    List<String> paths = new ArrayList<>();
                    LocalMedia media = selectList.get(0);
                    if (media.getMimeType() == 1) {
                        for (int index = 0; index < total; index++) {
                            Log.e("图片地址", selectList.get(index).getPath());
                            paths.add(selectList.get(index).getPath());
                        }
                    } else if (media.getMimeType() == 2) {
                        Log.e("视频地址", media.getPath());
                        paths.add(media.getPath());
                    }

                    int tempTotal = paths.size();
                    if (tempTotal > 0) {
                        Uri[] uris = new Uri[tempTotal];
                        for (int index = 0; index < tempTotal; index++) {
                            Log.e("地址", paths.get(index));
                            uris[index] = Uri.fromFile(new File(paths.get(index)));
                        }
                        if (webUploadCallback != null) {
                            webUploadCallback.onReceiveValue(uris);
                            webUploadCallback = null;
                        }
                    }
                } else {
                    if (webUploadCallback != null) {
                        webUploadCallback.onReceiveValue(null);
                        webUploadCallback = null;
                    }
                }
            } catch (Exception e) {
                // A failure while reading the selection answers the page with null rather than
                // leaving the chooser pending.
                Log.e("Exception", e.toString());
                if (webUploadCallback != null) {
                    webUploadCallback.onReceiveValue(null);
                    webUploadCallback = null;
                }
            }
        } else {
            if (webUploadCallback != null) {
                webUploadCallback.onReceiveValue(null);
                webUploadCallback = null;
            }
        }
    }

    @Override
    public View getRootView() {
        // Gives BaseActivity the layout root of this screen.
        return findViewById(R.id.root_view);
    }

    @OnClick({R.id.rl_back, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                back();
                break;
            case R.id.iv_right:

                // Shares the latest page title and the original intent address with a fixed
                // description and thumbnail.
                ShareBean bean = new ShareBean();
                bean.setShareTitle(shareTitle);
                bean.setShareDes("示例电台官方客户端");
                bean.setShareUrl(shareUrl);
                bean.setShareThump("https://files.example/share_icon.png");

                showBottomShareDialog(bean);

                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes through back(), so it walks the WebView history. The method returns true
            // for every key, so the activity consumes each key event.
            back();
        }
        return true;
    }

    private void back() {
        // With no history to go back to, the screen finishes. If it was opened from the loading
        // flow (KEY_LOAD equals VALUE_LOAD), MainActivity is started first so that the user lands
        // on the main screen.
        if (webView == null || !webView.canGoBack()) {
            String load = getIntent().getStringExtra(LoadingActivity.KEY_LOAD);
            if (load != null && load.equals(LoadingActivity.VALUE_LOAD)) {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        } else {
            if (isLoginReloadUrl) {
                finish();
            } else {
                webView.goBack();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        // pauseTimers pauses JavaScript timers for all WebViews in the process; onResume starts
        // them again with resumeTimers.
        webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.resumeTimers();
        webView.onResume();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Downloads are not saved here; the address is passed to whatever activity handles
        // ACTION_VIEW for it.
        Uri uri = Uri.parse(url);
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(viewIntent);
    }

    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }

    /**
     * A black holder for fullscreen video. Because it consumes every touch, taps do not reach the
     * views underneath it.
     */
    static class FullscreenHolder extends FrameLayout {
        public FullscreenHolder(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    /**
     * The bridge object the page calls through DSBridge. Handlers that return early leave the
     * page's handler without an answer.
     */
    private ShopAPI shopAPI = new ShopAPI() {
        @Override
        @JavascriptInterface
        public void ShowAppLogin(Object args, CompletionHandler<Object> handler) {
            super.ShowAppLogin(args, handler);
            Log.e("ShowAppLogin", "==============");
            // Login is offered only to pages on the opening host; other pages return without being
            // answered.
            if (!isHomeHost(pageUrl)) {
                return;
            }

            // Replaces any callback already in the static slot, such as the one set in initView.
            // The slot is cleared only on success, so a failed login leaves this callback
            // registered. The page receives a JSON string such as {"customerId":"5","token":"T"}.
            TrafficRadioApplication.onLoginInterface = (isSuccess, userInfo) -> {
                if (isSuccess) {
                    TrafficRadioApplication.onLoginInterface = null;

                    Map<String, String> priMap = new HashMap();
                    priMap.put("customerId", String.valueOf(userInfo.getId()));
                    priMap.put("token", userInfo.getToken());

                    JSONObject json = new JSONObject(priMap);
                    handler.complete(json.toString());

                }
            };
            UserInfo.isSyncLogin(WebActivity.this);
        }

        @Override
        @JavascriptInterface
        public void jumpUrl(Object args, CompletionHandler handler) {
            super.jumpUrl(args, handler);

            Log.e("AdBannerJump", args.toString());
            try {
                // The arguments are read as an ad bean and turned into a jump target for
                // IntentUtil. Malformed input is only logged.
                NewAdModel.AdBean bean = GsonUtil.getGson().fromJson(args.toString(), NewAdModel.AdBean.class);
                IntentUtil.rhCardJump(WebActivity.this, RHJumpBean.getJumpBean(bean));
            } catch (Exception e) {
                Log.e("AdBannerJump", e.toString());
            }
        }

        @Override
        @JavascriptInterface
        public void share(Object args, CompletionHandler<Object> handler) {
            Log.e("share", args.toString());
            try {
                // optString gives "" for missing keys, so a partial payload still opens the share
                // dialog with empty fields. Invalid JSON is only printed.
                JSONObject json = new JSONObject(args.toString());
                String title = json.optString("title");
                String content = json.optString("content");
                String url = json.optString("url");
                ShareBean bean = new ShareBean();
                bean.setId("");
                bean.setShareTitle(title);
                bean.setShareDes(content);
                bean.setShareUrl(url);
                bean.setShareThump("https://files.example/share_icon.png");
                WebActivity.this.showBottomShareDialog(bean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        @JavascriptInterface
        public void deviceInfo(Object args, CompletionHandler<Object> handler) {
            super.deviceInfo(args, handler);

            try {
                // Completes with the JSONObject itself, unlike ShowAppLogin, which sends a string.
                // A JSONException is rethrown as a RuntimeException.
                JSONObject json = new JSONObject();
                json.put("appVersion", DeviceUtil.getVersionName(TrafficRadioApplication.getInstance()));
                json.put("Content-Type", "application/json");
                json.put("productId", "2");
                json.put("fromSource", "HMAPP");
                json.put("phoneType", "1");
                json.put("appVersion", DeviceUtil.getVersionName(TrafficRadioApplication.getInstance()));
                json.put("osVersion", DeviceUtil.getBuildVersion());
                json.put("channelId", "6");
                json.put("phoneUniqueCode", DeviceUtil.getDeviceId(TrafficRadioApplication.getInstance()));
                json.put("phoneName", DeviceUtil.getPhoneBrand() + " " + DeviceUtil.getPhoneModel());
                handler.complete(json);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

        }

        @Override
        @JavascriptInterface
        public void getUserInfo(Object args, CompletionHandler<Object> handler) {
            super.getUserInfo(args, handler);
            // Same host rule as ShowAppLogin. A failed login returns early and leaves this
            // callback in the slot.
            if (!isHomeHost(pageUrl)) {
                return;
            }

            TrafficRadioApplication.onLoginInterface = (isSuccess, userInfo) -> {
                if (!isSuccess) {
                    return;
                }
                TrafficRadioApplication.onLoginInterface = null;
                try {
                    //获取token
                    String token = userInfo.getToken();
                    //用户ID
                    int id = userInfo.getId();
                    JSONObject json = new JSONObject();
                    json.put("token", token);
                    json.put("headPic", userInfo.getHeadPic());
                    json.put("nickName", userInfo.getNickname());
                    json.put("phone", userInfo.getPhone());
                    // An id of -1 is sent as an empty userId; otherwise the id is sent as text,
                    // for example 42 becomes "42". webtoken and auth_user_id repeat the token and
                    // id under the names used in the reload address.
                    json.put("userId", id == -1 ? "" : String.valueOf(id));
                    json.put("qtvUserId", userInfo.getQtvUserId());
                    json.put("sex", userInfo.getSex());
                    json.put("level", userInfo.getLevel());
                    json.put("age", userInfo.getAge());
                    json.put("webtoken", userInfo.getToken());
                    json.put("auth_user_id", userInfo.getId());

                    json.put("appVersion", DeviceUtil.getVersionName(TrafficRadioApplication.getInstance()));
                    json.put("Content-Type", "application/json");
                    json.put("productId", "2");
                    json.put("fromSource", "HMAPP");
                    json.put("phoneType", "1");
                    json.put("appVersion", DeviceUtil.getVersionName(TrafficRadioApplication.getInstance()));
                    json.put("osVersion", DeviceUtil.getBuildVersion());
                    json.put("channelId", "6");
                    json.put("phoneUniqueCode", DeviceUtil.getDeviceId(TrafficRadioApplication.getInstance()));
                    json.put("phoneName", DeviceUtil.getPhoneBrand() + " " + DeviceUtil.getPhoneModel());

                    handler.complete(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            };
            UserInfo.isSyncLogin(WebActivity.this);
        }
    };
}
