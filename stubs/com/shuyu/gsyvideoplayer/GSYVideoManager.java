// Stand-in for GSYVideoPlayer's GSYVideoManager: the one media player that the player views share.
// It makes the player kernel PlayerFactory names, prepares it, passes its events to the view
// that holds it (the listener) and keeps the play tag and position of that view. The kernel makes
// no sound or picture on this host.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Surface;
import android.view.ViewGroup;
import android.view.Window;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class GSYVideoManager implements GSYVideoViewBridge, IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener {
    public static final int FULLSCREEN_ID = R.id.full_id;
    public static final int SMALL_ID = R.id.small_id;
    private static final int NO_POSITION = -22;

    private static GSYVideoManager videoManager;

    private Context context;
    private IPlayerManager playerManager;
    private GSYMediaPlayerListener listener;
    private GSYMediaPlayerListener lastListener;
    private String playTag = "";
    private int playPosition = NO_POSITION;
    private boolean needMute;
    private int currentVideoWidth;
    private int currentVideoHeight;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /** Ends the playing view's play and releases the media player. */
    public static void releaseAllVideos() {
        if (instance().listener() != null) {
            instance().listener().onCompletion();
        }
        instance().releaseMediaPlayer();
    }

    public static void onPause() {
        if (instance().listener() != null) {
            instance().listener().onVideoPause();
        }
    }

    public static void onResume() {
        if (instance().listener() != null) {
            instance().listener().onVideoResume();
        }
    }

    /** Whether the activity shows a fullscreen player. */
    public static boolean isFullState(Activity activity) {
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        return content != null && content.findViewById(FULLSCREEN_ID) != null;
    }

    /** Leaves the fullscreen player, if one shows; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null || !isFullState(activity)) {
            return false;
        }
        if (instance().lastListener() != null) {
            instance().lastListener().onBackFullscreen();
        }
        return true;
    }

    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (playerManager != null) {
            playerManager.setNeedMute(needMute);
        }
    }

    @Override
    public void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache,
                        File cachePath, String overrideExtension) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (playerManager != null) {
            playerManager.release();
        }
        currentVideoWidth = 0;
        currentVideoHeight = 0;
        // The headers, cache flag, cache path and extension are ignored in this stub, while the
        // library hands them to the kernel, which then plays through its cache when asked.
        playerManager = PlayerFactory.getPlayManager();
        playerManager.initVideoPlayer(context, url, loop, speed);
        playerManager.setNeedMute(needMute);
        IMediaPlayer mediaPlayer = playerManager.getMediaPlayer();
        // Only preparation, completion and errors are listened for here; the library also follows
        // buffering, info, seeks and size changes, so in this stub no buffering state reaches the
        // view and the video size stays 0 unless a view sets it.
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        // Everything here runs on the caller's thread; the library prepares and releases the
        // kernel on a worker thread of its own and hands the kernel's events to the listener on
        // the main thread.
        mediaPlayer.prepareAsync();
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        if (listener != null) {
            listener.onPrepared();
        }
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        if (listener != null) {
            listener.onAutoCompletion();
        }
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        if (listener != null) {
            listener.onError(what, extra);
        }
        return true;
    }

    @Override
    public void releaseMediaPlayer() {
        if (playerManager != null) {
            playerManager.release();
            playerManager = null;
        }
        currentVideoWidth = 0;
        currentVideoHeight = 0;
        playTag = "";
        playPosition = NO_POSITION;
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener;
    }

    @Override
    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    @Override
    public String getPlayTag() {
        return playTag;
    }

    @Override
    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    @Override
    public int getPlayPosition() {
        return playPosition;
    }

    @Override
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    @Override
    public IPlayerManager getPlayer() {
        return playerManager;
    }

    @Override
    public void start() {
        if (playerManager != null) {
            playerManager.getMediaPlayer().start();
        }
    }

    @Override
    public void pause() {
        if (playerManager != null) {
            playerManager.getMediaPlayer().pause();
        }
    }

    @Override
    public void seekTo(long time) {
        if (playerManager != null) {
            playerManager.getMediaPlayer().seekTo(time);
        }
    }

    @Override
    public long getCurrentPosition() {
        return playerManager == null ? 0 : playerManager.getMediaPlayer().getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return playerManager == null ? 0 : playerManager.getMediaPlayer().getDuration();
    }

    @Override
    public boolean isPlaying() {
        return playerManager != null && playerManager.isPlaying();
    }

    @Override
    public void setSpeed(float speed) {
        if (playerManager != null) {
            playerManager.setSpeed(speed);
        }
    }

    /** Where the picture would be drawn; this kernel draws none. */
    @Override
    public void setDisplay(Surface surface) {
    }

    @Override
    public int getCurrentVideoWidth() {
        return currentVideoWidth;
    }

    @Override
    public int getCurrentVideoHeight() {
        return currentVideoHeight;
    }

    @Override
    public void setCurrentVideoWidth(int width) {
        currentVideoWidth = width;
    }

    @Override
    public void setCurrentVideoHeight(int height) {
        currentVideoHeight = height;
    }
}
