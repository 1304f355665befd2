/*
 * Decides whether a mini program needs updating by comparing two JSON arrays of UniVersionBean
 * kept in SettingUtil: the latest list and the locally installed list, both keyed by appletKey.
 * Lookups parse the whole list on each call and use the first entry whose key matches. After a
 * successful install, savaUniVersion records the installed version back into the local list.
 */
package com.galmedex.tr897.net;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galmedex.tr897.net.model.UniVersionBean;
import com.galmedex.tr897.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class UniAppCheckVersionUtil {
    /**
     * Returns false when the latest list has no version for the key, and true when the local list
     * has none. Otherwise it returns true on any string difference, so both latest "1.0.2" against
     * local "1.0.1" and latest "1.0.1" against local "1.0.2" report an update. Exceptions yield
     * false.
     */
    public static boolean isNeedUpdate(String appkey) {
        try {
            String newList = SettingUtil.get().getUniAppListLatest();
            Log.e("小程序更新", "newList:" + newList);
            if (TextUtils.isEmpty(newList) || TextUtils.isEmpty(getVersion(newList, appkey))) {
                return false;
            }

            String localList = SettingUtil.get().getUniAppList();
            Log.e("小程序更新", "localList:" + localList);
            if (TextUtils.isEmpty(localList) || TextUtils.isEmpty(getVersion(localList, appkey))) {
                return true;
            }
            return !getVersion(newList, appkey).equals(getVersion(localList, appkey));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Returns "" when nothing matches or the JSON cannot be parsed, and callers treat that the
     * same as an empty list.
     */
    public static String getVersion(String list, String appkey) {
        try {
            List<UniVersionBean> beans = GsonUtil.getGson().fromJson(list, new TypeToken<List<UniVersionBean>>() {
            }.getType());
            for (UniVersionBean versionBean : beans) {
                if (appkey.equals(versionBean.appletKey)) {
                    return versionBean.appletVersion;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        return "";
    }

    /**
     * Returns null when there is no latest list, no matching key, or a parse failure.
     */
    public static String getDownloadUrl(String appkey) {
        try {
            String newList = SettingUtil.get().getUniAppListLatest();
            if (TextUtils.isEmpty(newList)) {
                return null;
            }
            List<UniVersionBean> beans = GsonUtil.getGson().fromJson(newList, new TypeToken<List<UniVersionBean>>() {
            }.getType());
            for (UniVersionBean versionBean : beans) {
                if (appkey.equals(versionBean.appletKey)) {
                    return versionBean.downloadUrl;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return null;
    }

    /**
     * Returns the whole matching bean, or null in the same cases as getDownloadUrl.
     */
    public static UniVersionBean getLatestVersion(String appkey) {
        try {
            String newList = SettingUtil.get().getUniAppListLatest();
            if (TextUtils.isEmpty(newList)) {
                return null;
            }
            List<UniVersionBean> beans = GsonUtil.getGson().fromJson(newList, new TypeToken<List<UniVersionBean>>() {
            }.getType());
            for (UniVersionBean versionBean : beans) {
                if (appkey.equals(versionBean.appletKey)) {
                    return versionBean;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return null;
    }

    /**
     * Does nothing unless both key and version are non-empty.
     */
    public static void savaUniVersion(UniVersionBean uniVersionBean) {
        if (TextUtils.isEmpty(uniVersionBean.appletKey) || TextUtils.isEmpty(uniVersionBean.appletVersion)) {
            return;
        }

        String localList = SettingUtil.get().getUniAppList();

        // There are three cases. With no local list, it creates a one-element list. With no entry
        // for the key, it appends the bean. Otherwise it overwrites the version of every entry
        // with that key, leaving their other fields as they were.
        if (TextUtils.isEmpty(localList)) {
            List<UniVersionBean> newBeans = new ArrayList<>();
            newBeans.add(uniVersionBean);
            SettingUtil.get().setUniAppList(new Gson().toJson(newBeans));
        } else if (TextUtils.isEmpty(getVersion(localList, uniVersionBean.appletKey))) {
            List<UniVersionBean> beans = GsonUtil.getGson().fromJson(localList, new TypeToken<List<UniVersionBean>>() {
            }.getType());
            beans.add(uniVersionBean);
            SettingUtil.get().setUniAppList(new Gson().toJson(beans));

        } else {
            List<UniVersionBean> beans = GsonUtil.getGson().fromJson(localList, new TypeToken<List<UniVersionBean>>() {
            }.getType());
            for (UniVersionBean versionBean : beans) {
                if (versionBean.appletKey.equals(uniVersionBean.appletKey)) {
                    versionBean.appletVersion = uniVersionBean.appletVersion;
                }
            }
            SettingUtil.get().setUniAppList(new Gson().toJson(beans));
        }

    }
}
