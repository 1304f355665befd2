// Stand-in for iFlytek MSC's speech error; the silent synthesizer here never fails.
package com.iflytek.cloud;

public class SpeechError extends Exception {

    /**
     * Ignores withCode here; MSC adds the error code to the text when it is true.
     */
    public String getPlainDescription(boolean withCode) {
        return getMessage();
    }
}
