/*
 * Parses a string into a double, reading null or empty text as 0.0 and returning 0.0 when parsing
 * fails.
 */
package com.galmedex.tr897.util;

import android.text.TextUtils;

public class NumUtils {

    public static double getValue(String city_code) {
        city_code = TextUtils.isEmpty(city_code) ? "0.0" : city_code;
        double cityCodeValue = 0.0;
        try {
            cityCodeValue = Double.parseDouble(city_code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cityCodeValue;
    }

}
