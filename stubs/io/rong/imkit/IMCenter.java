// Stand-in for Rong IMKit's initialiser: there is no IM server to register the app key with.
package io.rong.imkit;

import android.app.Application;

import io.rong.imlib.model.InitOption;

public class IMCenter {

    public static void init(Application application, String appKey, InitOption option) {
    }
}
