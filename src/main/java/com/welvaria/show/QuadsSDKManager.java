/*
 * Wraps two ad SDKs, the com.bytedance openadsdk and com.qq.e, behind one lazily created singleton
 * that turns each ad format into a single load call. Each loader builds a request (an AdSlot or an
 * SDK ad object) and starts an asynchronous load. The SDK listeners then forward events to the
 * app's callback interfaces, always tagged "quads日志", and place rendered views into a container.
 * Per-request state (container, last ad, render start time, activity, native factory) lives in
 * instance fields that every load overwrites, so the most recent request decides where a later
 * render lands. applicationInit must run before the TT reward path, because showTTAd only acts
 * once the static flag it sets is true. Only getInstance, applicationInit and LoadPageAd are
 * public.
 */
package com.welvaria.show;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.welvaria.show.callback.QDDADCallback;
import com.welvaria.show.callback.QDDBindAdCallback;
import com.welvaria.show.callback.QDDDRAWADCallback;
import com.welvaria.show.callback.QDDINTERATIONCallback;
import com.welvaria.show.callback.QDDNativeExpressCallback;
import com.welvaria.show.callback.QDDPAGEADCallback;
import com.welvaria.show.log.DislikeDialog;
import com.welvaria.show.tt.TTAdManagerHolder;
import com.welvaria.show.tt.TTAdPlatform;
import com.welvaria.show.util.UIUtils;

import java.util.List;
import java.util.Random;

/**
 * Holds both SDK integrations plus the mutable state their listeners read back. Because the
 * listeners are anonymous inner classes, they read these fields when the event fires, not when the
 * request was made.
 */
public class QuadsSDKManager {
    /**
     * Static flag set only in applicationInit. showTTAd checks it through hasTT and does nothing
     * while it is false.
     */
    private static boolean isHasTT;
    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static QuadsSDKManager instance;
    /**
     * Activity from the latest LoadNative, LoadVideoNative or LoadBannerAd call. bindDislike uses
     * it to build the dislike dialog or callback, so a dislike binding needs one of those loaders
     * to have run first.
     */
    private Activity mActivity;
    private SplashAD splashAD;
    private RewardVideoAD rewardVideoAD;
    /**
     * Alternation flag for LoadRewardAD: false means the next reward request goes to the com.qq.e
     * video, true means it goes to the TT path.
     */
    private boolean IsRewardAD = false;
    /**
     * Container that render-success and dislike listeners empty and refill. It is replaced by the
     * container-taking loaders and read later from SDK callbacks.
     */
    private FrameLayout mExpressContainer;
    private TTNativeExpressAd mTTAd;
    /**
     * Set right before render so render listeners can log the elapsed time, for example 1000 at
     * request and 1350 at callback logs 350.
     */
    private long startTime;
    /**
     * Only ever set to true, by the first onDownloadActive of any bound ad, so the download-active
     * log appears once per manager instance.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * Recreated from the current activity on every TT load, so a later load replaces the factory
     * an earlier load used.
     */
    TTAdNative mTTAdNative;
    TTAdManager ttAdManager;

    private static boolean hasTT() {
        return isHasTT;
    }

    public static QuadsSDKManager getInstance() {
        if (instance == null) {
            instance = new QuadsSDKManager();
        }
        return instance;
    }

    /**
     * 全局配置 app_Id
     */
    public void applicationInit(Context context) {
        // The flag is raised before the SDK init call, so showTTAd is enabled even if that init
        // fails.
        isHasTT = true;
        //穿山甲，全局初始化一次即可 appid 与 apname
        TTAdManagerHolder.init(context, "YOUR_TT_APP_ID", "Example App");
    }

    /**
     * nextInt(2) yields 0 or 1 with equal odds: 0 routes to the TT splash through TTAdPlatform, 1
     * to the com.qq.e SplashAD with a fetch delay of 0. Both report through the same
     * QDDPAGEADCallback.
     */
    private void loadMixSplashAd(Activity activity, FrameLayout mCenterContainer, String codeId, QDDPAGEADCallback adListener) {
        int choice = new Random().nextInt(2);
        if (choice == 0) {
            LoadPageAd(activity, mCenterContainer, codeId, adListener);
        } else {
            LoadSplashAD(activity, mCenterContainer, adListener, 0);
        }
    }

    /**
     * Delegates the whole TT splash flow to TTAdPlatform, passing the container so the platform
     * can show the ad inside it; the literal arguments are forwarded unchanged.
     */
    public void LoadPageAd(Activity activity, FrameLayout mCenterContainer, String codeId,
                           QDDPAGEADCallback adListener) {
        TTAdPlatform ttAdPlatform = new TTAdPlatform(activity, "887365339", codeId, 1,
                "media_extra", mCenterContainer);
        ttAdPlatform.loadSplashAd(adListener);
    }

    /**
     * Maps SplashAD events onto QDDPAGEADCallback: dismissal becomes onAdTimeOver, a failed fetch
     * becomes onAdError, and a successful load becomes onAdShow. Present, click, tick and exposure
     * are only logged or ignored.
     */
    private void LoadSplashAD(Activity activity, ViewGroup mCenterContainer, QDDPAGEADCallback adListener, int fetchDelay) {
        splashAD = new SplashAD(activity, "4071825405661603", new SplashADListener() {
            @Override
            public void onADDismissed() {
                adListener.onAdTimeOver("quads日志", "onAdTimeOver");
            }

            @Override
            public void onNoAD(AdError adError) {
                // Only the numeric error code reaches the caller, as a string. The SDK's error
                // message is dropped and replaced by a fixed text.
                adListener.onAdError("quads日志", String.valueOf(adError.getErrorCode()), "请联系业务对接");
            }

            @Override
            public void onADPresent() {
                Log.e("quads日志", "onADPresent: ");
            }

            @Override
            public void onADClicked() {
                Log.e("quads日志", "onADClicked: ");
            }

            @Override
            public void onADTick(long l) {
                //倒计时
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADLoaded(long l) {
                // onAdShow fires on load rather than on present, with the long from onADLoaded
                // converted to text.
                adListener.onAdShow("quads日志", String.valueOf(l));
                Log.e("quads日志", "onADLoaded: ");
            }
        }, fetchDelay);
        // Starts the fetch and the display in the given container. It runs after the constructor,
        // so the listener above is already attached when events arrive.
        splashAD.fetchAndShowIn(mCenterContainer);
    }

    /**
     * Alternates providers across calls. The first call (flag false) uses the com.qq.e reward
     * video and sets the flag, the second uses showTTAd and clears it, and so on. The flag flips
     * as soon as loading starts, whether or not that ad succeeds.
     */
    private void LoadRewardAD(Activity activity, String code_ids, QDDADCallback adCallback) {
        if (IsRewardAD) {
            showTTAd(activity, code_ids, adCallback);
            IsRewardAD = false;
        } else {
            ShowRewardAD(activity, "9081021455264656", adCallback);
            IsRewardAD = true;
        }
    }

    /**
     * Stores the container before the request because onRenderSuccess in the callback-taking
     * bindAdListeners reads the field later. It asks for one interaction ad sized dpiW by dpiH.
     */
    private void LoadInteractionExpressAd(Activity activity, int dpiW, int dpiH, FrameLayout mExpressContainer, QDDINTERATIONCallback qddinterationCallback) {
        this.mExpressContainer = mExpressContainer;
        ttAdManager = TTAdManagerHolder.get();
        // Called on every load, before the native factory is created for this activity.
        TTAdManagerHolder.get().requestPermissionIfNecessary(activity);
        mTTAdNative = ttAdManager.createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("945354403")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(dpiW, dpiH)
                .setImageAcceptedSize(640, 320)
                .build();
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String message) {
                qddinterationCallback.onRenderFail("quads日志", message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Takes the first ad only and keeps it in mTTAd. The view appears once render
                // completes and onRenderSuccess inserts it.
                mTTAd = list.get(0);
                bindAdListeners(mTTAd, qddinterationCallback);
                mTTAd.render();
            }
        });
    }

    /**
     * Logging-only binder: every interaction event is just written to the log, and a render
     * failure logs the milliseconds since startTime.
     */
    private void bindAdListeners(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                Log.e("quads日志", "onAdDismiss: 广告关闭");
            }

            @Override
            public void onAdClicked(View view, int type) {
                Log.e("quads日志", "onAdClicked: 广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e("quads日志", "onAdShow: 广告展示");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {

            }

            @Override
            public void onRenderFail(View view, String msg, int errno) {
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - startTime));
            }
        });
        // Only ads whose interaction type is download get a download listener; all other ads
        // return here.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Log.e("quads日志", "onIdle: 点击开始下载");
            }

            @Override
            public void onDownloadActive(long l, long l1, String s, String s1) {
                // Logs at most once for the whole manager, since the flag is never cleared.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    Log.e("quads日志", "onIdle: 下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long l, long l1, String s, String s1) {
            }

            @Override
            public void onDownloadFailed(long l, long l1, String s, String s1) {
            }

            @Override
            public void onDownloadFinished(long l, String s, String s1) {
            }

            @Override
            public void onInstalled(String s, String s1) {
            }
        });
    }

    /**
     * Forwards dismiss, click, show and render failure to QDDINTERATIONCallback. On render success
     * it swaps the container's content for the ad view.
     */
    private void bindAdListeners(TTNativeExpressAd ad,
                                 QDDINTERATIONCallback qddinterationCallback) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                qddinterationCallback.onAdDismiss("quads日志", "onAdDismiss");
            }

            @Override
            public void onAdClicked(View view, int type) {
                qddinterationCallback.onAdClicked("quads日志", "onAdClicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                qddinterationCallback.onAdShow("quads日志", "onAdShow");

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //返回view的宽高 单位 dp
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
            }

            @Override
            public void onRenderFail(View view, String msg, int errno) {
                // Only the numeric errno reaches the caller, as a string; the SDK's message text
                // is not passed on.
                qddinterationCallback.onRenderFail("quads日志", String.valueOf(errno));

            }
        });
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        // Download events are accepted but only update the shared once-only flag.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long l, long l1, String s, String s1) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long l, long l1, String s, String s1) {
            }

            @Override
            public void onDownloadFailed(long l, long l1, String s, String s1) {
            }

            @Override
            public void onDownloadFinished(long l, String s, String s1) {
            }

            @Override
            public void onInstalled(String s, String s1) {
            }
        });
    }

    /**
     * Does nothing, and so fires no callback, when applicationInit has not run, because hasTT is
     * still false.
     */
    private void showTTAd(Activity activity, String code_id, QDDADCallback adCallback) {
        if (hasTT()) {
            TTAdPlatform ttAdPlatform = new TTAdPlatform(activity, "945354402",
                    code_id, 1, "media_extra");
            ttAdPlatform.showTTAd(activity, adCallback);
        }
    }

    /**
     * Load and show are one step here: loadAD starts the request and onADLoad shows the video at
     * once. Every later event is forwarded to QDDADCallback.
     */
    private void ShowRewardAD(Activity activity, String code_id, QDDADCallback adCallback) {
        rewardVideoAD = new RewardVideoAD(activity, code_id, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                // Reads the field, which was assigned before loadAD was called, so it already
                // holds this ad when the callback fires.
                rewardVideoAD.showAD(activity);
            }

            @Override
            public void onVideoCached() {
                adCallback.onRewardVideoCached("quads日志", "onVideoCached");
                Log.e("quads日志", "onVideoCached: ");
            }

            @Override
            public void onADShow() {
                adCallback.onAdShow("quads日志", "onADShow");
                Log.e("quads日志", "onADShow: ");
            }

            @Override
            public void onADExpose() {
                Log.e("quads日志", "onADExpose: ");

            }

            @Override
            public void onReward() {
                // Grants the reward with verify set to true whenever the SDK reports onReward. No
                // extra check happens here.
                adCallback.onRewardVerify("quads日志", true, "onReward", "onReward");
                Log.e("quads日志", "onADExpose: ");
            }

            @Override
            public void onADClick() {
                adCallback.onAdVideoBarClick("quads日志", "onADClick");
            }

            @Override
            public void onVideoComplete() {
                adCallback.onVideoComplete("quads日志", "onVideoComplete");
            }

            @Override
            public void onADClose() {
                adCallback.onAdClose("quads日志", "onADClose");
            }

            @Override
            public void onError(AdError adError) {
                // The SDK error code is passed as the third argument, as a string.
                adCallback.onAdError("quads日志", "onADClose", String.valueOf(adError.getErrorCode()));
                Log.e("quads日志", "onADExpose: " + adError.getErrorCode() + "--" + adError.getErrorMsg());
            }
        }, true);
        rewardVideoAD.loadAD();
    }

    /**
     * Sizes the draw ad to the full screen width in dp and the height from UIUtils. An adCount of
     * 0 becomes 2, so 0 asks for 2 ads and 3 asks for 3. The whole list goes to the caller without
     * rendering or binding.
     */
    private void LoadDrawAd(Activity activity, int adCount, QDDDRAWADCallback drawADCallback) {
        ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(activity);
        mTTAdNative = ttAdManager.createAdNative(activity);
        //模板广告设置宽高
        float DWidth = UIUtils.getScreenWidthDp(activity);
        float AdPix = UIUtils.getHeight(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("945322913")
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(DWidth, AdPix)
                .setAdCount(adCount == 0 ? 2 : adCount)
                .build();
        mTTAdNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                drawADCallback.OnError("quads日志", code, "请查看对接文档错误码或联系业务对接");
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                drawADCallback.OnSuccess("quads日志", list);
            }
        });
    }

    /**
     * The callback receives the full list, while this method also binds and renders the first ad.
     * This overload leaves mExpressContainer as a prior call set it, so the rendered view goes to
     * that container, or nowhere if it is null.
     */
    private void LoadNative(Activity activity, int dpiW, int dpiH, int adCount, QDDDRAWADCallback qdddrawadCallback) {
        mActivity = activity;
        ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(activity);
        mTTAdNative = ttAdManager.createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("945378226")
                .setSupportDeepLink(true)
                .setAdCount(adCount == 0 ? 2 : adCount)
                .setExpressViewAcceptedSize(dpiW, dpiH)
                .build();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                qdddrawadCallback.OnError("quads日志", code, "请查看对接文档错误码或联系业务对接");
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                qdddrawadCallback.OnSuccess("quads日志", list);
                mTTAd = list.get(0);
                bindAdListener(mTTAd);
                startTime = System.currentTimeMillis();
                mTTAd.render();
            }
        });
    }

    /**
     * Same flow as the other LoadNative, except that it first stores the given container, so the
     * first ad's rendered view is placed there.
     */
    private void LoadNative(Activity activity, FrameLayout mExpressContainer, int dpiW, int dpiH, int adCount, QDDDRAWADCallback qdddrawadCallback) {
        this.mExpressContainer = mExpressContainer;
        mActivity = activity;
        ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(activity);
        mTTAdNative = ttAdManager.createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("945378226")
                .setSupportDeepLink(true)
                .setAdCount(adCount == 0 ? 2 : adCount)
                .setExpressViewAcceptedSize(dpiW, dpiH)
                .build();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                qdddrawadCallback.OnError("quads日志", code, "请查看对接文档错误码或联系业务对接");
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                qdddrawadCallback.OnSuccess("quads日志", list);
                mTTAd = list.get(0);
                bindAdListener(mTTAd);
                startTime = System.currentTimeMillis();
                mTTAd.render();
            }
        });
    }

    /**
     * Same flow as the container-less LoadNative, with its own code id. adCount 0 again becomes 2.
     */
    private void LoadVideoNative(Activity activity, int dpiW, int dpiH, int adCount, QDDDRAWADCallback qdddrawadCallback) {
        mActivity = activity;
        ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(activity);
        mTTAdNative = ttAdManager.createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("945338413")
                .setSupportDeepLink(true)
                .setAdCount(adCount == 0 ? 2 : adCount)
                .setExpressViewAcceptedSize(dpiW, dpiH)
                .build();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                qdddrawadCallback.OnError("quads日志", code, "请查看对接文档错误码或联系业务对接");
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                qdddrawadCallback.OnSuccess("quads日志", list);
                mTTAd = list.get(0);
                bindAdListener(mTTAd);
                startTime = System.currentTimeMillis();
                mTTAd.render();
            }
        });
    }

    /**
     * Binder for native ads: interaction events are ignored, a render failure logs the elapsed
     * time, and a render success fills mExpressContainer only when one has been set. It also
     * attaches the default dislike handling.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - startTime));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //返回view的宽高 单位 dp
                if (mExpressContainer != null) {
                    mExpressContainer.removeAllViews();
                    mExpressContainer.addView(view);
                }
            }
        });
        // The false flag selects the SDK's default dislike popup rather than the custom dialog.
        bindDislike(ad, false);
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long l, long l1, String s, String s1) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long l, long l1, String s, String s1) {
            }

            @Override
            public void onDownloadFailed(long l, long l1, String s, String s1) {
            }

            @Override
            public void onDownloadFinished(long l, String s, String s1) {
            }

            @Override
            public void onInstalled(String s, String s1) {
            }
        });
    }


    /**
     * Clears the container before the request, so the old banner disappears even if the load
     * fails. Unlike the native loaders, adCount is passed as is, with no 0-to-2 default.
     */
    private void LoadBannerAd(Activity activity, FrameLayout mExpressContainer, int dpiW, int dpiH, int adCount, QDDBindAdCallback qdddrawadCallback) {
        mActivity = activity;
        this.mExpressContainer = mExpressContainer;
        this.mExpressContainer.removeAllViews();
        //step2:获取TTAdManager对象
        ttAdManager = TTAdManagerHolder.get();
        //step3:申请部分权限
        TTAdManagerHolder.get().requestPermissionIfNecessary(activity);
        //step4:创建TTAdNative对象
        mTTAdNative = ttAdManager.createAdNative(activity);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("945354407")
                .setSupportDeepLink(true)
                .setAdCount(adCount)
                .setExpressViewAcceptedSize(dpiW, dpiH)
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                qdddrawadCallback.OnError("quads日志", code, "请联系业务对接");
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list returns silently, so the caller gets neither OnError nor
                // any show event for this request.
                if (list == null || list.size() == 0) {
                    return;
                }
                TTNativeExpressAd ad = list.get(0);
                // Sets the carousel interval to 30 * 1000 = 30000 before binding and rendering.
                ad.setSlideIntervalTime(30 * 1000);
                bindAdListener(ad, qdddrawadCallback);
                startTime = System.currentTimeMillis();
                Log.e("quads日志", "onNativeExpressAdLoad: " + startTime);
                ad.render();
            }
        });
    }


    /**
     * Banner binder: click and show map to OnClick and OnShowAd, and a render failure reaches
     * OnError with the SDK code and message. A render success logs the elapsed time and replaces
     * the container's content with the banner view.
     */
    private void bindAdListener(TTNativeExpressAd ad, QDDBindAdCallback closeAdCallback) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                closeAdCallback.OnClick("quads日志");
            }

            @Override
            public void onAdShow(View view, int type) {
                closeAdCallback.OnShowAd("quads日志");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - startTime));
                closeAdCallback.OnError("quads日志", code, msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));
                Log.e("quads日志", "onRenderSuccess: 渲染成功");
                //返回view的宽高 单位 dp
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
            }
        });
        bindDislike(ad, false);
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        // Download events for banners only log progress, apart from the shared once-only flag.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Log.e("quads日志", "onIdle: 点击开始下载");
            }

            @Override
            public void onDownloadActive(long l, long l1, String s, String s1) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    Log.e("quads日志", "onDownloadActive: 下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long l, long l1, String s, String s1) {
                Log.e("quads日志", "onDownloadPaused: 下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long l, long l1, String s, String s1) {
                Log.e("quads日志", "onDownloadFailed: 下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String s, String s1) {
                Log.e("quads日志", "onInstalled: 安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long l, String s, String s1) {
                Log.e("quads日志", "onInstalled: 点击安装");
            }
        });
    }


    /**
     * With customStyle true, it builds a DislikeDialog from the ad's filter words and returns
     * early when there are none. With false, it uses the SDK's default dislike popup. In both
     * cases choosing a reason empties mExpressContainer. Every call in this class passes false.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> words = ad.getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }

            // Built on mActivity, so one of the loaders that set it must have run before.
            final com.welvaria.show.log.DislikeDialog dislikeDialog = new DislikeDialog(mActivity, words);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //用户选择不喜欢原因后，移除广告展示
                    mExpressContainer.removeAllViews();
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                //用户选择不喜欢原因后，移除广告展示
                if (mExpressContainer != null) {
                    mExpressContainer.removeAllViews();
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onRefuse() {

            }
        });
    }


    /**
     * 广点通
     */

    private void LoadExpressAD(Activity activity, int dpiW, int dpiH, QDDNativeExpressCallback expressCallback) {
        // Requests one com.qq.e native express ad of size dpiW by dpiH. The loaded view list is
        // passed to the caller, and this method neither renders nor attaches the views. Only
        // no-ad, load, click and close events reach QDDNativeExpressCallback.
        ADSize adSize = new ADSize(dpiW, dpiH);
        String posId = "2051127212416404";
        NativeExpressAD expressAD = new NativeExpressAD(activity, adSize, posId, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError adError) {
                // Like the splash path, only the error code is forwarded, with a fixed message in
                // place of the SDK text.
                expressCallback.onNoAD("quads日志", String.valueOf(adError.getErrorCode()), "请联系业务对接");
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                expressCallback.onADLoaded(adList);
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                expressCallback.onADClicked("quads日志", "onADClicked");
            }

            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                expressCallback.onADClosed("quads日志", "onADClosed");
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

            }
        });
        // Video creatives autoplay only on Wi-Fi and start muted.
        expressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                .setAutoPlayMuted(true)
                .build());
        expressAD.setVideoPlayPolicy(VideoOption.VideoPlayPolicy.AUTO);
        // The argument 1 is the number of ads requested.
        expressAD.loadAD(1);//拉取广告数据
    }

}
