// Stand-in for the DCloud uni-app runtime's callback for the mini-program menu's own items.
package io.dcloud.feature.sdk.Interface;

public interface IMenuButtonClickCallBack {
    void onClick(String appId, String buttonId);
}
