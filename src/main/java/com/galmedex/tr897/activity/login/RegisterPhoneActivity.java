/*
 * Runs a two-step phone registration screen. The first step collects a phone number and password
 * and checks them locally; the second collects an SMS code and an optional invite code and submits
 * everything. Both steps share one layout, and whether regist_yanzhengma is visible decides which
 * step is shown and what btn_next and goback do. Requesting a code first fetches a salt and then
 * sends a signed SMS request, so getSalt always runs before sendCode. A successful registration
 * closes the screen with a prompt to log in.
 */
package com.galmedex.tr897.activity.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.webview.WebActivity;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.SaltModel;
import com.galmedex.tr897.util.CodeMd5;
import com.galmedex.tr897.util.RegExpUtil;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.util.TimeCount;
import com.galmedex.tr897.widget.RxTextTool;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.CodeUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 通过手机验证码注册
 */

public class RegisterPhoneActivity extends BaseActivity {
    private View goback;
    private View btn_next;
    private EditText edt_regist_pass, edt_regist_phone;
    private View regist_phone;
    private View regist_yanzhengma;
    private TextView send_yanzhengma;
    private EditText fogetpassword_edt_pass;
    private TextView phone_regist;
    private int second = 60;
    private ImageView regist_jindu;
    /**
     * Click handler for the send-code button; each click starts the salt-then-SMS request chain
     * through getSalt.
     */
    private View.OnClickListener secondListener;
    private AppCompatCheckBox cbLogin;
    private TextView mTvUserAgreement;
    private TextView mTvPrivacyPolicy;
    private View ll_code;
    private EditText et_invite_code;

    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist_phone);
        // Binding must follow setContentView so the two agreement links exist; it attaches their
        // clicks to onClick below, while every other view is looked up by hand in initView.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this,true);
        initView();
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    /**
     * Both links open WebActivity with sharing turned off and a title passed as "name"; the two
     * URLs differ only in their type query value.
     */
    @OnClick({R.id.tv_user_agreement, R.id.tv_privacy_policy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_user_agreement:
                startActivity(new Intent(this, WebActivity.class).putExtra("canShare", false)
                    .putExtra("url", "https://share.example/share-html/app/implant/richText.html?type=1").putExtra(
                        "name", "用户协议"));
                break;
            case R.id.tv_privacy_policy:
                startActivity(new Intent(this, WebActivity.class).putExtra("canShare", false)
                    .putExtra("url", "https://share.example/share-html/app/implant/richText.html?type=0").putExtra(
                        "name", "隐私政策"));
                break;
            default:
                break;
        }
    }

    private void initView() {
        goback = findViewById(R.id.goback);
        btn_next = findViewById(R.id.btn_next);
        edt_regist_pass = ((EditText) findViewById(R.id.edt_regist_pass));
        edt_regist_phone = ((EditText) findViewById(R.id.edt_regist_phone));
        regist_phone = findViewById(R.id.regist_phone);
        regist_yanzhengma = findViewById(R.id.regist_yanzhengma);
        regist_jindu = (ImageView) findViewById(R.id.regist_jindu);
        phone_regist = (TextView) findViewById(R.id.phone_regist);
        send_yanzhengma = (TextView) findViewById(R.id.send_yanzhengma);
        fogetpassword_edt_pass = (EditText) findViewById(R.id.fogetpassword_edt_pass);
        cbLogin = findViewById(R.id.cb_login);
        mTvUserAgreement = findViewById(R.id.tv_user_agreement);
        mTvPrivacyPolicy = findViewById(R.id.tv_privacy_policy);
        ll_code = findViewById(R.id.ll_code);
        et_invite_code = findViewById(R.id.et_invite_code);
        // Mourn mode applies gray filters to the progress image and both buttons and recolors the
        // agreement links.
        if (BaseApplication.isMournModel) {
            regist_jindu.setColorFilter(Utils.getGrayMatrixColorFilter());
            // One Drawable object is set as the background of both btn_next and send_yanzhengma,
            // so the single filter call covers both.
            Drawable drawable = getResources().getDrawable(R.drawable.shipcorner_blue);
            drawable.setColorFilter(Utils.getGrayMatrixColorFilter());
            btn_next.setBackground(drawable);
            send_yanzhengma.setBackground(drawable);
            mTvUserAgreement.setTextColor(getResources().getColor(R.color.back_regist));
            mTvPrivacyPolicy.setTextColor(getResources().getColor(R.color.back_regist));
        }
        ClickableSpan propaganda = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Utils.SkipLocatWebActivity("用户协议",
                    "file:///android_asset/agreement_h5/index2.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.login_cheng));
                ds.setUnderlineText(false);
            }
        };
        secondListener = new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                getSalt();
            }
        };
        send_yanzhengma.setOnClickListener(secondListener);
        // btn_next has two roles: on the code step it submits the registration, otherwise it
        // checks the first step and moves to the code step.
        btn_next.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                if (regist_yanzhengma.getVisibility() == View.VISIBLE) {
                    // The agreement checkbox is enforced only at final submission, not when moving
                    // from the first step.
                    if (!cbLogin.isChecked()) {
                        Toast.makeText(RegisterPhoneActivity.this, "请先阅读并同意协议", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    register();
                } else {
                    String etRegistPhone = edt_regist_phone.getText().toString().trim();
                    // The first step needs a non-empty phone that matches the pattern and has
                    // exactly 11 characters, so a 10-character entry fails on length whatever the
                    // pattern says.
                    if (TextUtils.isEmpty(etRegistPhone) || !RegExpUtil.isPhoneNumber(etRegistPhone) || etRegistPhone.length() != 11) {
                        Toast.makeText(RegisterPhoneActivity.this, "用户名格式错误", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String edtRegistPass = edt_regist_pass.getText().toString().trim();
                    // The password is rejected when it is empty or when isFormatText returns true
                    // for it.
                    if (TextUtils.isEmpty(edtRegistPass) || RegExpUtil.isFormatText(edtRegistPass)) {
                        Toast.makeText(RegisterPhoneActivity.this, "密码格式错误", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Switching to the code step swaps the progress image, hides the phone step,
                    // writes a prompt with the phone number in an accent color and relabels the
                    // button; the cast assumes btn_next is a ViewGroup whose first child is a
                    // TextView.
                    if (!TextUtils.isEmpty(edt_regist_phone.getText().toString().trim())) {
                        regist_jindu.setImageResource(R.mipmap.regist_yanzhengma);
                        regist_phone.setVisibility(View.GONE);
                        regist_yanzhengma.setVisibility(View.VISIBLE);
                        RxTextTool.getBuilder(RegisterPhoneActivity.this, "")
                            .append("向您的手机").setForegroundColor(getResources().getColor(R.color.color_666))
                            .append(edt_regist_phone.getText().toString().trim()).setForegroundColor(
                            BaseApplication.isMournModel ? getResources().getColor(R.color.gray) :
                                getResources().getColor(R.color.login_cheng))
                            .append("发送验证码").setForegroundColor(getResources().getColor(R.color.color_666))
                            .into(phone_regist);
                        ((TextView) ((ViewGroup) btn_next).getChildAt(0)).setText("完成注册");
                    } else {
                        Toast.makeText(RegisterPhoneActivity.this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Back undoes the step switch while the code step is visible, restoring the image and
        // button label; from the first step it closes the screen.
        goback.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                if (regist_yanzhengma.getVisibility() == View.VISIBLE) {
                    regist_jindu.setImageResource(R.mipmap.regist_jibenxinxi);
                    regist_phone.setVisibility(View.VISIBLE);
                    regist_yanzhengma.setVisibility(View.GONE);
                    ((TextView) ((ViewGroup) btn_next).getChildAt(0)).setText("下一步");
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * 获取Salt值（盐）
     */
    private void getSalt() {
        // getSalt checks only emptiness and the pattern, not the 11-character length that the
        // first step requires.
        String etRegistPhone = edt_regist_phone.getText().toString().trim();
        if (TextUtils.isEmpty(etRegistPhone) || !RegExpUtil.isPhoneNumber(etRegistPhone)) {
            Toast.makeText(this, "手机号格式错误",
                Toast.LENGTH_SHORT).show();
            return;
        }
        // Server errors arrive through onMsg and are shown as a Toast; only a successful salt
        // response continues to sendCode.
        UserHelper.getSalt(new DataSource.CallTypeBack<SaltModel>() {
            @Override
            public void onMsg(int code, String msg) {
                Toast.makeText(RegisterPhoneActivity.this,
                    msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(SaltModel data) {
                sendCode(data);
            }
        });
    }

    /**
     * 发送短信验证码
     */
    private void sendCode(SaltModel saltModel) {
        // One timestamp string goes both into the request and into the signature, so the two stay
        // consistent.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String phone = edt_regist_phone.getText().toString();
        // The salt response must carry a non-null domain, or this line throws.
        String saltCode = saltModel.domain.saltCode;
        Map map = new HashMap<>();
        // The payload carries the phone Base64-encoded, while the signature below is computed over
        // the plain phone text.
        map.put("phone", CodeUtils.getBase64Encode(phone));
        map.put("timestamp", timestamp);
        map.put("messageType", "register");
        map.put("saltCode", saltCode);
        // The signature is MD5 over phone, timestamp, a fixed constant and saltCode joined in that
        // order; for phone "13800000000", timestamp "1000" and salt "ab", the hashed input is
        // "13800000000" + "1000" + constant + "ab", and changing the order changes the hash.
        map.put("sign",
            CodeMd5.EncoderByMd5(phone + timestamp + "SIGN_SECRET_PLACEHOLDER" + saltCode));
        UserHelper.getSMSCode(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                Toast.makeText(RegisterPhoneActivity.this,
                    msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object data) {
                Toast.makeText(RegisterPhoneActivity.this,
                    "验证码已发送", Toast.LENGTH_SHORT).show();
                // A fresh TimeCount is made on each successful send, given the send button, a
                // 60000 ms span and a 1000 ms step.
                TimeCount timeCount = new TimeCount(send_yanzhengma, 60000L, 1000L);
                timeCount.start();
            }
        });
    }

    /**
     * 注册
     */
    private void register() {
        // Checks run in order (phone, then code, then password), and the first failure shows a
        // Toast and stops.
        String etRegistPhone = edt_regist_phone.getText().toString().trim();
        String s = fogetpassword_edt_pass.getText().toString().trim();
            String etRegistPwd = edt_regist_pass
                .getText().toString().trim();
            if (TextUtils.isEmpty(etRegistPhone) || !RegExpUtil.isPhoneNumber(etRegistPhone)) {
                Toast.makeText(this, "手机号格式错误",
                    Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(s)) {
                Toast.makeText(this, "请输入验证码",
                    Toast.LENGTH_SHORT).show();
                return;
            }
            // The length bounds are inclusive: 5 characters is rejected, while 6 and 20 are
            // accepted.
            if (etRegistPwd.length() < 6 || etRegistPwd.length() > 20) {
                Toast.makeText(this, "请输入6-20位密码",
                    Toast.LENGTH_SHORT).show();
                return;
            }
        // The invite code is optional and is always sent, as an empty string when left blank.
        String invitedCode = et_invite_code.getText().toString().trim();
        Map<String, String> params = new HashMap<>();
            // Phone and password go Base64-encoded, while the SMS code is sent as typed.
            params.put("phone", CodeUtils.getBase64Encode(etRegistPhone));
            params.put("code", s);
            params.put("password", CodeUtils.getBase64Encode(etRegistPwd));
        params.put("invitedCode", invitedCode);
            UserHelper.registerLogin(params, new DataSource.CallTypeBack<Object>() {
                @Override
                public void onMsg(int code, String msg) {
                    Toast.makeText(RegisterPhoneActivity.this, msg, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(Object data) {
                    Toast.makeText(RegisterPhoneActivity.this,
                        "注册成功，请登录", Toast.LENGTH_SHORT).show();
                    finish();
                }
            });
    }
}
