/*
 * Gives a plain activity an installed versionName of 2.9.1 through the shadow package manager,
 * then runs the UpdateAppUtils builder chain with a server version and reads the resulting dialog
 * through ShadowDialog. offer fixes every setting except the server version, so each test varies
 * only the version and the force flag.
 */
package com.galmedex.tr897.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galmedex.tr897.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The update check MainActivity runs with the server's version: when it offers, and what confirming does. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAppUtilsTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The installed version every server version is compared against.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionName = "2.9.1";
    }

    private UpdateAppUtils offer(String serverVersion) {
        return UpdateAppUtils.from(activity).checkBy(1001).serverVersionName(serverVersion)
                .apkPath("http://127.0.0.1/app.apk").updateInfo("修复问题").downloadBy(1004);
    }

    @Test
    public void onlyANewerVersionIsOffered() {
        offer("2.9.1").update();
        offer("2.9.0").update();
        offer("").update();
        // Equal, older and empty versions open no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());

        // Numbers compare as numbers: 2.10 is newer than 2.9.
        offer("2.10").update();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).isCancelable());
        // A non-forced offer can be cancelled and shows its close icon.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_cancel).getVisibility());
    }

    @Test
    public void aForcedUpdateCannotBeClosedAndConfirmingFetchesTheApk() {
        offer("3.0.0").isForce(true).update();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A forced offer cannot be cancelled and its close icon is gone.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_cancel).getVisibility());

        dialog.findViewById(R.id.tv_sure).performClick();
        // Confirming hands the apk address to an ACTION_VIEW intent instead of downloading in
        // place.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://127.0.0.1/app.apk", intent.getDataString());
    }
}
