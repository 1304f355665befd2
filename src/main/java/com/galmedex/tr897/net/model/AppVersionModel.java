/*
 * Wraps version and app info in a single domain object. The only logic is in two getters, which
 * turn a null or empty string into "" so callers can compare without null checks.
 */
package com.galmedex.tr897.net.model;

import android.text.TextUtils;

import java.util.List;

public class AppVersionModel {

    public AppVersion domain;

    public static class AppVersion {
        public String appDescribe;//描述
        public String forceAppVersion;//强制升级版本号
        public String forceDownloadAddress;
        public String androidThird;//当安装第三方包时，值为pg，否则为空

        public String getAndroidThird() {
            // TextUtils.isEmpty is true for both null and "", so the result is never null. For
            // example, null becomes "" and "pg" stays "pg".
            return TextUtils.isEmpty(androidThird) ? "" : androidThird;
        }

        public String agreementVersion;

        /**
         * Same null-to-empty rule as getAndroidThird. Reading the field directly can still give
         * null.
         */
        public String getAgreementVersion() {
            return TextUtils.isEmpty(agreementVersion) ? "" : agreementVersion;
        }

        public int appType;
        public String id;//最近开屏动画/弹窗id
        /**
         * May be null: nothing here defaults the list.
         */
        public List<UniVersionBean> appletList;//泰然号列表
        public String productId;
        public String appChineseName;
        public String appName;
        public String urlAddress;
        public String appVersion;
        public String ydhVersion;//云点号版本号
        public String ydhUrl;//云点号地址
        public String appDownloadAddress;//下载地址
        public String appUpdateDescribe;//更新描述
        public String appShareAddress;//分享地址
        public String appLogo;//app的logo
        public int forceFlag;//强制升级标识

        public int isBlack;//是否是新闻黑名单机 1是 0否
    }


}
