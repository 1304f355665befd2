/*
 * Drives the camera recorder screens under Robolectric by hand. Each test opens a screen, fires
 * the preview surface's creation callbacks itself, presses the shutter with synthetic touch events
 * and reads the path the screen returns in its result intent. The record helper holds the shutter
 * for one second to film and then confirms the clip. The retake test first taps briefly for a
 * photo, feeds the camera one preview frame, discards that shot and then films. Both tests mark
 * external storage as mounted before opening a screen and expect a path ending in .mp4.
 */
package com.galmedex.tr897.activity.klive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.klive.activity.MediaRecorderActivity;
import com.galmedex.tr897.activity.klive.activity.MediaRecorderActivityFoodTravel;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Recording a clip on the camera screens of the keyboards and the post forms (a camera with no separate video sizes). */
@RunWith(RobolectricTestRunner.class)
public class MediaRecorderJobsTest extends ScreenTest {

    /** Opens the screen, holds its shutter until it films, lets go and keeps the clip; answers the clip's path. */
    private String record(Class<? extends Activity> screen) {
        // Nothing here sets the storage state, so every caller must mark external storage mounted
        // before calling.
        Activity recorder = Ui.open(screen);
        SurfaceView preview = recorder.findViewById(R.id.main_surface_view);
        // the system makes the preview's surface
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        View shutter = recorder.findViewById(R.id.rb_start);
        // The down event has event time 0 and the up event has event time 1000 ms, so the gesture
        // reads as a one-second hold that matches the clock advance between them.
        shutter.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Advances the paused main looper's clock by one second and runs whatever falls due,
        // standing in for the time spent filming.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shutter.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 0, 0, 0));
        Ui.until(() -> recorder.findViewById(R.id.save_sure).getVisibility() == View.VISIBLE);
        Ui.click(recorder, R.id.save_sure);
        // The path comes back through the result intent that the confirm click sets on the
        // activity.
        return shadowOf(recorder).getResultIntent().getStringExtra(MediaRecorderActivity.VIDEO_PATH);
    }

    @Test
    public void aClipFilmedAfterRetakingAPhotoIsTheOneKept() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MediaRecorderActivity recorder = Ui.open(MediaRecorderActivity.class,
                new Intent(context, MediaRecorderActivity.class).putExtra(MediaRecorderActivity.SUPPORT_PHOTO, true));
        SurfaceView preview = recorder.findViewById(R.id.main_surface_view);
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        View shutter = recorder.findViewById(R.id.rb_start);
        shutter.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // A 50 ms press and release, with SUPPORT_PHOTO set, is the short tap this test uses to
        // take the photo that is later retaken.
        shutter.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 0, 0, 0));
        Camera camera = ReflectionHelpers.getField(recorder, "mCamera");
        // The shadow camera delivers a preview frame only when told to. The buffer is sized for
        // the default NV21 format, 12 bits a pixel, so a 640x480 preview would take 640*480*3/2 =
        // 460800 bytes.
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        Ui.until(() -> recorder.findViewById(R.id.save_sure).getVisibility() == View.VISIBLE);
        // Discarding the photo returns the screen to its shutter, so the same view is pressed
        // again below.
        Ui.click(recorder, R.id.nosave_sure);

        shutter.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shutter.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 0, 0, 0));
        Ui.until(() -> recorder.findViewById(R.id.save_sure).getVisibility() == View.VISIBLE);
        Ui.click(recorder, R.id.save_sure);
        Intent result = shadowOf(recorder).getResultIntent();
        // Type 2 and an .mp4 path show that the filmed clip, not the discarded photo, is what the
        // screen hands back.
        assertEquals(2, result.getIntExtra("type", 0));
        assertTrue(result.getStringExtra(MediaRecorderActivity.VIDEO_PATH).endsWith(".mp4"));
    }

    @Test
    public void bothRecordersOpenTheCameraAndKeepAClip() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(record(MediaRecorderActivity.class).endsWith(".mp4"));
        assertTrue(record(MediaRecorderActivityFoodTravel.class).endsWith(".mp4"));
    }
}
