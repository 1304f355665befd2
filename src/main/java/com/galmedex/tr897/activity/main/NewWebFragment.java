/*
 * Shows a web page in a DWebView and connects it to the app through a JavaScript bridge.
 * newInstance puts the URL in the arguments, onCreate reads it and records its host as the home
 * host, and onViewCreated configures the WebView, registers shopAPI and the clients, then calls
 * load(), which adds query parameters and the user's credentials. Page script calls shopAPI for
 * login, sharing, payment, ad jumps and user data; several of these set the app-wide
 * TrafficRadioApplication.onLoginInterface and then call UserInfo.isSyncLogin. The fields hold
 * state shared across callbacks: startedPageUrl, isPressBack, callbackUrl and webUploadCallback.
 * The host activity must pass back presses to onBackPressed.
 */
package com.galmedex.tr897.activity.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.dsbridge.ShopAPI;
import com.galmedex.tr897.net.IntentUtil;
import com.galmedex.tr897.net.model.NewAdModel;
import com.galmedex.tr897.net.model.RHJumpBean;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.DeviceUtil;
import com.galmedex.tr897.util.GsonUtil;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 * onCreate must run before onViewCreated, because load() there reads the url field that onCreate
 * fills from the arguments.
 */
public class NewWebFragment extends Fragment {
    private ImageView ivBack;
    private DWebView wvNews;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private FrameLayout fullscreenContainer;
    public ShopAPI shopAPI;

    private boolean isPressBack = false;

    /**
     * The same parameters size the video view inside the holder and the holder inside the decor
     * view, so both fill the screen.
     */
    protected FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(FrameLayout.LayoutParams
            .MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    private List<LocalMedia> selectList = new ArrayList<>();

    private List<String> pageList;
    /**
     * Set by wxh5pay and used once in onResume. This is the page reloaded when the user returns to
     * the app from the external payment screen.
     */
    private String callbackUrl;
    /**
     * Kept from onShowFileChooser until onActivityResult. It is answered with URIs or null and
     * then set to null, because the WebView expects each chooser callback to be answered once.
     */
    private ValueCallback<Uri[]> webUploadCallback;

    public NewWebFragment() {
        // Built in the constructor so the object already exists when onViewCreated registers it
        // with the WebView.
        shopAPI = new ShopAPI() {
            @JavascriptInterface
            @Override
            public void ShowAppLogin(Object arg, final CompletionHandler<Object> handler) {
                super.ShowAppLogin(arg, handler);
                Log.e("ShowAppLogin", "==============");
                mHandler = handler;
                // Replaces any app-wide login listener. Unlike the listeners in getUserInfo and
                // login(), this one does not clear itself, so every later successful login reloads
                // the page with credentials.
                TrafficRadioApplication.onLoginInterface = (isLogin, userInfo) -> {
                    if(!isLogin) {
                        return;
                    }
                    if (getActivity() == null) {
                        return;
                    }

                    UserInfo user = UserInfo.instance(getActivity()).load();
                    // Each parameter is added only if the URL does not already contain it with a
                    // leading "&", and only for a logged-in user.
                    if(!url.contains("&customerId") && user.isLogin()) {
                        url += "&customerId=" + user.getId();
                    }
                    if(!url.contains("&token") && user.isLogin()) {
                        url += "&token=" + user.getToken();
                    }
                    if (wvNews != null) {
                        wvNews.loadUrl(url);
                        return;
                    }
                };
                // The listener is installed before this call so it is in place whenever the login
                // result is reported.
                UserInfo.isSyncLogin(getActivity());
            }
            @JavascriptInterface
            @Override
            public void share(Object arg, CompletionHandler<Object> handler) {
                Log.e("share", "==============");
                try {
                    // The argument is parsed from its string form. Missing keys become empty
                    // strings through optString, and malformed JSON is only logged, so no share
                    // dialog appears.
                    JSONObject obj = new JSONObject(arg.toString());
                    String title = obj.optString("title");
                    String content = obj.optString("content");
                    String url = obj.optString("url");

                    ShareBean shareBean = new ShareBean();
                    shareBean.setId("");
                    shareBean.setShareTitle(title);
                    shareBean.setShareDes(content);
                    shareBean.setShareUrl(url);
                    shareBean.setShareThump("https://files.radio-app.example/fm897/2020/01/02/1577935281783.png");
                    // The dialog is shown only when the host activity is a BaseActivity; otherwise
                    // the call does nothing.
                    if (getActivity() instanceof BaseActivity){
                        ((BaseActivity)getActivity()).showBottomShareDialog(shareBean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            @JavascriptInterface
            public String wxh5pay(JSONObject arg) {
                Log.e("wxh5pay", arg.toString());
                String loadUrl = arg.optString("loadUrl"); // 微信预支付网址
                callbackUrl = arg.optString("callbackUrl"); // 回调网址
                if (!TextUtils.isEmpty(loadUrl)) {
                    Map<String, String> map = new HashMap<>();
                    map.put("Referer", "https://www.shop-partner.example/");
                    // Loads the prepay page in this WebView and sends the fixed Referer header
                    // with the request.
                    wvNews.loadUrl(loadUrl, map);
                    return "true";
                }else{
                    return "false";
                }
            }

            @Override
            @JavascriptInterface
            public void jumpUrl(Object arg, CompletionHandler handler) {
                super.jumpUrl(arg, handler);
                Log.e("AdBannerJump", arg.toString());
                try {
                    // The argument is turned into an AdBean with Gson and then into a jump bean.
                    // Any failure, such as bad JSON, is caught and logged, and no jump happens.
                    NewAdModel.AdBean cardBean = GsonUtil.getGson().fromJson(arg.toString(), NewAdModel.AdBean.class);
                    IntentUtil.rhCardJump(getActivity(), RHJumpBean.getJumpBean(cardBean));
                } catch (Exception e) {
                    Log.e("AdBannerJump", e.toString());
                }
            }

            /**
             * 获取用户信息，给商城使用
             */
            @JavascriptInterface
            @Override
            public void getUserInfo(Object arg, CompletionHandler<Object> handler) {
                super.getUserInfo(arg, handler);
                // Answers only when the last started page is on the home host. For any other host
                // the handler is never completed, so the page gets no user data.
                if (!isHomeHost(startedPageUrl)) {
                    return;
                }
                // This listener clears itself after the first successful login, so the page
                // receives one reply per request.
                TrafficRadioApplication.onLoginInterface = (isLogin, userInfo) -> {

                    if (!isLogin) return;

                    TrafficRadioApplication.onLoginInterface = null;

                    try {
                        String token = userInfo.getToken();
                        int user_id = userInfo.getId();

                        JSONObject json = new JSONObject();
                        json.put("token", token);
                        json.put("headPic", userInfo.getHeadPic());
                        json.put("nickName", userInfo.getNickname());
                        json.put("phone", userInfo.getPhone());

                        // userId 为 -1 时传空字符串
                        String userId = (user_id == -1 ? "" : String.valueOf(user_id)) ;
                        // For example, an id of 42 sends "42", and -1 sends "". auth_user_id below
                        // keeps the raw int, including -1.
                        json.put("userId", userId);
                        json.put("qtvUserId", userInfo.getQtvUserId());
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
                        // A JSONException skips this line, so the page's callback is not completed
                        // in that case.
                        handler.complete(json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                };
                UserInfo.isSyncLogin(getActivity());
            }

            @JavascriptInterface
            @Override
            public String backApp(JSONObject arg) {
                return "dddd";
            }

        };

    }

    /**
     * Starts at 1 and becomes 2 after the first onPageFinished. It only makes sure
     * firstPageFinishUrl records the first finished page.
     */
    private int pageLoadCount = 1;

    /**
     * The URL goes into the arguments Bundle so that onCreate can read it, including when the
     * fragment is recreated.
     */
    public static NewWebFragment newInstance(String url) {
        NewWebFragment fragment = new NewWebFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            url = getArguments().getString("url");
            if (!TextUtils.isEmpty(url)) {
                homeHost = Uri.parse(url).getHost();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_web, container, false);
        return view;
    }

    private String url;
    private String homeHost;
    /**
     * volatile because load() and onPageStarted write it on the UI thread, while getUserInfo reads
     * it on the thread WebView uses for JavaScript interface calls.
     */
    private volatile String startedPageUrl;

    private boolean isHomeHost(String link) {
        if (TextUtils.isEmpty(homeHost) || TextUtils.isEmpty(link)) {
            return false;
        }
        String host = Uri.parse(link).getHost();
        return host != null && host.equalsIgnoreCase(homeHost);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ivBack = view.findViewById(R.id.iv_back);
        wvNews = view.findViewById(R.id.shangchengweb);

        // Created again each time the view is built. shouldOverrideUrlLoading appends to it and
        // onBackPressed trims it.
        pageList = new ArrayList<>();
        WebSettings setting = wvNews.getSettings();
        setting.setMediaPlaybackRequiresUserGesture(false);
        setting.setCacheMode(WebSettings.LOAD_DEFAULT);
        setting.setLoadsImagesAutomatically(true);
        wvNews.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // 设置允许通过 contentProvider 访问文件
        setting.setAllowContentAccess(true);
        setting.setAllowFileAccessFromFileURLs(true);

        // 开启 Application Caches 功能
        setting.setAppCacheEnabled(true);
        // 开启javascript
        setting.setJavaScriptEnabled(true);

        // 四种加载缓存的优先级
        // LOAD_CACHE_ONLY:不使用网络，只读取本地缓存数据
        // LOAD_NO_CACHE:不使用缓存，只从网络获取数据
        // LOAD_CACHE_ELSE_NETWORK：先使用缓存，没有在使用网络
        // LOAD_DEFAULT (默认):根据cache-control决定是否从网络上取数据
        wvNews.clearCache(true);
        setting.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 允许WebView访问文件系统
        wvNews.getSettings().setAllowFileAccess(true);
        setting.setSupportZoom(true);  //设置支持缩放
        setting.setBuiltInZoomControls(true); //启用内置缩放
        setting.setDisplayZoomControls(false); //隐藏缩放按钮

        // 以下两个设置用来进行web app优化的
        setting.setUseWideViewPort(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 设置可以被显示的屏幕控制
        setting.setLoadWithOverviewMode(true);

        setting.setDatabaseEnabled(true);
        setting.setSavePassword(true);
        setting.setDomStorageEnabled(true);
        wvNews.setSaveEnabled(true);
        wvNews.setKeepScreenOn(true);
        // A private app directory used below as the geolocation database path.
        String dir = getActivity().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        // 启用地理定位
        setting.setGeolocationEnabled(true);
        setting.setGeolocationDatabasePath(dir);
        // 注册供 js 调用的接口对象
        wvNews.addJavascriptObject(shopAPI, "android");
        wvNews.addJavascriptObject(shopAPI, "control");
        wvNews.addJavascriptObject(shopAPI, null);

        wvNews.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url1) {
                super.onPageFinished(view, url1);
                // Only the first finished URL is kept. Every finish updates currentPageLoadUrl,
                // and onBackPressed compares the two values.
                if (pageLoadCount == 1) {
                    firstPageFinishUrl = url1;
                    pageLoadCount++;
                }
                currentPageLoadUrl = url1;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Records the page that is loading so getUserInfo can check its host.
                startedPageUrl = url;

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every requested URL is recorded, including non-http schemes.
                pageList.add(url);
                if (!TextUtils.isEmpty(url) && url.contains("pay.html?orderCode")) {
                    isPressBack = false;

                }

                if (!TextUtils.isEmpty(url) && url.startsWith("weixin://wap/pay?")) {
                    // After a back press, a page that redirects to pay again is stepped back three
                    // history entries. If that is not possible, it goes back one entry, and the
                    // pay app is not opened.
                    if(isPressBack) {
                        isPressBack = false;
                        if(wvNews.canGoBackOrForward(-3)) {
                            wvNews.goBackOrForward(-3);
                        } else {
                            if(wvNews.canGoBack()) {
                                wvNews.goBack();
                            }
                        }

                        return true;
                    }
                    // Otherwise the pay URL is sent with ACTION_VIEW to whatever app handles that
                    // scheme.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }

                if (!TextUtils.isEmpty(url) && url.contains("payCallback.html?orderCode=")) {

                }

                if (!TextUtils.isEmpty(url) && url.contains("type")) {
                    String rechargeType = null;
                    int index = url.indexOf("&", url.indexOf("type="));
                    if (index == -1) {
                        rechargeType = url.substring(url.indexOf("type=") + 5);
                    } else {
                        rechargeType = url.substring(url.indexOf("type=") + 5, index);
                    }
                }
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    if(url.contains("?")) {
                        if (url.endsWith("&") || url.endsWith("?")) {
                            url += "source=2&fromSource=haimiFM";
                        } else {
                            url += "&source=2&fromSource=haimiFM";
                        }
                    } else {
                        url += "?source=2&fromSource=haimiFM";
                    }
                    UserInfo user = UserInfo.instance(getActivity()).load();
                    // customerId and token are added only for URLs on the home host, so other
                    // sites never receive them.
                    boolean homePage = isHomeHost(url);
                    if(homePage && !url.contains("&customerId") && user.isLogin()) {
                        url += "&customerId=" + user.getId();
                    }
                    if(homePage && !url.contains("&token") && user.isLogin()) {
                        url += "&token=" + user.getToken();
                    }
                    if (wvNews != null) {
                        wvNews.loadUrl(url);
                    }
                }
                return true;
            }


        });

        wvNews.setWebChromeClient(new WebChromeClient() {
            // 提供获取标题的功能
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.e("onReceivedTitle", title);
            }

            // Android 5.0 函数
            @SuppressLint("NewApi")
            @Override
            public boolean onShowFileChooser(WebView view,
                                             ValueCallback<Uri[]> filePath, FileChooserParams fileChooserParams) {
                boolean isTakePhoto = false;
                if (fileChooserParams != null) {
                    String[] acceptTypes = fileChooserParams.getAcceptTypes();
                    int length = acceptTypes == null ? 0 : acceptTypes.length;
                    if (length > 0) {
                        for (int i = 0; i < length; i++) {
                            String type = acceptTypes[i];
                            if (!TextUtils.isEmpty(type) && type.contains("video")) {
                                isTakePhoto = true;
                                break;
                            }
                        }
                    }
                }
                // The callback is stored before the picker opens. Returning true tells the WebView
                // that this fragment will answer it.
                webUploadCallback = filePath;
                showFileChooser(isTakePhoto);
                return true;
            }

            // 监听网页是否为全屏播放视频状态
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }

        });


        // 设置监听事件
        ivBack.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // The back icon reloads the page through load().
                Log.e("url",url);
                load();
            }
        });
        // The icon is hidden, so in practice this listener does not fire.
        ivBack.setVisibility(View.GONE);
        // Called after the clients are registered, so the first page load already goes through
        // them.
        load();
    }

    /**
     * Asks for storage permissions, then opens the image and video picker: up to 9 images or 1
     * video, camera allowed, no crop or compression. The result arrives in onActivityResult with
     * CHOOSE_REQUEST.
     */
    private void showFileChooser(boolean isTakePhoto) {
        if(getActivity() == null) {
            return;
        }
        String[] permissionArray = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

        RxPermissions.AskPermission(getActivity(),  permissionArray,  aBoolean -> {
            if (aBoolean){
                // Created from this fragment so the result comes to this fragment's
                // onActivityResult.
                PictureSelector.create(this)
                        .openGallery(isTakePhoto ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(9)
                        .maxSelectVideoNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(true)
                        .enablePreviewAudio(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .enableCrop(false)
                        .compress(false)
                        .synOrAsy(true)
                        .glideOverride(160, 160)
                        .isGif(true)
                        .openClickSound(false)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK answers the pending callback with null, which lets the
        // page open the chooser again.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    int length = selectList == null ? 0 : selectList.size();
                    if(length > 0) {
                        List<String> filePath = new ArrayList<>();
                        LocalMedia media = selectList.get(0);
                        // The first item decides the mode. A video sends only its original path.
                        // For images, each item uses the compressed path if there is one,
                        // otherwise the cropped path, otherwise the original.
                        if(media.getPictureType().startsWith("video")) {
                            filePath.add(media.getPath());
                            Log.e("getPath", "=========");
                        } else if(media.getPictureType().startsWith("image")) {
                            for (int i = 0; i < length; i++) {
                                media = selectList.get(i);
                                String path = null;
                                if(media.isCompressed()){
                                    path = media.getCompressPath();
                                } else if(media.isCut()) {
                                    path = media.getCutPath();
                                } else {
                                    path = media.getPath();
                                }
                                filePath.add(path);
                            }
                        }
                        length = filePath.size();
                        if(length > 0) {
                            // The array has one slot per path. A slot stays null when its file is
                            // missing; for example, three paths with the second file missing give
                            // [uri, null, uri].
                            Uri[] uris = new Uri[length];

                            File pic = null;
                            length = filePath == null ? 0 : filePath.size();
                            if(length > 0) {
                                for (int i = 0; i < length; i++) {
                                    pic = new File(filePath.get(i));
                                    if(pic != null && pic.exists() && pic.isFile()) {
                                        String path = pic.getPath();
                                        Log.e("select_pic_path", path);
                                        uris[i] = Uri.fromFile(pic);
                                    }
                                }
                                if(webUploadCallback != null) {
                                    webUploadCallback.onReceiveValue(uris);
                                    webUploadCallback = null;
                                }
                            }

                        }
                    } else{
                        // An empty selection also answers with null, so the pending chooser is
                        // closed.
                        if(webUploadCallback != null) {
                            webUploadCallback.onReceiveValue(null);
                            webUploadCallback = null;
                        }
                    }
                    break;
            }
        } else{
            if(webUploadCallback != null) {
                webUploadCallback.onReceiveValue(null);
                webUploadCallback = null;
            }
        }
    }

    //进入全屏并记录回调
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // If a view is already full screen, the new request is dismissed at once through its own
        // callback. Otherwise the video view is wrapped in a FullscreenHolder and added over the
        // window's decor view, which is cast to FrameLayout.
        if (customView != null) {  //如果是全屏的状态就退出全屏
            callback.onCustomViewHidden();
            return;
        }
        getActivity().getWindow().getDecorView();
        FrameLayout decorView = (FrameLayout) getActivity().getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(getContext());
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decorView.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        customViewCallback = callback;

    }

    /**
     * A black full-screen container that takes every touch, so touches do not reach the page
     * underneath.
     */
    static class FullscreenHolder extends FrameLayout {
        //全屏容器：黑色背景，并拦截触摸事件
        public FullscreenHolder(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }

    /**
     * Undoes showCustomView and does nothing when the view is not full screen. customView is
     * cleared before the WebView is told, so a nested onHideCustomView call would return early.
     */
    private void hideCustomView() { //恢复到以前模式
        if (customView == null) {
            return;
        }
        FrameLayout decorView = (FrameLayout) getActivity().getWindow().getDecorView();
        decorView.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        wvNews.setVisibility(View.VISIBLE);
    }

    private CompletionHandler<Object> mHandler;
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(callbackUrl)) {
            if (wvNews != null) {
                wvNews.loadUrl(callbackUrl);
            }
            callbackUrl = null;
        }
    }

    /**
     * 登录
     */
    public void login() {
        TrafficRadioApplication.onLoginInterface = (isLogin, userInfo) -> {
            if (!isLogin) return;

            TrafficRadioApplication.onLoginInterface = null;

            load();
        };
        UserInfo.isSyncLogin(getActivity());
    }

    /**
     * Changes the url field in place, so each call starts from the URL the previous call produced.
     * It first adds the source parameters using the same separator rule as
     * shouldOverrideUrlLoading, then customerId and token for a logged-in user.
     */
    public void load() {
        if (url.contains("?")) {
            if (url.endsWith("&") || url.endsWith("?")) {
                url += "source=2&fromSource=haimiFM";
            } else {
                url += "&source=2&fromSource=haimiFM";
            }
        } else {
            url += "?source=2&fromSource=haimiFM";
        }
        UserInfo user = UserInfo.instance(getActivity()).load();
        if(!url.contains("&customerId") && user.isLogin()) {
            url += "&customerId=" + user.getId();
        }
        if(!url.contains("&token") && user.isLogin()) {
            url += "&token=" + user.getToken();
        }
        // Set before loading so getUserInfo's host check works even before onPageStarted fires.
        startedPageUrl = url;
        if (wvNews != null) {
            wvNews.loadUrl(url);
        }
    }

    /**
     * Returns true when the back press was handled here. Full-screen video is closed first, then
     * WebView history is used. If the current page is still the first finished page, it returns
     * false so the host can handle back even though the WebView has history.
     */
    public boolean onBackPressed() {
        if (customView != null) {  //全屏的状态
            hideCustomView(); //隐藏全屏的状态
            return true;
        } else if (wvNews.canGoBack()) {
            if(pageList.size() > 1) {
                pageList.remove(pageList.size() - 1);
            }
            isPressBack = true;
            if(firstPageFinishUrl.equals(currentPageLoadUrl)) {
                return false;
            } else {
                wvNews.goBack();
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Both start as "" so the equals check in onBackPressed cannot fail on null before any page
     * has finished.
     */
    private String firstPageFinishUrl = "";
    private String currentPageLoadUrl = "";
}
