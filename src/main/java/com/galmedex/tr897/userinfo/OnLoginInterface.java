/*
 * Callback that receives a login check's result and user.
 */
package com.galmedex.tr897.userinfo;

public interface OnLoginInterface {
    void onLoginResult(boolean result, UserInfo UserInfo);
}
