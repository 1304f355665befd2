/*
 * Thin wrappers over the shared Gson from GsonUtil; a failed parse surfaces as an exception
 * everywhere except ifParseJsonSuccess, which turns it into false.
 */
package com.galmedex.tr897.haimimall.OkgoUtils;

import com.galmedex.tr897.util.GsonUtil;
import com.google.gson.JsonParseException;

/**
 * JSON to and from objects with the app's Gson, for the mall models and the Alipay result.
 */
public class GsonUtils {

    /**
     * Null for empty text; throws JsonParseException when the text doesn't fit the class.
     */
    public static <T> T parseJson(String json, Class<T> clazz) {
        return GsonUtil.getGson().fromJson(json, clazz);
    }

    /**
     * Whether the text parses as the class, to a non-null object.
     */
    public static boolean ifParseJsonSuccess(String json, Class<?> clazz) {
        try {
            // A null result counts as failure, so both empty text and text that doesn't fit the
            // class give false.
            return parseJson(json, clazz) != null;
        } catch (JsonParseException e) {
            return false;
        }
    }

    /**
     * Serialises with the same Gson, so the same settings apply in both directions.
     */
    public static String toJSON(Object object) {
        return GsonUtil.getGson().toJson(object);
    }
}
