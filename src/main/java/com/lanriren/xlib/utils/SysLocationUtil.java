/*
 * Finds the device's GPS position and turns it into an address for a LocationGetListener, handling
 * the location-service and permission prompts on the way. startLocate is the entry point: with the
 * GPS provider off it offers the system location settings. Otherwise setLocation checks both
 * location permissions and either locates at once or explains and requests them, falling back to a
 * settings page when they are refused. initLocation reads the last GPS fix, reverse-geocodes it
 * and reports the first address. Without a fix it registers a one-shot GPS listener, which stop()
 * later unregisters.
 */
package com.lanriren.xlib.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * @descr 定位
 */
public class SysLocationUtil {

    /**
     * Kept as a FragmentActivity because the dialogs, the permission request and getWindowManager
     * all need an Activity.
     */
    private FragmentActivity context;
    /**
     * Set only when initLocation found no cached fix; stop() needs it to cancel the pending
     * update.
     */
    private LocationListener locationListener;

    private LocationManager locationManager;
    private LocationGetListener locationGetListener;

    public interface LocationGetListener {

        void onGetLocation(Location location, Address address, String fullAddress);
    }

    public SysLocationUtil(FragmentActivity context, LocationGetListener locationGetListener) {
        this.context = context;
        this.locationGetListener = locationGetListener;
    }

    public void initLocation() {
        try {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Stops only when neither fine nor coarse permission is granted, so either one is
            // enough here, while setLocation demands both; the check comes first because
            // getLastKnownLocation throws SecurityException without permission.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // The cached GPS fix is read first; without one, a single GPS update is requested and
            // locating runs again once it arrives.
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                locationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location newLocation) {
                        // The delivered newLocation is not used; calling initLocation again
                        // rereads the cached GPS fix and runs the geocoding from there.
                        initLocation();
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                    }
                };
                // This call returns at once, so the method goes on with location still null and
                // reports nothing on this pass.
                locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, locationListener, Looper.getMainLooper());
            }
            // 获取地址信息：城市、街道等信息
            if (location != null) {
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                List<Address> addresses = null;
                try {
                    // Geocoder may block on network lookups and throws IOException when the
                    // service is unavailable; asking for at most one result keeps only the first
                    // match.
                    addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    // A null or empty result means no address was found, and the listener is not
                    // called.
                    if (addresses != null && !addresses.isEmpty()) {
                        Address address = addresses.get(0);
                        Log.e("==============>", address.toString());

                        StringBuilder allLine = new StringBuilder();
                        // The bound is inclusive because getMaxAddressLineIndex is the last valid
                        // index, e.g. 1 for lines "A" and "B", which join to "AB"; it is -1 when
                        // there are no lines, which gives an empty string.
                        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                            String line = address.getAddressLine(i);
                            allLine.append(line);
                            Log.e("line===========>", line + " MaxAddressLineIndex:  " + address.getMaxAddressLineIndex());
                        }
                        locationGetListener.onGetLocation(location, address, allLine.toString());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Any other failure, such as a null LocationManager, is only logged and the listener
            // is not called.
            Log.e("", e.toString());
            e.fillInStackTrace();
        }
    }

    public void startLocate() {
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, matching initLocation, which reads GPS alone.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps();
        } else {
            setLocation();
        }
    }

    private void buildAlertMessageNoGps() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("您未开启位置服务，是否去开启?")
                .setCancelable(false)
                .setPositiveButton("去开启", (dialog, id) -> {
                    try {
                        dialog.dismiss();
                        // Nothing waits for the user to come back, so startLocate has to be called
                        // again after the setting is changed.
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    } catch (Exception e) {
                        Log.e("定位服务", e.toString());
                    }
                })
                .setNegativeButton("取消", (dialog, id) -> dialog.cancel());

        final AlertDialog alert = builder.create();
        alert.show();

        // 自定义宽度与位置
        Window dialogWindow = alert.getWindow();
        Display d = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The width is 90% of the display width, e.g. 972 px on a 1080 px screen, and it is set on
        // the window after show().
        p.width = (int) (d.getWidth() * 0.9);
        p.gravity = Gravity.CENTER;//居中显示
        dialogWindow.setAttributes(p);
    }

    /**
     * @descr 弹出权限dialog
     */
    private void showLocationDialog() {
        if (context == null) {
            return;
        }
        new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle("")
                .setMessage("为提供更准确的服务，是否允许示例应用获取您的位置信息？")
                .setCancelable(false)
                .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                .setPositiveButton("确定", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    // Only confirming this explanation leads to the system permission request;
                    // cancelling ends the flow with no location.
                    request();
                }).show();
    }

    private void setLocation() {
        // 0 is PackageManager.PERMISSION_GRANTED; coarse and fine must both be granted before
        // locating.
        boolean hasPermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) ==0;

        boolean hasPermission2 = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == 0;

        Log.e("hasPermission",String.valueOf(hasPermission));
        if (hasPermission && hasPermission2) {
            initLocation();
        } else {
            showLocationDialog();
        }
    }

    private void request() {
        RxPermissions.AskPermission(context, new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, aBoolean -> {
            // aBoolean is true when the request reports a grant; initLocation then checks the
            // permissions again itself.
            if (aBoolean) {
                initLocation();
            } else {
                new androidx.appcompat.app.AlertDialog.Builder(context)
                        .setTitle("")
                        .setMessage("您已拒绝开启定位权限，是否开启定位权限？")
                        .setCancelable(false)
                        .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                        .setPositiveButton("确定", (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            goHuaWeiManager();
                        }).show();
            }
        });
    }


    /**
     * @descr 进入设置页面
     */
    private void goHuaWeiManager() {
        try {
            // Targets a vendor permission-manager activity by explicit component; where it is
            // absent startActivity throws and the app's own settings page opens instead.
            Intent intent = new Intent(context.getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");//华为权限管理
            intent.setComponent(comp);
            context.startActivity(intent);
        } catch (Exception e) {
            //抛出异常就直接打开设置页面
            goIntentSetting();
        }
    }

    /**
     * @descr 打开app设置页面
     */
    private void goIntentSetting() {
        // Opens this app's system details page through a package: URI, where permissions can be
        // granted by hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        // Does nothing unless initLocation registered a listener; removing it cancels a pending
        // one-shot update.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }


}
