/*
 * Runs the sign-in screen, with password login, SMS-code login, QQ and WeChat login through the
 * Umeng social SDK, and authorization through two partner apps that answer with a broadcast. Each
 * path ends in a UserHelper request whose success handler stores the returned user with
 * UserInfo.setLogin, tells the application and any registered login callback, posts a LoginSuccess
 * event on RxBus and closes the screen. Every button that starts a login first requires the
 * agreement checkbox to be ticked. An SMS code needs two requests in order: a salt fetch, then the
 * code request signed with that salt. The broadcast receiver is registered in initView and
 * unregistered in onDestroy, which also reports failure to the callback when no login was stored.
 */
package com.galmedex.tr897.activity.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.entity.EventEntity;
import com.luck.picture.lib.rxbus2.RxBus;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.setting.SetPasswordActivity;
import com.galmedex.tr897.activity.webview.WebActivity;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.SaltModel;
import com.galmedex.tr897.net.model.ThirdBean;
import com.galmedex.tr897.net.model.ThirdModel;
import com.galmedex.tr897.net.model.UserModel;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.CodeMd5;
import com.galmedex.tr897.util.RegExpUtil;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.util.TimeCount;
import com.galmedex.tr897.widget.RxTextTool;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.CodeUtils;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    private View login_qq;
    private TextView login_xieyi;
    private View login_wechat;
    private View login_lj;
    private View login_aqd;
    private ImageView ivLJ;
    private ImageView ivAQD;
    private View btn_login_pass;
    private View btn_login_sms;
    private View login_pass;
    private View login_sms;
    private View sms_triangel;
    private View pass_triangel;
    private View login_sms_body;
    private View login_pass_body;
    private TextView send_yanzhengma;
    private EditText edt_sms_pass;
    private EditText edt_sms_user;
    private EditText edt_pass_pass;
    private EditText edt_pass_user;
    private View login_fogetpass;
    private View login_regist;
    /**
     * Click handler for the send-code button, kept in a field; a click only starts getSalt, and
     * the countdown begins later, in sendCode, once the server confirms the code was sent.
     */
    private View.OnClickListener secondListener;
    private int second = 60;
    /**
     * One listener serves both QQ and WeChat; onComplete tells them apart by the platform name.
     */
    private UMAuthListener authListener;
    private ImageView mTopBg;
    private ImageView mLoginQQ;
    private ImageView mLoginWeChat;
    private ImageView mTopAppIcon;
    /**
     * Created and registered in initView and unregistered in onDestroy, so it lives as long as
     * this activity.
     */
    private MyBroadcastReceiver mReceiver;
    /**
     * Agreement checkbox; each login button's handler shows a toast and returns early while it is
     * unchecked.
     */
    private AppCompatCheckBox cbLogin;
    private TextView mTvUserAgreement;
    private TextView mTvPrivacyPolicy;

    /**
     * Event code posted on RxBus by every successful login path, so bus subscribers can tell that
     * a login finished.
     */
    public static final int LoginSuccess = 10081;
    private View rl_invite_code;
    private EditText et_code;

    /**
     * Builds a plain explicit intent for this screen with no extras.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, false);

        initView();
    }

    /**
     * Looks up every view, applies the grey mourning look when enabled, installs all click
     * handlers, registers the partner-auth receiver and finally asks the server which third-party
     * logins to show.
     */
    private void initView() {
        login_qq = findViewById(R.id.login_qq);
        login_wechat = findViewById(R.id.login_wechat);
        login_lj = findViewById(R.id.login_lj);
        login_aqd = findViewById(R.id.login_aqd);
        ivLJ = findViewById(R.id.iv_login_lj);
        ivAQD = findViewById(R.id.iv_login_aqd);
        login_xieyi = findViewById(R.id.login_xieyi);
        btn_login_pass = findViewById(R.id.btn_login);
        btn_login_sms = findViewById(R.id.btn_login1);
        login_pass = findViewById(R.id.login_pass);
        login_sms = findViewById(R.id.login_sms);
        sms_triangel = findViewById(R.id.sms_triangel);
        pass_triangel = findViewById(R.id.pass_triangel);
        login_sms_body = findViewById(R.id.login_sms_body);
        login_pass_body = findViewById(R.id.login_pass_body);
        send_yanzhengma = findViewById(R.id.send_yanzhengma);
        edt_sms_pass = findViewById(R.id.edt_sms_pass);
        edt_sms_user = findViewById(R.id.edt_sms_user);
        edt_pass_pass = findViewById(R.id.edt_pass_pass);
        edt_pass_user = findViewById(R.id.edt_pass_user);
        login_fogetpass = findViewById(R.id.login_fogetpass);
        login_regist = findViewById(R.id.login_regist);
        mTopBg = findViewById(R.id.flag3);
        mLoginQQ = findViewById(R.id.iv_login_qq);
        mLoginWeChat = findViewById(R.id.iv_login_wechat);
        mTopAppIcon = findViewById(R.id.iv_app_icon);
        cbLogin = findViewById(R.id.cb_login);
        mTvUserAgreement = findViewById(R.id.tv_user_agreement);
        mTvPrivacyPolicy = findViewById(R.id.tv_privacy_policy);
        rl_invite_code = findViewById(R.id.rl_invite_code);
        et_code = findViewById(R.id.et_code);

        //如果是哀悼模式
        if (BaseApplication.isMournModel) {
            // 把图片设置成灰色
            Drawable drawable = getResources().getDrawable(R.mipmap.login_topcolor);
            // Backgrounds are tinted with the grey matrix filter before being set, while image
            // views are tinted directly through setColorFilter.
            drawable.setColorFilter(Utils.getGrayMatrixColorFilter());
            mTopBg.setBackground(drawable);
            Drawable drawable1 = getResources().getDrawable(R.drawable.shipcorner_blue);
            drawable1.setColorFilter(Utils.getGrayMatrixColorFilter());
            btn_login_pass.setBackground(drawable1);
            btn_login_sms.setBackground(drawable1);
            mLoginQQ.setColorFilter(Utils.getGrayMatrixColorFilter());
            mLoginWeChat.setColorFilter(Utils.getGrayMatrixColorFilter());
            mTopAppIcon.setColorFilter(Utils.getGrayMatrixColorFilter());
            // The two link texts take a plain color change rather than a filter.
            mTvUserAgreement.setTextColor(getResources().getColor(R.color.back_regist));
            mTvPrivacyPolicy.setTextColor(getResources().getColor(R.color.back_regist));
            Drawable drawable2 = getResources().getDrawable(R.drawable.shipcorner_blue);
            drawable2.setColorFilter(Utils.getGrayMatrixColorFilter());

            send_yanzhengma.setBackground(drawable2);

        }

        //忘记密码
        login_fogetpass.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                startActivity(new Intent(LoginActivity.this, SetPasswordActivity.class));
            }
        });
        //注册
        login_regist.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                startActivity(new Intent(LoginActivity.this, RegisterPhoneActivity.class));
            }
        });
        // Runs getSalt, which validates the number before any network call.
        secondListener = new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                getSalt();
            }
        };
        //发送验证码
        send_yanzhengma.setOnClickListener(secondListener);
        //登录方式切换
        login_pass.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // The two tabs toggle the same four views in mirror image: this one shows the
                // password marker and body and hides the SMS ones.
                sms_triangel.setVisibility(View.GONE);
                pass_triangel.setVisibility(View.VISIBLE);
                login_pass_body.setVisibility(View.VISIBLE);
                login_sms_body.setVisibility(View.GONE);
            }
        });
        login_sms.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                sms_triangel.setVisibility(View.VISIBLE);
                pass_triangel.setVisibility(View.GONE);
                login_pass_body.setVisibility(View.GONE);
                login_sms_body.setVisibility(View.VISIBLE);
            }
        });

        //设置用户协议
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //进入用户协议
                Utils.SkipLocatWebActivity("用户协议", "file:///android_asset/agreement_h5/index2.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The color is picked on each draw, so the span follows the mourning flag; the
                // underline is removed so the link reads as colored text.
                ds.setColor(BaseApplication.isMournModel ? getResources().getColor(R.color.back_regist) : getResources().getColor(R.color.login_cheng));
                ds.setUnderlineText(false);
            }
        };
        // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the span is
        // drawn but does not respond.
        login_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
        // Builds the notice that logging in with an unregistered number registers it: grey plain
        // text, then the agreement title carrying the clickable span.
        RxTextTool
                .getBuilder(this,"")
                .append("温馨提示：未注册897的手机号，登录时将自动注册，且代表您已同意")
                .setForegroundColor(getResources().getColor(R.color.color_666))
                .append("《用户服务协议》")
                .setClickSpan(clickableSpan)
                .into(login_xieyi);
        //登录
        OnDelayClickListener onclick = new OnDelayClickListener() {
            // One handler for both login buttons: after the agreement check it dispatches on the
            // clicked view, the password button to login() and the SMS button to fastLogin().
            @Override
            public void singleClick(View v) {
                if (!cbLogin.isChecked()) {
                    Toast.makeText(LoginActivity.this, "请先阅读并同意协议", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (v.equals(btn_login_pass)) {
                    login();
                } else if (v.equals(btn_login_sms)) {
                    fastLogin();
                }
            }
        };
        btn_login_pass.setOnClickListener(onclick);
        btn_login_sms.setOnClickListener(onclick);
        // Umeng callback for the QQ and WeChat profile requests made by the two social buttons.
        authListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Profile fields are read by key; a missing key yields null, which is passed on to
                // the server request as is.
                String openid = data.get("openid");
                String name = data.get("name");
                String imgurl = data.get("iconurl");
                String sex = data.get("gender");

                // Platform names map to the server's type codes: QQ is sent as "1" and the WeChat
                // session as "0", the same codes getThirdList reads back for their logos. Any
                // other platform name is ignored.
                if ("qq".equals(platform.getName())) {
                    bindThirdPartyLogin("1", openid, imgurl, name, sex);
                } else if ("wxsession".equals(platform.getName())) {
                    bindThirdPartyLogin("0", openid, imgurl, name, sex);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Failure and cancel only show a message; the screen stays open so another method
                // can be tried.
                showErrMessage("登陆失败");
                Log.e("tag", "getLocalizedMessage:" + t.getLocalizedMessage());
                Log.e("tag", "getMessage" + t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                showErrMessage("登陆取消");
            }
        };

        login_qq.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                if (!cbLogin.isChecked()) {
                    Toast.makeText(LoginActivity.this, "请先阅读并同意协议", Toast.LENGTH_SHORT).show();
                    return;
                }

                // getPlatformInfo runs the QQ authorization and delivers the user's profile to
                // authListener.
                UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, authListener);
            }
        });

        login_wechat.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                if (!cbLogin.isChecked()) {
                    Toast.makeText(LoginActivity.this, "请先阅读并同意协议", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Same flow as QQ, with the WeChat platform.
                UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
            }
        });
        //蓝睛登录
        login_lj.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                if (!cbLogin.isChecked()) {
                    Toast.makeText(LoginActivity.this, "请先阅读并同意协议", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Source 1 selects the first partner app in authLogin(int); its result comes back
                // through MyBroadcastReceiver, not through a return value.
                authLogin(1);
            }
        });
        //爱青岛登录
        login_aqd.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                if (!cbLogin.isChecked()) {
                    Toast.makeText(LoginActivity.this, "请先阅读并同意协议", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Source 3 selects the second partner app.
                authLogin(3);
            }
        });
        // Exported, so the partner app's broadcast with action "com.galmedex.tr897.auth" reaches
        // MyBroadcastReceiver. The authorization result from authLogin(int) comes back this way.
        mReceiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.galmedex.tr897.auth");
        ContextCompat.registerReceiver(this, mReceiver, filter, ContextCompat.RECEIVER_EXPORTED);
        //获取第三方登录支持
        getThirdList();
    }

    /**
     * Reloads the stored user through UserInfo.load; each success path calls it right after
     * setLogin.
     */
    private void loginRong( String rong_token) {
        UserInfo.instance(LoginActivity.this).load();
    }

    /**
     * Unregisters the receiver from initView, then reloads the stored user; if it is still not
     * logged in, the optional application callback gets false, so a caller waiting on this screen
     * learns it closed without a login.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.unregisterReceiver(mReceiver);
        if (!UserInfo.instance(this).load().isLogin()) {
            if (TrafficRadioApplication.onLoginInterface != null)
                TrafficRadioApplication.onLoginInterface.onLoginResult(false, UserInfo.instance(this));
        }
    }
    /**
     * Opts in to BaseActivity's swipe-back handling for this screen.
     */
    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }

    /**
     * Gives BaseActivity the layout's root view.
     */
    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    /**
     * Bound by ButterKnife in onCreate; both links open WebActivity with sharing turned off, and
     * differ only in the page type in the query and the title.
     */
    @OnClick({R.id.tv_user_agreement, R.id.tv_privacy_policy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_user_agreement:
                //用户协议
                startActivity(new Intent(this, WebActivity.class).putExtra("canShare", false).putExtra("url", "https://share.example/share-html/app/implant/richText.html?type=1").putExtra("name", "用户协议"));
                break;

            case R.id.tv_privacy_policy:
                //隐私政策
                startActivity(new Intent(this, WebActivity.class).putExtra("canShare", false).putExtra("url", "https://share.example/share-html/app/implant/richText.html?type=0").putExtra("name", "隐私政策"));
                break;
            default:
                break;
        }
    }

    /**
     * 获取短信盐值
     */
    private void getSalt() {

        // The trimmed number is checked before any request; an empty or malformed number stops
        // here with a toast.
        String phone = edt_sms_user.getText().toString().trim();
        if ((TextUtils.isEmpty(phone) || !RegExpUtil.isPhoneNumber(phone))) {
            Toast.makeText(this, "手机号格式错误", Toast.LENGTH_SHORT).show();
            return;
        }

        // A salt is fetched for each code request; on success sendCode signs with it, and a server
        // message is only shown.
        UserHelper.getSalt(new DataSource.CallTypeBack<SaltModel>() {
            @Override
            public void onMsg(int code, String msg) {
                Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(SaltModel data) {
                sendCode(data);
            }
        });
    }

    /**
     * Sends the SMS login-code request. The phone goes Base64 encoded, and sign is the MD5 of
     * phone, timestamp, a constant string and the salt code joined in that order; the timestamp
     * and salt also go as plain fields next to it.
     */
    private void sendCode(SaltModel data) {
        // Milliseconds since the epoch as a decimal string, which currently has 13 digits.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String phone = edt_sms_user.getText().toString();
        String saltCode = data.domain.saltCode;
        Map<String, String> params1 = new HashMap<>();

        params1.put("phone", CodeUtils.getBase64Encode(phone));
        params1.put("timestamp", timestamp);
        params1.put("messageType", "login");
        params1.put("saltCode", saltCode);
        params1.put("sign", CodeMd5.EncoderByMd5(phone + timestamp + "SIGN_SECRET_PLACEHOLDER" + saltCode));
        UserHelper.getSMSCode(params1, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                Toast.makeText(LoginActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
                // Starts a countdown on the send button with a 60000 ms total and 1000 ms steps,
                // giving 60 one-second ticks; it begins only after the server confirms.
                TimeCount timeCount = new TimeCount(send_yanzhengma, 60000, 1000);
                timeCount.start();
            }

            @Override
            public void onMsg(int code, String msg) {
                Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 快速登录
     */
    private void fastLogin() {
        String phone = edt_sms_user.getText().toString().trim();
        String code = edt_sms_pass.getText().toString().trim();
        if ((TextUtils.isEmpty(phone) || !RegExpUtil.isPhoneNumber(phone))) {
            Toast.makeText(this, "手机号格式错误", Toast.LENGTH_SHORT).show();
            return;
        }

        // An empty code is rejected here; whether it is right is left to the server.
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Here the phone is AES encoded, unlike the Base64 form used when requesting the code; the
        // code itself is sent as typed.
        params.put("phone", CodeUtils.getAESEncode(edt_sms_user.getText().toString()));
        params.put("code", edt_sms_pass.getText().toString());
        UserHelper.smsLogin(params, new DataSource.CallTypeBack<UserModel>() {
            @Override
            public void onMsg(int code, String msg) {
                Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(UserModel data) {
                // setLogin stores the returned user and gives back the UserInfo used for the
                // callback and the token below.
                UserInfo userInfo = UserInfo.instance(LoginActivity.this).setLogin(data.domain);
                TrafficRadioApplication.getInstance().loginSuccess();
                if (TrafficRadioApplication.onLoginInterface != null)
                    TrafficRadioApplication.onLoginInterface.onLoginResult(true, userInfo);
                loginRong(userInfo.getTokenRy());
                RxBus.getDefault().post(new EventEntity(LoginSuccess));
                // finish comes last, after the user is stored, so the login check in onDestroy
                // runs against the new state.
                finish();
            }
        });
    }

    /**
     * 密码登录
     */
    private void login() {
        // Both fields are trimmed before validation and before AES encoding, so surrounding spaces
        // never reach the server.
        String phone = edt_pass_user.getText().toString().trim();
        String password = edt_pass_pass.getText().toString().trim();
        if ((TextUtils.isEmpty(phone) || !RegExpUtil.isPhoneNumber(phone))) {
            Toast.makeText(this, "手机号格式错误", Toast.LENGTH_SHORT).show();
            return;
        }
        // Bounds are inclusive: 6 and 20 characters pass, while 5 or 21 are rejected.
        if (password.length() < 6 || password.length() > 20) {
            Toast.makeText(this, "请输入6-20位密码", Toast.LENGTH_SHORT).show();
            return;

        }

        Map<String, String> params = new HashMap<>();
        params.put("phone", CodeUtils.getAESEncode(phone));
        params.put("password", CodeUtils.getAESEncode(password));
        UserHelper.pwdLogin(params, new DataSource.CallTypeBack<UserModel>() {
            @Override
            public void onMsg(int code, String msg) {
                Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(UserModel data) {
                UserInfo userInfo = UserInfo.instance(LoginActivity.this).setLogin(data.domain);
                TrafficRadioApplication.getInstance().loginSuccess();
                if (TrafficRadioApplication.onLoginInterface != null)
                    TrafficRadioApplication.onLoginInterface.onLoginResult(true, userInfo);
                loginRong(userInfo.getTokenRy());
                RxBus.getDefault().post(new EventEntity(LoginSuccess));
                finish();
            }
        });
    }

    /**
     * Sends the social profile to the server with the type code chosen in authListener; appFrom is
     * already a string, so String.valueOf leaves it unchanged.
     */
    private void bindThirdPartyLogin(String appFrom, String id, String headPic, String nickName, String sex) {

        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(appFrom));
        params.put("openId", id);
        params.put("nickname", nickName);
        params.put("headPic", headPic);
        params.put("sex", sex);
        UserHelper.thirdLogin(params, new DataSource.CallTypeBack<UserModel>() {
            @Override
            public void onMsg(int code, String msg) {
                Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
                // Unlike the other paths, a server message here also closes the screen; onDestroy
                // then reports false when no user was stored.
                finish();
            }

            @Override
            public void onSuccess(UserModel data) {
                UserInfo userInfo = UserInfo.instance(LoginActivity.this).setLogin(data.domain);
                TrafficRadioApplication.getInstance().loginSuccess();
                if (TrafficRadioApplication.onLoginInterface != null)
                    TrafficRadioApplication.onLoginInterface.onLoginResult(true, userInfo);
                loginRong(userInfo.getTokenRy());
                RxBus.getDefault().post(new EventEntity(LoginSuccess));
                finish();
            }
        });

    }


    /**
     * 获取第三方登录的支持
     */
    public void getThirdList() {
        // Sends an empty parameter map, and server messages are ignored, so on failure the layout
        // keeps its default icons.
        Map<String, String> params = new HashMap<>();
        UserHelper.getThirdList(params, new DataSource.CallTypeBack<ThirdModel>() {
            @Override
            public void onMsg(int code, String msg) {
            }

            @Override
            public void onSuccess(ThirdModel data) {
                // Each entry's type picks the view for its logo: 0 WeChat, 1 QQ, 4 the source-1
                // partner and 6 the source-3 partner. Only the two partner entries are also set
                // visible; QQ and WeChat just get their logos replaced. Other types are skipped.
                if (data.mapList != null && data.mapList.size() > 0) {
                    for (ThirdBean bean : data.mapList) {
                        switch (bean.type) {
                            //微信
                            case 0:
                                GlideUtils.loadPic(LoginActivity.this, bean.logo, mLoginWeChat);
                                break;
                            //QQ
                            case 1:
                                GlideUtils.loadPic(LoginActivity.this, bean.logo, mLoginQQ);
                                break;
                            case 4:
                                login_lj.setVisibility(View.VISIBLE);
                                GlideUtils.loadPic(LoginActivity.this, bean.logo, ivLJ);
                                break;
                            case 6:
                                login_aqd.setVisibility(View.VISIBLE);
                                GlideUtils.loadPic(LoginActivity.this, bean.logo, ivAQD);
                                break;
                        }
                    }
                }
            }
        });
    }

    //授权登录
    public void authLogin(int source) {
        Intent intent = new Intent();
        if (source == 1) {
            intent.setData(Uri.parse("lanjing_auth://com.sobey.kanqingdao/auth_login"));
        } else if (source == 3) {
            intent.setData(Uri.parse("aiqingdao_auth://net.bontec.wxqd.activity/auth_login"));
        }
        intent.putExtra("source", 2);//来源
        // NEW_TASK starts the partner app's screen in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // MATCH_DEFAULT_ONLY limits the check to activities that accept implicit intents like this
        // one; when none matches, a toast names the app and WebActivity opens its download page
        // instead of launching.
        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
            //未安装
            String name = source == 1 ? "蓝睛" : "爱青岛";
            String url = source == 1 ? "https://a.app.qq.com/o/simple.jsp?pkgname=com.sobey.kanqingdao" : "https://a.app.qq.com/o/simple.jsp?pkgname=net.bontec.wxqd.activity";
            Toast.makeText(this, "您还未安装 " + name, Toast.LENGTH_SHORT).show();
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("name", name + "下载");
            startActivity(new Intent(this, WebActivity.class).putExtras(bundle));
        } else {
            //启动
            startActivity(intent);
        }
    }


    /**
     * Posts the five values from the partner broadcast to the server and, on success, stores the
     * user and closes the screen like the other login paths.
     */
    private void authLogin(Map<String, String> map) {
        UserHelper.authLogin(map, new DataSource.CallTypeBack<UserModel>() {
            @Override
            public void onMsg(int code, String msg) {
                Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(UserModel data) {
                UserInfo userInfo = UserInfo.instance(LoginActivity.this).setLogin(data.domain);
                TrafficRadioApplication.getInstance().loginSuccess();
                if (TrafficRadioApplication.onLoginInterface != null)
                    TrafficRadioApplication.onLoginInterface.onLoginResult(true, userInfo);
                loginRong(userInfo.getTokenRy());
                RxBus.getDefault().post(new EventEntity(LoginSuccess));
                finish();
            }
        });

    }

    /**
     * Turns a partner authorization broadcast into an authLogin(Map) request; it does not check
     * the agreement box, since that check ran before the partner app was opened.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //收到授权结果后登录
            String authUserId = intent.getStringExtra("authUserId");
            // Missing extras come back as null and are put into the map as null.
            String authQtvUserId = intent.getStringExtra("authQtvUserId");
            String authProductId = intent.getStringExtra("authProductId");
            String authToken = intent.getStringExtra("authToken");
            String authFromSource = intent.getStringExtra("authFromSource");

            Map<String, String> map = new HashMap<>();
            map.put("authUserId", authUserId);
            map.put("authQtvUserId", authQtvUserId);
            map.put("authProductId", authProductId);
            map.put("authToken", authToken);
            map.put("authFromSource", authFromSource);

            authLogin(map);
        }
    }

}
