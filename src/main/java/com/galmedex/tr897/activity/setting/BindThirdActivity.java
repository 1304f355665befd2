/*
 * Shows which third-party accounts (QQ, WeChat and the account managed in BoundAliPayActivity) are
 * linked to the logged-in user, and lets the user link or unlink them. Each onResume calls
 * getUserInfo, whose result goes to setData; setData rebuilds the bind flags and row labels from
 * the server's thirdpartList. Tapping an unlinked QQ or WeChat row starts Umeng authorization, and
 * authListener passes the returned profile to bindThirdParty, which marks the row linked when the
 * server accepts it. Tapping a linked row opens a confirm dialog that leads to unbindThirdParty,
 * which reloads the user afterwards. Account type codes are the strings "0" for WeChat and "1" for
 * QQ, matching ThirdBean.type.
 */
package com.galmedex.tr897.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.myreadpackets.BoundAliPayActivity;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.LoginBean;
import com.galmedex.tr897.net.model.ThirdResult;
import com.galmedex.tr897.net.model.UserModel;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.AntiShake;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.CodeUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class BindThirdActivity extends BaseActivity {

    @BindView(R.id.tv_qq_bind)
    TextView tvQqBind;
    @BindView(R.id.tv_wx_bind)
    TextView tvWxBind;
    @BindView(R.id.tv_ali_pay_bind)
    TextView tvAlipayBind;
    @BindView(R.id.iv_qq)
    ImageView mIvQq;
    @BindView(R.id.iv_wechat)
    ImageView mIvWechat;
    @BindView(R.id.iv_ali_pay)
    ImageView mIvAliPay;
    private String appCustomerId;
    /**
     * These flags are set from the server list in setData and after bind or unbind calls; onClick
     * reads them to choose between the unlink dialog and authorization.
     */
    private boolean isBindWX;
    private boolean isBindQQ;
    private boolean isBindAliPay;
    /**
     * Latest server copy of the user, assigned only in setData; unbindThirdParty reads its
     * thirdpartList to find the record id.
     */
    private LoginBean userInfo;
    private AntiShake util;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_third);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        initView();
    }

    private void initView() {
        // In mourning mode the three platform icons are drawn in grayscale.
        if (BaseApplication.isMournModel) {
            mIvQq.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvWechat.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvAliPay.setColorFilter(Utils.getGrayMatrixColorFilter());
        }
        appCustomerId = String.valueOf(UserInfo.instance(this).load().getId());
        util = new AntiShake();
        goback = findViewById(R.id.goback);
        goback.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes every row whenever the screen becomes visible again, including
        // after BoundAliPayActivity (request 101) returns, which is how that row's label gets
        // updated.
        getUserInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private View goback;

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    @OnClick({R.id.rl_qq_bind, R.id.rl_wx_bind, R.id.rl_ali_pay_bind})
    public void onClick(View view) {
        // Ignores the tap when AntiShake.check returns true for this view id, on top of the
        // debouncing listener the click binding already uses.
        if (util.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.rl_qq_bind:
                if (isBindQQ) {
                    showThirdDialog("1");
                } else {
                    cancelAuth();
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                }
                break;
            case R.id.rl_wx_bind:
                if (isBindWX) {
                    showThirdDialog("0");
                } else {
                    cancelAuth();
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                }
                break;
            case R.id.rl_ali_pay_bind:
                // The account in this row is managed on its own screen; its label is refreshed by
                // getUserInfo in onResume, not in onActivityResult.
                startActivityForResult(new Intent(this, BoundAliPayActivity.class), 101);
                break;
            default:
                break;
        }
    }

    /**
     * 取消授权
     */
    private void cancelAuth() {
        final UMShareConfig config = new UMShareConfig();
        // Requiring authorization on getPlatformInfo makes each QQ or WeChat bind attempt go
        // through the platform's authorization step; the config is set on the shared UMShareAPI
        // instance.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
    }

    /**
     * 第三方绑定
     */
    private void bindThirdParty(String openId, String nickName, String headPic, String thirdAccountType, String gender) {
        Map<String, String> map = new HashMap<>();
        map.put("type", thirdAccountType);
        map.put("openId", openId);
        map.put("nickname", nickName);
        map.put("headPic", headPic);
        map.put("sex", gender);
        // No local state changes until the server confirms; on failure only the message is shown.
        UserHelper.bindThirdAccount(map, new DataSource.CallTypeBack<ThirdResult>() {

            @Override
            public void onMsg(int code, String msg) {
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(ThirdResult mThirdResult) {
                LoginBean.ThirdBean result = mThirdResult.domain;
                // The row to update is chosen from the type the server returns, not the one
                // requested; an empty nickname falls back to the label "已绑定" (bound).
                if (result.type == 0) {
                    isBindWX = true;
                    tvWxBind.setText(TextUtils.isEmpty(result.nickname) ? "已绑定" : result.nickname);
                } else if (result.type == 1) {
                    isBindQQ = true;
                    tvQqBind.setText(TextUtils.isEmpty(result.nickname) ? "已绑定" : result.nickname);
                }
            }
        });
    }

    /**
     * 解绑
     */
    private void unbindThirdParty(String thirdAccountType) {
        // Scans every record; when several share the type the last one wins, and when none match
        // the request is sent with an empty id.
        String unbindThirdId = "";
        for (LoginBean.ThirdBean thirdBean : userInfo.thirdpartList) {
            if (thirdAccountType.equals(String.valueOf(thirdBean.type))) {
                unbindThirdId = thirdBean.id;
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("appThirdpartyId", unbindThirdId);
        UserHelper.unbindThirdAccount(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(Object mThirdResult) {
                showSuccMessage("解绑成功");
                if (thirdAccountType.equals("0")) {
                    isBindWX = false;
                } else {
                    isBindQQ = false;
                }
                // Reloading lets setData reset the row label to "去绑定" (to bind), since this
                // callback only clears the flag.
                getUserInfo();
            }
        });
    }

    /**
     * 弹框
     */
    private void showThirdDialog(String thirdAccountType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("确定要解绑吗？");
        // Not cancelable, so the dialog closes only through its buttons; "取消" does nothing and
        // "确定" sends the unlink request.
        builder.setCancelable(false);
        builder.setNegativeButton("取消", (dialog, which) -> {
        });
        builder.setPositiveButton("确定", (dialog, which) -> unbindThirdParty(thirdAccountType));
        builder.show();
    }

    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("wh", "onStart---" + platform.getName());
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.e("wh", "回调：" + platform.getName());
            String openId = data.get("openid");
            String nickName = data.get("name");
            String headPic = data.get("iconurl");
            String gender = data.get("gender");
            if ("qq".equals(platform.getName())) {
                bindThirdParty(openId, nickName, headPic, "1", gender);
            } else if ("wxsession".equals(platform.getName())) {
                bindThirdParty(openId, nickName, headPic, "0", gender);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            showErrMessage("绑定失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            showErrMessage("绑定取消");
        }
    };

    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        Map<String, String> map = new HashMap<>();
        // The stored phone number is AES-encoded with CodeUtils before being sent as the lookup
        // key.
        map.put("phone", CodeUtils.getAESEncode(UserInfo.instance(this).getPhone()));
        UserHelper.getUserInfo(map, new DataSource.CallTypeBack<UserModel>() {

            @Override
            public void onMsg(int code, String msg) {
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(UserModel mUserModel) {
                setData(mUserModel.domain);
            }
        });
    }

    /**
     * 保存用户信息
     */
    private void setData(LoginBean userInfo) {
        this.userInfo = userInfo;
        // Every flag and label is reset first, so an account removed on the server shows as
        // unlinked; the loop below then marks only what the list contains. Example: a list holding
        // one type 1 entry with an empty nickname leaves WeChat at "去绑定" and shows QQ as "已绑定".
        isBindWX = false;
        isBindQQ = false;
        tvAlipayBind.setText(TextUtils.isEmpty(userInfo.getAlipayName()) ? "去绑定" : userInfo.getAlipayName());
        tvQqBind.setText("去绑定");
        tvWxBind.setText("去绑定");
        // Persists the payout account id and name locally through UserInfo.save.
        UserInfo.instance(this).setAlipayId(userInfo.getAlipayId());
        UserInfo.instance(this).setAlipayName(userInfo.getAlipayName());
        UserInfo.instance(this).save();
        // thirdpartList must be non-null here; an empty list leaves both QQ and WeChat rows at
        // "去绑定".
        if (userInfo.thirdpartList.size() > 0) {
            for (LoginBean.ThirdBean result : userInfo.thirdpartList) {
                if (result.type == 0) {
                    isBindWX = true;
                    tvWxBind.setText(TextUtils.isEmpty(result.nickname) ? "已绑定" : result.nickname);
                } else if (result.type == 1) {
                    isBindQQ = true;
                    tvQqBind.setText(TextUtils.isEmpty(result.nickname) ? "已绑定" : result.nickname);
                }
            }
        }
    }

}
