/*
 * Stateless static helpers used across screens; each works alone and none keeps state between
 * calls. The status bar helper changes only one flag of the decor view's current flags, while
 * StatusBarUtil rewrites them all. webViewJump turns a page's JSON into the same card jump model
 * that IntentUtil opens.
 */
package com.galmedex.tr897.util;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.ImageView;

import com.galmedex.tr897.net.IntentUtil;
import com.galmedex.tr897.net.model.NewAdModel;
import com.galmedex.tr897.net.model.RHJumpBean;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Small helpers shared by the screens: the vip badge, md5 names of cached files, the jump a web page
 * asks for, the debug flag and the status bar text colour.
 */
public class Util {

    /** The badge shows only for isVip 1. */
    public static void setHeadImageForVip(int isVip, ImageView ivVip) {
        if (ivVip == null) {
            return;
        }
        // Any other value, including 0 or 2, hides the badge with GONE, so the view takes no
        // space.
        ivVip.setVisibility(isVip == 1 ? View.VISIBLE : View.GONE);
    }

    /** Lower-case hex md5 of the text's UTF-8 bytes. */
    public static String getMD5(String text) {
        try {
            // String.valueOf turns null into "null", so a null text hashes those four letters
            // instead of throwing.
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps negative bytes from printing as ffffff-prefixed values.
                // Each byte gives exactly two digits, so the result is always 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this branch isn't expected to run.
            throw new IllegalStateException(e);
        }
    }

    /** A web page's ad banner click: the JSON is an ad card, opened like the other card jumps. */
    public static void webViewJump(Activity activity, JSONObject json) {
        if (activity == null || json == null) {
            return;
        }
        // Goes through the JSON text so that Gson maps the page's fields onto the ad bean.
        NewAdModel.AdBean bean = GsonUtil.getGson().fromJson(json.toString(), NewAdModel.AdBean.class);
        IntentUtil.rhCardJump(activity, RHJumpBean.getJumpBean(bean));
    }

    public static boolean isDebug(Application application) {
        // Read at run time from the installed package's flags, so it reflects how the running
        // build was marked.
        return (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Style 2 gives dark status bar text, any other style white text. */
    public static void setStatusBarTextStyle(Activity activity, int style) {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // Starts from the current flags so other system UI settings survive. For example, style 2
        // on LAYOUT_STABLE gives LAYOUT_STABLE plus LIGHT_STATUS_BAR.
        int flags = decor.getSystemUiVisibility();
        if (style == 2) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
