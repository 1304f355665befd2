// Stand-in for the DCloud uni-app runtime's mini-program closed callback.
package io.dcloud.feature.sdk.Interface;

public interface IUniMPOnCloseCallBack {
    void onClose(String appId);
}
