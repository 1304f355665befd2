/*
 * Single-method callback that receives a returned value as a String.
 */
package com.galmedex.tr897.dsbridge;

public interface OnReturnValue {
    void onValue(String retValue);
}
