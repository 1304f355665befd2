// Stand-in for the DCloud uni-app runtime's handle on an opened mini-program.
package io.dcloud.feature.sdk.Interface;

public interface IUniMP {
    String getAppid();
}
