/*
 * getJson reads a UTF-8 asset into one string, and parseData turns that string into a list of
 * JsonBean with a fresh Gson. Neither method throws: each failure is logged, and the caller gets
 * "" or an empty list.
 */
package com.galmedex.tr897.util;

import android.content.Context;

import com.galmedex.tr897.activity.myinfo.JsonBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Reads the bundled province list for the address picker.
 */
public class GetJsonDataUtil {

    /** The text of an asset file, or "" when it can't be read. */
    public static String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            // readLine drops the line breaks, so the lines are joined with nothing between them;
            // this is harmless for JSON, where breaks are only whitespace.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            // A failure while reading still returns whatever was read before it; only a failure to
            // open gives "".
            Logger.e("GetJsonDataUtil", e.toString());
        }
        return sb.toString();
    }

    /** The provinces of a JSON array; an empty list for empty or broken text. */
    public static ArrayList<JsonBean> parseData(String json) {
        try {
            ArrayList<JsonBean> list = new Gson().fromJson(json, new TypeToken<ArrayList<JsonBean>>() {
            }.getType());
            // Gson gives null for empty text, which becomes an empty list here.
            return list == null ? new ArrayList<>() : list;
        } catch (RuntimeException e) {
            Logger.e("GetJsonDataUtil", e.toString());
            return new ArrayList<>();
        }
    }
}
