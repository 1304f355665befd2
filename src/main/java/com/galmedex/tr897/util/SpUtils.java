/*
 * Reads and writes a few boolean settings in SharedPreferences. The push flag goes to the "push"
 * file and the privacy and location flags to "tr897", through the caller's Context. The
 * test-environment flag lives in FILE_NAME and is reached through the application instance, so it
 * needs no Context. The push, privacy and location setters use commit(), which writes
 * synchronously, while setTestEnable uses apply(), which writes in the background.
 */
package com.galmedex.tr897.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.galmedex.tr897.TrafficRadioApplication;

public class SpUtils {
    public static final String FILE_NAME = "897_test_enable";


    public static void setPushSwitch(Context context, boolean isOpen) {
        SharedPreferences sp = context.getSharedPreferences("push", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("pushSwitch", isOpen);
        editor.commit();
    }

    /**
     * The caller chooses the value returned when setPushSwitch has never been called.
     */
    public static boolean getPushSwitch(Context context, boolean isDefaultOpen) {
        SharedPreferences sp = context.getSharedPreferences("push", Context.MODE_PRIVATE);
        boolean isOpen = sp.getBoolean("pushSwitch", isDefaultOpen);
        return isOpen;
    }


    public static void setAgreePrivacy(Context context, boolean isOpen) {
        SharedPreferences sp = context.getSharedPreferences("tr897", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isAgreePrivacy", isOpen);
        editor.commit();
    }

    /**
     * This returns false until setAgreePrivacy(true) has been stored.
     */
    public static boolean isAgreePrivacy(Context context) {
        SharedPreferences sp = context.getSharedPreferences("tr897", Context.MODE_PRIVATE);
        boolean isOpen = sp.getBoolean("isAgreePrivacy", false);
        return isOpen;
    }


    /**
     * This defaults to true, so location counts as on until updateLocationOpen(false) is saved.
     */
    public static boolean isLocationOpen(Context context) {
        SharedPreferences sp= context.getSharedPreferences("tr897",Context.MODE_PRIVATE);//获取指定文件
        return  sp.getBoolean("mIsLocation",true);

    }

    public static void updateLocationOpen(Context context, boolean isOpen) {
        SharedPreferences sp = context.getSharedPreferences("tr897", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("mIsLocation", isOpen);
        editor.commit();
    }


    //测试环境测试
    public static void setTestEnable(boolean isEnable){
        TrafficRadioApplication.getInstance().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE).edit().putBoolean("test_enable",isEnable).apply();
    }
    /**
     * This returns false when setTestEnable has never been called.
     */
    public static boolean getTestEnable(){
        return TrafficRadioApplication.getInstance().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE).getBoolean("test_enable",false);
    }


}
