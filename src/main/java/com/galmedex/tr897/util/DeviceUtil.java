/*
 * Static reads of platform values. Where the code can tell, each falls back to fixed text instead
 * of null: an empty id, an empty version name, or the no-network text.
 */
package com.galmedex.tr897.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Device facts sent with requests and reports: the device id (ANDROID_ID), the network type, the
 * app version and the phone's brand, model and system version.
 */
public class DeviceUtil {

    public static String getDeviceId(Application application) {
        String id = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can come back null from the settings provider; callers get an empty string
        // instead.
        return id == null ? "" : id;
    }

    /** "WIFI", "2G", "3G", "4G", "5G", "移动网络" for another mobile type, or "无网络". */
    public static String getNetType(Context context) {
        // The service is looked up through the application context. With no manager, the network
        // is reported as none.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // The network must be connected, so one that is still connecting counts as none.
        if (info == null || !info.isConnected()) {
            return "无网络";
        }
        // Wi-Fi is checked by type before any mobile subtype.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        // For other types, the subtype groups radio technologies by generation. An unlisted
        // subtype, or a non-mobile type whose subtype matches none, gives the generic mobile text.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            // NETWORK_TYPE_NR is the platform's constant for the 5G radio.
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "移动网络";
        }
    }

    public static String getVersionName(Application application) {
        try {
            // Looks up this app's own package with flag 0, which asks for no extra data; on
            // NameNotFoundException the version is empty.
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getPhoneBrand() {
        // Build values are returned exactly as the system reports them, with nothing cached or
        // reformatted.
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getBuildVersion() {
        return Build.VERSION.RELEASE;
    }
}
