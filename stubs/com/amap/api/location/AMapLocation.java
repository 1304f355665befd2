// Stand-in for AMap's location fix: an android Location with AMap's error code (0 = a usable fix).
package com.amap.api.location;

import android.location.Location;
import android.os.Bundle;

public class AMapLocation extends Location {
    private final int errorCode;

    public AMapLocation(double latitude, double longitude) {
        super("amap");
        setLatitude(latitude);
        setLongitude(longitude);
        setTime(System.currentTimeMillis());
        // Every fix here reports success; AMap's own gives a non-zero code when positioning fails.
        errorCode = 0;
        Bundle extras = new Bundle();
        extras.putInt("errorCode", errorCode);
        extras.putString("errorInfo", "success");
        setExtras(extras);
    }

    public int getErrorCode() {
        return errorCode;
    }
}
