// Stand-in for Umeng's share API. No WeChat, QQ or Weibo app is there to sign in with, so a
// sign-in starts and then reports through the app's listener, on the main thread, that the app
// isn't installed.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    /** The action code the listener gets for a user-info request. */
    public static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onError(platform, ACTION_GET_PROFILE, ShareAction.notInstalled(platform));
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
