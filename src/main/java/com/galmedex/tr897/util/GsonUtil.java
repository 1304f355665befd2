/*
 * One Gson is built at class load and handed to every caller; Gson instances may be shared across
 * threads.
 */
package com.galmedex.tr897.util;

import com.google.gson.Gson;

/**
 * The app's shared Gson.
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }
}
