// Stand-in for the DCloud uni-app runtime's install callback; code 1 means installed.
package io.dcloud.feature.unimp.config;

public interface IUniMPReleaseCallBack {
    void onCallBack(int code, Object args);
}
