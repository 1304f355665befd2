// Stand-in for iFlytek MSC's set-up; there is no speech server here to register the app id with.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    /**
     * The params are ignored here; MSC reads the app id from them and keeps one instance.
     */
    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
