/*
 * Runs a full-screen camera screen that either records a short MP4 clip or grabs one preview frame
 * as a photo, then lets the user keep or discard the result. Showing the SurfaceView fires
 * surfaceCreated, which opens the camera in startPreView; hiding it releases the camera and
 * MediaRecorder in surfaceDestroyed. A long press on rb_start calls startRecord and starts a
 * background ticker that feeds the button's progress; releasing, reaching the end or
 * onProgressEndListener calls stopRecordSave, which loops the clip in video_show. A tap, when
 * photo capture is enabled, converts the next preview frame into a rotated bitmap saved to the
 * path in photo. The confirm button returns either that path or mTargetFile's path as the activity
 * result.
 */
package com.galmedex.tr897.activity.klive.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.support.BothWayProgressBar;
import com.galmedex.tr897.support.RecordedButton;
import com.galmedex.tr897.util.FileUtil;
import com.galmedex.tr897.util.Logger;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements SurfaceHolder.Callback so the preview surface's lifecycle opens and releases the
 * camera, and the progress-end callback stops and keeps the recording.
 */
@SuppressWarnings("deprecation")
public class MediaRecorderActivityFoodTravel extends AppCompatActivity implements
        SurfaceHolder.Callback, BothWayProgressBar.OnProgressEndListener {

    private static final  String  TAG                   = "MediaRecorderActivityFoodTravel";


    private              View     mStartButton;
    private              View     goback;
    /**
     * True selects camera id 0 and false selects id 1; it also chooses the photo rotation
     * direction, the front-camera orientation flip in startRecord and whether focus mode is set.
     */
    private              boolean  isBack = true;
    /**
     * Intent extra key read in onCreate; when it is absent, taps on the record button do nothing.
     */
    public static final  String   SUPPORT_PHOTO = "isSupportPhoto";
    /**
     * Result extra key used for both outcomes; the "type" extra (1 photo, 2 video) tells them
     * apart.
     */
    public static final  String   VIDEO_PATH    = "videoPath";
    /**
     * Maximum clip length in milliseconds, used as the button's max and as the ticker's bound; at
     * 50 ms per step the ticker runs at most 160 steps.
     */
    public static final  int      MAX_TIME      = 8000;
    private static final int      LISTENER_START = 200;
    private              Camera   mCamera;
    private              MediaRecorder               mMediaRecorder;
    private              SurfaceView                 mSurfaceView;
    private              SurfaceHolder               mSurfaceHolder;
    private              File                        mTargetFile;
    /**
     * Set true only after MediaRecorder.start returns, and read from the io thread by the progress
     * ticker loop.
     */
    private              boolean                     isRecording;//判断是否在录制
    private              RecordedButton              rb_start;
    private              View                        nosave_sure,save_sure,change_camera;
    private              GestureDetector             mDetector;
    private              boolean                     isZoomIn = false;
    private              int                         videoWidth;
    private              int                         videoHeight;
    private              boolean                     isSupportPhoto = false;
    private              VideoView                   video_show;
    private              ImageView                   image_show;
    /**
     * Orientation hint in degrees (0, 90, 180 or 270) written by the orientation listener and
     * passed to setOrientationHint.
     */
    private              int                         orientation = 0;      //方向
    private              Camera.Size                 previewSize;
    /**
     * Path of the saved photo; empty means no photo, and the confirm button checks it before the
     * video file.
     */
    private              String                      photo = "";
    /**
     * Elapsed recording time in milliseconds, advanced by the ticker thread and reset to 0 when
     * the button is released or the limit is reached.
     */
    private              long                        time  = 0;
    private              Thread mProgressThread;
    private              int mProgress;
    private OrientationEventListener orientationEventListener;
    private boolean isCancel;
    /**
     * Reads the photo flag, starts tracking device rotation, sets up the layout and system bars,
     * wires the views in initView and then takes audio focus.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        isSupportPhoto = getIntent().getBooleanExtra(SUPPORT_PHOTO, false);
        // Maps device rotation to a recording hint for a camera mounted at 90 degrees, for example
        // rotation 30 gives 90 and rotation 100 gives 180; ORIENTATION_UNKNOWN (-1) also falls
        // into the first range and gives 90.
        orientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int rotation) {

                if ((rotation <= 45) || (rotation > 315)) {
                    orientation = 90;
                }
                if ((rotation > 45) && (rotation <= 135)) {
                    orientation = 180;
                }
                if ((rotation > 135) && (rotation <= 225)) {
                    orientation = 270;
                }
                if ((rotation > 225) && (rotation <= 315)) {
                    orientation = 0;
                }
            }
        };
        // Stays enabled for the life of the activity and is disabled in onDestroy.
        orientationEventListener.enable();
        // 去掉标题栏
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_mediarecorder, null);
        ViewCompat.setFitsSystemWindows(view, true);
        setContentView(view);
        // 设置状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later the bars are drawn transparent over a layout that extends
            // behind them.
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        // initView must run after this call, because it finds its views in the layout set here.
        setContentView(R.layout.activity_mediarecorder);
        initView();
        // Audio focus taken here is abandoned in releaseAudio from onDestroy.
        requestAudio();
    }
    /**
     * Wires every control, fixes the target size at 1280x720 and attaches the surface callback, so
     * the camera opens only after this, once the surface exists.
     */
    private void initView() {

        videoWidth = 1280;
        videoHeight = 720;
        Logger.e("width:",videoWidth+"");
        Logger.e("height:",videoHeight+"");
        save_sure = findViewById(R.id.save_sure);
        // A saved photo takes priority over a video; startRecord clears photo, so after a
        // recording the video path is returned.
        save_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!TextUtils.isEmpty(photo)){
                    Intent intent = new Intent();
                    intent.putExtra(VIDEO_PATH, photo);
                    intent.putExtra("type",1);
                    setResult(RESULT_OK, intent);
                    finish();
                }else if (!TextUtils.isEmpty(mTargetFile.getAbsolutePath())){
                    Intent intent = new Intent();
                    intent.putExtra(VIDEO_PATH, mTargetFile.getAbsolutePath());
                    intent.putExtra("type",2);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });
        goback = findViewById(R.id.goback);
        // Leaves without calling setResult, so the caller receives RESULT_CANCELED.
        goback.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        nosave_sure = findViewById(R.id.nosave_sure);
        // The recorded clip file is not deleted here and remains in the cache folder.
        nosave_sure.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // Retake: the preview controls are shown again and the camera is reopened once the
                // surface is created again. The previous photo path is cleared.
                photo = "";
                rb_start.setVisibility(View.VISIBLE);
                mSurfaceView.setVisibility(View.VISIBLE);
                image_show.setVisibility(View.GONE);
                video_show.setVisibility(View.GONE);
                nosave_sure.setVisibility(View.GONE);
                save_sure.setVisibility(View.GONE);
                rb_start.setVisibility(View.VISIBLE);
                goback.setVisibility(View.VISIBLE);
                change_camera.setVisibility(View.VISIBLE);
            }
        });
        change_camera = findViewById(R.id.change_camera);
        // Any exception while switching, such as the other camera failing to open, is reported
        // with a toast rather than crashing.
        change_camera.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                try {
                    changeCamera();
                }catch (Exception e){
                    ToastUtil.showShortToast(MediaRecorderActivityFoodTravel.this,"摄像机故障，请检查。");
                }

            }
        });
        video_show = (VideoView) findViewById(R.id.video_show);
        image_show = (ImageView) findViewById(R.id.image_show);
        mSurfaceView = (SurfaceView) findViewById(R.id.main_surface_view);
        // Double taps on the preview toggle zoom through ZoomGestureListener.
        mDetector = new GestureDetector(this,new ZoomGestureListener());
        mSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mDetector.onTouchEvent(event);
                // Consuming every event, including ACTION_DOWN, keeps the whole touch sequence
                // flowing to the detector so double taps can be recognised.
                return true;
            }
        });
        mSurfaceHolder = mSurfaceView.getHolder();
        // 设置分辨率
        mSurfaceHolder.setFixedSize(videoWidth, videoHeight);
        // This type value is ignored on current Android versions, where buffers are handled
        // automatically.
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // From here the surface's creation and destruction open and release the camera through
        // this activity.
        mSurfaceHolder.addCallback(MediaRecorderActivityFoodTravel.this);
        // This instance is released in surfaceDestroyed and recreated in startPreView when needed.
        mMediaRecorder = new MediaRecorder();
        /*----------录制按钮------------*/
        rb_start = (RecordedButton) findViewById(R.id.rb_start);
        rb_start.setMax(MAX_TIME);
        rb_start.setOnGestureListener(new RecordedButton.OnGestureListener() {

            // Starts recording, then emits time every 50 ms from an io thread while recording and
            // under MAX_TIME, and finally emits MAX_TIME; the main thread feeds each value to the
            // button. After 2 s the button shows 2000 of 8000; if startRecord did not set
            // isRecording, only the final 8000 is emitted.
            @Override
            public void onLongClick() {
                startRecord();
                change_camera.setVisibility(View.GONE);
                rb_start.setSplit();
                Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(final Subscriber<? super String> subscriber) {
                        while (MAX_TIME>time&&isRecording){
                            subscriber.onNext(String.valueOf(time));
                            time = time+50;
                            SystemClock.sleep(50);
                        }subscriber.onNext(String.valueOf(MAX_TIME));

                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String mLong) {
                                float p = Float.valueOf(mLong);
                                rb_start.setProgress(Float.valueOf(mLong));
                            }
                        });
            }

            // With photo support on, registers a callback that fires on the next preview frame
            // only, turning it into the displayed and saved photo.
            @Override
            public void onClick() {
                if (isSupportPhoto) {
                    mCamera.setPreviewCallback(new Camera.PreviewCallback() {
                        @Override
                        public void onPreviewFrame(byte[] data, Camera camera) {

                            // Clearing the callback first means only this one frame is converted.
                            mCamera.setPreviewCallback(null);
                            previewSize = camera.getParameters().getPreviewSize();
                            // Preview frames use the camera's default NV21 format, so they are
                            // wrapped as YUV and compressed to a quality-100 JPEG before decoding
                            // to an RGB_565 bitmap.
                            YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, previewSize.width, previewSize.height, null);
                            ByteArrayOutputStream os = new ByteArrayOutputStream();
                            yuvImage.compressToJpeg(new Rect(0, 0, previewSize.width, previewSize.height), 100, os);
                            byte[] tmp = os.toByteArray();
                            BitmapFactory.Options opts = new BitmapFactory.Options();
                            opts.inPreferredConfig = Bitmap.Config.RGB_565;
                            Bitmap bmp = BitmapFactory.decodeByteArray(tmp, 0, tmp.length, opts);

                            Matrix matrix = new Matrix();
                            matrix.postScale(1f, 1f);
                            // Turns the landscape sensor frame upright, matching the 90-degree
                            // display orientation: +90 for the back camera and -90 for the front.
                            if (isBack) { matrix.postRotate(90); } else{ matrix.postRotate(-90);} //旋转
                            Bitmap rotaBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
                            image_show.setVisibility(View.VISIBLE);
                            video_show.setVisibility(View.GONE);
                            mSurfaceView.setVisibility(View.GONE);
                            image_show.setImageBitmap(rotaBitmap);
                            nosave_sure.setVisibility(View.VISIBLE);
                            save_sure.setVisibility(View.VISIBLE);
                            change_camera.setVisibility(View.GONE);
                            goback.setVisibility(View.GONE);
                            // photo is set only after the review controls appear, so the confirm
                            // button returns the photo once this save returns a path.
                            photo = FileUtil.saveBitmap(MediaRecorderActivityFoodTravel.this,rotaBitmap);
                        }
                    });
                }
            }

            // Releasing the button stops and keeps any running recording, and resetting time makes
            // the next ticker start from 0.
            @Override
            public void onLift() {
                rb_start.closeButton();
                rb_start.resetView();
                if (isRecording) {
                    stopRecordSave();
                }
                time = 0;
            }

            // Handles the button's over callback exactly like a release.
            @Override
            public void onOver() {
                rb_start.closeButton();
                rb_start.resetView();
                if (isRecording) {
                    stopRecordSave();
                }
                time = 0;
            }
        });
    }

    /**
     * While a result is shown (preview hidden), back returns to the camera instead of leaving;
     * unlike the retake button it does not clear photo.
     */
    @Override
    public void onBackPressed() {
        if (mSurfaceView.getVisibility() != View.VISIBLE){
            mSurfaceView.setVisibility(View.VISIBLE);
            image_show.setVisibility(View.GONE);
            video_show.setVisibility(View.GONE);
            nosave_sure.setVisibility(View.GONE);
            save_sure.setVisibility(View.GONE);
            rb_start.setVisibility(View.VISIBLE);
            change_camera.setVisibility(View.VISIBLE);
            goback.setVisibility(View.VISIBLE);
        }else {
            super.onBackPressed();
        }

    }


    /**
     * Runs on first display and again whenever the SurfaceView turns visible after being GONE,
     * reopening the camera each time.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceHolder = holder;
        startPreView(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

    /**
     * Flips the lens flag before opening, so if Camera.open throws, the flag already names the
     * camera that failed to open.
     */
    private void changeCamera(){
        isBack  = !isBack;
        mCamera.stopPreview();
        mCamera.release();
        startPreView(mSurfaceView.getHolder());
    }
    /**
     * Opens camera id 0 or 1, binds it to the holder, picks a preview size, enables continuous
     * video focus on the back camera and starts the preview.
     */
    private void startPreView(SurfaceHolder holder){
        Log.d(TAG, "startPreView: ");
        if (isBack){
            mCamera = Camera.open(0);
        }else {
            mCamera = Camera.open(1);
        }


        // surfaceDestroyed sets the recorder to null, so it is recreated whenever the surface
        // comes back.
        if (mMediaRecorder == null) {
            mMediaRecorder = new MediaRecorder();
        }


        if (mCamera != null) {
            // Fixed at 90 degrees for a portrait screen with a landscape sensor.
            mCamera.setDisplayOrientation(90);
            try {
                // 与surfaceView相关联
                mCamera.setPreviewDisplay(holder);

                Camera.Parameters parameters = mCamera.getParameters();
                // A null list means the camera has no separate video sizes, so preview sizes stand
                // in for them.
                List<Camera.Size> videoSizes = parameters.getSupportedVideoSizes();
                if (videoSizes == null) videoSizes = parameters.getSupportedPreviewSizes();
                List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
                // Set when 1280x720 appears in either the video or the preview list.
                boolean is_support = false;
                for (Camera.Size size : videoSizes) {
                    if (size.width == videoWidth && size.height == videoHeight) {
                        is_support = true;
                    }
                }

                for (Camera.Size size : previewSizes) {
                    if (size.width == videoWidth && size.height == videoHeight) {
                        is_support = true;
                    }
                }
                // Without a 1280x720 match, the last entry of the video size list is chosen.
                if (!is_support) {
                    parameters.setPreviewSize(videoSizes.get(videoSizes.size() - 1).width, videoSizes.get(videoSizes.size() - 1).height);
                } else {
                    parameters.setPreviewSize(videoWidth, videoHeight);
                }

                // This call replaces the size set just above, so the preview uses the first entry
                // of the supported preview sizes.
                parameters.setPreviewSize(previewSizes.get(0).width, previewSizes.get(0).height);

                // 尝试打开连续自动对焦
                if (isBack) {
                    // Checks each reported focus mode and sets continuous video focus when the
                    // camera reports it.
                    List<String> supportedFocus =
                            parameters.getSupportedFocusModes();
                    if (supportedFocus != null) {
                        for (String focusMode : supportedFocus) {
                            if (focusMode.contains(
                                    Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                            }
                        }
                    }
                }
                // Parameters take effect before the preview starts.
                mCamera.setParameters(parameters);
                mCamera.startPreview();
            } catch (IOException e) {
                // An IOException from setPreviewDisplay skips the parameter changes and the
                // preview start, leaving the camera open with no preview.
                e.printStackTrace();
            }
        }

    }

    /**
     * Releases the camera and recorder and sets both to null, which startPreView and the null
     * checks elsewhere rely on.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            Logger.e(TAG, "surfaceDestroyed: ");
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }

        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    /**
     * Progress bar callback that stops and keeps the recording the same way a button release does.
     */
    @Override
    public void onProgressEndListener() {
        stopRecordSave();
    }

    /**
     * Configures MediaRecorder in the order it requires (camera, sources, output format, encoders,
     * size, file, preview, prepare, start); with no mounted external storage it returns quietly
     * and isRecording stays false.
     */
    private void startRecord() {
        if (mMediaRecorder != null) {
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                return;
            }
            try {
                // Returns the recorder to its idle state so it can be configured again after an
                // earlier clip.
                mMediaRecorder.reset();
                // Unlocking hands the camera to MediaRecorder, which setCamera below needs.
                mCamera.lock();
                mCamera.unlock();
                mMediaRecorder.setCamera(mCamera);
                // 这两项需要放在setOutputFormat之前
                mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
                mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                // Set output file format
                mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                //视频帧率
                mMediaRecorder.setVideoFrameRate(30);
                // The front camera faces the other way, so its hint is turned by 180 degrees, for
                // example 90 becomes 270; the field keeps that value until the listener writes it
                // again.
                if (!isBack){
                    orientation = (orientation +180) % 360;
                }
                mMediaRecorder.setOrientationHint(orientation);
                // 这两项需要放在setOutputFormat之后
                mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.DEFAULT);
                mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

                mMediaRecorder.setVideoSize(videoWidth, videoHeight);
                // About 2 Mbit/s (2,048,000 bits per second).
                mMediaRecorder.setVideoEncodingBitRate(2048 * 1000);
                // The cache folder is created on demand before the file is named.
                File finalFolder = new File(FileUtil.getCacheDir());
                if (!finalFolder.exists()) {
                    finalFolder.mkdirs();
                }

                // A random UUID name gives every recording its own file.
                mTargetFile = new File(finalFolder, UUID.randomUUID().toString() + ".mp4");
                // 设置视频文件输出的路径
                mMediaRecorder.setOutputFile(mTargetFile.getAbsolutePath());
                mMediaRecorder.setPreviewDisplay(mSurfaceHolder.getSurface());
                // prepare
                mMediaRecorder.prepare();
                //start
                mMediaRecorder.start();
                // Clearing photo here makes the confirm button return this video rather than an
                // earlier photo.
                isRecording = true;
                photo = "";
            } catch (IOException e) {
                // A failed prepare leaves isRecording false, so the ticker and the stop handlers
                // treat it as no recording.
                e.printStackTrace();
            }
        }
    }

    // 保存拍摄的视频
    private void stopRecordSave() {
        // Stops the recorder and switches to review mode, playing the clip in a loop; does nothing
        // when not recording.
        if (isRecording) {
            try {

                // stop throws a RuntimeException when no usable data was captured, as after a very
                // short press, and the catch below handles that.
                mMediaRecorder.stop();
                isRecording = false;
                Toast.makeText(this, "视频已经放至" + mTargetFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                video_show.setVisibility(View.VISIBLE);
                image_show.setVisibility(View.GONE);
                mSurfaceView.setVisibility(View.GONE);
                rb_start.setVisibility(View.GONE);
                save_sure.setVisibility(View.VISIBLE);
                nosave_sure.setVisibility(View.VISIBLE);
                change_camera.setVisibility(View.GONE);
                goback.setVisibility(View.GONE);
                video_show.setVideoURI(Uri.fromFile(mTargetFile.getAbsoluteFile()));
                // Restarting on completion keeps the clip looping until the user chooses.
                video_show.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        video_show.start();
                    }
                });
                video_show.start();
            } catch (Exception e) {
                // The failure path resets the recording flag and time so the next long press
                // starts again from 0.
                isRecording = false;
                time = 0;
                Toast.makeText(this, "时间太短，录制失败", Toast.LENGTH_SHORT).show();
            }

        }
    }

    // 不保存拍摄的视频
    private void stopRecordUnSave() {
        // Resets the recorder without stopping cleanly and deletes the target file, so nothing
        // from the clip is kept.
        if (isRecording) {
            mMediaRecorder.setOnErrorListener(null);
            mMediaRecorder.reset();
            isRecording = false;
            if (mTargetFile.exists()) {
                mTargetFile.delete();
            }
        }

    }

    /**
     * 视频页的手势操作，主要是暴力双击
     */
    class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Toggles between zoom index 20 and 0; the recorder check skips zooming when the surface
         * has been torn down.
         */
        @Override
        public boolean onDoubleTap(MotionEvent ev) {

            super.onDoubleTap(ev);
            Logger.e(TAG,"onDoubleTap: 双击事件");
            if (mMediaRecorder != null) {
                if (!isZoomIn) {
                    setZoom(20);
                    isZoomIn = true;
                } else {
                    setZoom(0);
                    isZoomIn = false;
                }
            }
            return true;
        }
    }

    /**
     * Zoom is an index into the camera's zoom steps, not a ratio; cameras without zoom, or with a
     * max of 0, are left unchanged.
     */
    public void setZoom(int zoom) {

        if (mCamera != null) {
            Camera.Parameters params = mCamera.getParameters();
            if (params.isZoomSupported()) {
                int maxZoom = params.getMaxZoom();
                if (maxZoom == 0) {
                    return;
                }
                // Clamps the request, for example 20 becomes 10 on a camera whose max zoom is 10.
                if (zoom > maxZoom) {
                    zoom = maxZoom;
                }
                params.setZoom(zoom);
                mCamera.setParameters(params);
            }
        }
    }

    /**
     * Stops orientation updates and gives audio focus back before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        orientationEventListener.disable();
        releaseAudio();
        super.onDestroy();

    }
    //获取系统Audio控制权

    private AudioManager audioManager = null;

    /**
     * Requests lasting focus on the system stream with no listener, and fetches the AudioManager
     * from the application context only once.
     */
    private void requestAudio(){
        if (audioManager == null){
            audioManager = (AudioManager) TrafficRadioApplication.getInstance().getSystemService(AUDIO_SERVICE);
        }
        audioManager.requestAudioFocus(null, AudioManager.STREAM_SYSTEM, AudioManager.AUDIOFOCUS_GAIN);
    }
    /**
     * Abandons focus with the same null listener that was used to request it.
     */
    private void releaseAudio(){
        if (audioManager == null)
            return;
        audioManager.abandonAudioFocus(null);
    }
}
