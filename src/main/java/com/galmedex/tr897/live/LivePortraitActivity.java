/*
 * Runs a full-screen portrait live-streaming screen. A caller builds the launch intent with
 * getCallingIntent, and onCreate rejects a missing or empty stream address. If the address is
 * present, onCreate creates and initializes a LiveController and starts a one-second repeating
 * timer task. The back button and onDestroy both go through release, which cancels the timer task
 * and tears down the controller, so a second call finds both fields null and does nothing.
 */
package com.galmedex.tr897.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galmedex.tr897.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 直播相关:竖屏直播
 */
public class LivePortraitActivity extends AppCompatActivity {
    /**
     * Intent extra key shared by getCallingIntent and onCreate; both sides must use it for the
     * address to arrive.
     */
    private static final String EXTRA_KEY_URL = "rtmp_url";
    @BindView(R.id.iv_switch_camera)
    ImageView mIvSwitchCamera;
    @BindView(R.id.iv_flash)
    ImageView mIvFlash;
    @BindView(R.id.tv_stream_push)
    TextView mTvStreamPush;
    @BindView(R.id.tv_frame_value)
    TextView tv_frame_value;
    @BindView(R.id.tv_bit_value)
    TextView tv_bit_value;
    /**
     * Null until onCreate passes the address check, and null again after release.
     */
    private LiveController mLiveController;
    private FpsTimeTask fpsTimeTask;

    /**
     * Builds the only intent shape onCreate accepts: this activity plus the address under
     * EXTRA_KEY_URL.
     */
    public static Intent getCallingIntent(Context context, String url) {
        Intent intent = new Intent(context, LivePortraitActivity.class);
        intent.putExtra(EXTRA_KEY_URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake and hides the status bar while the stream screen is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_live);
        ButterKnife.bind(this);
        String rtmpUrl = getIntent().getStringExtra(EXTRA_KEY_URL);
        // A null or empty address ends the screen before the controller exists, so the later
        // release from onDestroy sees mLiveController as null and skips it.
        if (TextUtils.isEmpty(rtmpUrl)) {
            Toast.makeText(LivePortraitActivity.this, "推流地址错误，请重新选择", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        mLiveController = new LiveController();
        mLiveController.initLiveConfig();
        // Started only after the controller exists, so the timer never runs on an early-finished
        // screen.
        startFpsTimeTask();
    }

    @Override
    public void onBackPressed() {
        // Teardown runs before finish, so the controller is released even before onDestroy
        // arrives.
        release();
        finish();
    }

    @Override
    protected void onDestroy() {
        release();
        super.onDestroy();
    }

    /** Cancels the timer and releases the controller once, then nulls it. */
    private void release() {
        cancelTimeTask();
        if (mLiveController != null) {
            mLiveController.onDestroy();
            mLiveController = null;
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        onBackPressed();
    }

    /**
     * 开始Fps的定时器任务
     */
    private void startFpsTimeTask() {
        // Cancels any earlier task first, so a repeated start does not leave the previous task
        // still firing.
        cancelTimeTask();
        fpsTimeTask = new FpsTimeTask();
        // The first run comes after 1000 ms, then every 1000 ms after that.
        new Timer().schedule(fpsTimeTask, 1000, 1000);
    }

    /**
     * 取消Fps的定时器任务
     */
    private void cancelTimeTask() {
        if (fpsTimeTask != null) {
            fpsTimeTask.cancel();
            fpsTimeTask = null;
        }
    }

    private class FpsTimeTask extends TimerTask {
        @Override
        public void run() {
        }
    }
}
