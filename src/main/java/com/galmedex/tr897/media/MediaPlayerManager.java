/*
 * Keeps one app-wide audio playback controller that owns an IjkExo2MediaPlayer, the details of the
 * program now playing, audio focus and a sleep timer. initData stores the program details, tears
 * down the previous player, builds a new one and prepares it asynchronously. The prepared callback
 * then requests focus, starts playback, broadcasts a play intent and refreshes the floating
 * window. Every state change is written to playState and pushed to each registered PlayCallback,
 * so listeners follow the player without polling. pause, continuePlay and the focus listener
 * cooperate through the isPause and isFocusPause flags, while stop abandons focus, cancels the
 * timer and resets the state.
 */
package com.galmedex.tr897.media;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.luck.picture.lib.rxbus2.RxBus;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.mainindex.activity.VoicePlayActivity;
import com.galmedex.tr897.activity.mainindex.model.RxAudioBean;
import com.galmedex.tr897.net.model.AudioMediaBean;
import com.galmedex.tr897.util.WindowManagerUtils;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer;

/**
 * @Description: 播放器管理
 */
public class MediaPlayerManager {

    public static final boolean USE_EXOPLAYER = false;

    private static final String TAG = "MediaPlayerManager";

    /**
     * Values stored in playState and passed to PlayCallback.onPlayStateChanged; isCanPlay treats
     * LOADING, PLAYING and PAUSE as active.
     */
    public static final int PLAY_STATE_UNKNOWN = 0;
    public static final int PLAY_STATE_LOADING = 1;
    public static final int PLAY_STATE_PLAYING = 2;
    public static final int PLAY_STATE_PAUSE = 3;
    public static final int PLAY_STATE_STOP = 4;

    private boolean isRecovery = false;
    private String mMusicUrl;
    private String proName;
    private String proHost;
    private long startPlayTime;
    private Long startTime;
    private Long endTime;
    private String bgUrl;
    private String historyId;
    private String classFactionId;
    private boolean isLive; // 判断点播 和直播

    /**
     * Starts at 0, which is PLAY_STATE_UNKNOWN, and is rewritten by every player callback, pause,
     * continuePlay and stop.
     */
    private int playState = 0;
    /**
     * Set only by a successful pause; continuePlay restarts the player only while it is true, so a
     * resume without a prior pause does nothing.
     */
    private boolean isPause = false;
    /**
     * Set only when a transient focus loss paused playback, so the focus listener resumes on
     * AUDIOFOCUS_GAIN only in that case.
     */
    private boolean isFocusPause = false;
    private LiveAudioPlayer mAudioPlayer;
    private IjkExo2MediaPlayer mIjkPlayer;
    private AudioFocusRequest mFocusRequest;
    private AudioManager mAudioManager;
    private AudioManager.OnAudioFocusChangeListener mListener;
    /**
     * Callbacks are notified in registration order; the list accepts duplicates, so a callback
     * added twice is notified twice.
     */
    private List<PlayCallback> listPlayInstance = new ArrayList<>();
    /**
     * When false, continuePlay skips the RxBus post even if the player screen is in front.
     */
    private boolean mStartEventBus = true;
    private long duration;
    /**
     * Static and created lazily in getInstance; it delivers the sleep-timer message whose what is
     * count_down_time.
     */
    private static CountDownHandler handler;
    public static final int count_down_time = 3;

    private int countDownTime;
    /**
     * Wall-clock millis when the current timer was armed; the timer handler resets it to 0 when it
     * fires.
     */
    private long setCountDownDate;//设置定时的时间

    public void setStartEventBus(boolean startEventBus) {
        mStartEventBus = startEventBus;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getProHost() {
        return proHost;
    }

    public void setProHost(String proHost) {
        this.proHost = proHost;
    }


    public long getStartPlayTime() {
        return startPlayTime;
    }

    public boolean ismIsLive() {
        return isLive;
    }

    public boolean isRecovery() {
        return isRecovery;
    }

    public void setRecovery(boolean recovery) {
        isRecovery = recovery;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }


    public String getHistoryId() {
        return historyId;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public String getmMusicUrl() {
        return mMusicUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public String getClassFactionId() {
        return classFactionId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * 数据源类型
     */
    private int sourceType = 0; //0 表示直播 1表示点播 2表示读吧音频


    /**
     * Holder idiom: the JVM builds INSTANCE once, on the first access to Holder, without explicit
     * locking.
     */
    private static final class Holder {
        private static final MediaPlayerManager INSTANCE = new MediaPlayerManager();
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so the first call must come
     * from a thread that has one, normally the main thread.
     */
    public static MediaPlayerManager getInstance() {
        if (handler == null) {
            handler = new CountDownHandler();
        }
        return Holder.INSTANCE;
    }


    private MediaPlayerManager() {
    }

    /**
     * Listener for the LiveAudioPlayer path; it mirrors ExoPlayer states into playState the same
     * way the Ijk listeners do.
     */
    private Player.EventListener mPlayerListener = new Player.EventListener() {
        @Override
        public void onLoadingChanged(boolean isLoading) {
            // 缓冲的时候显示
            if (isLoading) {
                playState = PLAY_STATE_LOADING;
                for (PlayCallback playCallback : listPlayInstance) {
                    if (listPlayInstance != null) {
                        playCallback.onPlayStateChanged(playState);
                    }
                }
            }
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            if (playbackState == Player.STATE_READY) {
                if (playWhenReady) {
                    // Unboxes both Longs, so a null startTime or endTime throws; for start 1000
                    // and end 4000 the duration is 3000.
                    duration = endTime - startTime;
                    startPlayTime = System.currentTimeMillis();
                    startAudioPlayService();
                    WindowManagerUtils.getInstance().initData(bgUrl, sourceType);
                    playState = PLAY_STATE_PLAYING;
                    for (PlayCallback playCallback : listPlayInstance) {
                        if (listPlayInstance != null) {
                            playCallback.onPrepare();
                            playCallback.onPlayStateChanged(playState);
                            // The position is cast from long to int for the callback, which holds
                            // up to about 24 days of milliseconds.
                            playCallback.onPlayProgramChanged((int) mAudioPlayer.getCurrentPosition());
                        }
                    }
                }
            } else if (playbackState == Player.STATE_ENDED) {
                playState = PLAY_STATE_STOP;
                for (PlayCallback playCallback : listPlayInstance) {
                    if (listPlayInstance != null) {
                        playCallback.onPlayStateChanged(playState);
                    }
                }
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException e) {
            // Rebuilds the player on the same URL with no text view and the same listener, so
            // errors keep triggering another attempt.
            if (mAudioPlayer != null) {
                mAudioPlayer.stop();
                mAudioPlayer.release();
                mAudioPlayer.initializePlayer(TrafficRadioApplication.getInstance(), null, mMusicUrl, mPlayerListener);
            }
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }
    };

    /**
     * 判断错误是否由直播窗口过期引起
     */
    private static boolean isBehindLiveWindow(ExoPlaybackException e) {
        // Only source errors can carry a BehindLiveWindowException; the loop walks the whole cause
        // chain until it runs out.
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false;
        }
        Throwable cause = e.getSourceException();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    public void initData(TextView mFxingText, String proName, String proHost, String musicUrl, Long startTime,
                         Long endTime, String historyId, String classFactionId, boolean isLive, String bgUrl) {
        // Delegates with sourceType 0, which the field comment lists as live.
        initData(mFxingText, proName, proHost, musicUrl, startTime,
                endTime, historyId, classFactionId, isLive, bgUrl, 0);
    }

    public void initData(TextView mFxingText, String proName,
                         String proHost, String musicUrl, Long startTime, Long endTime,
                         String historyId, String classFactionId, boolean isLive, String bgUrl, int sourceType) {
        // Clears both pause flags so a later continuePlay or focus gain cannot resume into the new
        // program.
        isPause = false;
        isFocusPause = false;
        this.mMusicUrl = musicUrl;
        this.proName = proName;
        this.proHost = proHost;
        this.bgUrl = bgUrl;
        this.startTime = startTime;
        this.endTime = endTime;
        this.historyId = historyId;
        this.classFactionId = classFactionId;
        this.isLive = isLive;
        // Computed here from the arguments and again in the prepared callback; a null bound throws
        // before any player is built.
        duration = endTime - startTime;
        TrafficRadioApplication mContext = TrafficRadioApplication.getInstance();
        // Releases the album player so two players never sound at once.
        AlbumVoicePlayer.getInstance(mContext).release();
        initIjkPlayer(musicUrl, startTime, endTime, bgUrl);
        // sourceType is assigned after the player is built, but the prepared callback reads the
        // field when it runs, not when it is registered.
        this.sourceType = sourceType;
        // Builds the listener and, on API 26 and up, the focus request that requestAudioFocus
        // later uses.
        setAudioFocus(mContext);
    }

    private void initExoPlayer(Context mContext, TextView mFxingText, String url) {

        // Stops and releases any previous LiveAudioPlayer first, so only one is alive at a time.
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
            mAudioPlayer.release();
            mAudioPlayer = null;
        }
        mAudioPlayer = new LiveAudioPlayer();
        mAudioPlayer.initializePlayer(mContext, mFxingText, url, mPlayerListener);

        playState = PLAY_STATE_LOADING;
        for (PlayCallback playCallback : listPlayInstance) {
            if (listPlayInstance != null) {
                playCallback.onPlayStateChanged(playState);
            }
        }
    }

    private void initIjkPlayer(String musicUrl, Long startTime, Long endTime, String bgUrl) {
        // Teardown errors are only printed, so a broken old player never blocks building the new
        // one.
        if (mIjkPlayer != null) {
            try {
                if (mIjkPlayer.isPlaying()) {
                    mIjkPlayer.stop();
                }
                mIjkPlayer.release();
                mIjkPlayer.reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            Log.e("initIjkPlayer", "==========");
            mIjkPlayer = new IjkExo2MediaPlayer(TrafficRadioApplication.getInstance());
            mIjkPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mIjkPlayer.setLogEnabled(true);
            // Keeps playback going while the app is in the background.
            mIjkPlayer.setKeepInBackground(true);
            // Final copies let the prepared lambda use the times given to this call.
            final Long mStartTime = startTime;
            final Long mEndTime = endTime;
            mIjkPlayer.setDataSource(musicUrl);
            // Listeners see LOADING as soon as the data source is set, before preparation
            // finishes.
            playState = PLAY_STATE_LOADING;
            for (PlayCallback playCallback : listPlayInstance) {
                if (listPlayInstance != null) {
                    playCallback.onPlayStateChanged(playState);
                }
            }
            // Reports onError and state UNKNOWN, then onPrepare and the same state again, so UIs
            // waiting on onPrepare stop showing a loading state.
            mIjkPlayer.setOnErrorListener((iMediaPlayer, i, i1) -> {
                playState = PLAY_STATE_UNKNOWN;
                for (PlayCallback playCallback : listPlayInstance) {
                    if (listPlayInstance != null) {
                        playCallback.onError();
                        playCallback.onPlayStateChanged(playState);
                    }
                }

                for (PlayCallback playCallback : listPlayInstance) {
                    if (listPlayInstance != null) {
                        playCallback.onPrepare();
                        playCallback.onPlayStateChanged(playState);
                    }
                }
                return false;
            });
            // Runs after prepareAsync finishes; focus is requested here rather than in initData,
            // so it is taken only once the media can actually play.
            mIjkPlayer.setOnPreparedListener(iMediaPlayer -> {
                requestAudioFocus();
                mIjkPlayer.start();
                duration = mEndTime - mStartTime;
                startPlayTime = System.currentTimeMillis();
                startAudioPlayService();
                WindowManagerUtils.getInstance().initData(bgUrl, sourceType);
                playState = PLAY_STATE_PLAYING;
                for (PlayCallback playCallback : listPlayInstance) {
                    if (listPlayInstance != null) {
                        playCallback.onPrepare();
                        playCallback.onPlayStateChanged(playState);
                        playCallback.onPlayProgramChanged((int) mIjkPlayer.getCurrentPosition());
                    }
                }
            });
            // End of media maps to PLAY_STATE_STOP; the player object is kept.
            mIjkPlayer.setOnCompletionListener(iMediaPlayer -> {
                playState = PLAY_STATE_STOP;
                for (PlayCallback playCallback : listPlayInstance) {
                    if (listPlayInstance != null) {
                        playCallback.onPlayStateChanged(playState);
                    }
                }
            });
            // Returns at once; start happens later in the prepared listener.
            mIjkPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            for (PlayCallback playCallback : listPlayInstance) {
                if (listPlayInstance != null) {
                    playCallback.onError();
                }
            }
        }
    }


    /*资源抢占*/
    private void setAudioFocus(Context mContext) {
        // requestAudioFocus and abandonAudioFocus rely on mAudioManager and mListener set here,
        // and on API 26 and up on mFocusRequest as well.
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // Focus loss pauses only if audio is playing, and regaining focus resumes only what a
        // transient loss paused. Ducking is only logged, because the O+ request asks to pause
        // rather than duck.
        mListener = focusChange -> {
            switch (focusChange) {

                /*
                 * 长时间失去焦点
                 */
                case AudioManager.AUDIOFOCUS_LOSS:
                    if (isPlaying()) {
                        pause();
                    }
                    Log.v("OnAudioFocusChange", "停止播放");
                    break;
                /*
                 * 短暂失去焦点
                 */
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    if (isPlaying()) {
                        pause();
                        isFocusPause = true;
                    }
                    Log.v("OnAudioFocusChange", "暂停播放");
                    break;
                /*
                 * 失去焦点的时候降低音量
                 */
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    Log.v("OnAudioFocusChange", "降低音量播放");
                    break;
                /*
                 * 重新获得焦点
                 */
                case AudioManager.AUDIOFOCUS_GAIN:
                    if (isFocusPause) {
                        continuePlay();
                    }
                    Log.v("OnAudioFocusChange", "继续播放");
                    break;
            }
        };
        // Media usage with music content, the same profile as STREAM_MUSIC used below API 26.
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();

        // Delayed gain is accepted, so a DELAYED answer later arrives as AUDIOFOCUS_GAIN on the
        // listener via mHandler on the main looper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setWillPauseWhenDucked(true)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(mListener, mHandler)
                    .setAudioAttributes(attributes)
                    .build();
        }
    }

    /*申请焦点*/
    private void requestAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The result is only logged; playback starts in the prepared callback whatever the
            // answer.
            int request = mAudioManager.requestAudioFocus(mFocusRequest);
            if (request == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
                Log.v("requestAudioFocus", "失败");
            } else if (request == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                Log.v("requestAudioFocus", "成功");
            } else if (request == AudioManager.AUDIOFOCUS_REQUEST_DELAYED) {
                Log.v("requestAudioFocus", "延时");
            }
        } else {
            /*AUDIOFOCUS_GAIN 申请焦点，
                AUDIOFOCUS_GAIN_TRANSIENT 暂时性获得焦点，但是会维持很短时间，
                AUDIOFOCUS_GAIN_TRANSIENT_CAN_DUCK 暂时性获得焦点，
                AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE 需要一段时间"暂时"独占焦点，两者都会释放焦点
                STREAM_MUSIC 音乐播放*/
            int request = mAudioManager.requestAudioFocus(mListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            // Below API 26 only GRANTED is treated as success; every other code is logged as
            // failure.
            if (request == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                Log.v("requestAudioFocus", "成功");
            } else {
                Log.v("k", "失败");
            }
        }
    }

    /*释放焦点*/
    private void abandonAudioFocus() {
        // Does nothing before setAudioFocus has run, since mAudioManager is still null then.
        if (mAudioManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (mFocusRequest != null) {
                    mAudioManager.abandonAudioFocusRequest(mFocusRequest);
                }
            } else {
                mAudioManager.abandonAudioFocus(mListener);
            }
        }
    }

    /**
     * Main-looper handler that carries the focus callbacks on API 26 and up; it adds no message
     * handling of its own.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * The bitwise | on booleans gives the same result as ||: true for states 1, 2 and 3, false for
     * UNKNOWN and STOP.
     */
    public boolean isCanPlay() {
        return PLAY_STATE_LOADING == playState | PLAY_STATE_PLAYING == playState
                | PLAY_STATE_PAUSE == playState;
    }


    /**
     * Volume 0 mutes the player without pausing it; setNoMute restores full volume 1.
     */
    public void setMute() {
        if (null != mIjkPlayer) {
            mIjkPlayer.setVolume(0f, 0f);
        }
    }

    public void setNoMute() {
        if (null != mIjkPlayer) {
            mIjkPlayer.setVolume(1f, 1f);
        }
    }

    /**
     * Acts only while the player is actually playing, so a second pause neither changes state nor
     * notifies anyone.
     */
    public void pause() {
        if (mIjkPlayer != null) {
            try {
                if (mIjkPlayer.isPlaying()) {
                    mIjkPlayer.pause();
                    isPause = true;
                    playState = PLAY_STATE_PAUSE;
                    for (PlayCallback playCallback : listPlayInstance) {
                        if (listPlayInstance != null) {
                            playCallback.onPlayStateChanged(playState);
                        }
                    }
                }
            } catch (Exception e) {
                e.toString();
            }
        }
    }

    public IjkExo2MediaPlayer getIjkPlayer() {
        return mIjkPlayer;
    }

    public LiveAudioPlayer getAudioPlayer() {
        return mAudioPlayer;
    }

    /**
     * Resumes only a player paused through pause; both flags are cleared whenever a player exists,
     * even if nothing was resumed.
     */
    public void continuePlay() {
        if (mIjkPlayer != null) {
            if (isPause) {
                mIjkPlayer.start();
                startAudioPlayService();
                playState = PLAY_STATE_PLAYING;
                // Posted before the callbacks run, so the player screen hears of the resume first.
                postEventBus();
                for (PlayCallback playCallback : listPlayInstance) {
                    if (listPlayInstance != null) {
                        playCallback.onPlayStateChanged(playState);
                    }
                }
            }
            isPause = false;
            isFocusPause = false;
        }
    }

    private void postEventBus() {
        // Posts only while event posting is enabled and the current activity is VoicePlayActivity.
        if (mStartEventBus && (TrafficRadioApplication.currentActivity() instanceof VoicePlayActivity)) {
            RxBus.getDefault().post(new RxAudioBean());
        }
    }

    public void startAudioPlayService() {
        startAudioPlayService(true);
    }

    public void startAudioPlayService(boolean isNormalVoicePlay) {
        // setPackage limits the broadcast to receivers in this app; the extra tells them whether
        // this is normal voice playback.
        Intent intent = new Intent("com897.LiveActivity.play");
        intent.setPackage(TrafficRadioApplication.getInstance().getPackageName());
        intent.putExtra("isNormalVoicePlay", isNormalVoicePlay);
        TrafficRadioApplication.getInstance().sendBroadcast(intent);
    }

    /**
     * Focus is abandoned and the sleep timer cancelled even when no player exists.
     */
    public void stop() {
        abandonAudioFocus();
        handler.removeMessages(count_down_time);
        isPause = false;
        isFocusPause = false;
        if (mIjkPlayer != null) {
            try {
                // The player is stopped, released and dropped only if it is playing; a paused
                // player stays referenced.
                if (mIjkPlayer.isPlaying()) {
                    mIjkPlayer.stop();
                    mIjkPlayer.release();
                    mIjkPlayer = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // State becomes UNKNOWN whenever a player object existed, whether or not it was
            // playing.
            playState = PLAY_STATE_UNKNOWN;
            for (PlayCallback playCallback : listPlayInstance) {
                if (listPlayInstance != null) {
                    playCallback.onPlayStateChanged(playState);
                }
            }
        }
    }

    /**
     * Reports false when no player exists, so focus handling never touches a null player.
     */
    public boolean isPlaying() {
        if (mIjkPlayer != null) {
            return mIjkPlayer.isPlaying();
        }
        return false;
    }

    /**
     * Implemented by screens that mirror playback; onPlayStateChanged gets one of the PLAY_STATE_
     * values and onPlayProgramChanged gets a position in milliseconds.
     */
    public interface PlayCallback {
        void onError();

        void onPrepare();

        void onPlayStateChanged(int state);

        void onPlayProgramChanged(int progress);
    }

    public void setPlayCallback(PlayCallback playCallback) {
        listPlayInstance.add(playCallback);
    }

    /**
     * List.remove(Object) drops only the first match, so a callback registered twice needs two
     * removals.
     */
    public void removePlayInterface(PlayCallback playCallback) {
        if (listPlayInstance != null && !listPlayInstance.isEmpty()) {
            if (listPlayInstance.contains(playCallback)) {
                listPlayInstance.remove(playCallback);
            }
        }
    }

    /**
     * Switches the window data to source type 2 without touching the player; null input leaves
     * everything unchanged.
     */
    public void updateWindowData(AudioMediaBean mediaBean) {
        if (mediaBean == null) {
            return;
        }
        setSourceType(2);
        setBgUrl(mediaBean.imageUrl);
        setHistoryId(String.valueOf(mediaBean.id));
        setProName(mediaBean.title);
        WindowManagerUtils.getInstance().initData(bgUrl, sourceType);
    }


    /**
     * Handles only messages whose what equals count_down_time, which setCountDownTime posts; it
     * goes through getInstance because the handler is static.
     */
    static class CountDownHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == count_down_time) {
                MediaPlayerManager.getInstance().stop();
                Intent intent = new Intent("com.android.897app.notification.close");
                TrafficRadioApplication.getInstance().sendBroadcast(intent);
                // Both timer fields are cleared after the stop, so getters report that no timer is
                // set.
                MediaPlayerManager.getInstance().setCountDownDate = 0;
                MediaPlayerManager.getInstance().countDownTime = 0;
            }
        }
    }

    public int getCountDownTime() {
        return countDownTime;
    }

    public long getSetCountDownDate() {
        return setCountDownDate;
    }

    /**
     * 0 cancels any pending timer; any other value replaces it, and with no handler only the value
     * is stored.
     */
    public void setCountDownTime(int countDownTime) {
        this.countDownTime = countDownTime;

        if (handler == null) {
            return;
        }
        if (countDownTime == 0) {
            handler.removeMessages(count_down_time);
        } else {
            handler.removeMessages(count_down_time);
            // The delay is countDownTime times 600,000 ms: for 3 that is 1,800,000 ms, or 30
            // minutes. The product is int, so it stays exact only up to 3579.
            handler.sendEmptyMessageDelayed(count_down_time, countDownTime * 60 * 1000 * 10);
            // Recorded only when a timer is armed, so callers can work out the time left from this
            // and countDownTime.
            setCountDownDate = System.currentTimeMillis();
        }

    }

}
