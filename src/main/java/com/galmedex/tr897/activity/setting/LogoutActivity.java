/*
 * Account cancellation screen. It shows the stored phone number, fetches an SMS code in two
 * network steps, and then submits the phone and code to cancel the account. Get-code validates the
 * phone, fetches a salt through UserHelper.getSalt, and sendCode then signs a "logout" SMS
 * request; on success, a 60-second countdown starts on tvCodeGet. Submit validates again and sends
 * the Base64 phone with the code. On success, it clears stored user info, logs the app out, posts
 * SettingActivity.LogoutSuccess on RxBus and finishes.
 */
package com.galmedex.tr897.activity.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.SaltModel;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.CodeMd5;
import com.galmedex.tr897.util.RegExpUtil;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.util.TimeCount;
import com.lanriren.xlib.utils.CodeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 账号注销
 */

public class LogoutActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Declared as a TextView; its text comes from UserInfo in initView rather than from typing.
     */
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code_get)
    TextView tvCodeGet;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;

    /**
     * Attached only to etCode; submit is enabled only while both the phone and code fields are
     * non-empty.
     */
    private TextWatcher watcher = new TextWatcher() {
        public void afterTextChanged(Editable arg0) {

            // Example: phone filled and code "" gives disabled; typing "1" into the code field
            // enables it.
            tvSubmit.setEnabled(etPhone.getText().length()>0&& etCode.getText().length()>0);
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_activity);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this,true);
        initView();
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    private void initView() {
        // Starts disabled because the watcher runs only after the code field first changes.
        tvSubmit.setEnabled(false);
       etCode.addTextChangedListener(watcher);
       etPhone .setText(UserInfo.instance(this).getPhone());
    }

    @OnClick({R.id.iv_back, R.id.tv_code_get, R.id.tv_submit})
    void onClicks(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_code_get:
                //获取验证码
                getSalt();
                break;
            case R.id.tv_submit:  //提交
                logout();
                break;
        }
    }

    //获取随机盐
    private void getSalt() {
        String phone = etPhone.getText().toString().trim();
        // Checked before any network call, so an invalid number never reaches getSalt.
        if (TextUtils.isEmpty(phone) || !RegExpUtil.isPhoneNumber(phone)) {
            Toast.makeText(this, "手机号格式错误", Toast.LENGTH_SHORT).show();
            return;
        }
        UserHelper.getSalt(new DataSource.CallTypeBack<SaltModel>() {
            @Override
            public void onMsg(int errorCode, String message) {
                Toast.makeText(LogoutActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(SaltModel saltModel) {
                //发送验证码
                sendCode(saltModel);
            }
        });
    }

    private void sendCode(SaltModel saltModel) {
        //消息签名   sign = md5(手机号 + relTime + key + saltCode)
        String relTime = String.valueOf(System.currentTimeMillis());
        String phone = etPhone.getText().toString().trim();
        String saltCode = saltModel.domain.saltCode;
        Map<String,String> map = new HashMap<>();
        // The phone is Base64-encoded in the body but hashed raw in the sign.
        map.put("phone", CodeUtils.getBase64Encode(phone));
        map.put("timestamp", relTime);
        map.put("messageType", "logout");
        map.put("saltCode", saltCode);
        // Concatenation order matters for the MD5: phone, then time, then the fixed key, then
        // saltCode.
        map.put("sign", CodeMd5.EncoderByMd5(phone+relTime+ "YOUR_SIGN_KEY" + saltCode));

        UserHelper.getSMSCode(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int errorCode, String message) {
                Toast.makeText(LogoutActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object o) {
                Toast.makeText(LogoutActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
                // Countdown of 60000 ms total with a 1000 ms tick, attached to the get-code
                // button.
                new TimeCount(tvCodeGet, 60000, 1000).start();
            }
        });

    }


    private void logout() {
        String phone = etPhone.getText().toString().trim();
        // Stricter than getSalt: the number must also be exactly 11 characters.
        if (TextUtils.isEmpty(phone) || !RegExpUtil.isPhoneNumber(phone)|| (phone.length() != 11)) {
            Toast.makeText(this, "手机号格式错误", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String,String> map = new HashMap<>();
        map.put("phone", CodeUtils.getBase64Encode(etPhone.getText().toString()));
        map.put("code", etCode.getText().toString());
        UserHelper.logoutAccount(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int errorCode, String message) {
                // Shows a fixed failure text and ignores the server message, unlike the other
                // callbacks.
                Toast.makeText(LogoutActivity.this, "注销失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object o) {
                Toast.makeText(LogoutActivity.this, "您已成功注销账号", Toast.LENGTH_SHORT).show();
                // Clears local user data and the app login state before the event tells listeners
                // of LogoutSuccess, then closes this screen.
                UserInfo.instance(LogoutActivity.this).clear();
                TrafficRadioApplication.getInstance().exitLogin();
                RxBus.getDefault().post(new EventEntity(SettingActivity.LogoutSuccess));
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
