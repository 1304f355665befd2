/*
 * Wraps the bitmap in a WeChat image message with a scaled-down JPEG thumbnail. It then picks chat
 * or timeline from scene and sends the request through an IWXAPI created for this call.
 */
package com.galmedex.tr897.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shares a picture to WeChat through its SDK.
 */
public class ShareUtil {

    /**
     * The longest side of the thumbnail, in pixels.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * @param scene 0 a chat, 1 the moments timeline
     */
    public static void sharePicture(Activity activity, Bitmap bitmap, int scene) {
        if (bitmap == null) return;
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // WeChat takes a thumbnail of at most 32 KB: the picture within THUMB_SIZE pixels, as JPEG.
        float ratio = (float) THUMB_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Math.max(1, …) keeps a very thin picture from rounding to a zero side, which
        // createScaledBitmap rejects.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
        msg.thumbData = out.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A time-based id for this request, e.g. img1700000000000.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        // Only 1 selects the timeline; every other value sends to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
        api.sendReq(req);
    }
}
