/*
 * Singleton wrapper over the private SharedPreferences file float_data, holding the flags isFirst
 * and isright. Only the context from the first getInstance call is used; later ones are ignored.
 * Each setter commits synchronously, and when nothing is stored the getters return true for
 * isFirst and false for isright.
 */
package com.galmedex.tr897.activity.klive.floatvideo;

import android.content.Context;
import android.content.SharedPreferences;

public class FloatWindowSpUtils {
    public static final String FILE_NAME = "float_data";
    private SharedPreferences preferences;
    private SharedPreferences.Editor edit;
    private static FloatWindowSpUtils floatWindowSpUtils;
    public static final String FIRST =  "isFirst";
    public static final String ISRIGHT =  "isright";

    /**
     * A single editor is created here and reused for every write.
     */
    private FloatWindowSpUtils(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        edit = preferences.edit();
    }

    public static FloatWindowSpUtils getInstance(Context context) {
        if (floatWindowSpUtils == null) {
            synchronized (FloatWindowSpUtils.class) {
                if (floatWindowSpUtils == null) {
                    floatWindowSpUtils = new FloatWindowSpUtils(context);
                }
            }
        }
        return floatWindowSpUtils;
    }


    public void setIsFirst(boolean isFirst) {
        edit.putBoolean(FIRST, isFirst).commit();
    }

    public boolean getIsFirst( ) {
        return preferences.getBoolean(FIRST, true);
    }

    public void setIsRight(boolean isRight) {
        edit.putBoolean(ISRIGHT, isRight).commit();
    }

    public boolean getIsRight( ) {
        return preferences.getBoolean(ISRIGHT, false);
    }
}
