/*
 * Runs SysLocationUtil.startLocate in a resumed FragmentActivity that has GPS enabled but no
 * location permission. The test accepts the util's own consent dialog, then passes the permission
 * result straight to the RxPermissions fragment and checks which dialog the util shows next. Both
 * tests go through askAndAnswer and differ only in the answer given.
 */
package com.lanriren.xlib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Locating asks for the location permissions and follows the user's answer. */
@RunWith(RobolectricTestRunner.class)
public class SysLocationUtilTest {
    /**
     * Coarse and fine location, in the order that the result array passed below answers them.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /** Starts locating without the permissions, agrees to be asked, and gives the answer. */
    private Dialog askAndAnswer(int answer) {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With the GPS provider enabled, the answer to the permission request is the only thing
        // the two tests change.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new SysLocationUtil(activity, (location, address, fullAddress) -> { }).startLocate();
        // The latest dialog is the util's consent prompt; clicking its positive button makes the
        // util request permission, and idling the looper runs the work that click posts.
        Dialog consent = ShadowDialog.getLatestDialog();
        ((AlertDialog) consent).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        if (answer == PackageManager.PERMISSION_GRANTED) {
            // The permissions are granted in the shadow app as well as in the result array, so
            // later permission checks agree with the answer.
            shadowOf(app).grantPermissions(LOCATION);
        }
        // The result goes straight to the fragment found under this tag, with request code 1 and
        // one answer for each permission.
        activity.getFragmentManager().findFragmentByTag("RxPermissions")
                .onRequestPermissionsResult(1, LOCATION, new int[]{answer, answer});
        shadowOf(Looper.getMainLooper()).idle();
        return consent;
    }

    @Test
    public void grantedLocates() {
        Dialog consent = askAndAnswer(PackageManager.PERMISSION_GRANTED);
        // After a grant no further dialog appears, so the latest dialog is still the consent
        // prompt, now dismissed by its button.
        assertSame("no refusal dialog follows", consent, ShadowDialog.getLatestDialog());
        assertFalse(consent.isShowing());
    }

    @Test
    public void deniedOffersThePermissionSettings() {
        Dialog consent = askAndAnswer(PackageManager.PERMISSION_DENIED);
        Dialog refusal = ShadowDialog.getLatestDialog();
        // A denial brings up a second dialog that offers to turn the location permission on; its
        // message text is compared exactly.
        assertNotSame(consent, refusal);
        assertEquals("您已拒绝开启定位权限，是否开启定位权限？",
                ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
    }
}
