/*
 * Walks the settings screen and the screens it starts, checking each path three ways: what the
 * screen shows, what the backend records or the local preferences hold afterwards, and the intent
 * or toast it leaves behind. SetPasswordActivity serves two jobs: a password reset, and, with the
 * ISBIND extra, binding a phone to a third-party login. LogoutActivity cancels the account behind
 * an SMS code. Tests that touch a user use their own phone numbers so their records do not
 * collide, while the switch, font and page tests need no user. Timing rules in the screens are met
 * by advancing the main looper's clock, such as the 600 ms before the invite share panel hides and
 * the 1100 ms before a second tap on the password form counts.
 */
package com.galmedex.tr897.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;


import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.login.LoginActivity;
import com.galmedex.tr897.activity.webview.WebActivity;
import com.galmedex.tr897.net.SettingUtil;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.SpUtils;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import backend.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The settings screen and what it opens: password, phone binding, third-party accounts, logout, account cancelling, invite code, switches, cache, font size, pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest extends ScreenTest {


    @Test
    public void forgottenPasswordIsSetAgainWithAnSmsCode() {
        // The user exists with an old password, so the final assertion proves the reset overwrote
        // it.
        TestUsers.register(server, "13800000201", "oldpass1");
        LoginActivity login = Ui.open(LoginActivity.class);
        Ui.click(login, R.id.login_fogetpass);
        SetPasswordActivity reset = Ui.openNext(login, SetPasswordActivity.class);
        // Reached from the login screen, the form is titled for setting a password and shows the
        // password fields, unlike the bind mode below.
        assertEquals("设置密码", Ui.text(reset, R.id.tv_tilte));
        Ui.type(reset, R.id.et_phone, "13800000201");
        Ui.type(reset, R.id.et_code, Ui.requestCode(server, reset, R.id.send_yanzhengma, "13800000201"));
        Ui.type(reset, R.id.et_new_pass, "newpass1");
        Ui.type(reset, R.id.et_re_pass, "newpass1");
        Ui.click(reset, R.id.btn_finish);
        Ui.until(reset::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The new password must reach the user's record on the server, not just produce the
        // success toast.
        assertEquals("newpass1", TestUsers.byPhone(server, "13800000201").get("password").getAsString());
    }

    @Test
    public void phoneIsBoundToAThirdPartyLogin() {
        // A null phone gives a third-party account not yet tied to any phone; type 0 is the kind
        // the WeChat row of the binding screen lists.
        String thirdId = TestUsers.bindThird(server, null, 0, "wx-openid-202", "微信用户");
        // ISBIND true plus thirdId switch the form into bind mode: a bind-phone title and the
        // password block ll_pwd hidden.
        Intent bind = new Intent(context, SetPasswordActivity.class).putExtra(SetPasswordActivity.ISBIND, true).putExtra("thirdId", thirdId);
        SetPasswordActivity screen = Ui.open(SetPasswordActivity.class, bind);
        assertEquals("绑定手机号", Ui.text(screen, R.id.tv_tilte));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_pwd).getVisibility());
        Ui.type(screen, R.id.et_phone, "13800000202");
        Ui.type(screen, R.id.et_code, Ui.requestCode(server, screen, R.id.send_yanzhengma, "13800000202"));
        Ui.click(screen, R.id.btn_finish);
        Ui.until(screen::isFinishing);
        // After binding, the stored user is logged in under the newly bound phone.
        UserInfo user = UserInfo.instance(context).load();
        assertTrue(user.isLogin());
        assertEquals("13800000202", user.getPhone());
    }

    @Test
    public void weChatAccountIsUnboundAndBindingReportsTheMissingApp() {
        Ui.signIn(server, "13800000203");
        TestUsers.bindThird(server, "13800000203", 0, "wx-openid-203", "微信昵称");
        SettingActivity settings = Ui.open(SettingActivity.class);
        Ui.click(settings, R.id.bind_third);
        BindThirdActivity bind = Ui.openNext(settings, BindThirdActivity.class);
        // Once loaded, the WeChat row shows the bound account's nickname, while the unbound QQ row
        // offers to bind.
        Ui.until(() -> "微信昵称".equals(Ui.text(bind, R.id.tv_wx_bind)));
        assertEquals("去绑定", Ui.text(bind, R.id.tv_qq_bind));

        Ui.click(bind, R.id.rl_wx_bind);
        // Tapping a bound row asks for confirmation to unbind rather than unbinding at once.
        assertTrue(Ui.dialogText().contains("确定要解绑吗？"));
        Ui.clickDialog("确定");
        Ui.until(() -> "去绑定".equals(Ui.text(bind, R.id.tv_wx_bind)));
        // Confirming removes the openId record on the server, and the row goes back to offering a
        // bind.
        assertTrue(TestUsers.records(server, "thirdparties").stream().noneMatch(b -> "wx-openid-203".equals(b.get("openId").getAsString())));

        Ui.click(bind, R.id.rl_qq_bind);
        // Binding QQ has no app to hand over to here, so a failure dialog is expected.
        assertTrue(Ui.dialogText().contains("绑定失败"));
    }

    @Test
    public void logoutClearsTheStoredUser() {
        Ui.signIn(server, "13800000204");
        SettingActivity settings = Ui.open(SettingActivity.class);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.btn_logout).getVisibility());
        Ui.click(settings, R.id.btn_logout);
        Ui.clickDialog("确定");
        assertFalse(UserInfo.instance(context).load().isLogin());
        // Logout clears the stored login only after the dialog is confirmed, and it closes the
        // settings screen.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void accountIsCancelledWithAnSmsCode() {
        Ui.signIn(server, "13800000205");
        SettingActivity settings = Ui.open(SettingActivity.class);
        Ui.click(settings, R.id.tv_logout_account);
        LogoutActivity cancel = Ui.openNext(settings, LogoutActivity.class);
        assertEquals("13800000205", Ui.text(cancel, R.id.et_phone));
        // The phone is prefilled from the stored user, and submit stays disabled until a code is
        // entered.
        assertFalse(cancel.findViewById(R.id.tv_submit).isEnabled());
        Ui.type(cancel, R.id.et_code, Ui.requestCode(server, cancel, R.id.tv_code_get, "13800000205"));
        assertTrue(cancel.findViewById(R.id.tv_submit).isEnabled());
        Ui.click(cancel, R.id.tv_submit);
        Ui.until(cancel::isFinishing);
        assertEquals("您已成功注销账号", ShadowToast.getTextOfLatestToast());
        // A cancelled account no longer exists on the server, so the lookup by phone gives null.
        assertNull(TestUsers.byPhone(server, "13800000205"));
        assertFalse(UserInfo.instance(context).load().isLogin());
    }

    @Test
    public void inviteCodeShowsWithItsQrAndIsSaved() {
        String code = Ui.signIn(server, "13800000206").getInviteCode();
        Ui.grantStorage();
        SettingActivity settings = Ui.open(SettingActivity.class);
        assertEquals(code, Ui.text(settings, R.id.tv_code));
        Ui.click(settings, R.id.ll_code);
        InviteCodeActivity invite = Ui.openNext(settings, InviteCodeActivity.class);
        assertEquals(code, Ui.text(invite, R.id.tv_code));
        // The QR code must be drawn into the ImageView as a bitmap.
        assertTrue(((ImageView) invite.findViewById(R.id.iv_qr_code)).getDrawable() instanceof BitmapDrawable);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // After 600 ms the share panel rl_share is hidden.
        assertEquals(View.GONE, invite.findViewById(R.id.rl_share).getVisibility());
        Ui.click(invite, R.id.ll_qq);
        // Sharing to QQ fails without the app and reports it with a toast.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        Ui.click(invite, R.id.ll_save);
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("保存成功，路径："));
        // The toast carries the saved file's path after a fixed prefix; cutting that prefix off
        // gives a file that must exist with some content.
        assertTrue(new File(toast.substring("保存成功，路径：".length())).length() > 0);
    }

    @Test
    public void switchesAndCacheClearingAreKept() throws IOException {
        File cached = new File(context.getCacheDir(), "page.html");
        // A 4096-byte cache file makes the shown cache size non-zero, so clearing it must change
        // the text and delete the file.
        Files.write(cached.toPath(), new byte[4096]);
        // With the system's location service on, the location switch starts in the on position.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        SettingActivity settings = Ui.open(SettingActivity.class);
        Ui.click(settings, R.id.push_switch);
        // The push switch is read with true as its default, so false proves the tap stored an
        // explicit off.
        assertFalse(SpUtils.getPushSwitch(context, true));
        // the location switch shows the system's location service on, so a tap turns it off
        Ui.click(settings, R.id.switch_view_location);
        assertFalse(SpUtils.isLocationOpen(context));
        Ui.click(settings, R.id.rl_location);
        // With location now switched off, tapping the row must start no activity.
        assertNull(shadowOf(settings).getNextStartedActivity());

        String before = Ui.text(settings, R.id.setting_cache_size);
        Ui.click(settings, R.id.setting_cleancache);
        assertTrue(Ui.dialogText().contains("确定要清除缓存数据吗？"));
        Ui.clickDialog("确定");
        assertFalse(cached.exists());
        // Only a change in the shown size is checked, not a particular value, since the rest of
        // the cache is outside the test's control.
        assertFalse(before.equals(Ui.text(settings, R.id.setting_cache_size)));
    }

    @Test
    public void fontSizeIsKeptAndPreviewed() {
        SettingActivity settings = Ui.open(SettingActivity.class);
        Ui.click(settings, R.id.setting_text_size);
        FontSizeActivity font = Ui.openNext(settings, FontSizeActivity.class);
        ((SeekBar) font.findViewById(R.id.seek_bar)).setProgress(3);
        // Progress 3 is stored as text size 3, and the preview WebView must apply a text zoom of
        // 140.
        assertEquals(3, SettingUtil.get().getTextSize());
        assertEquals(140, ((WebView) font.findViewById(R.id.webView)).getSettings().getTextZoom());
    }

    @Test
    public void agreementPagesOpenInTheWebScreen() {
        SettingActivity settings = Ui.open(SettingActivity.class);
        int[] rows = {R.id.rl_user_agreement, R.id.rl_privacy, R.id.rl_permission, R.id.rl_sdk};
        // The two arrays run in parallel: each row's url must end with the type query at the same
        // index.
        String[] types = {"type=1", "type=0", "type=6", "type=7"};
        for (int i = 0; i < rows.length; i++) {
            Ui.click(settings, rows[i]);
            Intent page = shadowOf(settings).getNextStartedActivity();
            assertTrue(page.getStringExtra("url").endsWith(types[i]));
            // The default is true, so the assertion only passes when the screen puts canShare
            // false into the intent explicitly.
            assertFalse(page.getBooleanExtra("canShare", true));
            // Only the first page is opened, to check that WebActivity titles it as the user
            // agreement.
            if (i == 0) {
                WebActivity web = Ui.open(WebActivity.class, page);
                assertEquals("用户协议", Ui.text(web, R.id.tv_title));
            }
        }
    }

    @Test
    public void withdrawingPrivacyConsentClearsItAndOpensTheAppSettings() {
        SpUtils.setAgreePrivacy(context, true);
        SettingActivity settings = Ui.open(SettingActivity.class);
        Ui.click(settings, R.id.rl_cancel_privacy);
        Ui.clickDialog("确定");
        assertFalse(SpUtils.isAgreePrivacy(context));
        // Withdrawing consent clears the stored flag and sends the user to the app's details page
        // in system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());
    }

    @Test
    public void testEnvironmentSwitchIsStoredAndLogsOut() {
        Ui.signIn(server, "13800000207");
        SettingActivity settings = Ui.open(SettingActivity.class);
        Ui.click(settings, R.id.test_switch);
        assertTrue(SpUtils.getTestEnable());
        assertEquals("已切换至测试环境，请重启APP", ShadowToast.getTextOfLatestToast());
        assertFalse(UserInfo.instance(context).load().isLogin());
        // Switching to the test environment stores the flag and logs the user out, but keeps the
        // settings screen open.
        assertFalse(settings.isFinishing());
    }

    @Test
    public void passwordAndCancelFormsStopAtMistakes() {
        TestUsers.register(server, "13800000208", "oldpass8");
        SetPasswordActivity reset = Ui.open(SetPasswordActivity.class);
        Ui.type(reset, R.id.et_phone, "13800000208");
        Ui.type(reset, R.id.et_code, "123456");
        Ui.type(reset, R.id.et_new_pass, "newpass8");
        Ui.type(reset, R.id.et_re_pass, "newpass9");
        Ui.click(reset, R.id.btn_finish);
        // Different passwords are caught on the screen itself, before the code is checked by the
        // server.
        assertEquals("两次密码不相同", ShadowToast.getTextOfLatestToast());
        // The 1100 ms let the next tap on btn_finish count as a new one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Ui.type(reset, R.id.et_re_pass, "newpass8");
        Ui.click(reset, R.id.btn_finish);
        // The code 123456 was never requested for this phone, so the server refuses it and the
        // password stays the old one.
        Ui.until(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("oldpass8", TestUsers.byPhone(server, "13800000208").get("password").getAsString());

        Ui.signIn(server, "13800000208");
        LogoutActivity cancel = Ui.open(LogoutActivity.class);
        Ui.type(cancel, R.id.et_code, "000000");
        Ui.click(cancel, R.id.tv_submit);
        // A wrong code makes the cancellation fail, and the user must still exist and still be
        // logged in.
        Ui.until(() -> "注销失败".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject user = TestUsers.byPhone(server, "13800000208");
        assertTrue(user != null && UserInfo.instance(context).load().isLogin());
    }
}
