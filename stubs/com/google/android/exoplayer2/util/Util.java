// Stand-in for ExoPlayer 2.9's Util: the helpers the app calls.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.google.android.exoplayer2.C;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class Util {
    /**
     * Plain SDK_INT here; ExoPlayer reports 26 on API 25 builds whose codename starts with O.
     */
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    /** The version of the library this stands in for. */
    private static final String LIBRARY_VERSION = "2.9.6";

    private Util() {
    }

    /** The app name with its version, the Android release and the library version. */
    public static String getUserAgent(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/"
                + LIBRARY_VERSION;
    }

    /** The stream type a URI's file extension names: DASH, SmoothStreaming, HLS or other. */
    @C.ContentType
    public static int inferContentType(Uri uri) {
        String path = uri.getPath();
        if (path == null) {
            return C.TYPE_OTHER;
        }
        String name = path.toLowerCase(Locale.ROOT);
        if (name.endsWith(".mpd")) {
            return C.TYPE_DASH;
        } else if (name.endsWith(".m3u8")) {
            return C.TYPE_HLS;
        } else if (name.matches(".*\\.ism(l)?(/manifest(\\(.+\\))?)?")) {
            return C.TYPE_SS;
        }
        return C.TYPE_OTHER;
    }

    public static String fromUtf8Bytes(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
