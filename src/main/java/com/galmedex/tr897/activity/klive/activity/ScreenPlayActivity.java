/*
 * Plays one video full screen from a URL passed in the starting Intent, with a cover image, a back
 * button and a fullscreen toggle driven by OrientationUtils. Pausing and resuming the activity
 * pause and resume the player. Leaving goes through onBackPressed, which releases all videos and,
 * for a live video, reports RESULT_OK to the caller.
 */
package com.galmedex.tr897.activity.klive.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.friendcircle.adapter.SampleCoverVideo;
import com.galmedex.tr897.util.StatusBarUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/** 视频全屏播放页面 */
public class ScreenPlayActivity extends BaseActivity {

    @BindView(R.id.videoPlayer)
    SampleCoverVideo videoPlayer;
    /** 当前视频地址*/
    private String vedioUrl;
    private String imgUrl;
    OrientationUtils orientationUtils;
    private boolean isVideoLive = false;
    public static final String TRANSITION = "TRANSITION";
    public static final String IMG_TRANSITION = "IMG_TRANSITION";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_play);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, false);
        init();
    }

    private void init(){
        // A missing "isVideoLive" extra defaults to false, so the caller gets no OK result unless
        // it set that extra.
        imgUrl = getIntent().getStringExtra("imgUrl");
        vedioUrl = getIntent().getStringExtra("videoUrl");
        isVideoLive = getIntent().getBooleanExtra("isVideoLive", false);

        videoPlayer.loadCoverImage(imgUrl, R.color.aliceblue);
        // The title passed here is never shown, because the title view is hidden a few steps
        // below.
        videoPlayer.setUp(vedioUrl, true, "测试视频");
        videoPlayer.startPlayLogic();
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        // This must exist before onBackPressed runs, since that method reads the screen type
        // without a null check. The player's own back button calls the same onBackPressed.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orientationUtils.resolveByClick();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    public void onBackPressed() {
        // When the screen type is 0, back only clicks the fullscreen button, which calls
        // resolveByClick, and the activity stays open. Any other value releases the player and
        // finishes.
        if (orientationUtils.getScreenType() == 0) {
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        // Detaches the callback, then releases every video through GSYVideoManager, not just this
        // player.
        videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        if (isVideoLive){
            setResult(RESULT_OK);
        }
        finish();
    }

}
