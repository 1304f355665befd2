/*
 * An outer class holding an empty nested type; neither declares any fields or methods.
 */
package com.galmedex.tr897.activity.mymessage.model;

/**
 * Users of the private-message list; the messages screen only declares fields of these types.
 */
public class UserInfoListModel {

    public static class UserInfoListBean {
    }
}
