package com.galmedex.tr897.live;

import android.hardware.Camera;

/**
 * 直播相关
 */
public class LiveUtils {
    /**
     * 检测是否有前置摄像头
     *
     * @return Result
     */
    public static boolean checkFrontCamera() {
        // Returns true whenever getCameraInfo does not throw; any exception counts as no camera.
        try {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, cameraInfo);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 检测是否有后置摄像头
     *
     * @return Result
     */
    public static boolean checkBackCamera() {
        // Same check as checkFrontCamera, with CAMERA_FACING_BACK as the argument.
        try {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, cameraInfo);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
