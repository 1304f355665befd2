/*
 * Drives the login, partner-authorisation and registration screens under Robolectric against the
 * test backend in the inherited server. Each test checks two things: what the app keeps through
 * UserInfo, and which records the backend holds. Screens are opened with Ui.open, filled with
 * Ui.type and tapped with Ui.click. Replies arrive asynchronously, so tests wait with Ui.until
 * before asserting. Most login tests start from openLogin, which ticks the agreement box; the
 * validation test opens the screen bare, because an unticked box stops the password login with a
 * toast. stored() reloads the user on every call, so each assertion sees whatever the screen saved
 * last.
 */
package com.galmedex.tr897.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.AuthLoginActivity;
import com.galmedex.tr897.activity.webview.WebActivity;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.userinfo.UserInfo;
import com.google.gson.JsonObject;

import java.util.List;

import backend.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Logging in (password, SMS code, WeChat/QQ, partner app), authorising a partner app, registering. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends ScreenTest {

    /**
     * Ticks the agreement checkbox so that a submitted form gets past the first local check and
     * goes on to the backend.
     */
    private static LoginActivity openLogin() {
        LoginActivity login = Ui.open(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.cb_login)).setChecked(true);
        return login;
    }

    /**
     * Calls load() afresh on each use, so an assertion made after a screen finishes reflects what
     * that screen stored.
     */
    private static UserInfo stored() {
        return UserInfo.instance(RuntimeEnvironment.getApplication()).load();
    }


    @Test
    public void passwordLoginStoresTheUser() {
        // The account is put on the test backend before the form is sent. The SMS test does the
        // opposite: it registers nothing and checks for the backend record only after logging in.
        TestUsers.register(server, "13800000101", "secret1");
        LoginActivity login = openLogin();
        Ui.type(login, R.id.edt_pass_user, "13800000101");
        Ui.type(login, R.id.edt_pass_pass, "secret1");
        Ui.click(login, R.id.btn_login);
        // The reply comes back asynchronously. The activity finishing is taken as the sign that
        // the reply was handled and the user saved.
        Ui.until(login::isFinishing);
        assertTrue(stored().isLogin());
        assertEquals("13800000101", stored().getPhone());
    }

    @Test
    public void smsCodeLoginMakesAndStoresTheUser() {
        LoginActivity login = openLogin();
        // Switching to the SMS tab swaps which form body is visible, so the later typing goes into
        // the SMS fields, not the password ones.
        Ui.click(login, R.id.login_sms);
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_sms_body).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.login_pass_body).getVisibility());
        Ui.type(login, R.id.edt_sms_user, "13800000102");
        // Ui.requestCode taps the send-code button for this phone and returns the code the test
        // backend issued. That code is typed straight into the code field.
        Ui.type(login, R.id.edt_sms_pass, Ui.requestCode(server, login, R.id.send_yanzhengma, "13800000102"));
        Ui.click(login, R.id.btn_login1);
        Ui.until(login::isFinishing);
        assertEquals("13800000102", stored().getPhone());
        // No account existed beforehand, so finding one by phone shows that the SMS login created
        // it.
        assertTrue(TestUsers.byPhone(server, "13800000102") != null);
    }

    @Test
    public void weChatAndQqLoginReportThatTheAppIsMissing() {
        // Each button gets a fresh login screen, so one attempt's dialog and state don't carry
        // into the next. Each tap must end in the failure dialog with nothing stored.
        for (int button : new int[]{R.id.login_wechat, R.id.login_qq}) {
            LoginActivity login = openLogin();
            Ui.click(login, button);
            assertTrue(Ui.dialogText().contains("登陆失败"));
            assertFalse(stored().isLogin());
        }
    }

    @Test
    public void partnerAppReplyLogsIn() {
        LoginActivity login = openLogin();
        // The partner login button becomes visible only after the screen does some asynchronous
        // work, so the test waits for it. A second partner button shows alongside it.
        Ui.until(() -> login.findViewById(R.id.login_lj).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_aqd).getVisibility());
        // With the partner app absent, the tap shows a not-installed toast and starts WebActivity.
        Ui.click(login, R.id.login_lj);
        assertEquals("您还未安装 蓝睛", ShadowToast.getTextOfLatestToast());
        Intent download = shadowOf(login).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), download.getComponent().getClassName());

        // the partner app answers with its user's authorisation, which only an exported receiver gets
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream().anyMatch(r ->
                r.intentFilter.hasAction("com.galmedex.tr897.auth") && (r.flags & Context.RECEIVER_EXPORTED) != 0));
        // Stands in for the partner app's reply broadcast: its user id, token, product and source
        // travel as extras. Afterwards the id "77" must turn up as an openId in the backend's
        // thirdparties records.
        login.sendBroadcast(new Intent("com.galmedex.tr897.auth")
                .putExtra("authUserId", "77").putExtra("authQtvUserId", "q77").putExtra("authProductId", "5")
                .putExtra("authToken", "partner-token").putExtra("authFromSource", "4"));
        Ui.until(login::isFinishing);
        assertTrue(stored().isLogin());
        List<JsonObject> bound = TestUsers.records(server, "thirdparties");
        assertTrue(bound.stream().anyMatch(b -> "77".equals(b.get("openId").getAsString())));
    }

    @Test
    public void authorisingAPartnerAppSendsThisAccountsToken() {
        // Ui.signIn leaves a signed-in user, so the authorisation screen has an account to show
        // and send.
        UserInfo user = Ui.signIn(server, "13800000104");
        // The source is given twice, in the URI query and as an int extra. With source 1 the
        // screen names the requesting partner in tv_source.
        Intent ask = new Intent(Intent.ACTION_VIEW, Uri.parse("tr897://auth_login?source=1"))
                .setClass(RuntimeEnvironment.getApplication(), AuthLoginActivity.class).putExtra("source", 1);
        AuthLoginActivity auth = Ui.open(AuthLoginActivity.class, ask);
        assertEquals("蓝睛 请求授权登录", Ui.text(auth, R.id.tv_source));
        assertEquals(user.getNickname(), Ui.text(auth, R.id.tv_name));
        Ui.click(auth, R.id.tv_agree);
        // The reply is taken as the last broadcast sent through the application, so broadcasts
        // sent earlier in the test don't matter.
        List<Intent> sent = shadowOf(TrafficRadioApplication.getInstance()).getBroadcastIntents();
        Intent reply = sent.get(sent.size() - 1);
        // The reply is addressed by both action and package, which limits delivery to that one
        // package. The screen must also finish after agreeing.
        assertEquals("com.sobey.kanqingdao.auth", reply.getAction());
        assertEquals("com.sobey.kanqingdao", reply.getPackage());
        assertEquals(user.getToken(), reply.getStringExtra("authToken"));
        assertEquals(String.valueOf(user.getId()), reply.getStringExtra("authUserId"));
        assertTrue(auth.isFinishing());
    }

    @Test
    public void registeringWithAnSmsCodeAndInviteCodeMakesTheAccount() {
        LoginActivity login = openLogin();
        // The register button only starts RegisterPhoneActivity. The test then opens that activity
        // with the very intent it was given.
        Ui.click(login, R.id.login_regist);
        Intent next = shadowOf(login).getNextStartedActivity();
        RegisterPhoneActivity register = Ui.open(RegisterPhoneActivity.class, next);
        Ui.type(register, R.id.edt_regist_phone, "13800000105");
        Ui.type(register, R.id.edt_regist_pass, "secret5");
        // The first tap, with a valid phone and password, reveals the code section and relabels
        // the button. The second tap, after the code and invite code are filled, submits the
        // registration.
        Ui.click(register, R.id.btn_next);
        assertEquals(View.VISIBLE, register.findViewById(R.id.regist_yanzhengma).getVisibility());
        assertEquals("完成注册", ((TextView) ((android.view.ViewGroup) register.findViewById(R.id.btn_next)).getChildAt(0)).getText().toString());
        Ui.type(register, R.id.fogetpassword_edt_pass, Ui.requestCode(server, register, R.id.send_yanzhengma, "13800000105"));
        Ui.type(register, R.id.et_invite_code, "ABCD");
        ((CheckBox) register.findViewById(R.id.cb_login)).setChecked(true);
        Ui.click(register, R.id.btn_next);
        Ui.until(register::isFinishing);
        assertEquals("注册成功，请登录", ShadowToast.getTextOfLatestToast());
        JsonObject user = TestUsers.byPhone(server, "13800000105");
        // The backend record must hold the typed password and invite code exactly as sent.
        assertEquals("secret5", user.get("password").getAsString());
        assertEquals("ABCD", user.get("invitedCode").getAsString());
    }

    @Test
    public void loginFormsStopAtTheFirstMistake() {
        // Opened without openLogin, so the agreement box starts unticked and the first check hit
        // is the agreement toast.
        LoginActivity login = Ui.open(LoginActivity.class);
        Ui.type(login, R.id.edt_pass_user, "13800000106");
        Ui.type(login, R.id.edt_pass_pass, "secret6");
        Ui.click(login, R.id.btn_login);
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) login.findViewById(R.id.cb_login)).setChecked(true);
        // From here each step fixes one mistake and leaves the next one. First comes a five-digit
        // phone. Then comes a five-character password, below the 6-20 range.
        Ui.type(login, R.id.edt_pass_user, "12345");
        Ui.click(login, R.id.btn_login);
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        Ui.type(login, R.id.edt_pass_user, "13800000106");
        Ui.type(login, R.id.edt_pass_pass, "12345");
        Ui.click(login, R.id.btn_login);
        assertEquals("请输入6-20位密码", ShadowToast.getTextOfLatestToast());
        // The SMS form has its own phone field, still empty. It fails the phone check even though
        // the password form's phone is now valid.
        Ui.click(login, R.id.btn_login1);
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        Ui.type(login, R.id.edt_sms_user, "13800000106");
        Ui.click(login, R.id.btn_login1);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // a wrong password or code gets the server's answer and the screen stays
        TestUsers.register(server, "13800000106", "secret6");
        // "wrong66" has seven characters, so it passes the local 6-20 length check and only the
        // backend can reject it.
        Ui.type(login, R.id.edt_pass_pass, "wrong66");
        Ui.click(login, R.id.btn_login);
        Ui.until(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // "000000" has six digits but was never issued by the backend, so the backend answers with
        // its code error.
        Ui.type(login, R.id.edt_sms_pass, "000000");
        Ui.click(login, R.id.btn_login1);
        Ui.until(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(stored().isLogin());
    }

    @Test
    public void registrationChecksThePhoneAndPasswordAndRefusesAKnownPhone() {
        // "1380000010" has ten digits, one short of the eleven used elsewhere, and gets the
        // username-format toast. The valid phone with an empty password then gets the
        // password-format toast, and the code section stays hidden.
        RegisterPhoneActivity register = Ui.open(RegisterPhoneActivity.class);
        Ui.type(register, R.id.edt_regist_phone, "1380000010");
        Ui.click(register, R.id.btn_next);
        assertEquals("用户名格式错误", ShadowToast.getTextOfLatestToast());
        Ui.type(register, R.id.edt_regist_phone, "13800000107");
        Ui.click(register, R.id.btn_next);
        assertEquals("密码格式错误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, register.findViewById(R.id.regist_yanzhengma).getVisibility());

        // With the phone already registered on the backend, the send-code request comes back
        // refused with the already-registered toast.
        TestUsers.register(server, "13800000107", "secret7");
        Ui.click(register, R.id.send_yanzhengma);
        Ui.until(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
    }
}
