/*
 * Signs a user in to the server from ScreenTest, opens CardActivity as the host screen and asks
 * RedPacketsDialogUtils whether a packet is running. It then grabs the packet twice through the
 * popup. Ui.until waits for each server answer before the next step. The first grab must show 10
 * and write a points record; the second must show a refusal.
 */
package com.galmedex.tr897.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.card.CardActivity;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;

import java.util.concurrent.atomic.AtomicReference;

import backend.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The red-packet popup the home page shows over the current screen: a running packet is grabbed once. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketPopupTest extends ScreenTest {

    @Test
    public void aRunningPacketIsGrabbedOnceAndTheSecondTryIsTurnedDown() {
        Ui.signIn(server, "13800001841");
        CardActivity screen = Ui.open(CardActivity.class);
        AtomicReference<String> packet = new AtomicReference<>();
        // The callback stores "id/type" when a packet runs and "none" otherwise; a null value
        // means no answer yet.
        RedPacketsDialogUtils.getInstance().getHaveReaPackets(screen, (id, type, have) -> packet.set(have ? id + "/" + type : "none"));
        Ui.until(() -> packet.get() != null);
        assertEquals("1/0", packet.get());

        RedPacketsDialogUtils.getInstance().getReadPacketsInfo(screen);
        // The dialog and its button appear only after the server answers, so the test waits for
        // both.
        Ui.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_get_read_pckets) != null);
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_get_read_pckets));
        Ui.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_get_read_packets) != null);
        // Ui.dialogText joins texts with "|", so stripping the separators leaves "10": the success
        // view shows only the amount.
        assertEquals("10", Ui.dialogText().replace("|", ""));
        long userId = TestUsers.byPhone(server, "13800001841").get("id").getAsLong();
        // Looks for a points record for this user with amount 10 and kind 2.
        assertTrue(TestUsers.records(server, "points").stream().anyMatch(p -> p.get("userId").getAsLong() == userId
                && p.get("integralAmount").getAsLong() == 10 && p.get("kind").getAsInt() == 2));

        RedPacketsDialogUtils.getInstance().getReadPacketsInfo(screen);
        // A new dialog opens for the second try, and ShadowDialog.getLatestDialog now returns it.
        Ui.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_get_read_pckets) != null);
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_get_read_pckets));
        Ui.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_fail_reason) != null);
        // The dialog text is passed as the assert message so that a failure shows what was
        // displayed.
        assertTrue(Ui.dialogText(), Ui.dialogText().contains("您已参与过本次活动"));
    }
}
