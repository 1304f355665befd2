/*
 * Keeps app settings in one private SharedPreferences file behind a lazily created singleton. It
 * stores a theme flag, a first-open flag, a text size code, and two JSON strings: the installed
 * mini program versions and the latest ones, which UniAppCheckVersionUtil compares. Setters write
 * with apply(), so the in-memory preferences change at once while the disk write finishes in the
 * background.
 */
package com.galmedex.tr897.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.galmedex.tr897.TrafficRadioApplication;

public class SettingUtil {
    public static final String FILE_NAME = "haimi_setting_config";
    private static final String SETTING_FIRST_OPEN = "SETTING_FIRST_OPEN";
    private static final String KEY_TEXT_SIZE_CODE = "KEY_TEXT_SIZE_CODE";
    private static final String SETTING_APP_THEME_COLOR = "SETTING_APP_THEME_COLOR";
    private static final String UNI_APP_LIST = "UNI_APP_LIST";
    private static final String UNI_APP_LIST_LATEST = "UNI_APP_LIST_LATEST";
    private static SettingUtil config;
    /**
     * Requires the application instance to exist before get() is first called.
     */
    private final SharedPreferences preferences = TrafficRadioApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    /**
     * Loaded once when the singleton is created and then kept in step by setUniAppList.
     */
    private String uniAppList = preferences.getString(UNI_APP_LIST, "");
    /**
     * Not read from preferences at construction, so it stays null until setUniAppListLatest is
     * called in the current process.
     */
    private String uniAppListLatest;

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized SettingUtil get() {
        if (config == null) {
            config = new SettingUtil();
        }
        return config;
    }

    private SettingUtil() {
    }

    public boolean isAppConfigGary() {
        return preferences.getBoolean(SETTING_APP_THEME_COLOR, false);
    }

    public void setAppConfigGary(boolean isAppConfigGary) {
        preferences.edit().putBoolean(SETTING_APP_THEME_COLOR, isAppConfigGary).apply();
    }

    public void setUniAppList(String uniAppList) {
        this.uniAppList = uniAppList;
        preferences.edit().putString(UNI_APP_LIST, uniAppList).apply();
    }

    public void setUniAppListLatest(String uniAppListLatest) {
        this.uniAppListLatest = uniAppListLatest;
        preferences.edit().putString(UNI_APP_LIST_LATEST, uniAppListLatest).apply();
    }

    public String getUniAppList() {
        return uniAppList;
    }

    public String getUniAppListLatest() {
        return uniAppListLatest;
    }

    public void setFirstOpen(boolean isFirstOpen) {
        preferences.edit().putBoolean(SETTING_FIRST_OPEN, isFirstOpen).apply();
    }
    public boolean isFirstOpen() {
        // Reports true until setFirstOpen(false) has been stored.
        return preferences.getBoolean(SETTING_FIRST_OPEN, true);
    }

    public void setTextSize(int textSizeCode) {
        preferences.edit().putInt(KEY_TEXT_SIZE_CODE, textSizeCode).apply();
    }

    public int getTextSize() {
        // Returns 1 when no text size has been saved.
        return preferences.getInt(KEY_TEXT_SIZE_CODE, 1);
    }

}
