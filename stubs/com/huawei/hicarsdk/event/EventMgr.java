// Stand-in for the HiCar SDK's event sender. No HiCar host service runs here, so sending fails the
// way the real one does when the host isn't running.
package com.huawei.hicarsdk.event;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hicarsdk.exception.RemoteServiceNotRunning;

public class EventMgr {

    public static void sendEvent(Context context, int eventType, Bundle data, Object callback) throws RemoteServiceNotRunning {
        throw new RemoteServiceNotRunning("HiCar service is not running");
    }
}
