/*
 * Connects the host Android app to DCloud uni-app mini programs. The constructor makes sure the
 * SDK is initialised, and initUniApp registers callbacks that answer the mini program's named
 * events: device info, login info, WeChat login, WeChat or Alipay payment, and share parameters.
 * Replies that arrive later are delivered through JS callbacks stored in fields. openGamesUniApp
 * stores appId, path and versionBean. When a newer version is listed, it downloads and releases a
 * .wgt package through updateUniApp and releaseUniApp, which read those fields. It then records
 * the version and opens the mini program on the main looper.
 */
package com.galmedex.tr897.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.model.UniVersionBean;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.DeviceUtil;
import com.galmedex.tr897.util.DownloadManager;
import com.galmedex.tr897.util.DownloadObserver;
import com.galmedex.tr897.util.FileUtil;
import com.galmedex.tr897.util.WeiboDialogUtils;
import com.galmedex.tr897.wxapi.RxWxPayModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.IUniMPReleaseCallBack;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class RHUniAppInterface {

    private FragmentActivity context;
    private UserInfo spUtils;

    private IUniMP currentUniMP;
    /**
     * Written by the uniShareParams event and static, so other code can read the last share
     * parameters without holding an instance. A key missing from the event data overwrites the
     * field with null, because fastjson's getString returns null for absent keys.
     */
    public static String shareTitle = "";
    public static String shareImageUrl = "";
    public static String sharePageUrl = "";

    /**
     * Takes a snapshot of the stored user info for later use. The SDK is initialised only if the
     * application reports it has not been yet, so creating several instances does not initialise
     * it twice.
     */
    public RHUniAppInterface(FragmentActivity context) {
        this.context = context;
        spUtils = UserInfo.instance(context).load();

        if (!TrafficRadioApplication.getInstance().isUniInit()) {
            TrafficRadioApplication.getInstance().initUniApp();
        }
    }

    private boolean isGoLogin;
    private DCUniMPJSCallback loginCallback;
    private DCUniMPJSCallback wxLoginCallback;
    private DCUniMPJSCallback wxPayCallback;


    /**
     * 初始化这些东西
     */
    public void initUniApp() {
        // WeChat pay results that reach the application are forwarded to setWxPayResult, which
        // answers the callback saved by invokeWxPay.
        TrafficRadioApplication.getInstance().setCallback(
                model -> setWxPayResult(model)
        );

        DCUniMPSDK.getInstance().setUniMPOnCloseCallBack(uniMPId -> {
            Log.e("OnCloseCallBack", String.valueOf(uniMPId));
            isGoLogin = false;
        });

        // Events are matched by name. An unknown event, or a known one whose branch does not
        // reply, leaves the mini program's callback uninvoked.
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack((uniMPId, event, data, callback) -> {
            Log.e("onUniMPEventReceive", "event=" + event);
            //设备信息
            if ("getDeviceInfo".equals(event)) {
                Map map = new HashMap();
                map.put("channelId", "6");
                map.put("phoneUniqueCode", DeviceUtil.getDeviceId(TrafficRadioApplication.getInstance()));
                map.put("phoneType", "1");
                map.put("phoneName", DeviceUtil.getPhoneBrand() + " " + DeviceUtil.getPhoneModel());
                map.put("osVersion", DeviceUtil.getBuildVersion());
                map.put("lanjingVersion", "");
                callback.invoke(new JSONObject(map));
            } else if ("appLoginInfo".equals(event)) {
                // User info is reloaded on every request because the user may have logged in or
                // out since the constructor ran. When the user is not logged in, no reply is sent.
                spUtils = UserInfo.instance(context).load();
                Log.e("appLoginInfo", "isLogin=" + spUtils.isLogin());
                if (spUtils.isLogin()) {
                    Map userData = new HashMap();
                    userData.put("mobile", spUtils.getPhone());
                    userData.put("token", spUtils.getToken());
                    // rongtoken is always sent as an empty string.
                    userData.put("rongtoken", "");
                    userData.put("phptoken", spUtils.getPhpToken());
                    userData.put("avatar", spUtils.getHeadPic());
                    userData.put("userid", spUtils.getId());
                    userData.put("qtvUserId", spUtils.getQtvUserId());
                    userData.put("nickname", spUtils.getNickname());
                    callback.invoke(new JSONObject(userData));
                }
            }
            //微信登录
            else if ("uniCallWXLogin".equals(event)) {
                // The callback is kept because the login result arrives asynchronously in
                // wxLogin's listener. A second request before completion replaces it, so only the
                // latest request gets the answer.
                wxLoginCallback = callback;
                wxLogin();
            }
            //支付 provider：alipay / wxpay，orderInfo 为微信支付参数
            else if ("uniCallAppPay".equals(event)) {
                try {
                    // The data is expected to hold provider and orderInfo. For wxpay, orderInfo is
                    // itself a JSON string of WeChat pay parameters; for alipay, it is passed to
                    // PayTask unparsed. A parse failure is only printed, and the mini program gets
                    // no reply.
                    JSONObject objData = JSONObject.parseObject(data.toString());
                    if (objData != null) {
                        String payType = objData.getString("provider");
                        if ("wxpay".equals(payType)) {
                            JSONObject objPayInfo = JSONObject.parseObject(objData.getString("orderInfo"));
                            invokeWxPay(callback, objPayInfo);
                        } else if ("alipay".equals(payType)) {
                            // payV2 blocks until the Alipay flow ends, so it runs on its own thread.
                            new Thread(() -> {
                                Map result = new PayTask(context).payV2(objData.getString("orderInfo"), true);
                                // The result map is converted to JSON and posted to the main
                                // looper before the callback is invoked.
                                new Handler(Looper.getMainLooper()).post(() -> callback.invoke(new JSONObject(result)));
                            }).start();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if ("uniShareParams".equals(event)) {
                try {
                    JSONObject shareInfo = JSONObject.parseObject(data.toString());
                    if (shareInfo != null) {
                        shareTitle = shareInfo.getString("title");
                        shareImageUrl = shareInfo.getString("imageUrl");
                        sharePageUrl = shareInfo.getString("pageUrl");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 微信登录
     */
    public void wxLogin() {
        // Only onComplete replies to the stored wxLoginCallback. onError and onCancel leave the
        // mini program's request unanswered.
        UMShareAPI.get(context).getPlatformInfo(context, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                // The value stored under "openid" is sent back under the same key "openid",
                // together with the name and icon URL and the same device fields that
                // getDeviceInfo reports.
                String unionId = map.get("openid");
                String nickName = map.get("name");
                String avatarUrl = map.get("iconurl");

                Map params = new HashMap();
                params.put("openid", unionId);
                params.put("nickname", nickName);
                params.put("headPic", avatarUrl);
                params.put("channelId", "6");
                params.put("phoneType", "1");
                params.put("type", "1");
                params.put("phoneUniqueCode", DeviceUtil.getDeviceId(TrafficRadioApplication.getInstance()));
                params.put("phoneName", DeviceUtil.getPhoneBrand() + " " + DeviceUtil.getPhoneModel());
                params.put("lanjingVersion", "");
                params.put("osVersion", DeviceUtil.getBuildVersion());
                JSONObject jsonObject = new JSONObject(params);

                wxLoginCallback.invoke(jsonObject);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });

    }

    /**
     * 更新uni-app
     *
     * @param callback
     */
    public void updateUniApp(OnUpdateCallback callback) {
        // Depends on versionBean and appId, which openGamesUniApp sets first. An empty download
        // URL fails at once through onDownloadFail. Otherwise the package is saved as <appId>.wgt
        // in FileUtil.getFileDir(), the same path releaseUniApp reads.
        if (TextUtils.isEmpty(versionBean.downloadUrl)) {
            callback.onDownloadFail();
        } else {
            DownloadManager.download(versionBean.downloadUrl,
                    FileUtil.getFileDir(), appId + ".wgt", new DownloadObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onProgress(int progress, long total) {

                        }

                        @Override
                        public void onSuccess(File file) {
                            Log.e("updateUniApp", versionBean.downloadUrl);
                            // A successful download leads straight into the release step. That
                            // step ends the attempt with onFinish or onReleaseFail.
                            releaseUniApp(callback);
                        }

                        @Override
                        public void onFail(Throwable throwable) {
                            callback.onDownloadFail();
                        }
                    });
        }

    }


    /**
     * 安装uni-app
     *
     * @param callback
     */
    private void releaseUniApp(OnUpdateCallback callback) {
        // Release goes ahead only when the external cache directory is available.
        if (context.getExternalCacheDir() == null) {
            return;
        }
        // Must resolve to the same file that updateUniApp downloaded, or the SDK releases the
        // wrong or a missing package.
        String filePath = FileUtil.getFileDir() + File.separator + appId + ".wgt";
        UniMPReleaseConfiguration uniMPReleaseConfiguration = new UniMPReleaseConfiguration();
        uniMPReleaseConfiguration.wgtPath = filePath;
        DCUniMPSDK.getInstance().releaseWgtToRunPath(appId, uniMPReleaseConfiguration, new IUniMPReleaseCallBack() {
            @Override
            public void onCallBack(int code, Object pArgs) {
                // 1 表示释放成功
                if (code == 1) {
                    callback.onFinish();
                } else {
                    callback.onReleaseFail();
                }
            }
        });
    }

    /**
     * These three fields are set by openGamesUniApp and read later by the update and release
     * callbacks. A second open before an update completes overwrites them.
     */
    private String appId;
    private String path;

    private UniVersionBean versionBean;

    /**
     * 打开uni-app小程序
     *
     * @param appId
     * @param path
     */
    public void openGamesUniApp(String appId, String path) {
        // versionBean is null when no latest list is stored or the list has no entry for appId.
        this.appId = appId;
        this.path = path;
        versionBean = UniAppCheckVersionUtil.getLatestVersion(appId);

        if (UniAppCheckVersionUtil.isNeedUpdate(this.appId)) {
            // The dialog is closed in every OnUpdateCallback branch before the toast or the open.
            showDialog("小程序更新中");
            updateUniApp(new OnUpdateCallback() {
                @Override
                public void onDownloadFail() {
                    hideIsShowingDialog();
                    ToastUtil.showShortToast(context, "小程序下载失败");
                }

                @Override
                public void onReleaseFail() {
                    hideIsShowingDialog();
                    ToastUtil.showShortToast(context, "小程序启动失败");
                }

                @Override
                public void onFinish() {
                    hideIsShowingDialog();
                    // openUniMP is posted to the main looper so it runs on the UI thread,
                    // whichever thread delivered the release callback.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> {
                        try {
                            // The local version is recorded only after a successful release. After
                            // a failed download or release, isNeedUpdate still reports a
                            // difference on the next open.
                            UniAppCheckVersionUtil.savaUniVersion(versionBean);
                            // An empty path opens the default entry page; otherwise the path is
                            // passed through UniMPOpenConfiguration.
                            if (TextUtils.isEmpty(RHUniAppInterface.this.path)) {
                                currentUniMP = DCUniMPSDK.getInstance().openUniMP(context, RHUniAppInterface.this.appId);
                            } else {
                                UniMPOpenConfiguration configuration = new UniMPOpenConfiguration();
                                configuration.path = RHUniAppInterface.this.path;
                                currentUniMP = DCUniMPSDK.getInstance().openUniMP(context, RHUniAppInterface.this.appId, configuration);
                            }
                            // The path is cleared once it has been used to open the mini program.
                            RHUniAppInterface.this.path = null;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
            });
        } else {
            // No update is needed, so the installed package is opened directly and the stored
            // version is left unchanged.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                try {
                    if (TextUtils.isEmpty(this.path)) {
                        currentUniMP = DCUniMPSDK.getInstance().openUniMP(context, this.appId);
                    } else {
                        UniMPOpenConfiguration configuration = new UniMPOpenConfiguration();
                        configuration.path = this.path;
                        currentUniMP = DCUniMPSDK.getInstance().openUniMP(context, this.appId, configuration);
                    }
                    this.path = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

    }


    /**
     * Keeps the callback for setWxPayResult. It then copies the WeChat parameters from orderInfo
     * into a PayReq, mapping the JSON key "package" to packageValue.
     */
    private void invokeWxPay(DCUniMPJSCallback callback, JSONObject objPayInfo) {
        wxPayCallback = callback;
        String appId = objPayInfo.getString("appid");
        String partnerid = objPayInfo.getString("partnerid");
        String prepayid = objPayInfo.getString("prepayid");
        String noncestr = objPayInfo.getString("noncestr");
        String timestamp = objPayInfo.getString("timestamp");
        String packageValue = objPayInfo.getString("package");
        String sign = objPayInfo.getString("sign");

        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerid;
        req.prepayId = prepayid;
        req.nonceStr = noncestr;
        req.timeStamp = timestamp;
        req.packageValue = packageValue;
        req.sign = sign;
        IWXAPI api = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER", true);
        // sendReq does not wait for the payment. The outcome comes back later through the callback
        // registered in initUniApp.
        api.sendReq(req);
    }

    /**
     * Answers the stored wxPayCallback with the PayResp code, message, type and returnKey. It then
     * calls openUniMP again with the id of the mini program this instance last opened. Failures
     * from that call are only printed.
     */
    public void setWxPayResult(RxWxPayModel model) {
        PayResp resp = model.payResp;

        Map result = new HashMap();
        result.put("errCode", resp.errCode);
        result.put("errStr", resp.errStr);
        result.put("type", resp.getType());
        result.put("returnKey", resp.returnKey);

        JSONObject jsonObject = new JSONObject(result);
        wxPayCallback.invoke(jsonObject);
        try {
            DCUniMPSDK.getInstance().openUniMP(context, currentUniMP.getAppid());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void showDialog(String mess) {
        WeiboDialogUtils.getInstance().show(context, mess);
    }

    private void hideIsShowingDialog() {
        WeiboDialogUtils.getInstance().closeDialog();
    }


    /**
     * Each update attempt reports at most one of these three outcomes.
     */
    public interface OnUpdateCallback {
        void onDownloadFail();

        void onReleaseFail();

        void onFinish();
    }

    /**
     * Decodes the resource and scales it to exactly 200x200 without keeping its aspect ratio, so a
     * 400x300 image becomes 200x200. It then encodes the result as JPEG at quality 100.
     */
    public static byte[] drawableToByte(final Context context, int resourceId) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
        // createScaledBitmap 可能直接返回原图
        if (scaledBitmap != bitmap) {
            // The original is recycled only when scaling produced a separate bitmap, because the
            // scaled one is still needed for compress below.
            bitmap.recycle();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return stream.toByteArray();
    }
}
