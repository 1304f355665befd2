// Stand-in for GDT's ad error. The loaders here give 5004, GDT's "no ad" code.
package com.qq.e.comm.util;

public class AdError {
    public static final int NO_AD = 5004;
    private final int errorCode;

    public AdError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorCode == NO_AD ? "no ad" : "error " + errorCode;
    }
}
