/*
 * Runs the withdrawal screen for a red-packet balance. The available amount and packet id arrive
 * as intent extras, and the amount field is trimmed, corrected and capped at that balance as the
 * user types. Requesting an SMS code is a chain: a tap on the send view calls getSalt, and its
 * success calls sendCode, which signs the request and starts a 60-second countdown. Submitting
 * needs a positive amount and a filled code field, and sends amount, packet id, encoded phone and
 * code. On success it sets result 100 and finishes.
 */
package com.galmedex.tr897.activity.myreadpackets;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.SaltModel;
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

import java.util.HashMap;
import java.util.Map;

public class ForwardActivity extends BaseActivity {
    private final String TAG = "ForwardActivity";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_forward)
    Button btnForward;
    @BindView(R.id.edit_alipay_account)
    EditText editAlipayAccount;
    @BindView(R.id.al_top_bg)
    AutoLinearLayout mLlTopBg;
    /**
     * onClick ignores a click whenever check, given the view id, returns true.
     */
    AntiShake util = new AntiShake();
    /**
     * 待提现金额
     */
    double forwardQuota = 0;
    /**
     * 红包id
     */
    long readPacketId = 0;

    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.edt_sms_pass)
    EditText edt_sms_pass;
    @BindView(R.id.send_yanzhengma)
    TextView send_yanzhengma;
    private OnDelayClickListener secondListener;
    private int second = 60;//计时器 60s

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forward);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        // In mourn mode both the header and the button backgrounds get the gray matrix color
        // filter.
        if (BaseApplication.isMournModel) {
            Drawable draw = getResources().getDrawable(R.drawable.icon_my_raed_packets_top);
            draw.setColorFilter(Utils.getGrayMatrixColorFilter());
            mLlTopBg.setBackground(draw);
            Drawable draw2 = getResources().getDrawable(R.drawable.bg_clicklable_btn_forward);
            draw2.setColorFilter(Utils.getGrayMatrixColorFilter());
            btnForward.setBackground(draw2);
        }
        tvTitle.setText(getResources().getString(R.string.forward));
        forwardQuota = getIntent().getDoubleExtra("forwardQuota", 0);
        readPacketId = getIntent().getLongExtra("readPacketId", 0);
        tvAccount.setText(String.valueOf(forwardQuota));
        // This must run after ButterKnife.bind, because attaching a click listener makes a view
        // clickable again. The button becomes clickable once afterTextChanged sees non-blank text.
        btnForward.setClickable(false);
        //设置EditText只能输入数字和两位小数
        editAlipayAccount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editAlipayAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Cuts anything beyond two decimal digits. For example, with "1.234" the dot is at
                // 1 and 5-1-1=3>2, so the text becomes subSequence(0,4) = "1.23" and the cursor
                // moves to the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        editAlipayAccount.setText(s);
                        editAlipayAccount.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0.", with the cursor at 2, after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editAlipayAccount.setText(s);
                    editAlipayAccount.setSelection(2);
                }
                // A leading zero not followed by a dot collapses to that zero, so "05" becomes
                // "0". Each setText here re-enters the watcher, which stops once the text passes
                // these checks.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editAlipayAccount.setText(s.subSequence(0, 1));
                        editAlipayAccount.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Text that isn't a number, such as empty text, throws NumberFormatException,
                    // which is caught and printed. With quota 50.0, typing "60" shows a toast and
                    // replaces the text with "50.0".
                    if (Double.valueOf(s.toString()) > forwardQuota) {
                        Toast.makeText(ForwardActivity.this, "不能超过可提现金额！", Toast.LENGTH_SHORT).show();
                        editAlipayAccount.setText(String.valueOf(forwardQuota));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    btnForward.setClickable(true);
                }
                // Puts the cursor at the end after any replacement above.
                editAlipayAccount.setSelection(editAlipayAccount.getText().length());
            }
        });

        // The send view's click goes through OnDelayClickListener, whose singleClick starts the
        // salt-then-SMS chain.
        secondListener = new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                getSalt();
            }
        };
        send_yanzhengma.setOnClickListener(secondListener);
    }

    @OnClick({R.id.btn_forward, R.id.rl_back})
    public void onClick(View view) {
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_forward:
                //提交
                String doubleStr = editAlipayAccount.getText().toString();
                // An amount of zero or less stops submission with a toast. Empty text skips this
                // check.
                if (!TextUtils.isEmpty(doubleStr)) {
                    Double aDouble = Double.valueOf(doubleStr);
                    if (aDouble < 0 | aDouble == 0) {
                        Toast.makeText(ForwardActivity.this, "请输入正确的金额", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                String passCode = edt_sms_pass.getText().toString().trim();
                if (TextUtils.isEmpty(passCode)) {
                    Toast.makeText(ForwardActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The phone comes from the stored UserInfo and is Base64-encoded. The code is sent
                // trimmed but otherwise as typed.
                String userPhone = UserInfo.instance(ForwardActivity.this).load().getPhone();
                Map<String, String> map = new HashMap<>();
                map.put("myRedPacketId", String.valueOf(readPacketId));
                map.put("amount", doubleStr);
                map.put("phone", CodeUtils.getBase64Encode(userPhone));
                map.put("code", passCode);
                // onMsg shows the server message. onSuccess returns result code 100 to the caller
                // and closes the screen.
                UserHelper.withdraw(map, new DataSource.CallTypeBack<Object>() {
                    @Override
                    public void onMsg(int code, String msg) {
                        ToastUtil.showShortToast(ForwardActivity.this, msg);
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        ToastUtil.showShortToast(ForwardActivity.this, "已提交");
                        setResult(100);
                        finish();
                    }
                });
                break;
            case R.id.rl_back:
                this.finish();
                break;
        }
    }

    /**
     * Checks that the stored phone is present and matches RegExpUtil's format before any network
     * call, then passes the fetched salt to sendCode.
     */
    private void getSalt() {
        String phone = UserInfo.instance(ForwardActivity.this).load().getPhone();
        if (TextUtils.isEmpty(phone) || !RegExpUtil.isPhoneNumber(phone)) {
            Toast.makeText(ForwardActivity.this, "手机号格式错误", Toast.LENGTH_SHORT).show();
            return;
        }
        UserHelper.getSalt(new DataSource.CallTypeBack<SaltModel>() {
            @Override
            public void onMsg(int code, String msg) {
                Toast.makeText(ForwardActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(SaltModel saltModel) {
                sendCode(saltModel);
            }
        });
    }


    /**
     * The same timestamp and salt go out as plain fields next to the sign, so the sign covers
     * exactly these values.
     */
    private void sendCode(SaltModel saltModel) {
        String currentTime = String.valueOf(System.currentTimeMillis());
        String userPhone = UserInfo.instance(ForwardActivity.this).getPhone();
        String saltString = saltModel.domain.saltCode;
        Map<String, String> map = new HashMap<>();
        map.put("phone", CodeUtils.getBase64Encode(userPhone));
        map.put("timestamp", currentTime);
        map.put("messageType", "red");
        map.put("saltCode", saltString);
        // The concatenation order is phone, timestamp, fixed string, salt. The MD5 of that string
        // becomes the sign field.
        String sourceString = userPhone + currentTime + "YOUR_SMS_SIGN_SECRET" + saltString;
        String md5_11 = CodeMd5.EncoderByMd5(sourceString);
        map.put("sign", md5_11);
        UserHelper.getSMSCode(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                Toast.makeText(ForwardActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object obj) {
                Toast.makeText(ForwardActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
                // Countdown on the send view, 60000 ms long, ticking every 1000 ms.
                TimeCount timer = new TimeCount(send_yanzhengma, 60000, 1000);
                timer.start();
            }
        });
    }

    /**
     * Returns null; the layout comes from setContentView in onCreate.
     */
    @Override
    public View getRootView() {
        return null;
    }
}
