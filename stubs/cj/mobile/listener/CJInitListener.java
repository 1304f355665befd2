// Stand-in for the CJ ad SDK's set-up listener.
package cj.mobile.listener;

public interface CJInitListener {
    void initFailed(String message);

    void initSuccess();
}
