/*
 * Runs one screen in two modes chosen by the "isBind" intent extra: resetting a forgotten
 * password, or linking a phone number to a third-party account identified by the "thirdId" extra.
 * Tapping the send-code button first fetches a salt from the server, then requests an SMS code
 * with a signed request and starts the resend countdown. Tapping the finish button validates the
 * form and calls either the reset or the bind endpoint. In bind mode the password rows are hidden
 * and a successful reply logs the user in and broadcasts the login before the screen closes.
 */
package com.galmedex.tr897.activity.setting;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.entity.EventEntity;
import com.luck.picture.lib.rxbus2.RxBus;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.login.LoginActivity;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.SaltModel;
import com.galmedex.tr897.net.model.UserModel;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.AntiShake;
import com.galmedex.tr897.util.CodeMd5;
import com.galmedex.tr897.util.RegExpUtil;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.util.TimeCount;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.CodeUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Map;

public class SetPasswordActivity extends BaseActivity {

    /**
     * Intent extra key read in onCreate; when absent or false the screen runs in password-reset
     * mode.
     */
    public static final String ISBIND = "isBind";

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_tilte)
    TextView tvTitle;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_new_pass)
    EditText etNewPass;
    @BindView(R.id.et_re_pass)
    EditText etRePass;
    @BindView(R.id.btn_finish)
    AutoRelativeLayout mFinishBtn;
    @BindView(R.id.ll_pwd)
    AutoLinearLayout ll_pwd;

    private View goback;
    private TextView send_yanzhengma;

    /**
     * Used by onClick to drop repeat taps on the finish button.
     */
    private AntiShake util;
    private int second = 60;
    private boolean isBindThirdParty = false;
    private View.OnClickListener secondListener;

    /**
     * Null when the launching intent has no "thirdId" extra; bind() passes it on unchanged.
     */
    String thirdId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        // Binding must come before getData(), which writes to the bound title and password views.
        ButterKnife.bind(this);

        StatusBarUtil.StatusBarLightMode(this, true);

        // Both extras are read before getData() so the title and layout match the chosen mode.
        isBindThirdParty = getIntent().getBooleanExtra(ISBIND, false);
        thirdId = getIntent().getStringExtra("thirdId");

        getData();
        initView();
    }

    private void getData() {
        if (isBindThirdParty) {
            tvTitle.setText("绑定手机号");
            // Bind mode needs only phone and code, so the password and confirm fields are removed
            // from the layout.
            ll_pwd.setVisibility(View.GONE);
        } else {
            tvTitle.setText("设置密码");
        }
    }

    private void initView() {
        util = new AntiShake();
        send_yanzhengma = findViewById(R.id.send_yanzhengma);
        goback = findViewById(R.id.goback);


        // In this display mode a gray colour filter is put on the button drawable, and the same
        // tinted drawable is set as the background of both the send-code and finish buttons.
        if(BaseApplication.isMournModel){
            Drawable drawable = getResources().getDrawable(R.drawable.shipcorner_blue);
            drawable.setColorFilter(Utils.getGrayMatrixColorFilter());
            send_yanzhengma.setBackground(drawable);
            mFinishBtn.setBackground(drawable);
        }


        goback.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                finish();
            }
        });

        // Kept in a field as well as set on the button; the tap starts the salt-then-code
        // sequence.
        secondListener = new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                getSalt();
            }
        };

        send_yanzhengma.setOnClickListener(secondListener);
    }


    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    @OnClick(R.id.btn_finish)
    public void onClick(View view) {
        // When the check reports true the tap is ignored, so one press cannot start two requests.
        if (util.check(view.getId())) {
            return;
        }

        if (isBindThirdParty) {
            bind();
        } else {
            findPassword();
        }
    }

    /**
     * First step of sending a code: the number is trimmed and must be non-empty and pass the phone
     * pattern before any network call; sendCode runs only from the salt reply.
     */
    private void getSalt() {
        String phone = etPhone.getText().toString().trim();
        if (!TextUtils.isEmpty(phone) && RegExpUtil.isPhoneNumber(phone)) {

            UserHelper.getSalt(new DataSource.CallTypeBack<SaltModel>() {
                @Override
                public void onMsg(int phone, String msg) {
                    Toast.makeText(SetPasswordActivity.this, msg, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(SaltModel data) {
                    sendCode(data);
                }
            });
        } else {
            Toast.makeText(this, "手机号格式错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The server's saltCode is echoed back and also mixed into the signature, so each request
     * depends on a freshly fetched salt.
     */
    private void sendCode(SaltModel data) {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String phone = etPhone.getText().toString();
        String saltCode = data.domain.saltCode;
        Map<String, String> map = new HashMap<>();
        map.put("phone", CodeUtils.getBase64Encode(phone));
        map.put("timestamp", timeStamp);
        // The same endpoint serves both modes; this value tells it which message to send.
        map.put("messageType", isBindThirdParty ? "bound" : "forgot");
        map.put("saltCode", saltCode);
        //签名串：手机号 + 时间戳 + 密钥 + saltCode，再做MD5
        String sign = phone + timeStamp + "SIGN_SECRET_PLACEHOLDER" + saltCode;

        // Only the MD5 hash is sent; the secret is never put in the map, so the server must
        // rebuild the string from the phone, timestamp and saltCode it receives.
        map.put("sign", CodeMd5.EncoderByMd5(sign));

        UserHelper.getSMSCode(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                Toast.makeText(SetPasswordActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object data) {
                Toast.makeText(SetPasswordActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves the button usable.
                new TimeCount(send_yanzhengma, 60000L, 1000L).start();// 分别为总计时时间和计时间隔
            }
        });
    }

    /**
     * 找回密码
     */
    private void findPassword() {
        // All four fields are trimmed, so " abcdef " counts as the six-character password
        // "abcdef".
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String newPass = etNewPass.getText().toString().trim();
        String rePass = etRePass.getText().toString().trim();
        if (!TextUtils.isEmpty(phone) && RegExpUtil.isPhoneNumber(phone)) {
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(SetPasswordActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            // Length must be 6 to 20 inclusive: "abc12" (5) is rejected, 20 characters pass, 21
            // are rejected.
            if (newPass.length() < 6 || newPass.length() > 20) {
                Toast.makeText(SetPasswordActivity.this, "请输入6-20位密码", Toast.LENGTH_SHORT).show();
                return;
            }
            // Comparison uses the trimmed values, so trailing spaces in only one field still
            // match.
            if (!newPass.equals(rePass)) {
                Toast.makeText(SetPasswordActivity.this, "两次密码不相同", Toast.LENGTH_SHORT).show();
                return;
            }

            Map<String, String> param = new HashMap<>();
            // Phone and password go out Base64-encoded; the code is sent as typed.
            param.put("phone", CodeUtils.getBase64Encode(phone));
            param.put("code", code);
            param.put("password", CodeUtils.getBase64Encode(newPass));

            UserHelper.forgetPassword(param, new DataSource.CallTypeBack<Object>() {
                @Override
                public void onMsg(int code, String msg) {
                    Toast.makeText(SetPasswordActivity.this, msg, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(Object data) {
                    Toast.makeText(SetPasswordActivity.this, "密码修改成功", Toast.LENGTH_SHORT).show();
                    // The screen closes only on success; on failure the message is shown and the
                    // form stays filled.
                    finish();
                }
            });

        } else {
            Toast.makeText(this, "手机号格式错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 绑定手机号
     */
    private void bind() {
        // Unlike findPassword, this only checks that the field is not empty; the number is not
        // trimmed or matched against the phone pattern.
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            Toast.makeText(this, "手机号格式错误", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(etCode.getText().toString())) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }

        Map<String, String> param = new HashMap<>();
        param.put("code", etCode.getText().toString());
        // In bind mode the phone is AES-encoded, while the reset and code requests use Base64.
        param.put("phone", CodeUtils.getAESEncode(etPhone.getText().toString()));
        param.put("appThirdpartyId", thirdId);

        UserHelper.bindThirdPhone(param, new DataSource.CallTypeBack<UserModel>() {
            @Override
            public void onMsg(int code, String msg) {
                Toast.makeText(SetPasswordActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(UserModel data) {
                // The login is stored first so the saved user can be handed to the optional
                // app-wide callback below.
                UserInfo userInfo = UserInfo.instance(SetPasswordActivity.this).setLogin(data.domain);
                TrafficRadioApplication.getInstance().loginSuccess();
                if (TrafficRadioApplication.onLoginInterface != null) {
                    TrafficRadioApplication.onLoginInterface.onLoginResult(true, userInfo);
                }
                // Other screens listening on RxBus learn of the login through this event before
                // this screen finishes.
                RxBus.getDefault().post(new EventEntity(LoginActivity.LoginSuccess));
                finish();
            }
        });
    }

    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }
}
