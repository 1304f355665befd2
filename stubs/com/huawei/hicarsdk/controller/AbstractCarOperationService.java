// Stand-in for the HiCar SDK's car operation service, which the app subclasses. The HiCar host on
// the car side calls these methods through the service; there is no such host here, so nothing
// binds to it.
package com.huawei.hicarsdk.controller;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class AbstractCarOperationService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract Bundle callMediaStart(Bundle bundle);

    public abstract Bundle callMediaRestart(Bundle bundle);

    public abstract Bundle callMediaDestroy(Bundle bundle);

    public abstract void hiCarStarted(Bundle bundle);

    public abstract void hiCarStopped(Bundle bundle);

    public abstract void removeCard(int cardId);

    public abstract void callBackApp(Bundle bundle);

    public abstract boolean isKeepConnect();
}
