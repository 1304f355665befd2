// Stand-in for the DCloud uni-app runtime's answer channel back to a mini-program's script.
package io.dcloud.feature.unimp;

public interface DCUniMPJSCallback {
    void invoke(Object data);
}
