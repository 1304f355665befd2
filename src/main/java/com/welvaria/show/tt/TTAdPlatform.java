/*
 * Loads and shows ads through the openadsdk loader: draw-feed express ads handed back as a list, a
 * splash ad placed into a host layout, and a reward video shown the moment it loads. Each request
 * wraps the SDK listener in an anonymous adapter that passes events to the caller's callback with
 * a fixed log key, turning numeric codes into text. The manager comes from TTAdManagerHolder, so
 * its init must run before an instance is built.
 */
package com.welvaria.show.tt;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.welvaria.show.callback.QDDADCallback;
import com.welvaria.show.callback.QDDDRAWADCallback;
import com.welvaria.show.callback.QDDPAGEADCallback;

import java.util.List;

public class TTAdPlatform {

    /**
     * Host layout for the splash view; only the six-argument constructor sets it, and loadSplashAd
     * clears and refills it, so splash loads need that constructor.
     */
    private FrameLayout mSplashContainer;//开屏
    /**
     * Passed as the timeout argument of loadSplashAd; when it runs out the SDK calls onTimeout,
     * which is forwarded to the callback.
     */
    private final static int AD_TIME_OUT = 3000;//广告超时时间


    /**
     * Loader created from the constructor's Activity; ShowDrawAd swaps in one made from its own
     * Activity, which later splash and reward loads then reuse.
     */
    TTAdNative mTTAdNative;

    private String ttADid;
    /**
     * Field initialisers run before the constructor body, so building an instance throws a
     * RuntimeException from TTAdManagerHolder.get() when the SDK is not yet initialised.
     */
    TTAdManager ttAdManager = TTAdManagerHolder.get();

    /**
     * Most recently loaded reward video; each reward load overwrites it.
     */
    private TTRewardVideoAd mttRewardVideoAd;

    /**
     * Video orientation value, used only in the reward video request.
     */
    private int mOrientation;

    /**
     * User id sent with the reward video request via setUserID.
     */
    private String mUserId;

    /**
     * Media extra string sent with the reward video request.
     */
    private String mExt;

    /**
     * Asks the SDK for any permissions it needs on this Activity, then builds the loader from it
     * and keeps the reward-request settings; the splash container stays null.
     */
    public TTAdPlatform(Activity mcontext, String ttADid, String userId, int orientation, String ext) {
        TTAdManagerHolder.get().requestPermissionIfNecessary(mcontext);
        mTTAdNative = ttAdManager.createAdNative(mcontext);
        mOrientation = orientation;//视频方向
        mUserId = userId;
        mExt = ext;
        this.ttADid = ttADid;
    }

    /**
     * Same setup as the five-argument constructor, plus the container loadSplashAd fills with the
     * splash view.
     */
    public TTAdPlatform(Activity mcontext, String ttADid, String userId, int orientation, String ext, FrameLayout mSplashContainer) {
        TTAdManagerHolder.get().requestPermissionIfNecessary(mcontext);
        mTTAdNative = ttAdManager.createAdNative(mcontext);
        mOrientation = orientation;//视频方向
        mUserId = userId;
        mExt = ext;
        this.ttADid = ttADid;
        this.mSplashContainer = mSplashContainer;
    }

    /**
     * Rebuilds the manager and loader for the given Activity, then requests draw-feed express ads
     * with a fixed code id rather than ttADid; results arrive asynchronously on the listener
     * below.
     */
    public void ShowDrawAd(Activity mcontext, QDDDRAWADCallback callback) {

        ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(mcontext);
        mTTAdNative = ttAdManager.createAdNative(mcontext);
        //feed广告请求类型参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("945109906")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setAdCount(2) //请求广告数量
                .build();
        //调用feed广告异步请求接口
        mTTAdNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The SDK's message text is dropped; the caller gets only the numeric code and a
                // fixed string.
                callback.OnError("quads日志", code, "请查看对接文档错误码或联系业务对接");
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                callback.OnSuccess("quads日志", ads);
            }
        });
    }

    /**
     * 展示开屏广告
     */

    public void loadSplashAd(QDDPAGEADCallback callback) {
        // Splash slot keyed by the constructor's ttADid; the load runs on whichever loader
        // mTTAdNative holds at this moment.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ttADid)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();

        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                // The int code is turned into text, e.g. -1 becomes "-1", and the SDK message is
                // replaced by fixed text.
                callback.onAdError("quads日志", String.valueOf(i), "请查看对接文档错误码或联系业务对接");
            }

            @Override
            public void onTimeout() {
                callback.onTimeout("quads日志", "开屏广告加载超时...");
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                // A null ad ends here quietly: no container change, no listeners and no callback.
                if (ttSplashAd == null) {
                    return;
                }
                View view = ttSplashAd.getSplashView();
                // Clearing first keeps only the newest splash view in the container; with a null
                // view the container is left as is, but the listeners below are still attached.
                if (view != null) {
                    mSplashContainer.removeAllViews();
                    //把穿山甲广告的view添加到自定义布局中
                    mSplashContainer.addView(view);
                }
                // Click, show, skip and time-over are forwarded with fixed messages; the view and
                // int arguments from the SDK are dropped.
                ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        callback.onAdClicked("quads日志", "开屏广告点击...");
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        callback.onAdShow("quads日志", "开屏广告展示...");
                    }

                    @Override
                    public void onAdSkip() {
                        callback.onAdSkip("quads日志", "onAdSkip");
                    }

                    @Override
                    public void onAdTimeOver() {
                        callback.onAdTimeOver("quads日志", "onAdTimeOver");
                    }
                });
                //下载类广告
                if (ttSplashAd.getInteractionType() == 4) {
                    // Download events are hooked up only for this interaction type; other splash
                    // ads never reach the callback's download methods.
                    ttSplashAd.setDownloadListener(new TTAppDownloadListener() {
                        // Per-listener flag: onDownloadActive carries progress and can repeat, but
                        // it is forwarded only on its first call for this ad.
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {
                            callback.onIdle("quads日志", "onIdle");
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                callback.onDownloadActive("quads日志", "onDownloadActive");
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            callback.onDownloadPaused("quads日志", "onDownloadPaused");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            callback.onDownloadFailed("quads日志", "onDownloadFailed");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            callback.onDownloadFinished("quads日志", "onDownloadFinished");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            callback.onInstalled("quads日志", "onInstalled");
                        }
                    });
                }
            }
        }, AD_TIME_OUT);
    }


    /**
     * 展示穿山甲激励视频广告
     *
     * @param callback
     */
    public void showTTAd(Activity mContext, QDDADCallback callback) {
        // The reward request draws on ttADid and the user id, orientation and extra stored by the
        // constructor.
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId(ttADid)
                .setSupportDeepLink(true)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3) //设置广告位的奖励数量
                .setExpressViewAcceptedSize(500, 500) //期望模板广告view的size,单位dp
                .setUserID(mUserId)//用户id
                .setOrientation(mOrientation)//设置广告视频方向
                .setMediaExtra(mExt)//用户扩展信息
                .build();

        // Loading is asynchronous; the video is shown inside onRewardVideoAdLoad as soon as it
        // arrives, not after onRewardVideoCached.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // Same error mapping as the splash load: the code as text, the SDK message
                // replaced by fixed text.
                callback.onAdError("quads日志", String.valueOf(i), "请查看对接文档错误码或联系业务对接");
            }

            /**
             * 视频缓存到本地的回调
             */
            @Override
            public void onRewardVideoCached() {
                callback.onRewardVideoCached("quads日志", "onRewardVideoCached");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Kept in the field so the listener setup, the show and the download hookup below
                // all act on this instance; the next load replaces it.
                mttRewardVideoAd = ad;
                // The interaction listener is attached before showRewardVideoAd, so events from
                // that show are routed to the callback.
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        callback.onAdShow("quads日志","onAdShow");
                    }

                    //广告的下载条被点击
                    @Override
                    public void onAdVideoBarClick() {
                        callback.onAdVideoBarClick("quads日志","onAdVideoBarClick");
                    }

                    //广告关闭
                    @Override
                    public void onAdClose() {
                        callback.onAdClose("quads日志","onAdClose");
                    }

                    //视频广告播放完成
                    @Override
                    public void onVideoComplete() {
                        callback.onVideoComplete("quads日志","onVideoComplete");
                    }

                    //视频广告播放的错误回调
                    @Override
                    public void onVideoError() {
                        callback.onVideoError("quads日志","onVideoError");
                    }

                    //获取到激励验证结果
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        // The SDK's int amount is passed as text, e.g. 3 becomes "3"; amount and
                        // name are the values the SDK reports here, not read from the slot.
                        callback.onRewardVerify("quads日志", rewardVerify, String.valueOf(rewardAmount), rewardName);
                    }


                    //跳过视频的回调
                    @Override
                    public void onSkippedVideo() {
                        callback.onSkippedVideo("quads日志","onSkippedVideo");
                    }
                });
                if (mttRewardVideoAd != null) {
                    // Shown on the Activity passed to showTTAd, which may differ from the
                    // constructor's.
                    mttRewardVideoAd.showRewardVideoAd(mContext);
                }
                // This download listener is attached for every reward ad, with no interaction-type
                // check like the splash path has.
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        callback.onIdle("quads日志","onIdle");
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        // Every progress call is forwarded as onAdStartDownlaod; unlike the splash
                        // listener there is no once-only flag.
                        callback.onAdStartDownlaod("quads日志","onDownloadActive");
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        callback.onDownloadPaused("quads日志","onDownloadPaused");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        callback.onDownloadFailed("quads日志","TT AD dwonLoadFailed");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        callback.onDownloadFinished("quads日志","onDownloadFinished");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        callback.onInstalled("quads日志","onInstalled");
                    }
                });
            }
        });
    }

}
