// Stand-in for the CJ ad SDK's splash listener.
package cj.mobile.listener;

public interface CJSplashListener {
    void onShow();

    void onError(String code, String message);

    void onLoad();

    void onClick();

    void onClose();
}
