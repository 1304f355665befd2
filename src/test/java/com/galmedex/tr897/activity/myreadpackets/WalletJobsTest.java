/*
 * Covers the red-packet wallet. MyReadPacketsActivity shows the balance, the withdrawn total and
 * the prizes, opens the detail list, and sends its withdraw button either to ForwardActivity or to
 * BoundAliPayActivity, depending on whether the user has an Alipay account. userWithMoney gives
 * each test a fresh user with a single incoming cash record of 2.50, and every expected balance
 * here derives from that figure. A child screen's result reaches the wallet only through
 * receiveResult on the wallet's shadow, because Robolectric does not deliver results between
 * activities on its own.
 */
package com.galmedex.tr897.activity.myreadpackets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.testing.Views;
import com.galmedex.tr897.userinfo.UserInfo;
import com.google.gson.JsonObject;

import java.time.Duration;

import backend.TestData;
import backend.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The red-packet wallet: balance and prizes, its detail list, withdrawing to Alipay, binding Alipay. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest extends ScreenTest {

    private JsonObject userWithMoney(String phone) {
        Ui.signIn(server, phone);
        JsonObject user = TestUsers.byPhone(server, phone);
        // Cash type 1 is money coming in: the detail list shows it as +2.50, while a withdrawal is
        // stored as type 2.
        TestData.add(server, "cash", "userId", user.get("id"), "type", 1, "amount", "2.50", "remark", "新年红包");
        return user;
    }

    @Test
    public void theWalletShowsTheMoneyAndAPrizeIsRedeemed() {
        JsonObject user = userWithMoney("13800001811");
        // prizeStatus 0 is an unredeemed prize; redeeming it must turn the status to 1.
        JsonObject prize = TestData.add(server, "prizeUsers", "userId", user.get("id"), "prizeId", 1, "prizeName", "车载香薰",
                "des", "到店领取", "prizeStatus", 0, "flag", 0, "endTime", 0);
        MyReadPacketsActivity wallet = Ui.open(MyReadPacketsActivity.class, MyReadPacketsActivity.getCallingIntent(context));
        Ui.until(() -> "2.50".equals(Ui.text(wallet, R.id.tv_balance)) && Views.shows(wallet, "车载香薰"));
        // The withdrawn total stays 0.00 because the user has no type 2 records yet.
        assertEquals("0.00", Ui.text(wallet, R.id.tv_count_reflected));

        RecyclerView prizes = wallet.findViewById(R.id.recycle_detail);
        Ui.click(prizes.getChildAt(0).findViewById(R.id.ll_check));
        // Redeeming takes two confirmations: the first dialog's sure button opens a second dialog
        // with a reminder prompt, and only that second sure sends the redemption.
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        assertTrue(Ui.dialogText(), Ui.dialogText().startsWith("请确保奖品领取后操作|"));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        Ui.until(() -> prize.get("prizeStatus").getAsInt() == 1);
        Ui.until(() -> Ui.dialogText().contains("核销成功"));
    }

    @Test
    public void theDetailListShowsWhatCameIn() {
        userWithMoney("13800001812");
        MyReadPacketsActivity wallet = Ui.open(MyReadPacketsActivity.class, MyReadPacketsActivity.getCallingIntent(context));
        Ui.click(wallet, R.id.tv_packets_detail);
        MyReadPacketsDetailActivity detail = Ui.open(MyReadPacketsDetailActivity.class, shadowOf(wallet).getNextStartedActivity());
        Ui.until(() -> Views.shows(detail, "抢红包"));
        // The detail row is expected to carry a fixed income label and the amount with a plus sign
        // and two decimals.
        assertTrue(Views.texts(detail), Views.shows(detail, "+2.50"));
    }

    @Test
    public void withdrawingSendsTheAmountWithTheSmsCode() {
        JsonObject user = userWithMoney("13800001813");
        // With alipay and realName set on the user, the withdraw button must open ForwardActivity;
        // the binding test below leaves them unset and gets the binding screen instead.
        user.addProperty("alipay", "pay@example.com");
        user.addProperty("realName", "王五");
        MyReadPacketsActivity wallet = Ui.open(MyReadPacketsActivity.class, MyReadPacketsActivity.getCallingIntent(context));
        Ui.until(() -> "2.50".equals(Ui.text(wallet, R.id.tv_balance)));
        Ui.click(wallet, R.id.btn_refrect);
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(ForwardActivity.class.getName(), next.getComponent().getClassName());
        ForwardActivity forward = Ui.open(ForwardActivity.class, next);
        // The withdrawable quota shows as 2.5, a plain number, while the wallet's balance field
        // shows two decimals.
        assertEquals("2.5", Ui.text(forward, R.id.tv_account));

        // edit_alipay_account is the amount field on this screen, whatever its id says.
        Ui.type(forward, R.id.edit_alipay_account, "1.5");
        Ui.click(forward, R.id.btn_forward);
        // Without an SMS code the tap is refused locally with a toast, before any request is sent.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        String code = Ui.requestCode(server, forward, R.id.send_yanzhengma, "13800001813");
        Ui.type(forward, R.id.edt_sms_pass, code);
        // The screen takes one tap on a button a second (on the system clock).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Ui.click(forward, R.id.btn_forward);
        // The wait ends once the screen finishes or the latest toast is no longer the code-sent
        // notice, so the assertion that follows sees the submit outcome.
        Ui.until(() -> forward.isFinishing() || !"验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        shadowOf(wallet).receiveResult(next, shadowOf(forward).getResultCode(), null);
        // After the result is passed back, the wallet reloads and shows 2.50 minus 1.50, which is
        // 1.00.
        Ui.until(() -> "1.00".equals(Ui.text(wallet, R.id.tv_balance)));
        // The withdrawal is stored as a type 2 record of 1.50 with two decimals, belonging to this
        // user.
        assertTrue(TestUsers.records(server, "cash").stream().anyMatch(r -> "1.50".equals(r.get("amount").getAsString()) && r.get("type").getAsInt() == 2
                && r.get("userId").equals(user.get("id"))));
    }

    @Test
    public void anAmountOverTheBalanceIsCutBack() {
        userWithMoney("13800001814");
        ForwardActivity forward = Ui.open(ForwardActivity.class, new Intent(context, ForwardActivity.class)
                .putExtra("forwardQuota", 2.5).putExtra("readPacketId", 1L));
        // Typing 9 against a quota of 2.5 triggers the over-limit toast and resets the field to
        // the quota.
        Ui.type(forward, R.id.edit_alipay_account, "9");
        assertEquals("不能超过可提现金额！", ShadowToast.getTextOfLatestToast());
        assertEquals("2.5", Ui.text(forward, R.id.edit_alipay_account));
    }

    @Test
    public void withoutAlipayTheWalletAsksToBindItAndBindingStoresIt() {
        userWithMoney("13800001815");
        MyReadPacketsActivity wallet = Ui.open(MyReadPacketsActivity.class, MyReadPacketsActivity.getCallingIntent(context));
        Ui.until(() -> "2.50".equals(Ui.text(wallet, R.id.tv_balance)));
        Ui.click(wallet, R.id.btn_refrect);
        Intent next = shadowOf(wallet).getNextStartedActivity();
        BoundAliPayActivity bind = Ui.open(BoundAliPayActivity.class, next);
        // In binding mode the button reads as submit; the same screen shows an unbind label when
        // an account is already bound.
        assertEquals("提交", Ui.text(bind, R.id.btn_bound_ali_account));

        Ui.type(bind, R.id.edit_alipay_account, "pay@example.com");
        Ui.click(bind, R.id.btn_bound_ali_account);
        // An account without the payee's real name is refused with a dialog, not a toast, and
        // nothing is stored.
        assertTrue(Ui.dialogText(), Ui.dialogText().contains("请输入收款方姓名"));
        Ui.type(bind, R.id.edit_alipay_real_name, "王五");
        Ui.click(bind, R.id.btn_bound_ali_account);
        Ui.until(bind::isFinishing);
        assertEquals("pay@example.com", TestUsers.byPhone(server, "13800001815").get("alipay").getAsString());
        // The wallet reloads and knows Alipay is bound: its button now opens the withdrawal.
        shadowOf(wallet).receiveResult(next, shadowOf(bind).getResultCode(), null);
        Ui.settle();
        // The extra second clears the one-tap-a-second limit on the wallet's button, which was
        // tapped just before opening the binding screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Ui.click(wallet, R.id.btn_refrect);
        assertEquals(ForwardActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());

        Ui.signIn(server, "13800001815");
        BoundAliPayActivity unbind = Ui.open(BoundAliPayActivity.class);
        assertEquals("解绑支付宝", Ui.text(unbind, R.id.btn_bound_ali_account));
        Ui.click(unbind, R.id.btn_bound_ali_account);
        Ui.until(unbind::isFinishing);
        // Unbinding stores an empty string, not null, in the user's alipay field.
        assertEquals("", TestUsers.byPhone(server, "13800001815").get("alipay").getAsString());
    }

    @Test
    public void aDetailPageThatFailedToLoadComesWithTheNextLoadMore() {
        JsonObject user = userWithMoney("13800001816");
        // Together with the first record this makes eleven; the first page is expected to hold
        // ten, so the eleventh needs a load-more.
        for (int i = 0; i < 10; i++) {
            TestData.add(server, "cash", "userId", user.get("id"), "type", 1, "amount", "0.10", "remark", "红包" + i);
        }
        MyReadPacketsDetailActivity detail = Ui.open(MyReadPacketsDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.recycle_detail);
        Ui.until(() -> list.getAdapter().getItemCount() == 10);
        // With the token expired, the next page request fails.
        server.expireToken(UserInfo.instance(context).getToken());
        detail.onLoadMore();
        Ui.settle();
        Ui.signIn(server, "13800001816");
        // After signing in again, the next load-more must bring back the page that failed, taking
        // the list from 10 to 11.
        detail.onLoadMore();
        Ui.until(() -> list.getAdapter().getItemCount() == 11);
    }
}
