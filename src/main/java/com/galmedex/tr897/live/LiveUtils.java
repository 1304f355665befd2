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
        // Returns true if any camera faces the front; any exception counts as no camera.
        try {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    return true;
                }
            }
            return false;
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
        // Same check as checkFrontCamera, with CAMERA_FACING_BACK as the facing sought.
        try {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
