/*
 * Drives an anchor's path through real screens against the test server. A user registered with a
 * classificationId signs in, and the live menu row of MainActivity opens LiveMainActivity. There,
 * starting before an address is chosen only shows a toast; choosing the second address and
 * portrait then opens LivePortraitActivity. Permissions and two shadow cameras are set up
 * beforehand so the camera screens can open under Robolectric.
 */
package com.galmedex.tr897.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.hardware.Camera;
import android.view.View;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.MainActivity;
import com.galmedex.tr897.net.SettingUtil;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;

import backend.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

/** An anchor's own stream: from the drawer's "我在直播" row, a push address and the screen's orientation. */
@RunWith(RobolectricTestRunner.class)
public class AnchorJobsTest extends ScreenTest {

    @Test
    public void anAnchorPicksAPushAddressAndStartsAPortraitStream() {
        // The account gets a classificationId before sign-in, and the visibility check on the live
        // menu row runs against this account.
        TestUsers.register(server, "13800001631", "").addProperty("classificationId", 5);
        Ui.signIn(server, "13800001631");
        shadowOf((Application) context).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The back camera's info keeps the default facing, which is CAMERA_FACING_BACK (0), while
        // the front one has its facing set by hand.
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, new Camera.CameraInfo());
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, front);
        SettingUtil.get().setFirstOpen(false);
        MainActivity main = Ui.open(MainActivity.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_live_menu).getVisibility());
        Ui.click(main, R.id.rl_live_menu);
        LiveMainActivity live = Ui.openNext(main, LiveMainActivity.class);

        Ui.click(live, R.id.bt_start_live);
        // With no address chosen, the start button only raises this toast and no screen is opened.
        assertEquals("链接为空，请重新选择", ShadowToast.getTextOfLatestToast());
        Ui.click(live, R.id.rl_select_url);
        // Row index 1 is the second address, hence the label "链接2" expected next.
        Ui.click(Ui.row(live, R.id.rv_list, 1));
        assertEquals("链接2", Ui.text(live, R.id.tv_live_url));
        Ui.click(live, R.id.tv_portrait);
        Ui.click(live, R.id.bt_start_live);
        LivePortraitActivity portrait = Ui.openNext(live, LivePortraitActivity.class);
        assertEquals(false, portrait.isFinishing());
    }
}
