/*
 * Runs the red-packet claim flow and the floating activity banner through one instance that lives
 * for the whole process. getHaveReaPackets stores the current packet id, type and flag in fields.
 * getReadPacketsInfo later uses that id to fetch details and picks a not-started, password or
 * normal dialog from the returned state and type. A claim posts a signed request, then swaps the
 * claim dialog for a success or failure dialog. Separately, getHaveActivity fills the
 * floating-layer fields, and its callback lets checkCurrentActivity add a draggable view whose
 * click jumps to a module or web page, after login when required.
 */
package com.galmedex.tr897.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jimmy.common.util.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.login.LoginActivity;
import com.galmedex.tr897.activity.webview.WebActivity;
import com.lanriren.xlib.module.bean.ModuleListBean.ComponentDetailsBean.Component4Bean.DataBeanXXXX;
import com.galmedex.tr897.haimimall.utils.ObjectUtils;
import com.galmedex.tr897.userinfo.OkStringCallback;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.OkgoUtils.RedPacketNetUtil;
import com.galmedex.tr897.util.dragview.FloatDragView;
import com.galmedex.tr897.util.widget.NullMenuEditText;
import com.galmedex.tr897.widget.RxDialog;
import com.lanriren.xlib.utils.GlideRoundTransform;
import com.lanriren.xlib.utils.Utils;
import com.umeng.socialize.sina.helper.MD5;
import com.zhy.autolayout.utils.DisplayUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 红包显示dialog
 * state: "0" 未开始  "1" 进行中
 */
public class RedPacketsDialogUtils {
    /**
     * Log tag for every response and error logged below.
     */
    private final String TAG = RedPacketsDialogUtils.class.getSimpleName();
    /**
     * Created on the first getInstance call and then reused, so every field below is shared by all
     * callers.
     */
    private static RedPacketsDialogUtils readPacketsDialogUtils;
    /**
     * Each dialog field keeps the last dialog of its kind, so the next show call can dismiss that
     * one before building a replacement; at most one of each kind stays open.
     */
    private RxDialog dialogWill;
    private RxDialog dialogPassword;
    private RxDialog dialogNormal;
    private RxDialog dialogSuccess;
    private RxDialog dialogFail;
    /**
     * -1 means no packet is known. getHaveReaPackets sets it, its error paths reset it, and both
     * getReadPacket and getReadPacketsInfo send it to the server.
     */
    private int readPacketId = -1;
    private String readPacketType = "";   //1：口令 0:普通
    private String readPacketFlag = "";   //是否有红包 1是
    /**
     * Set only from bigImgUrl in getReadPacketsInfo. The success and fail dialogs load it, so they
     * show the image from the last detail fetch, or an empty URL before any fetch.
     */
    private String bigShopPicUrl = "";

    /**
     * The fields from here to jumpConfig are written by getHaveActivity's success path and handed
     * straight to its callback.
     */
    private String closeFlag;
    private String h5Url;
    private String moveFlag;
    private String onlineFlag;
    private String position;
    private String imgHeight;
    private String imgWidth;
    private String imgUrl;
    private String flag;
    private int id;
    private String description;
    private String imgUrlShare;
    private String shareUrl;
    private String title;
    /**
     * Replaced only when a response carries a jumpConfig object, so an earlier value survives a
     * response that has none.
     */
    private DataBeanXXXX jumpConfig;

    /**
     * Has no locking: the first call creates the instance and later calls return it.
     */
    public static RedPacketsDialogUtils getInstance() {
        if (readPacketsDialogUtils == null) {
            readPacketsDialogUtils = new RedPacketsDialogUtils();
        }
        return readPacketsDialogUtils;
    }

    /**
     * Not-started dialog. startTime must be in yyyy-MM-dd HH:mm:ss form and is shown as MM-dd
     * HH:mm; the amount is placed into the text exactly as given.
     */
    public void showWillDialog(Context context, String shopImgUrl, String shopName, String startTime, String redPacketCount) {
        // Dismissed before the reference is dropped, so the old window does not stay on screen
        // once nothing points to it.
        if (dialogWill != null) {
            if (dialogWill.isShowing()) {
                dialogWill.dismiss();
            }
            dialogWill = null;
        }
        dialogWill = new RxDialog(context);
        dialogWill.setContentView(R.layout.dialog_read_packets_will);
        dialogWill.setCanceledOnTouchOutside(true);
        ImageButton imb_close = dialogWill.findViewById(R.id.imb_close);
        ImageView imv_shop_sign = dialogWill.findViewById(R.id.imv_shop_sign);
        TextView tv_shop_name = dialogWill.findViewById(R.id.tv_shop_name);
        TextView tv_read_packets_count = dialogWill.findViewById(R.id.tv_read_packets_count);
        TextView tv_begin_time = dialogWill.findViewById(R.id.tv_begin_time);
        // circleCrop makes the shop sign round. Glide is bound to the application context, so the
        // load is not tied to the dialog's activity.
        RequestOptions options = new RequestOptions()
                .circleCrop();
        Glide.with(TrafficRadioApplication.getInstance().getApplicationContext())
                .load(shopImgUrl)
                .apply(options)
                .into(imv_shop_sign);
        tv_shop_name.setText(shopName);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A startTime that fails to parse skips setText, and the layout's default time text
        // remains.
        try {
            tv_begin_time.setText("活动开始时间：" + Utils.getSimpleDate(formatter.parse(startTime).getTime(),"MM-dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tv_read_packets_count.setText("红包总金额" + redPacketCount + "元");
        imb_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogWill.dismiss();
            }
        });
        dialogWill.show();
    }


    /**
     * Password-packet dialog. It is built on TrafficRadioApplication.currentActivity() rather than
     * the passed context, and the claim uses that same activity.
     */
    public void showGarbDialog(Context context, String shopImgUrl) {
        Activity currentActivity = TrafficRadioApplication.currentActivity();
        if (dialogPassword != null) {
            if (dialogPassword.isShowing()) {
                dialogPassword.dismiss();
            }
            dialogPassword = null;
        }
        dialogPassword = new RxDialog(currentActivity);
        dialogPassword.setContentView(R.layout.dialog_read_packets_password);
        ImageButton imb_close = dialogPassword.findViewById(R.id.imb_close);
        ImageView imv_shop_sign = dialogPassword.findViewById(R.id.imv_shop_sign);
        NullMenuEditText editPassWord = dialogPassword.findViewById(R.id.evit_read_packet_password);
        Button get_read_pckets = dialogPassword.findViewById(R.id.btn_get_read_pckets);
        RequestOptions options = new RequestOptions()
                .circleCrop();
        Glide.with(TrafficRadioApplication.getInstance().getApplicationContext())
                .load(shopImgUrl)
                .apply(options)
                .into(imv_shop_sign);
        // Reads the typed password only on click. The dialog is passed along so that every outcome
        // of the claim request can close it.
        get_read_pckets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = editPassWord.getText().toString();
                getReadPacket(currentActivity, password, dialogPassword);
            }
        });
        imb_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPassword.dismiss();
            }
        });
        dialogPassword.show();
        // Set after show(): long-press and text selection are turned off on the password field.
        editPassWord.setLongClickable(false);
        editPassWord.setTextIsSelectable(false);
    }

    /**
     * Normal-packet dialog, built on the passed context; its claim sends an empty password.
     */
    public void showGarbNormalDialog(Context context, String shopImgUrl) {
        if (dialogNormal != null) {
            if (dialogNormal.isShowing()) {
                dialogNormal.dismiss();
            }
            dialogNormal = null;
        }
        dialogNormal = new RxDialog(context);
        dialogNormal.setContentView(R.layout.dialog_read_packets_normal);
        ImageButton imb_close = dialogNormal.findViewById(R.id.imb_close);
        ImageView imv_shop_sign = dialogNormal.findViewById(R.id.imv_shop_sign);
        Button get_read_pckets = dialogNormal.findViewById(R.id.btn_get_read_pckets);
        RequestOptions options = new RequestOptions()
                .circleCrop();
        Glide.with(TrafficRadioApplication.getInstance().getApplicationContext())
                .load(shopImgUrl)
                .apply(options)
                .into(imv_shop_sign);
        get_read_pckets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getReadPacket(context, "", dialogNormal);
            }
        });
        imb_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogNormal.dismiss();
            }
        });
        dialogNormal.show();
    }

    /**
     * @param password (领取口令红包时需要)
     */
    private void getReadPacket(final Context context, String password, RxDialog pasWordDialog) {
        // The progress dialog shown here is dismissed on every callback path below. The claim
        // targets readPacketId from the last probe, so getHaveReaPackets must have succeeded
        // first.
        ProgressDialog.instance(context)
                .show();
        // TextUtils.isEmpty is true for null, so a null password becomes "". Without this, both
        // the param and the sign would contain the text "null".
        if (TextUtils.isEmpty(password)) {
            password = "";
        }
        Map<String, String> params = new HashMap<>();
        // One timestamp in milliseconds is used for both the param and the sign, so the two always
        // agree.
        String timestamp = String.valueOf(System.currentTimeMillis());
        params.put("redPacketActivityId", String.valueOf(readPacketId));
        params.put("userId", String.valueOf(UserInfo.instance(context).load().getId()));
        params.put("timestamp", timestamp);
        params.put("password", password);
        // The sign is the MD5 hex of id, timestamp, userId, password and a fixed suffix joined
        // with no separators. For id 12, userId 34 and an empty password, the input is "12" +
        // timestamp + "34" + suffix. Changing the order or the parts changes the digest.
        params.put("sign", MD5.hexdigest(String.valueOf(readPacketId) + timestamp + String.valueOf(UserInfo.instance(context).load()
                .getId()) + password + "YOUR_SIGN_SALT"));
        RedPacketNetUtil.getRedPacket(params, new OkStringCallback(context) {
            @Override
            public void onSuccess(String result) {
                ProgressDialog.dismiss();
                Logger.e(TAG, "getReadPacket:" + result);

                try {
                    // A flag of "1" counts as a win: the server message becomes the prize name.
                    // Any other flag shows the message as the failure reason.
                    JSONObject resultJSON = NBSJSONObjectInstrumentation.init(result);
                    if (resultJSON != null) {
                        String flag = resultJSON.optString("flag");
                        if ("1".equals(flag)) {
                            if (pasWordDialog != null) {
                                if (pasWordDialog.isShowing()) {
                                    pasWordDialog.dismiss();
                                }
                            }
                            showSuccessDialog(context, resultJSON.optString("message"), resultJSON.optString("type"));
                        } else {
                            if (pasWordDialog != null) {
                                if (pasWordDialog.isShowing()) {
                                    pasWordDialog.dismiss();
                                }
                            }
                            showFailDialog(context, resultJSON.optString("message"));
                        }
                    } else {
                        if (pasWordDialog != null) {
                            if (pasWordDialog.isShowing()) {
                                pasWordDialog.dismiss();
                            }
                        }
                        showFailDialog(context, "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (pasWordDialog != null) {
                        if (pasWordDialog.isShowing()) {
                            pasWordDialog.dismiss();
                        }
                    }
                    showFailDialog(context, "");
                }
            }

            // The base handler runs first, then the progress dialog closes and the server's
            // message is shown as the reason.
            @Override
            public void onCodeNot200(JSONObject data) {
                super.onCodeNot200(data);
                ProgressDialog.dismiss();
                if (pasWordDialog != null) {
                    if (pasWordDialog.isShowing()) {
                        pasWordDialog.dismiss();
                    }
                }
                showFailDialog(context, data.optString("message"));
            }

            // Server and not-found errors give a failure with no reason text.
            @Override
            public void onCode500404() {
                super.onCode500404();
                ProgressDialog.dismiss();
                if (pasWordDialog != null) {
                    if (pasWordDialog.isShowing()) {
                        pasWordDialog.dismiss();
                    }
                }
                showFailDialog(context, "");
            }

            // Transport errors also end in a reasonless failure dialog after the claim dialog
            // closes.
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ProgressDialog.dismiss();
                if (pasWordDialog != null) {
                    if (pasWordDialog.isShowing()) {
                        pasWordDialog.dismiss();
                    }
                }
                showFailDialog(context, "");
            }
        });
    }

    /**
     * The last character of prizeName is enlarged. For "8.88元", only "元" gets the 36-unit size
     * scaled by the screen width rate. An empty prizeName skips this, which also avoids a span
     * starting at -1.
     */
    public void showSuccessDialog(Context context, String prizeName, String type) {
        if (dialogSuccess != null) {
            if (dialogSuccess.isShowing()) {
                dialogSuccess.dismiss();
            }
            dialogSuccess = null;
        }
        dialogSuccess = new RxDialog(context);
        dialogSuccess.setContentView(R.layout.dialog_read_packets_success);
        ImageButton imb_close = dialogSuccess.findViewById(R.id.imb_close);
        ImageView ima_shop = dialogSuccess.findViewById(R.id.ima_shop);
        TextView tv_get_read_packets = dialogSuccess.findViewById(R.id.tv_get_read_packets);
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .transform(new GlideRoundTransform(context, 6));
        Glide.with(TrafficRadioApplication.getInstance().getApplicationContext())
                .load(bigShopPicUrl)
                .apply(options)
                .into(ima_shop);
        if (!TextUtils.isEmpty(prizeName)) {
            SpannableString signStr = new SpannableString(prizeName);
            signStr.setSpan(new AbsoluteSizeSpan((int) (36 * DisplayUtil.getRateWid(context))),
                    prizeName.length() - 1, prizeName.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv_get_read_packets.setText(signStr);
        }
        //修改关闭按钮
        ViewGroup.LayoutParams layoutParams = imb_close.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = (int) ((55) * DisplayUtil.getRateWid(context));
        layoutParams.height = (int) ((55) * DisplayUtil.getRateWid(context));
        imb_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSuccess.dismiss();
            }
        });
        dialogSuccess.show();
    }

    /**
     * Failure dialog. An empty reason leaves the layout's own text; the image comes from
     * bigShopPicUrl, set by the last detail fetch.
     */
    public void showFailDialog(Context context, String failReason) {
        if (dialogFail != null) {
            if (dialogFail.isShowing()) {
                dialogFail.dismiss();
            }
            dialogFail = null;
        }
        dialogFail = new RxDialog(context);
        dialogFail.setContentView(R.layout.dialog_read_packets_fail);
        ImageButton imb_close = dialogFail.findViewById(R.id.imb_close);
        ImageView ima_shop = dialogFail.findViewById(R.id.ima_shop);
        TextView tv_fail_reason = dialogFail.findViewById(R.id.tv_fail_reason);
        if (!TextUtils.isEmpty(failReason)) {
            tv_fail_reason.setText(failReason);
        }
        // Same 55-unit scaling as the success dialog. Here the params are used directly with no
        // null fallback.
        ViewGroup.LayoutParams layoutParams = imb_close.getLayoutParams();
        layoutParams.height = (int) ((55) * DisplayUtil.getRateWid(context));
        layoutParams.width = (int) ((55) * DisplayUtil.getRateWid(context));
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .transform(new GlideRoundTransform(context, 6));
        Glide.with(TrafficRadioApplication.getInstance().getApplicationContext())
                .load(bigShopPicUrl)
                .apply(options)
                .into(ima_shop);
        imb_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFail.dismiss();
            }
        });
        dialogFail.show();
    }


    /**
     * 获取用户有没有可抢的红包
     */
    public void getHaveReaPackets(final Context context, ReadPacketInterface readPacketInterface) {
        Activity currentActivity = TrafficRadioApplication.currentActivity();
        Map<String, String> params = new HashMap<>();
        params.put("default", "default");
        RedPacketNetUtil.getHaveRedPacket(params, new OkStringCallback(currentActivity) {
            @Override
            public void onSuccess(String result) {
                Logger.e(TAG, "getHaveReaPackets:" + result);
                if (TextUtils.isEmpty(result)) {
                } else {
                    try {
                        JSONObject resultJSONObject = NBSJSONObjectInstrumentation.init(result);
                        // optInt gives 0 when "id" is missing, so -1 comes back only through the
                        // error handlers.
                        readPacketId = resultJSONObject.optInt("id");
                        readPacketType = resultJSONObject.optString("type");
                        readPacketFlag = resultJSONObject.optString("flag");
                        if (readPacketInterface != null) {
                            // haveRedPacket is true only when flag is exactly "1".
                            readPacketInterface.havePacket(readPacketId, readPacketType, "1".equals(readPacketFlag));
                        }
                    } catch (Exception e) {
                        // The exception is dropped: neither the fields nor the callback report the
                        // failure.
                        e.toString();
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Errors and non-200 codes reset the stored packet state but never call
                // readPacketInterface, so callers hear nothing on failure.
                readPacketId = -1;
                readPacketType = "";
                readPacketFlag = "";
            }

            @Override
            public void onCodeNot200(JSONObject data) {
                super.onCodeNot200(data);
                readPacketId = -1;
                readPacketType = "";
                readPacketFlag = "";
            }
        });
    }

    /**
     * 判断当前Activity是否需要显示悬浮动态活动
     */
    public void checkCurrentActivity(final Activity activity,final RelativeLayout relativeLayout, int floatWindow) {
        // The draggable view is added only when getHaveActivity succeeds. The click handler uses
        // the jumpConfig captured when the view was added, not the field's later value.
        RedPacketsDialogUtils.getInstance().getHaveActivity(activity, floatWindow, (closeFlag,  h5Url,  moveFlag,  onlineFlag,  position,  imgHeight,  imgWidth,  imgUrl,  flag,  description,  imgUrlShare,  shareUrl,  title,  jumpConfig) -> {
            FloatDragView.addFloatDragView(activity, relativeLayout,(View view) -> {
                // The view's tag must be a HashMap of strings holding "onlineFlag"; a tag of
                // another type fails this cast.
                HashMap<String, String> map = (HashMap<String, String>) view.getTag();
                // 需要先登录再跳转
                if ("1".equals(map.get("onlineFlag"))) {

                    // The global login handler is set before UserInfo.isSyncLogin runs. It clears
                    // itself on its first call so it fires only once, and jumps only when the
                    // login succeeded.
                    TrafficRadioApplication.onLoginInterface = (isLogin, userInfo) -> {
                        TrafficRadioApplication.onLoginInterface = null;
                        if (!isLogin) {
                            return;
                        }
                        jumpToModules(jumpConfig);
                    };

                    UserInfo.isSyncLogin(activity);
                } else {
                    //直接跳转
                    jumpToModules(jumpConfig);
                }
            },  closeFlag,  h5Url,  moveFlag,  onlineFlag,  position,  imgHeight,  imgWidth,  imgUrl, flag, description, imgUrlShare, shareUrl, title);

        });

    }

    /**
     * A null config does nothing. An empty jump2Link opens a module by its four ids, each turned
     * into a string. Otherwise jump2Link opens in a web page titled with the share title, or ""
     * when there is no share config.
     */
    private void jumpToModules(DataBeanXXXX jumpConfig) {
        if (jumpConfig==null){
            return;
        }
        if (TextUtils.isEmpty(jumpConfig.getJump2Link())) {
            //内链
            Utils.skipModuleDetail(String.valueOf(jumpConfig.getBigClassificationId()),
                    String.valueOf(jumpConfig.getClassificationId()),
                    String.valueOf(jumpConfig.getId()),
                    String.valueOf(jumpConfig.getValueInfoType()));
        } else {
            //外链跳转
            Utils.SkipWebActivity(jumpConfig.getShareConfig() != null ? jumpConfig.getShareConfig().getTitle() : "", String.valueOf(jumpConfig.getJump2Link()));
        }
    }

    /**
     * 跳转活动详情网页
     */
    private void skipToActivePage(final Activity activity,HashMap<String, String> map) {
        // The url is h5Url followed by userId, phone and token as query values, appended without
        // encoding. String.valueOf turns a null value into the text "null".
        Intent intent = new Intent(activity, WebActivity.class);
        String userId = String.valueOf(UserInfo.instance(activity).load().getId());
        String token = String.valueOf(UserInfo.instance(activity).load().getToken());
        String phone = String.valueOf(UserInfo.instance(activity).load().getPhone());
        intent.putExtra("url", map.get("h5Url") + "?userId=" + userId + "&phone=" + phone + "&token=" + token);
        intent.putExtra("title", "活动详情");
        activity.startActivity(intent);
    }

    /**
     * userId is always a String.valueOf result. "0" is sent only when ObjectUtils.notEmpty rejects
     * it. floatWindow is sent as given.
     */
    public void getHaveActivity(final Context context, int floatWindow, ReadActivityInterface readActivityInterface) {
        Activity currentActivity = TrafficRadioApplication.currentActivity();
        String userId = String.valueOf(UserInfo.instance(currentActivity).load().getId());
        Map<String, String> params = new HashMap<>();
        if (ObjectUtils.notEmpty(userId)) {
            params.put("userId", userId);
        } else {
            params.put("userId", "0");
        }
        params.put("floatWindow", String.valueOf(floatWindow));
        RedPacketNetUtil.getHaveActivity(params, new OkStringCallback(currentActivity) {
            @Override
            public void onSuccess(String result) {
                Logger.e(TAG, "getHaveActivity:" + result);
                if (TextUtils.isEmpty(result)) {
                } else {
                    try {
                        JSONObject jsonObject = NBSJSONObjectInstrumentation.init(result);
                        // getJSONObject and getString throw when floatingLayerConf or the
                        // top-level flag is missing. The catch below then skips the callback
                        // entirely.
                        JSONObject resultJSONObject = jsonObject.getJSONObject("floatingLayerConf");
                        JSONObject shareConfig = resultJSONObject.optJSONObject("shareConfig");
                        // A missing shareConfig becomes an empty object, so description,
                        // imgUrlShare, shareUrl and title become "" and are never null.
                        if (shareConfig == null) shareConfig = new JSONObject();
                        flag = NBSJSONObjectInstrumentation.init(result).getString("flag");
                        id = resultJSONObject.optInt("id");
                        closeFlag = resultJSONObject.optString("closeFlag");
                        h5Url = resultJSONObject.optString("h5Url");
                        moveFlag = resultJSONObject.optString("moveFlag");
                        onlineFlag = resultJSONObject.optString("onlineFlag");
                        position = resultJSONObject.optString("position");
                        imgHeight = resultJSONObject.optString("imgHeight");
                        imgWidth = resultJSONObject.optString("imgWidth");
                        imgUrl = resultJSONObject.optString("imgUrl");
                        description = shareConfig.optString("description");
                        imgUrlShare = shareConfig.optString("imgUrl");
                        shareUrl = shareConfig.optString("shareUrl");
                        title = shareConfig.optString("title");
                        //跳转的参数
                        Object jumpConfigObj = resultJSONObject.optJSONObject("jumpConfig");
                        // optJSONObject returns either a JSONObject or null, so the JSONObject
                        // branch is the one taken. Gson maps its text onto DataBeanXXXX.
                        if (jumpConfigObj != null ){
                            jumpConfig = new Gson().fromJson(!(jumpConfigObj instanceof JSONObject) ? jumpConfigObj.toString() : NBSJSONObjectInstrumentation.toString((JSONObject) jumpConfigObj), new TypeToken<DataBeanXXXX>(){}.getType());
                        }
                        //回调赋值
                        if (readActivityInterface != null) {
                            // The first argument is closeFlag compared with "1", whatever that
                            // parameter is named.
                            readActivityInterface.haveActivity("1".equals(closeFlag), h5Url, moveFlag, onlineFlag, position, imgHeight, imgWidth, imgUrl, flag, description, imgUrlShare, shareUrl, title, jumpConfig);
                        }

                    } catch (Exception e) {
                        e.toString();
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // These error paths reset the red-packet fields, not the floating-layer fields,
                // and never call readActivityInterface.
                readPacketId = -1;
                readPacketType = "";
                readPacketFlag = "";
            }

            @Override
            public void onCodeNot200(JSONObject data) {
                super.onCodeNot200(data);
                readPacketId = -1;
                readPacketType = "";
                readPacketFlag = "";
            }
        });
    }

    /**
     * 拉取红包具体信息，红包未开始和正在进行都用这个接口拉取
     */
    public void getReadPacketsInfo(Context context) {
        // Uses the current activity, not the passed context, for the progress dialog, the login
        // check, the dialogs and the callbacks.
        final Context finalContext = TrafficRadioApplication.currentActivity();

        ProgressDialog.instance(finalContext)
                .show();
        boolean login = UserInfo.instance(finalContext).load().isLogin();
        // The progress dialog is already showing, so the logged-out branch must dismiss it before
        // opening LoginActivity.
        if (!login) {
            ProgressDialog.dismiss();
            finalContext.startActivity(new Intent(finalContext, LoginActivity.class));
            return;
        }
        // Requests details for the stored readPacketId, so it needs a prior successful
        // getHaveReaPackets.
        RedPacketNetUtil.getRedPacketInfoDetail(String.valueOf(readPacketId), new OkStringCallback(finalContext) {
            @Override
            public void onSuccess(String result) {
                ProgressDialog.dismiss();
                Logger.e(TAG, "getReadPacketsInfo:" + result);
                try {
                    JSONObject resultJSON = NBSJSONObjectInstrumentation.init(result);
                    String topImgUrl = resultJSON.optString("topImgUrl");
                    // Stored before any dialog opens, so the success and fail dialogs shown later
                    // in this flow use this detail's image.
                    bigShopPicUrl = resultJSON.optString("bigImgUrl");
                    String sponsorName = resultJSON.optString("sponsorName");
                    if (resultJSON != null) {
                        JSONObject dataObject = resultJSON.optJSONObject("data");
                        if (dataObject != null) {
                            String state = dataObject.optString("state");
                            String type = dataObject.optString("type");
                            String startTime = dataObject.optString("startTime");
                            String totalAmount = dataObject.optString("totalAmount");

                            // State "0" shows the not-started dialog. State "1" shows the password
                            // dialog when type is "1" and the normal dialog otherwise. Any other
                            // state, or a missing "data", shows nothing.
                            if ("0".equals(state)) {
                                //抢红包未开始
                                showWillDialog(finalContext, topImgUrl, sponsorName, startTime, totalAmount);
                            } else if ("1".equals(state)) {
                                //抢红包进行中
                                if ("1".equals(type)) {
                                    //口令
                                    showGarbDialog(finalContext, topImgUrl);
                                } else {
                                    //普通
                                    showGarbNormalDialog(finalContext, topImgUrl);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCode500404() {
                super.onCode500404();
                ProgressDialog.dismiss();
            }

            @Override
            public void onCodeNot200(JSONObject data) {
                super.onCodeNot200(data);
                // Non-200 and server errors only close the progress dialog and log. Only a
                // transport error below shows a toast.
                ProgressDialog.dismiss();
                Logger.e(TAG, "getReadPacketsInfo:" + data.toString());
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ProgressDialog.dismiss();
                ToastUtils.showShortToast(finalContext, "获取红包详情失败");
                Logger.e(TAG, "getReadPacketsInfo:" + String.valueOf(response) + "  " + String.valueOf(e));
            }
        });
    }

    /**
     * Receives the probe result; packetId is 0 when the response has no id.
     */
    public interface ReadPacketInterface {
        public void havePacket(int packetId, String packetType, boolean haveRedPacket);
    }

    /**
     * 悬浮活动回调
     */
    public interface ReadActivityInterface {
        /**
         * floatWindow carries closeFlag == "1". The other strings are the raw config values, with
         * "" for missing fields, and jumpConfig may still hold an older value or be null.
         */
        public void haveActivity(boolean floatWindow, String h5Url, String moveFlag, String onlineFlag, String position, String imgHeight, String imgWidth, String imgUrl, String flag, String description, String imgUrlShare, String shareUrl, String title, DataBeanXXXX jumpConfig);
    }

}
