/*
 * Plays one audio URL at a time through a single static MediaPlayer owned by a lazily created
 * singleton. Play, stop, pause and release requests are posted as messages to a background
 * HandlerThread, and its PlayHandler runs the matching method in arrival order. Completion is
 * reported on the main thread, and progress is polled through refreshHandler every 200 ms while a
 * listener is set. The position field is shared state: callers set it, STOP overwrites it, and
 * playMusic01 uses it to decide whether to load a new source.
 */
package com.galmedex.tr897.util;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public class AudioPlayerManager {
    private static AudioPlayerManager instance;
    //播放
    private static final int PLAY = 101;
    //停止
    private static final int STOP = 102;
    //释放
    private static final int RELEASE = 103;
    //切换线程停止
    private static final int ONSTOP = 104;
    //暂停
    private static final int PREPARE = 105;
    private HandlerThread playHandlerThread;
    private Handler playHandler;
    private static MediaPlayer mediaPlayer;
    private String url;
    private String playTag = "";
    /**
     * Starts negative and is set to -21 by STOP. playMusic01 reloads the data source only when it
     * is 0 or more, and playMusicComplete passes it back to the listener.
     */
    private int position = -22;
    private PlayMusicCompleteListener listener;
    /**
     * Bound to the looper of the thread that first calls getInstance, since new Handler() takes
     * the current thread's looper; that thread must have one.
     */
    private Handler refreshHandler;
    private int targetPosition;

    /**
     * The thread is started before its looper is handed to PlayHandler, so this order must stay.
     */
    private AudioPlayerManager() {
        createHandlerThreadIfNeed();
        createHandlerIfNeed();
        createRefreshHanderIfNeed();
    }

    public void refreshSeelBar() {
        refreshHandler.post(runnable);
    }


    /**
     * 消息处理
     */
    private class PlayHandler extends Handler {

        public PlayHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PLAY:
                    playMusic01();
                    break;
                // Marks the position as stopped before the player is torn down.
                case STOP:
                    position = -21;
                    stopMediaPlayer02();
                    break;
                case PREPARE:
                    pause();
                    break;
                case RELEASE:
                    releaseMediaPlayer02();
                    break;
                case ONSTOP:
                    stopMediaPlayer03();

                    break;
                default:
                    break;
            }
        }
    }
    //region 辅助方法

    /**
     * 创建线程
     */
    private void createHandlerThreadIfNeed() {
        if (playHandlerThread == null) {
            playHandlerThread = new HandlerThread("playHandlerThread");
            playHandlerThread.start();
        }
    }

    /**
     * 创建hander
     */
    private void createHandlerIfNeed() {
        if (playHandler == null) {
            playHandler = new PlayHandler(playHandlerThread.getLooper());
        }
    }

    public int getPlayPostion() {
        return position;
    }

    public void setPlayTag(String tag) {
        this.playTag = tag;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public String getTag() {
        return playTag;
    }

    /**
     * 创建播放器
     */
    private void createPlayerIfNeed() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
    }

    public static MediaPlayer getMediaPlayer() {
        if (mediaPlayer != null) {
            return mediaPlayer;
        }
        return null;
    }

    /**
     * 刷新播放进度
     */
    private void createRefreshHanderIfNeed() {
        if (refreshHandler == null) {
            refreshHandler = new Handler();
        }
    }

    /**
     * Reads duration and current position, passes the remaining time as mm:ss, then reposts itself
     * after 200 ms. Once the listener is null, or the player is gone and the exception is caught,
     * nothing is reposted and polling ends.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (null != listener) {
                    int maxLength = mediaPlayer.getDuration();
                    int nowPostion = getMediaPlayer().getCurrentPosition();
                    int surpLusLength = maxLength - nowPostion;
                    String surpLusTime = timeParse(surpLusLength);
                    listener.setPreparedListener(maxLength, surpLusTime, nowPostion);
                    refreshHandler.postDelayed(runnable, 200);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };


    //endregion

    public static synchronized AudioPlayerManager getInstance() {
        if (instance == null) {
            instance = new AudioPlayerManager();
        }
        return instance;
    }

    /**
     * Only stores the URL and listener on the caller's thread; loading and preparing happen when
     * PLAY is handled on playHandlerThread.
     */
    public void playMusic(String url, PlayMusicCompleteListener listener) {
        this.url = url;
        this.listener = listener;
        playHandler.sendEmptyMessageDelayed(PLAY, 0L);
    }
    /**
     * 初始化播放器
     *
     * @param url
     */
    public void initAudioPlayer(String url) {
        // A source set here stays in place for a later PLAY while position is negative, because
        // playMusic01 then skips initPlayer, as long as the player has not been released
        // meanwhile.
        createPlayerIfNeed();
        initPlayer(url);
    }

    public boolean isPlaying(){
        if(mediaPlayer!=null&&mediaPlayer.isPlaying()){
            return true;
        }
        return false;
    }

    public void playMusic01() {
        createPlayerIfNeed();
        // Reset and reload happen only for a non-negative position; otherwise the existing player
        // is prepared as it is.
        if (position >= 0) {
            initPlayer(url);
        }
        playMusic02();
    }

    public void prepareMusic() {
        playHandler.sendEmptyMessageDelayed(PREPARE, 0L);
    }
    //region 播放方法
    public String getTotalTime() {
        if (mediaPlayer != null) {
            String totalTime = timeParse(mediaPlayer.getDuration());
            return totalTime;
        }
        return "00:00";
    }

    private void pause() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.pause();
            } catch (IllegalStateException e) {
            }
        }
    }

    private void initPlayer(String url) {
        try {
            mediaPlayer.reset();// 把各项参数恢复到初始状态
            mediaPlayer.setDataSource(url);
            mediaPlayer.setLooping(false);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 播放音轨
     */
    public void playMusic02() {
        Log.d("AudioPlayerLog", "上线");
        try {
            // Listeners are set before prepareAsync so the prepared callback cannot be missed;
            // once prepared, the track starts and progress polling begins.
            mediaPlayer.setOnPreparedListener(mp -> {
                if (mediaPlayer != null) {
                    Log.d("AudioPlayerLog", "准备start");
                    mediaPlayer.start();
                }
                refreshSeelBar();
            });
            // At the end of a track the listener is notified first, then a STOP message releases
            // the player.
            mediaPlayer.setOnCompletionListener(mp -> {
                //播放结束
                playMusicComplete();
                stopMediaPlayer();
            });
            // Any playback error also tears the player down through STOP.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                Log.d("AudioPlayerLog", "难道出错了");
                stopMediaPlayer();
                return false;
            });
            mediaPlayer.prepareAsync(); // 准备开始
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void stopMediaPlayer() {
        playHandler.sendEmptyMessage(STOP);
    }

    /**
     * Whole minutes and rounded seconds, each padded to two digits. For example, 125400 ms gives 2
     * minutes and 5400 ms left over; round(5.4) = 5, so the result is "02:05".
     */
    public static String timeParse(long timeNum) {
        int value = 60 * 1000;
        long duration = timeNum / (value);
        float surplus = (float) (timeNum % (value));
        long second = Math.round(surplus / 1000);
        String time = "";
        if (duration < 10) {
            time += "0" + duration;
        } else {
            time += duration;
        }
        time += ":";
        if (second < 10) {
            time += "0" + second;
        } else {
            time += second;
        }
        return time;
    }
    public void onStopForMediaPlayer() {
        playHandler.sendEmptyMessage(ONSTOP);
    }

    //endregion
    public void stopMediaPlayer02() {
        // Clears the prepared and completion listeners first so a pending prepare cannot start
        // playback on a player being released. stop throws IllegalStateException in states such as
        // idle, so it is caught, and the field is nulled so the next play creates a new player.
        if (mediaPlayer != null) {
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.setOnCompletionListener(null);
            try {
                mediaPlayer.stop(); //出现非法状态
            } catch (IllegalStateException ex) {
            }
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }

    /**
     * Handles the ONSTOP message: it releases the player like STOP but keeps position, and also
     * notifies the listener.
     */
    public void stopMediaPlayer03() {
        stopMediaPlayer02();
        playMusicComplete();
    }

    /**
     * Main-looper handler, so listener completion callbacks always run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());


    /**
     * The position is read when the posted task runs, not when it is posted.
     */
    public void playMusicComplete() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.playMusicComplete(position);
                }
            }
        });
    }

    public void releaseMediaPlayer() {
        playHandler.sendEmptyMessage(RELEASE);
    }

    public static void removeAllAudio() {
        AudioPlayerManager.getInstance().releaseMediaPlayer();
    }


    /**
     * Unlike stopMediaPlayer02, the player's listeners are not cleared and position is left
     * unchanged.
     */
    public void releaseMediaPlayer02() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                mediaPlayer.release();
            } catch (IllegalStateException ex) {
            }
            // 已释放的播放器不能再使用，下次播放时重新创建
            mediaPlayer = null;
        }
    }

    /**
     * setPreparedListener receives the total duration in ms, the remaining time as mm:ss and the
     * current position in ms, every 200 ms; playMusicComplete receives the position field.
     */
    public interface PlayMusicCompleteListener {
        void playMusicComplete(int position);
        void setPreparedListener(int maxlength, String surpLusTime, int nowPostion);
    }
}
