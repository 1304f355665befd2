/*
 * Holds one user id in memory; null until saveUserInfo sets it.
 */
package com.lanriren.xlib.utils;

public class UserInfoUtils {
    private static String uid;

    public static void saveUserInfo(String uid) {
        UserInfoUtils.uid = uid;
    }

    public static String getUserInfo() {
        return uid;
    }
}
