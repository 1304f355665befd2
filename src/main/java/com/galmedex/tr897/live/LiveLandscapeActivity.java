/*
 * Runs a full-screen, screen-on streaming page for the RTMP address passed in its launching
 * Intent. onCreate rejects a missing address before it creates the LiveController and starts a
 * once-per-second timer task. release tears both down on back press and again on destroy.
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
 * @Dec 横屏直播
 */
public class LiveLandscapeActivity extends AppCompatActivity {


    private static final String EXTRA_KEY_URL = "rtmp_url";

    /**
     * Builds the Intent this activity expects; onCreate finishes at once if the address stored
     * under EXTRA_KEY_URL is null or empty.
     */
    public static Intent getCallingIntent(Context context, String rtmpUrl) {
        Intent callingIntent = new Intent(context, LiveLandscapeActivity.class);
        callingIntent.putExtra(EXTRA_KEY_URL, rtmpUrl);
        return callingIntent;
    }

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
    private LiveController mLiveController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //推流过程中屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_live);
        ButterKnife.bind(this);
        // Returns before the controller and timer exist, so the release in onDestroy finds both
        // null and does nothing.
        if (TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_KEY_URL))) {
            Toast.makeText(this, "推流地址错误，请重新选择", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        mLiveController = new LiveController();
        mLiveController.initLiveConfig();
        startFpsTimeTask();
    }

    @Override
    public void onBackPressed() {
        // The timer is cancelled before finishing.
        release();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Covers finishing by paths other than back press; after a back press both fields are
        // already null here.
        release();
        super.onDestroy();
    }

    /**
     * Cancels the timer and releases the controller once, then nulls it, so a repeated back
     * press skips it.
     */
    private void release() {
        cancelTimeTask();
        if (mLiveController != null) {
            mLiveController.onDestroy();
            mLiveController = null;
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        // The back icon goes through onBackPressed, so it shares the same release-then-finish
        // order.
        onBackPressed();
    }

    /************************************************************************
     * fps 计时任务
     *************************************************************************/
    private FpsTimeTask fpsTimeTask;

    private void startFpsTimeTask() {
        // Cancelling first keeps at most one scheduled task referenced by fpsTimeTask.
        cancelTimeTask();
        fpsTimeTask = new FpsTimeTask();
        // The first run comes one second after scheduling, then one every 1000 ms.
        new Timer().schedule(fpsTimeTask, 1000, 1000);
    }

    private void cancelTimeTask() {
        if (fpsTimeTask != null) {
            // Cancel stops further runs of this task; the field is nulled so repeated calls do
            // nothing.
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
