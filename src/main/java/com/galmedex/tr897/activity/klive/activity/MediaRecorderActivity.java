/*
 * Shows a live camera preview and captures either a photo or a short video, then returns the saved
 * file's path to the caller. A tap grabs one preview frame as a photo, but only when the launching
 * intent allows photos. A long press records an MP4 with MediaRecorder while a background loop
 * feeds elapsed milliseconds to the record button, capped at MAX_TIME. The camera is opened in
 * surfaceCreated through startPreView and released in surfaceDestroyed. The callbacks share the
 * fields photo, mTargetFile, isRecording, time, isBack and orientation. After a capture, the
 * preview is swapped for the photo or a looping video with save and discard buttons.
 */
package com.galmedex.tr897.activity.klive.activity;

import android.content.Context;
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

public class MediaRecorderActivity extends AppCompatActivity implements SurfaceHolder.Callback, BothWayProgressBar.OnProgressEndListener {
    private static final int LISTENER_START = 200;
    private static final String TAG = "MediaRecorderActivity";
    /**
     * Result extra key that holds either the photo path or the video path; the "type" extra set
     * beside it tells the caller which one it is.
     */
    public static final String VIDEO_PATH = "videoPath";
    public static final String SUPPORT_PHOTO = "isSupportPhoto";
    private boolean isCancel;
    private SurfaceHolder mSurfaceHolder;
    private File mTargetFile;
    private MediaRecorder mMediaRecorder;
    /**
     * Toggled on each double tap so that zoom alternates between 20 and 0.
     */
    private boolean isZoomIn = false;
    private GestureDetector mDetector;
    /**
     * Set to 1280x720 in initView and used three ways: as the surface's fixed size, as the
     * preferred preview size, and as the recording size.
     */
    private int videoWidth;
    private int videoHeight;
    private boolean isSupportPhoto = false;

    /**
     * Rotation hint in degrees, rewritten by the orientation listener and read when recording
     * starts; startRecord overwrites this same field with a 180-degree shift for the front camera.
     */
    private int orientation = 0;
    private OrientationEventListener orientationEventListener;
    private VideoView video_show;
    private View save_sure;
    private View nosave_sure;
    private ImageView image_show;
    private RecordedButton rb_start;
    private View mStartButton;
    private Thread mProgressThread;
    private int mProgress;
    /**
     * Recording cap in milliseconds; it is the button's max and the bound of the progress loop, so
     * progress values are plain elapsed milliseconds.
     */
    public static final int MAX_TIME = 8000;
    private View change_camera;
    private View goback;
    private Camera mCamera;
    private boolean isRecording;
    private SurfaceView mSurfaceView;
    private Camera.Size previewSize;
    /**
     * An empty value means no photo is pending, so the save button falls through to the video;
     * startRecord clears it.
     */
    private String photo = ""; //拍摄图片保存地址

    /**
     * Elapsed recording time, advanced in 50 ms steps on a background thread and reset to 0 after
     * each lift, overrun or failed stop.
     */
    private long time = 0;
    /**
     * True selects camera id 0 and false selects id 1; it also picks the photo rotation and the
     * front-camera orientation shift.
     */
    private boolean isBack = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupportPhoto = getIntent().getBooleanExtra(SUPPORT_PHOTO, false);

        // Maps sensor degrees onto a hint: (315,359] and [0,45] give 90, (45,135] gives 180,
        // (135,225] gives 270, and (225,315] gives 0; e.g. 100 gives 180, and ORIENTATION_UNKNOWN
        // (-1) satisfies <=45 and so gives 90.
        orientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation > 315 || orientation <= 45) {//手机水平方向 变90
                    MediaRecorderActivity.this.orientation = 90;
                }
                if (orientation > 45 && orientation <= 135) {//手机水平方向 变180
                    MediaRecorderActivity.this.orientation = 180;
                }
                if (orientation > 135 && orientation <= 225) {
                    MediaRecorderActivity.this.orientation = 270;

                }
                if (orientation > 225 && orientation <= 315) {
                    MediaRecorderActivity.this.orientation = 0;

                }
            }
        };
        // Stays enabled for the activity's lifetime; onDestroy disables it.
        orientationEventListener.enable();
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        View content_view = LayoutInflater.from(this).inflate(R.layout.activity_mediarecorder,null);
        ViewCompat.setFitsSystemWindows(content_view,true);
        setContentView(content_view);
        // From Lollipop on, content is drawn behind transparent status and navigation bars; on
        // KitKat, translucent bar flags are used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // This inflates the layout again and replaces the view set above, so the findViewById
        // calls in initView resolve against this second inflation.
        setContentView(R.layout.activity_mediarecorder);
        // initView must follow setContentView because it looks up every view by id.
        initView();
        requestAudio();
    }

    private void initView() {
        videoWidth = 1280;
        videoHeight= 720;
        save_sure = findViewById(R.id.save_sure);
        save_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type extra is 1 for a photo and 2 for a video.
                if (!TextUtils.isEmpty(photo)) {
                    Intent result = new Intent();
                    result.putExtra(VIDEO_PATH, photo);
                    result.putExtra("type", 1);
                    setResult(RESULT_OK, result);
                    finish();
                } else if(!TextUtils.isEmpty(mTargetFile.getAbsolutePath())){
                    Intent result = new Intent();
                    result.putExtra(VIDEO_PATH, mTargetFile.getAbsolutePath());
                    result.putExtra("type", 2);
                    setResult(RESULT_OK, result);
                    finish();
                }

            }
        });

        goback = findViewById(R.id.goback);
        goback.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // finish without setResult, so the caller receives RESULT_CANCELED.
                finish();
            }
        });
        nosave_sure = findViewById(R.id.nosave_sure);
        // Discard leaves any saved file on disk and only restores the capture controls and the
        // live preview.
        nosave_sure.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                rb_start.setVisibility(View.VISIBLE);
                mSurfaceView.setVisibility(View.VISIBLE);
                image_show.setVisibility(View.GONE);
                video_show.setVisibility(View.GONE);
                nosave_sure.setVisibility(View.GONE);
                save_sure.setVisibility(View.GONE);
                rb_start.setVisibility(View.VISIBLE);
                goback.setVisibility(View.VISIBLE);
                change_camera.setVisibility(View.VISIBLE);
                // The camera is reopened here only if surfaceDestroyed has released it and the
                // surface is already valid; otherwise surfaceCreated reopens it once the surface
                // returns.
                if (mCamera == null && mSurfaceHolder.getSurface().isValid()) startPreView(mSurfaceHolder);
            }
        });

        change_camera = findViewById(R.id.change_camera);
        change_camera.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                try {
                    changeCamera();
                } catch (Exception e) {
                    // Also catches the exception that changeCamera throws when mCamera is null
                    // because the surface was destroyed.
                    ToastUtil.showShortToast(MediaRecorderActivity.this,"摄像机故障，请检查。");
                }
            }
        });
        video_show =  findViewById(R.id.video_show);
        image_show = findViewById(R.id.image_show);
        mSurfaceView = (SurfaceView) findViewById(R.id.main_surface_view);
        mDetector = new GestureDetector(this, new ZoomGestureListener());
        //设置监听
        mSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 触屏事件传递给gestureDetector
                mDetector.onTouchEvent(event);
                // Returning true keeps the gesture stream coming, so the detector can see the
                // second tap of a double tap.
                return true; // 消费touch事件
            }
        });
        mSurfaceHolder = mSurfaceView.getHolder();
        mSurfaceHolder.setFixedSize(videoWidth, videoHeight);
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        mSurfaceHolder.addCallback(this);
        // Created once here; surfaceDestroyed releases it and startPreView makes a new one when it
        // finds null.
        mMediaRecorder = new MediaRecorder();
        rb_start = (RecordedButton) findViewById(R.id.rb_start);
        rb_start.setMax(MAX_TIME);
        rb_start.setOnGestureListener(new RecordedButton.OnGestureListener() {
            @Override
            public void onLongClick() {
                // A long press starts recording and hides camera switching, because the camera is
                // bound to the recorder until it stops.
                startRecord();
                //把切换摄像头的按钮隐藏
                change_camera.setVisibility(View.GONE);
                rb_start.setSplit();

                //后台线程每50毫秒推送一次录制进度
                Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        while(MAX_TIME>time && isRecording) { //按住的时间小于最大时长，那就继续往下画。
                            subscriber.onNext(String.valueOf(time));
                            time+=50;
                            SystemClock.sleep(50);
                        }
                        subscriber.onNext(String.valueOf(MAX_TIME));
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String progress) {
                                float progress_int = Float.valueOf(progress);
                                rb_start.setProgress(Float.valueOf(progress));
                            }

                        });
            }

            @Override
            public void onClick() {
                // A tap does nothing unless photos are enabled; otherwise it installs a one-shot
                // callback that takes the next preview frame.
                if (isSupportPhoto){
                    mCamera.setPreviewCallback(new Camera.PreviewCallback() {
                        @Override
                        public void onPreviewFrame(byte[] data, Camera camera) {
                            //这里已经获取到了摄像头的数据，我们可以把这些数据保存为bitmap
                            mCamera.setPreviewCallback(null);
                            previewSize = camera.getParameters().getPreviewSize();//获取尺寸,格式转换的时候要用到
                            // The raw NV21 preview frame is compressed to JPEG at quality 100,
                            // decoded as RGB_565, and then rotated.
                            YuvImage image = new YuvImage(data, ImageFormat.NV21, previewSize.width, previewSize.height, null);
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            image.compressToJpeg(new Rect(0, 0, previewSize.width, previewSize.height), 100, stream);
                            byte[] rawImage = stream.toByteArray();
                            //将rawImage转换成bitmap
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inPreferredConfig = Bitmap.Config.RGB_565;
                            Bitmap bitmap = BitmapFactory.decodeByteArray(rawImage, 0, rawImage.length, options);
                            Matrix matrix = new Matrix();
                            matrix.postScale(1f, 1f);
                            // Rotates by +90 for the back camera, matching
                            // setDisplayOrientation(90), and by -90 for the front camera; a
                            // 1280x720 frame becomes a 720x1280 bitmap.
                            if(isBack){
                                matrix.postRotate(90);
                            }else{
                                matrix.postRotate(-90);
                            }
                            Bitmap rotaBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            image_show.setVisibility(View.VISIBLE);
                            video_show.setVisibility(View.GONE);
                            mSurfaceView.setVisibility(View.GONE);
                            image_show.setImageBitmap(rotaBitmap);
                            nosave_sure.setVisibility(View.VISIBLE);
                            save_sure.setVisibility(View.VISIBLE);
                            change_camera.setVisibility(View.GONE);
                            goback.setVisibility(View.GONE);
                            //saveBitmap
                            photo = FileUtil.saveBitmap(MediaRecorderActivity.this, rotaBitmap);
                        }
                    });
                }

            }

            @Override
            public void onLift() {
                // Finger lifted: stops and shows the video only if recording actually started, and
                // resets time so the next progress loop starts at 0.
                rb_start.closeButton();
                rb_start.resetView();
                if (isRecording)
                    stopRecordSave();
                time = 0;
            }

            @Override
            public void onOver() {
                // Same path as onLift, run when the button reports that the hold is over.
                rb_start.closeButton();
                rb_start.resetView();
                if (isRecording) {
                    stopRecordSave();
                }
                time = 0;
            }
        });
    }

    @Override
    public void onBackPressed() {
        //预览拍摄结果时返回拍摄界面，否则直接退出
        if(mSurfaceView.getVisibility() != View.VISIBLE){
            mSurfaceView.setVisibility(View.VISIBLE);
            image_show.setVisibility(View.GONE);
            video_show.setVisibility(View.GONE);
            if (mCamera == null && mSurfaceHolder.getSurface().isValid()) startPreView(mSurfaceHolder);
            nosave_sure.setVisibility(View.GONE);
            save_sure.setVisibility(View.GONE);
            rb_start.setVisibility(View.VISIBLE);
            change_camera.setVisibility(View.VISIBLE);
            goback.setVisibility(View.VISIBLE);
        }else{
            super.onBackPressed();
        }

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        mSurfaceHolder = holder;
        // Opens the camera each time a surface appears, including when the SurfaceView becomes
        // visible again.
        startPreView(holder);

    }

    /**
     * 开始切换摄像头
     */
    private void changeCamera() {
        // The flag is flipped before releasing, so startPreView opens the other camera id.
        isBack = !isBack;
        mCamera.stopPreview();//停掉原来摄像头的预览
        mCamera.release();//释放资源
        startPreView(mSurfaceView.getHolder());//重新开始预览
    }


    /**
     * 打开相机
     */
    private void startPreView(SurfaceHolder holder) {
        Log.d(TAG, "startPreView: ");
        //也就是说一般的相机横着看是正的，但是拿在手上都是竖着的，所以默认打开方法参数标识以横着为顶视角，而我们拿手机以竖着为顶视角
        //要处理这种显示颠倒的问题，思路就是，切换横竖得时候记录手机方向，然后图片或视频逆向选择回来就行了

        if(isBack){
            mCamera = Camera.open(0);
        }else{
            mCamera = Camera.open(1);
        }

        // Recreates the recorder after surfaceDestroyed has released it.
        if (mMediaRecorder == null) {
            mMediaRecorder = new MediaRecorder();
        }
        if (mCamera != null) {
            mCamera.setDisplayOrientation(90);//旋转90度，保持竖屏录制
            try {

                mCamera.setPreviewDisplay(holder);//通过SurfaceView显示取景画面
                Camera.Parameters parameters = mCamera.getParameters();//获取相机参数

                List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
                boolean flag = false;
                // The flag is set if 1280x720 appears among the preview sizes. Otherwise the last
                // listed preview size is used for the preview.
                for(Camera.Size size : sizes) {
                    if(size.width==videoWidth && size.height==videoHeight) {
                        flag = true;
                    }
                }
                // If 1280x720 is not offered, the preview uses the last listed size, while
                // recording still asks for 1280x720.
                if(!flag){
                        //表示要设置的视频分辨率是不支持的
                    parameters.setPreviewSize(sizes.get(sizes.size()-1).width,sizes.get(sizes.size()-1).height);
                } else {
                    parameters.setPreviewSize(videoWidth, videoHeight);//设置预览尺寸
                }
                // Continuous-video focus is set only on the back camera, and only when some
                // supported mode string contains it.
                if(isBack){

                    List<String> arrayList = parameters.getSupportedFocusModes();
                    if (arrayList != null) {
                        for (String a : arrayList) {
                            if(a.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)){
                                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);

                            }

                        }

                    }
                }
                // Parameters must be applied before startPreview for the preview size to take
                // effect.
                mCamera.setParameters(parameters);
                mCamera.startPreview();//开始预览
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Both objects are nulled so that startPreView, the discard button and Back can detect
        // that they must reopen.
        if (mCamera != null) {
            Log.d(TAG, "surfaceDestroyed: ");
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }


    /*双击设置相机焦距*/

    //手势识别内部类，Android提供了这么一个类
    class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent e) {//实现双击手势的回调事件
            super.onDoubleTap(e);
            Log.d(TAG, "onDoubleTap: 双击事件");

            // The toggle is gated on the recorder, but setZoom itself returns early when mCamera
            // is null.
            if (mMediaRecorder != null) {

                if (!isZoomIn) {
                    // setZoom clamps this value, so on a camera whose max zoom is 10 the level
                    // becomes 10.
                    setZoom(20);//20是自己定义的
                    isZoomIn = true;
                } else {
                    setZoom(0);
                    isZoomIn = false;
                }


            }
            //继续接收
            return true;
        }


    }


    @Override
    public void onProgressEndListener() {
        // Called by the progress bar listener interface; it runs the same stop-and-preview path as
        // lifting the finger.
        stopRecordSave();
    }

    private void startRecord() {

        if (mMediaRecorder != null) {
            // Without mounted external storage it returns silently, leaving isRecording false.
            if (!Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) return;
            try {
                mMediaRecorder.reset();
                // Unlocking hands the camera to MediaRecorder, which must happen before setCamera.
                mCamera.lock();
                mCamera.unlock();
                //设置MediaRecorder
                mMediaRecorder.setCamera(mCamera);
                // MediaRecorder's call order matters: sources first, then the output format, then
                // encoders and size, then output file, then prepare, then start.
                mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
                mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4); //设置输出格式
                mMediaRecorder.setVideoFrameRate(30);

                if(!isBack){
                    // A hint of 90 becomes 270 for the front camera; the field itself is changed
                    // until the listener writes it again.
                    orientation = (orientation + 180) % 360;
                }
                mMediaRecorder.setOrientationHint(orientation);
                mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.DEFAULT);
                mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                mMediaRecorder.setVideoSize(videoWidth, videoHeight);
                mMediaRecorder.setVideoEncodingBitRate(2048000); //设置视频的比特率
                //创建视频文件
                File videoDir = new File(FileUtil.getCacheDir());
                if (!videoDir.exists())
                    videoDir.mkdirs();
                // A random UUID name gives each recording its own file in the cache directory.
                mTargetFile = new File(videoDir, UUID.randomUUID().toString() + ".mp4");
                //设置好输出路径
                mMediaRecorder.setOutputFile(mTargetFile.getAbsolutePath());
                mMediaRecorder.setPreviewDisplay(mSurfaceHolder.getSurface());

                mMediaRecorder.prepare();
                mMediaRecorder.start();

                // Set only after start succeeds, and the photo is cleared so that saving returns
                // this video.
                isRecording = true;
                photo = "";
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 录制完成之后预览视频，并保存视频
     */
    private void stopRecordSave() {
        // stop can throw when too little was recorded, which the catch reports as too short.
        if (isRecording) {
                try {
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
                    // Restarting on completion makes the preview loop until the user saves or
                    // discards.
                    video_show.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            video_show.start();
                        }
                    });
                    video_show.start();
                } catch (Exception e) {
                    // The file created by startRecord stays on disk, and the screen stays on the
                    // live preview.
                    isRecording = false;
                    time = 0;
                    Toast.makeText(this, "时间太短，录制失败", Toast.LENGTH_SHORT).show();
                }
        }
    }

    /**
     * 直接录像不预览，并且不保存到本地
     */
    private void stopRecordUnSave() {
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
     * 设置缩放倍数
     *
     * @param zoom
     */
    public void setZoom(int zoom) {

        // No-op when there is no camera, when zoom is unsupported, or when the max zoom is 0;
        // larger requests are clamped to the max.
        if (mCamera != null) {
            //得到相机的参数
            Camera.Parameters parameters = mCamera.getParameters();
            if (parameters.isZoomSupported()) {
                int maxZoom = parameters.getMaxZoom();

                if (maxZoom == 0)
                    return;// 如果为0不能进行缩放的操作

                // 如果现在输入的大小大于最大的倍数。就设置为最大的倍数
                if (zoom > maxZoom)
                    zoom = maxZoom;
                //设置倍数
                parameters.setZoom(zoom);

                //设置进去
                mCamera.setParameters(parameters);
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Undoes the listener enable and the audio focus request made in onCreate.
        orientationEventListener.disable();
        releaseAudio();
        super.onDestroy();
    }

    private AudioManager audioManager = null;

    private void requestAudio(){
        if (audioManager == null)
            audioManager = (AudioManager) TrafficRadioApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);

        // Requests audio focus with a null listener, which is why the abandon call passes null as
        // well.
        audioManager.requestAudioFocus(null, AudioManager.STREAM_SYSTEM, AudioManager.AUDIOFOCUS_GAIN);
    }

    private void releaseAudio(){
        if (audioManager == null)
            return;

        audioManager.abandonAudioFocus(null);
    }
}
