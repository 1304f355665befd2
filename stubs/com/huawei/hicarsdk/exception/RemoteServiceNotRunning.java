// Stand-in for the HiCar SDK's error that the HiCar host service isn't running.
package com.huawei.hicarsdk.exception;

public class RemoteServiceNotRunning extends Exception {

    public RemoteServiceNotRunning(String message) {
        super(message);
    }
}
