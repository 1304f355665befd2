/*
 * Both flags are plain statics, so they can be read anywhere without the Application instance;
 * each starts false until something sets it.
 */
package com.lanriren.xlib;

import android.app.Application;

/**
 * The library's base Application. It holds the two display flags that views and loaders across
 * the app read: isMournModel (mourning days: icons and texts drawn gray) and isGrayStyle (the
 * whole app gray, set from the server's app config at start).
 */
public class BaseApplication extends Application {

    public static boolean isMournModel = false;

    public static boolean isGrayStyle = false;
}
