/*
 * Checks what ObjectUtils.notEmpty treats as empty, and how ToastUtil.showDialogMsg chooses
 * between a toast and a dialog depending on the context it is given.
 */
package com.galmedex.tr897.haimimall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;

import com.galmedex.tr897.haimimall.utils.ObjectUtils;
import com.galmedex.tr897.haimimall.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The shared helpers: what counts as empty, and how a message reaches the user. */
@RunWith(RobolectricTestRunner.class)
public class MallHelpersTest {

    @Test
    public void emptyValues() {
        // null, a zero-length string and empty lists, maps and arrays all count as empty.
        assertFalse(ObjectUtils.notEmpty(null));
        assertFalse(ObjectUtils.notEmpty(""));
        assertFalse(ObjectUtils.notEmpty(new ArrayList<String>()));
        assertFalse(ObjectUtils.notEmpty(Collections.emptyMap()));
        assertFalse(ObjectUtils.notEmpty(new String[0]));
        // A blank string is not trimmed and counts as present, and so does the number 0.
        assertTrue(ObjectUtils.notEmpty(" "));
        assertTrue(ObjectUtils.notEmpty(Collections.singletonList("a.jpg")));
        assertTrue(ObjectUtils.notEmpty(0));
    }

    @Test
    public void serverMessageIsADialogOverAScreenElseAToast() {
        // Given the application context, the message appears as a toast. Nothing earlier in this
        // test opened a dialog, so a null latest dialog shows that none was made.
        ToastUtil.showDialogMsg(RuntimeEnvironment.getApplication(), "请重新登录");
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // setup() takes the activity through create, start and resume, so it is showing and can
        // host the dialog.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ToastUtil.showDialogMsg(activity, "余额不足");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("余额不足", Shadows.shadowOf(dialog).getMessage().toString());
    }
}
