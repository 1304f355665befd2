/*
 * Boots the app's libraries when the process starts and keeps track of its activities. onCreate
 * sets up routing, networking, the player, the audio service and the floating audio view, then
 * calls initSDK only when privacy consent is already stored; initSDK is public so it can run
 * later, and push, IM, share and mini-program setup happen only in the main process. A lifecycle
 * callback keeps a static list of live activities in creation order plus a started-activity
 * counter; together they drive playback resume on return to the foreground and a usage-time report
 * on leaving it. Login and logout hooks update push tags and alias, and the mini-program menu
 * share builds a WeChat message with a fallback thumbnail.
 */
package com.galmedex.tr897;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import cj.mobile.CJMobileAd;
import cj.mobile.listener.CJInitListener;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.huawei.hicarsdk.event.EventMgr;
import com.huawei.hicarsdk.exception.RemoteServiceNotRunning;
import com.iflytek.cloud.SpeechUtility;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.galmedex.tr897.activity.klive.activity.RadioLiveActivity;
import com.galmedex.tr897.audioservice.MyAudioManager;
import com.galmedex.tr897.media.ExoPlayerCacheManager;
import com.galmedex.tr897.net.RHUniAppInterface;
import com.galmedex.tr897.net.api.LiveHelper;
import com.galmedex.tr897.userinfo.OnLoginInterface;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.DeviceUtil;
import com.galmedex.tr897.util.ImageUtil;
import com.galmedex.tr897.util.Logger;
import com.galmedex.tr897.util.SpUtils;
import com.galmedex.tr897.util.Util;
import com.galmedex.tr897.util.VersonUtils;
import com.galmedex.tr897.util.WindowManagerUtils;
import com.galmedex.tr897.widget.AudioPlayerView;
import com.galmedex.tr897.wxapi.WXPayCallback;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.DateFormatUtil;
import com.lanriren.xlib.utils.GlideUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.MenuActionSheetItem;
import io.rong.imkit.IMCenter;
import io.rong.imlib.model.InitOption;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

import wendu.dsbridge.DWebView;

/**
 * Also implements Thread.UncaughtExceptionHandler, which takes effect only after setExceptionCatch
 * registers this instance as the default handler.
 */
public class TrafficRadioApplication extends BaseApplication implements Thread.UncaughtExceptionHandler {
    /**
     * toString() on a Class adds a prefix, so the tag reads "class
     * com.galmedex.tr897.TrafficRadioApplication".
     */
    private final static String TAG = TrafficRadioApplication.class.toString();
    /**
     * Assigned first thing in onCreate, so getInstance returns null only before the process's
     * Application has been created.
     */
    private static TrafficRadioApplication application = null;
    public static boolean isMournModel = false;
    /**
     * Activities in creation order, with the last element treated as the top. The synchronizedList
     * wrapper makes single add, remove and get calls atomic, while getTopActivity locks the list
     * itself so its size check and get happen together.
     */
    private static List<Activity> mActivities = Collections.synchronizedList(new LinkedList<Activity>());
    /**
     * Written only from the mini-program SDK's init callback, so it stays false until that
     * asynchronous callback reports success.
     */
    private boolean isUniInit;

    /**
     * Guards initIflytek so the speech utility is created at most once per instance.
     */
    private boolean isIflytekInit = false;

    public static TrafficRadioApplication getInstance() {
        return application;
    }

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //指定为经典Header
            return new ClassicsHeader(context);
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer
            ClassicsFooter footer = new ClassicsFooter(context).setDrawableSize(20).setFinishDuration(0);
            // Runs each time a footer is built and overwrites the library's static no-more-data
            // text that every footer uses.
            ClassicsFooter.REFRESH_FOOTER_NOTHING = "已全部加载完毕";
            return footer;
        });
    }

    private static ExoPlayerCacheManager sExoPlayerCacheManager;

    /**
     * Started activities minus stopped ones; 0 means nothing is visible, so the 0→1 and 1→0
     * transitions mark entering and leaving the foreground.
     */
    public static int mFinalCount;
    /**
     * Only ever set to true by setHasLaunched; nothing here resets it.
     */
    private boolean hasLaunched;
    private AudioPlayerView audioPlayerView;


    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the init calls below so that code they trigger can already reach the instance
        // through getInstance.
        application = this;
        //配置阿里路由
        if (Util.isDebug(this)) {           // 这两行必须写在init之前，否则这些配置在init过程中将无效
            ARouter.openLog();     // 打印日志
            ARouter.openDebug();   // 开启调试模式
        }
        ARouter.init(application);

        //初始化OkGo
        OkGo.init(this);
        // The "OKGO" tag turns on request logging; FIRST_CACHE_THEN_REQUEST hands back a cached
        // response first and then issues the network request.
        OkGo.getInstance().debug("OKGO")
                .setCacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST);

        // Registered during onCreate, before any activity exists, so the list and the counter see
        // every activity of the process.
        registerActivityListener();
        sExoPlayerCacheManager = new ExoPlayerCacheManager(this);
        PlayerFactory.setPlayManager(Exo2PlayerManager.class); //EXO模式
        // Installs a TLS socket factory as the HttpsURLConnection default; see ignoreSSLHandshake.
        ignoreSSLHandshake();


        MyAudioManager.get(this).startSingletonService();
        // Built with the application context and hidden at once; onActivityStarted later calls
        // startWhenPause on it when the app returns to the foreground.
        audioPlayerView = new AudioPlayerView(this);
        audioPlayerView.hide();

        // Only the pre-init runs before consent; the full UMConfigure.init happens in initSDK.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "");

        // Without stored consent the remaining SDKs stay uninitialised until initSDK is called
        // from elsewhere.
        if (SpUtils.isAgreePrivacy(this)) {
            initSDK();
        }
    }

    public void initSDK() {
        // The ad SDK is configured only when the current epoch time in milliseconds is past this
        // fixed threshold; otherwise the branch is skipped and the rest of initSDK still runs.
        if (System.currentTimeMillis() > 1756198988000L) {
            CJMobileAd.privacyCompliance(application, true);
            //不允许获取安装应用列表
            CJMobileAd.isCanUseAppList(false);

            CJMobileAd.setDebug(true);

            CJMobileAd.init(this, "YOUR_CJ_AD_APP_ID", new CJInitListener() {
                @Override
                public void initFailed(String s) {
                    Log.e("CJMobileAd", s);
                }

                @Override
                public void initSuccess() {
                    Log.e("CJMobileAd", "==========初始化成功");
                }
            });

        }
        // Loads the stored user before main-process setup, because setPush below reads its login
        // state.
        UserInfo.instance(this).load();


        // On Android 9 and later one WebView data directory cannot be shared between processes, so
        // each process gets a suffix from its own name; this has to happen before any WebView is
        // created in the process, and failures are only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WebView.setDataDirectorySuffix(getProcessName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Processes other than the main one skip IM, push, share and mini-program setup.
        if (isMainProcess()) {

            IMCenter.init(this, "YOUR_RONGCLOUD_APP_KEY", new InitOption.Builder().build());
            /***注册极光推送服务***/
            JPushInterface.setDebugMode(true);
            //初始化JPush
            JPushInterface.init(this);
            //处理用户隐私授权，true 表示已获得用户授权
            boolean isAuth = true;
            JCollectionAuth.setAuth(this, isAuth);
            // Sets the push alias right after JPush init, using the user loaded above.
            setPush();
            ///////////////友盟分享///////////////////
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "", UMConfigure.DEVICE_TYPE_PHONE, "");
            PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET"); //微信
            PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_SECRET");  //QQ原生渠道
            PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET",
                    "http://sns.whalecloud.com/sina2/callback");
            Tencent.setIsPermissionGranted(true);
            DWebView.setWebContentsDebuggingEnabled(false);

            // Runs last; its success is only known later through isUniInit.
            initUniApp();
        }
    }

    public void initIflytek() {
        if (!isIflytekInit) {
            SpeechUtility.createUtility(this, "appid=" + "YOUR_IFLYTEK_APP_ID");
            isIflytekInit = true;
        }
    }

    public boolean isMainProcess() {
        // Compares the running process name with the package string, so processes started under a
        // suffixed name return false.
        return "com.galmedex.tr897".equals(VersonUtils.getCurrentProcessName(this));
    }

    public void initUniApp() {
        /**
         * 自定义"..."按钮中的项目 < ActionSheet Items>
         */
        MenuActionSheetItem item1 = new MenuActionSheetItem("分享", "fx");
        List<MenuActionSheetItem> sheetItems = new ArrayList<MenuActionSheetItem>();
        sheetItems.add(item1);

        DCSDKInitConfig config = new DCSDKInitConfig.Builder()
                .setCapsule(true)
                .setMenuDefFontSize("16px")
                .setMenuDefFontColor("#666666")
                .setMenuDefFontWeight("normal")
                .setMenuActionSheetItems(sheetItems)
                .build();
        /**
         * 自定义"..."按钮点击事件回调
         */
        DCUniMPSDK.getInstance().setDefMenuButtonClickCallBack((appinfo, buttonId) -> {
            // "fx" is the id given to the single menu item above; clicks on any other button id
            // are ignored.
            if ("fx".equals(buttonId)) {
                wxShareUniApp(appinfo);
            }
        });

        // Initialisation finishes asynchronously; the callback stores the result that isUniInit
        // returns.
        DCUniMPSDK.getInstance().initialize(this, config, isInit -> {
            this.isUniInit = isInit;
            Log.e("onInitFinished", String.valueOf(isInit));

        });
    }

    public void initHiCar() {
        try {
            SharedPreferences.Editor editor = getSharedPreferences("hicar_set",
                    Context.MODE_PRIVATE).edit();
            // The preference is saved before the event is sent, so it stays false even when
            // sending throws.
            editor.putBoolean("isFirstStart", false);
            editor.apply();
            Bundle hiCarEventBundle = new Bundle();
            hiCarEventBundle.putInt("errorCode", 0);
            // Sends event code 301000 with errorCode 0; if the HiCar remote service is not
            // running, the exception is only printed.
            EventMgr.sendEvent(this, 301000, hiCarEventBundle, null);
        } catch (RemoteServiceNotRunning remoteServiceNotRunning) {
            remoteServiceNotRunning.printStackTrace();
        }
    }

    public boolean isUniInit() {
        return isUniInit;
    }


    public static ExoPlayerCacheManager getExoPlayerCacheManager() {
        return sExoPlayerCacheManager;
    }

    private Thread.UncaughtExceptionHandler mDefaultExceptionHandler;

    private void setExceptionCatch() {
        //设置该CrashHandler为程序的默认处理器
        mDefaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The previous default handler is kept in mDefaultExceptionHandler before this instance
        // replaces it.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            StringWriter info = new StringWriter();
            PrintWriter printWriter = new PrintWriter(info);
            // Writes the top throwable's trace, then follows getCause() until null and prints each
            // cause into the same buffer before logging the whole text under "ExceptionCatch".
            ex.printStackTrace(printWriter);
            Throwable cause = ex.getCause();
            while (cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            printWriter.close();
            Log.e("ExceptionCatch", "" + info.toString());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ExceptionCatch", "" + e.toString());
        }

    }

    /**
     * 将activity放入堆栈
     */
    public void pushActivity(Activity activity) {
        // Called from onActivityCreated, so activities are appended in creation order.
        mActivities.add(activity);
        Logger.e(TAG, "activityList:size:" + mActivities.size());
        Logger.e(TAG, "activityName" + activity.getLocalClassName());
    }

    public void popActivity(Activity activity) {
        mActivities.remove(activity);
        Logger.e(TAG, "activityList:size:" + mActivities.size());
    }

    /*获取当前Activity*/
    public static Activity currentActivity() {
        if (mActivities != null && !mActivities.isEmpty()) {
            // Returns the most recently created activity that has not been destroyed, or null when
            // nothing is tracked.
            return mActivities.get(mActivities.size() - 1);
        }
        return null;
    }

    /**
     * 返回Activity栈顶的Activity对象
     */
    public Activity getTopActivity() {
        synchronized (mActivities) {
            // size holds the last index; an empty list gives -1, which returns null.
            int size = mActivities.size() - 1;
            if (size < 0) {
                return null;
            }
            return mActivities.get(size);
        }
    }

    /**
     * 结束所有的Activity
     */
    public static void finishAllActivity() {
        if (mActivities == null) {
            return;
        }
        // Every tracked activity is asked to finish and the list is cleared at once, so later
        // onActivityDestroyed calls find nothing to pop.
        for (Activity activity : mActivities) {
            activity.finish();
        }
        mActivities.clear();
    }

    /**
     * 退出应用程序
     */

    public static void appExit() {
        try {
            Logger.e(TAG, "app exit");
            finishAllActivity();
            // The popup is hidden after the activities are told to finish; any exception along the
            // way is only printed.
            WindowManagerUtils.getInstance().hidePopupWindow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void registerActivityListener() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                if (mActivities == null && mActivities.isEmpty()) {
                    return;
                }
                // The contains check skips activities already removed, for example by
                // finishAllActivity clearing the list.
                if (mActivities.contains(activity)) {
                    popActivity(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // whenever a activity is started, this call back will be invoke. so we count it.
                if (mFinalCount == 0) {
                    // A count of 0 before this start means the app is coming to the foreground, so
                    // the usage interval starts here.
                    useTime = System.currentTimeMillis(); //记录使用app的起始时间

                    // currentActivity is the most recently created live activity; if it is a
                    // RadioLiveActivity it resumes its own playback, otherwise the shared
                    // AudioPlayerView does.
                    Activity activity1 = TrafficRadioApplication.currentActivity();
                    if (activity1 instanceof RadioLiveActivity) {
                        RadioLiveActivity liveActivity = (RadioLiveActivity) activity1;
                        liveActivity.playWhenPause();
                    } else {
                        audioPlayerView.startWhenPause();
                    }
                }
                // Incremented after the check so the first start sees 0. Switching from A to B
                // starts B (count 2) before stopping A (count 1), so the count never reaches 0 and
                // nothing is reported.
                mFinalCount++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // whenever a activity is stopped, this call back will be invoke. so we count it.
                mFinalCount--;
                // When the last visible activity stops, e.g. the count goes 1→0 on pressing Home,
                // upTime reports the interval that began at useTime.
                if (mFinalCount == 0) {
                    upTime();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Every created activity is tracked, whatever its type.
                pushActivity(activity);
            }
        });
    }

    /**
     * 登录成功
     */
    public void loginSuccess() {
        //添加tag
        String did = DeviceUtil.getDeviceId(this);
        Set<String> tagSet = new HashSet<>();
        // The device id is the only tag; when it is empty an empty set is sent. The 1 is the
        // request sequence number.
        if (!TextUtils.isEmpty(did)) {
            tagSet.add(did);
        }
        JPushInterface.setTags(this, 1, tagSet);
        //添加alias
        setPush();

        // Reloads the stored user, then calls getTokenRy on it.
        UserInfo.instance(this).load().getTokenRy();
    }

    /**
     * 退出登录
     */
    public void exitLogin() {
        //移除tag
        String did = DeviceUtil.getDeviceId(this);
        Set<String> tagSet = new HashSet<>();
        if (!TextUtils.isEmpty(did)) {
            tagSet.add(did);
        }
        // Removes the same device-id tag that loginSuccess added.
        JPushInterface.deleteTags(this, 1, tagSet);
        // Re-reads UserInfo, so the alias becomes the device id once the stored user is no longer
        // logged in.
        setPush();
    }

    /**
     * 根据登录状态设置推送别名
     */
    public void setPush() {
        final UserInfo user = UserInfo.instance(this).load();
        if (user.isLogin()) {
            // A logged-in user's numeric id becomes the alias; guests are aliased by device id
            // instead.
            JPushInterface.setAlias(this, 1, String.valueOf(user.getId()));
        } else {
            //游客模式，以设备id作为别名
            JPushInterface.setAlias(this, 1, DeviceUtil.getDeviceId(this));
        }
    }

    public static List<Activity> getActivities() {
        return mActivities;
    }


    public static OnLoginInterface onLoginInterface;

    /**
     * 配置https连接，使用系统默认的证书校验
     */
    public void ignoreSSLHandshake() {
        try {
            //创建SSLContext对象，并使用系统默认的信任管理器初始化
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null key and trust managers make SSLContext use the platform defaults, so
            // certificates are checked against the system trust store; the resulting factory
            // becomes the default for HttpsURLConnection instances created afterwards.
            sc.init(null, null, new SecureRandom());
            //从上述SSLContext对象中得到SSLSocketFactory对象
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Exception", e.toString());
        }

    }

    /*微信支付回调接口*/
    private WXPayCallback callback;

    /**
     * Holds one WeChat pay callback at a time; setCallback replaces any earlier one.
     */
    public WXPayCallback getCallback() {
        return callback;
    }

    public void setCallback(WXPayCallback callback) {
        this.callback = callback;
    }

    private void wxShareUniApp(String appinfo) {
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        miniProgramObject.webpageUrl = "https://www.baidu.com/"; // 兼容低版本的网页链接
        miniProgramObject.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObject.userName = "YOUR_MINIPROGRAM_ID";// 小程序原始id
        miniProgramObject.path = RHUniAppInterface.sharePageUrl;//小程序页面路径
        // Falls back to a fixed title when no share title has been set.
        msg.title = TextUtils.isEmpty(RHUniAppInterface.shareTitle) ? "蓝睛生活圈" : RHUniAppInterface.shareTitle;
        msg.description = "蓝睛生活圈小程序";
        if (TextUtils.isEmpty(RHUniAppInterface.shareImageUrl)) {//若没有传链接 则使用默认图片
            msg.thumbData = RHUniAppInterface.drawableToByte(this, R.drawable.ic_app_uniapp_share);
            sendUniAppShare(msg);
        } else {
            // Loads the image asynchronously; each outcome (a converted bitmap, a conversion that
            // returns null, a null bitmap or a failed load) ends in exactly one sendUniAppShare,
            // carrying either the image bytes or the bundled drawable.
            GlideUtils.loadImgTarget(TrafficRadioApplication.getInstance(), RHUniAppInterface.shareImageUrl, new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (resource != null) {
                        byte[] imageData = ImageUtil.bitmap2byte(resource);
                        if (imageData != null)
                            msg.thumbData = imageData;//小程序新版本的预览图
                        else
                            msg.thumbData = RHUniAppInterface.drawableToByte(TrafficRadioApplication.getInstance(), R.drawable.ic_app_uniapp_share);
                    } else { //若没有获取到bitmap 则使用默认图片
                        msg.thumbData = RHUniAppInterface.drawableToByte(TrafficRadioApplication.getInstance(), R.drawable.ic_app_uniapp_share);
                    }
                    sendUniAppShare(msg);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    msg.thumbData = RHUniAppInterface.drawableToByte(TrafficRadioApplication.getInstance(), R.drawable.ic_app_uniapp_share);
                    sendUniAppShare(msg);
                }
            });
        }
    }

    private void sendUniAppShare(WXMediaMessage msg) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.message = msg;
        // WXSceneSession sends the message to a chat instead of the moments feed or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // A new IWXAPI is created for every share, with the third argument turning on signature
        // checking.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.sendReq(req);
    }

    public synchronized void showTaskTip(String taskName, String scorse) {
        // Posting to the main looper lets callers on any thread show the toast, which appears
        // about 1000 ms later; synchronized covers only the scheduling. For example, taskName "签到"
        // and scorse "5" give "签到 积分+5".
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            String tips = taskName + " 积分+" + scorse;
            Log.e("积分任务", tips);
            Toast.makeText(application, tips, Toast.LENGTH_SHORT).show();
        }, 1000);
    }

    public boolean isHasLaunched() {
        return hasLaunched;
    }

    public void setHasLaunched() {
        hasLaunched = true;
    }

    private long useTime;

    private void upTime() {
        // Both ends use the same pattern: the start is the moment of entering the foreground and
        // the end is now, and both go to LiveHelper.useTime as strings.
        String startTime = DateFormatUtil.format(useTime, "yyyy-MM-dd HH:mm:ss");
        String endTime = DateFormatUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");

        Map<String, String> map = new HashMap<>();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        LiveHelper.useTime(map);
    }

    public AudioPlayerView getAudioPlayerView() {
        // The single view created in onCreate, returned to callers that drive background playback.
        return audioPlayerView;
    }


    /**
     * Equals the sequence number that the JPush tag and alias calls above pass as a literal 1.
     */
    private final int TAG_JPUSH = 1;

}
