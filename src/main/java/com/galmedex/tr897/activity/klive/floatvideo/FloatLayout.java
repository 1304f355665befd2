/*
 * Floating window view that hosts the shared FloatVideo player from FloatVideoManager and lets the
 * user drag it around the screen. The constructor inflates the layout and puts the player into its
 * surface container. It also wires both the player's play listener and the close button to post an
 * RxFloatVideo(true) event and ask FloatController to hide with full cleanup. Dragging moves the
 * window by rewriting the WindowManager.LayoutParams passed in through setParams, so setParams
 * must be called before the first drag. A short touch instead reports a single click to the
 * registered FloatListener.
 */
package com.galmedex.tr897.activity.klive.floatvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.luck.picture.lib.rxbus2.RxBus;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.klive.model.RxFloatVideo;

public class FloatLayout extends FrameLayout {
    private FrameLayout videoFrameLayout;
    private RelativeLayout rl_close_float;
    private final WindowManager mWindowManager;
    private WindowManager.LayoutParams mWmParams;
    private Context mContext;


    private float mTouchStartX;
    private float mTouchStartY;

    private long startTime;
    private long endTime;
    private boolean isClick = false;

    private FloatVideo videoPlayer;

    /**
     * Only this constructor sets mContext; the two-argument one leaves it null.
     */
    public FloatLayout(Context context) {
        this(context, null);
        mContext = context;
    }

    public FloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater.from(context).inflate(R.layout.layout_float_video, this);
        videoFrameLayout = findViewById(R.id.surface_container);
        rl_close_float = findViewById(R.id.rl_close_float);
        videoPlayer = FloatVideoManager.getInstance().getFloatVideo();
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setVideoPlayListener(() -> {
            RxBus.getDefault().post(new RxFloatVideo(true));
            FloatController.getInstance().hide(true);
        });
        videoFrameLayout.addView(videoPlayer);
        rl_close_float.setOnClickListener(view -> {
            RxBus.getDefault().post(new RxFloatVideo(true));
            FloatController.getInstance().hide(true);
        });
    }

    /**
     * Loads the URL and sets currentPosition as the start seek point. It then clicks the start
     * button in code to begin playback; if the player has no start button, the video is only set
     * up.
     */
    public void refreshAndPlay(String url, int currentPosition) {
        videoPlayer.setUp(url, true, "");
        videoPlayer.setSeekOnStart(currentPosition);
        if (videoPlayer.getStartButton() != null) {
            videoPlayer.getStartButton().performClick();
        }
    }

    public boolean isVideoPlay() {
        return videoPlayer != null && videoPlayer.isInPlayingState();
    }

    /**
     * Detaching the player lets it be attached to another parent, since an Android view can have
     * only one parent at a time. addVideoPlayer reverses this and clears the container first, so
     * the player is never added twice.
     */
    public void removeVideoPlayer() {
        if (videoFrameLayout != null && videoPlayer != null) {
            videoFrameLayout.removeAllViews();
        }
    }

    public void addVideoPlayer() {
        if (videoFrameLayout != null) {
            videoFrameLayout.removeAllViews();
        }
        if (videoPlayer != null) {
            videoFrameLayout.addView(videoPlayer);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Raw coordinates are relative to the screen, while getX/getY below are relative to this
        // view; the difference between them is the window's top-left corner.
        int x1 = (int) event.getRawX();
        int y1 = (int) event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startTime = System.currentTimeMillis();
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();

                break;
            case MotionEvent.ACTION_MOVE:

                float x = event.getX();
                float y = event.getY();

                // Both axes must move more than 3 pixels from the down point. Example: a touch
                // down at (20, 30) in the view with the finger now at raw (220, 530) gives a
                // window position of (200, 500), which keeps the grabbed point under the finger.
                if (Math.abs(mTouchStartX - x) > 3 && Math.abs(mTouchStartY - y) > 3) {
                    mWmParams.x = (int) (x1 - mTouchStartX);
                    mWmParams.y = (int) (y1 - mTouchStartY);
                    mWindowManager.updateViewLayout(this, mWmParams);
                    return false;
                }

                break;
            case MotionEvent.ACTION_UP:
                endTime = System.currentTimeMillis();
                // A press held longer than 100 ms (0.1 * 1000) is not a click. For example, an 80
                // ms press calls onSingleClick, however far the finger moved during it.
                if ((endTime - startTime) > 0.1 * 1000L) {
                    isClick = false;
                } else {
                    isClick = true;
                }
                if (isClick) {
                    if (mFloatListener != null) {
                        mFloatListener.onSingleClick();
                    }
                }


                break;
        }
        // Returning true claims the gesture, so later MOVE and UP events keep reaching this view.
        return true;
    }

    private FloatListener mFloatListener;

    public interface FloatListener {
        void onSingleClick();
    }

    public void setParams(WindowManager.LayoutParams mWmParams) {
        this.mWmParams = mWmParams;
    }

    public void setFloatListener(FloatListener mFloatListener) {
        this.mFloatListener = mFloatListener;
    }

    /**
     * Reads the position from the shared player, or gives 0 when the player reference is null.
     */
    public int getCurrentPosition() {
        if (videoPlayer != null) {
            return videoPlayer.getCurrentPositionWhenPlaying();
        }
        return 0;
    }
}
