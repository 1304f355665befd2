/*
 * Plays audio clips one at a time through a single shared MediaPlayer, keeping per-clip state in a
 * map keyed first by a tag and then by the clip URL. downloadPlayMedia creates the clip's state
 * entry and starts the 100 ms ticker if timmer is false. It then plays a local file, a cached .amr
 * file named by the MD5 of the URL, or downloads that file with OkGo first. playMedia stops the
 * previous player on a background thread, prepares a new one, and seeks to the saved progress when
 * there is any. The ticker runs on an io thread and delivers on the main thread to whichever
 * TickTok the prepared listener installed, which pushes progress to the single
 * MediaPlayStateCallback.
 */
package com.galmedex.tr897.util;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewAudioPlayerManager {

    private static final String TAG = NewAudioPlayerManager.class.toString();
    /**
     * Singleton created lazily by getInstance; the constructor is private.
     */
    private static NewAudioPlayerManager newAudioPlayerManager;
    /**
     * The one player shared by every tag; playMedia replaces it for each new clip and stop() sets
     * it to null.
     */
    private static MediaPlayer mediaPlayer;
    /**
     * Current tick listener; ticks are dropped while it is null, so setting it to null on pause,
     * completion, stop or a new clip silences progress updates.
     */
    private static TickTok tickTok;
    /**
     * True while a startTimmer loop is running; downloadPlayMedia checks and sets it first so a
     * second loop is not started while it stays true.
     */
    private static boolean timmer = false;
    //上一次播放的地址与标签
    private static String lastMediaUrl;
    private static String lastTag;
    /**
     * Set only after a clip's player is prepared without an IOException; playMedia copies these
     * into the last* fields before switching clips.
     */
    private static String currentMediaUrl;
    private static String currentTag;
    /**
     * Tag of the most recent downloadPlayMedia call, returned by getTAG.
     */
    private String tag;
    private MediaPlayStateCallback mediaPlayStateCallback;
    /**
     * Read by PlayerState.getProgress; while false every clip reads progress 0 and so starts from
     * the beginning.
     */
    private boolean saveProgress;
    /**
     * Outer key is the tag, inner key the media URL; entries are added by downloadPlayMedia and
     * all removed by stop().
     */
    private static Map<String, Map<String, PlayerState>> playerState = new HashMap<>();
    /**
     * Held for callers through setPosition and getPlayPostion; stop() resets it to -22.
     */
    private int position = -22;

    /**
     * Evaluated once when the class loads; the two-argument downloadPlayMedia calls
     * FileUtil.getCacheDir() on each call instead.
     */
    private static final String FILE_PATH = FileUtil.getCacheDir();


    private NewAudioPlayerManager() {

    }

    //获取实例
    public static NewAudioPlayerManager getInstance() {
        // Locking on the class keeps two threads from each creating an instance.
        synchronized (NewAudioPlayerManager.class) {
            if (newAudioPlayerManager == null) newAudioPlayerManager = new NewAudioPlayerManager();
        }
        return newAudioPlayerManager;
    }

    //设置是否存储播放进度
    public NewAudioPlayerManager setSaveProgress(boolean saveProgress) {
        // Returns the singleton so calls chain, e.g. getInstance().setSaveProgress(true).
        this.saveProgress = saveProgress;
        return newAudioPlayerManager;
    }

    /**
     * Acts only when the clip's state is "play"; the tag must already have a map here. Resuming
     * goes through downloadPlayMedia again, which builds a new player and seeks to the stored
     * progress when saveProgress is true.
     */
    public void pausePlauer(String mediaUrl, String tag) {
        if (playerState.get(tag).get(mediaUrl) != null)
            if ("play".equals(playerState.get(tag).get(mediaUrl).getPlayState())) {
                mediaPlayer.pause();
                playerState.get(tag).get(mediaUrl).setPlayState("pause");
                tickTok = null;
                if (mediaPlayStateCallback != null)
                    mediaPlayStateCallback.onPause(mediaUrl);
            }
    }

    public String getTAG() {
        return tag;
    }

    public int getPlayPostion() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The tag is recorded first, then the state entry is ensured, so a download callback always
     * finds the entry unless stop() removes it in the meantime.
     */
    public void downloadPlayMedia(String mediaUrl, String tag) {
        this.tag = tag;
        if (playerState.get(tag) == null) {
            playerState.put(tag, new HashMap<>());
        }

        if (!timmer) {
            timmer = true;
            startTimmer();
        }

        // An existing entry is kept, so its progress and length carry over when the same clip is
        // played again.
        if (playerState.get(tag).get(mediaUrl) == null)
            playerState.get(tag).put(mediaUrl, new PlayerState());
        File file = new File(FileUtil.getCacheDir(), Util.getMD5(mediaUrl) + ".amr");
        // The cache name depends only on the URL, so a clip that was downloaded once plays from
        // disk on later calls.
        if (file.exists()) {
            //直接播放缓存文件
            playMedia(mediaUrl, tag, file, playerState.get(tag).get(mediaUrl).getProgress());
        } else {
            //在子线程中执行Http请求,并将结果在主线程中返回
            OkGo.get(mediaUrl)//
                    .tag(mediaUrl)
                    .execute(new FileCallback(FileUtil.getCacheDir(), Util.getMD5(mediaUrl) + ".amr") {

                        // playDownloaded re-checks the state entry, because stop() may have
                        // cleared it while the download ran.
                        @Override
                        public void onSuccess(File file, Call call, Response response) {
                            //下载完成后播放
                            playDownloaded(mediaUrl, tag, file);
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // The state entry stays in place with no play state, so getPlayStage
                            // returns null for it until another attempt plays it.
                            if (mediaPlayStateCallback != null)
                                mediaPlayStateCallback.onError(mediaUrl, e.toString());
                            super.onError(call, response, e);
                        }
                    });
        }
    }

    /**
     * Same flow as the two-argument version, but when isLocal is true mediaUrl is a file path that
     * is played directly. A missing local file leads to no playback and no callback.
     */
    public void downloadPlayMedia(String mediaUrl, String tag, boolean isLocal) {
        this.tag = tag;
        if (playerState.get(tag) == null) {
            playerState.put(tag, new HashMap<>());
        }

        if (!timmer) {
            timmer = true;
            startTimmer();
        }

        if (playerState.get(tag).get(mediaUrl) == null)
            playerState.get(tag).put(mediaUrl, new PlayerState());

        if (isLocal) {//本地文件路径
            File file = new File(mediaUrl);
            if (file.exists()) {
                //直接播放本地文件
                playMedia(mediaUrl, tag, file, playerState.get(tag).get(mediaUrl).getProgress());
            }
        } else {//网络地址
            // Remote clips are cached under FILE_PATH with the same MD5-based name as the
            // two-argument version.
            File file = new File(FILE_PATH, Util.getMD5(mediaUrl) + ".amr");
            if (file.exists()) {
                //直接播放缓存文件
                playMedia(mediaUrl, tag, file, playerState.get(tag).get(mediaUrl).getProgress());
            } else {
                //在子线程中执行Http请求,并将结果在主线程中返回
                OkGo.get(mediaUrl)//
                        .tag(mediaUrl)
                        .execute(new FileCallback(FILE_PATH, Util.getMD5(mediaUrl) + ".amr") {

                            @Override
                            public void onSuccess(File file, Call call, Response response) {
                                //下载完成后播放
                                playDownloaded(mediaUrl, tag, file);
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                if (mediaPlayStateCallback != null)
                                    mediaPlayStateCallback.onError(mediaUrl, e.toString());
                                super.onError(call, response, e);
                            }
                        });
            }
        }
    }

    /**
     * Releases the player on the calling thread, unlike playMedia, and removes every tag's map.
     * Any pending download then finds no entry and does not play.
     */
    public void stop() {
        Iterator<Map.Entry<String, Map<String, PlayerState>>> iterator = playerState.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Map<String, PlayerState>> next = iterator.next();
            String tag = next.getKey();
            // After the first pass mediaPlayer is null, so later iterations skip the release.
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            if (playerState.get(tag) != null) {
                playerState.get(tag).clear();
                iterator.remove();
            }
            // Once the last tag is removed, timmer goes false and the startTimmer loop exits after
            // its next sleep. If the map was already empty on entry the loop body never runs and
            // timmer keeps its value.
            if (playerState.keySet().size() == 0) {
                timmer = false;
                tickTok = null;
            }
        }
        position= -22;
        playerState.clear();
    }

    /**
     * Unknown clips report "stop"; a known clip whose player has not started yet reports its unset
     * state, null.
     */
    public String getPlayStage(String mediaUrl, String tag) {
        if (playerState != null && playerState.get(tag) != null && playerState.get(tag).get(mediaUrl) != null)
            return playerState.get(tag).get(mediaUrl).getPlayState();
        else
            return "stop";
    }

    /**
     * True only while the current player is actually playing; false after pause, after stop, or
     * before a clip starts.
     */
    public boolean getPlatState(){
       if (mediaPlayer != null)
           return  mediaPlayer.isPlaying();
       else return false;
    }

    /** Plays a downloaded clip from its saved progress, unless its entry went while it downloaded. */
    private void playDownloaded(String mediaUrl, String tag, File file) {
        Map<String, PlayerState> states = playerState.get(tag);
        // The entry is missing when stop() ran during the download; the file stays cached for a
        // later call.
        if (states == null || states.get(mediaUrl) == null)
            return;
        playMedia(mediaUrl, tag, file, states.get(mediaUrl).getProgress());
    }

    //停止上一个播放,并播放指定文件
    private void playMedia(String mediaUrl, String tag, File file, int progress) {

        // The previous URL and tag are saved before being overwritten so that entry can be marked
        // stopped.
        lastMediaUrl = currentMediaUrl;
        lastTag = currentTag;

        //如果播放中,重置播放
        if (mediaPlayer != null) {
            // The one-element array lets the anonymous Runnable reach the old player while the
            // field is cleared at once for the new one.
            MediaPlayer[] mediaPlayerLast = {mediaPlayer};
            Log.d("luchengs", "播放之前");
            // The previous clip is marked stopped without an onStop callback; only its state
            // string changes.
            if (lastMediaUrl != null && lastTag != null)
                playerState.get(lastTag).get(lastMediaUrl).setPlayState("stop");
            // Stopping and releasing happen on a separate thread, and the new player is created
            // without waiting for it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (mediaPlayerLast != null) {
                        Log.d("luchengs", "停止了" + mediaPlayerLast[0].isPlaying());
                        mediaPlayerLast[0].stop();
                        mediaPlayerLast[0].release();
                        mediaPlayerLast[0] = null;
                    }
                }
            }).start();
            mediaPlayer = null;
            tickTok = null;
        }

        // currentMediaUrl and currentTag are assigned only after prepare succeeds, so a clip that
        // throws is never recorded as current.
        try {
            mediaPlayer = new MediaPlayer();
            playMedia(mediaPlayer, tag, mediaUrl, file, progress);
            currentMediaUrl = mediaUrl;
            currentTag = tag;
        } catch (IOException e) {
            if (mediaPlayStateCallback != null)
                mediaPlayStateCallback.onError(mediaUrl, e.toString());
            e.printStackTrace();
        }

    }

    private void playMedia(MediaPlayer mediaPlayer, String tag, String mediaUrl, File file, int progress)
            throws IOException {
        // prepare() loads the file synchronously and passes any IOException to the caller;
        // playback itself is started from the prepared listener. Inside the listeners, mediaPlayer
        // is this parameter, the player they are attached to, not the static field.
        mediaPlayer.setDataSource(file.getAbsolutePath());
        mediaPlayer.prepare();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            //装载完毕回调
            @Override public void onPrepared(MediaPlayer mp) {
                // The duration is stored only on this branch, so a resumed clip uses the length
                // saved when it first played. For example, a saved progress of 12000 seeks to
                // 12000 ms, and playback starts once the seek completes.
                if (progress == 0) {
                    playerState.get(tag).get(mediaUrl).setMediaLength(mediaPlayer.getDuration());
                    //不需要跳转
                    mediaPlayer.start();
                    playerState.get(tag).get(mediaUrl).setPlayState(PlayerState.PLAY);
                    if (mediaPlayStateCallback != null) {
                        mediaPlayStateCallback.onPlayStart(mediaUrl, playerState.get(tag).get(mediaUrl).getMediaLength());
                    }
                } else {
                    //需要跳转
                    mediaPlayer.seekTo(progress);
                    mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override public void onSeekComplete(MediaPlayer player) {
                            // The listener is removed so that later seeks on this player do not
                            // call start again.
                            mediaPlayer.setOnSeekCompleteListener(null);
                            mediaPlayer.start();
                            playerState.get(tag).get(mediaUrl).setPlayState(PlayerState.PLAY);
                            if (mediaPlayStateCallback != null) {
                                mediaPlayStateCallback.onPlayStart(mediaUrl, playerState.get(tag).get(mediaUrl).getMediaLength());
                            }
                        }
                    });
                }

                // Every tick copies the current position into the clip's progress and reports it,
                // but only while the position is below the stored length. For example, with length
                // 30000, position 29900 is stored, while 30000 is left to completion to reset.
                tickTok = new TickTok() {
                    @Override
                    public void onNext(long millis) {

                        if (mediaPlayer.getCurrentPosition() < playerState.get(tag).get(mediaUrl).getMediaLength()) {
                            playerState.get(tag).get(mediaUrl).setProgress(mediaPlayer.getCurrentPosition());
                            if (mediaPlayStateCallback != null)
                                mediaPlayStateCallback.onProgressChange(mediaUrl, playerState.get(tag).get(mediaUrl).getProgress(), playerState.get(tag).get(mediaUrl).getMediaLength());
                        }
                    }

                    @Override
                    public void onStart(long millis) {

                    }

                    @Override
                    public void onStop(long millis) {

                    }
                };

            }
        });
        //播放完毕回调
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            // On completion, progress goes back to 0 and the state to stop, so the next play
            // starts from the beginning. onComplete is called before onStop.
            @Override public void onCompletion(MediaPlayer mp) {
                tickTok = null;
                playerState.get(tag).get(mediaUrl).setProgress(0);
                playerState.get(tag).get(mediaUrl).setPlayState(PlayerState.STOP);
                if (mediaPlayStateCallback != null) {
                    mediaPlayStateCallback.onComplete(mediaUrl, playerState.get(tag).get(mediaUrl).getMediaLength());
                    mediaPlayStateCallback.onStop(mediaUrl);
                }
            }
        });
    }

    /**
     * An inner, non-static class, so getProgress can read the manager's saveProgress. Turning that
     * flag off hides stored progress without erasing it.
     */
    public class PlayerState {
        public static final String PLAY = "play";
        public static final String PAUSE = "pause";
        public static final String STOP = "stop";

        //媒体的进度
        private int progress;
        /**
         * Returns 0 while saveProgress is false, whatever value setProgress stored.
         */
        public int getProgress() {
            if (saveProgress)
                return progress;
            else
                return 0;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        //音乐文件的网络链接
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        //媒体长度
        private int mediaLength;

        public int getMediaLength() {
            return mediaLength;
        }

        public void setMediaLength(int mediaLength) {
            this.mediaLength = mediaLength;
        }

        private String playState;

        public String getPlayState() {
            return playState;
        }

        public void setPlayState(String playState) {
            this.playState = playState;
        }

        private String fileState;

        public String getFileState() {
            return fileState;
        }

        public void setFileState(String fileState) {
            this.fileState = fileState;
        }
    }

    /**
     * Tick listener driven from startTimmer on the main thread; the implementation in playMedia
     * uses only onNext and ignores the millis argument.
     */
    private interface TickTok {
        void onNext(long millis);

        void onStart(long millis);

        void onStop(long millis);
    }

    /**
     * When no player exists this returns a new, unprepared MediaPlayer that the manager does not
     * keep.
     */
    public MediaPlayer getMediaPlay(){
        if (mediaPlayer!= null)
        return mediaPlayer;
        else
            return new MediaPlayer();
    }

    //定时器
    private static void startTimmer() {
        // Waits 100 ms, then emits about every 100 ms while timmer is true. Emission runs on an io
        // thread and delivery on the main thread. Each event goes to whatever tickTok is set at
        // delivery time, and the loop completes once timmer turns false.
        Observable.create(new Observable.OnSubscribe<Long>() {
            @Override
            public void call(Subscriber<? super Long> subscriber) {
                subscriber.onStart();
                SystemClock.sleep(100);
                while (timmer) {
                    subscriber.onNext(SystemClock.currentThreadTimeMillis());
                    SystemClock.sleep(100);
                }
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (tickTok != null) {
                            tickTok.onStart(SystemClock.currentThreadTimeMillis());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (tickTok != null) {
                            tickTok.onStop(SystemClock.currentThreadTimeMillis());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (tickTok != null) {
                            tickTok.onStop(SystemClock.currentThreadTimeMillis());
                        }
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (tickTok != null) {
                            tickTok.onNext(SystemClock.currentThreadTimeMillis());
                        }
                    }
                });
    }

    //把十进制的毫秒数转换成"分：秒"的时间格式
    public static String timeParse(long duration) {
        // Splits milliseconds into whole minutes and rounded seconds, each padded to two digits.
        // For example, 125600 gives minute 2 and 5600 ms, which rounds to 6, so the result is
        // "02:06". Minutes of 100 or more print with three digits.
        String time = "";
        long minute = duration / 60000;
        long seconds = Math.round((duration % 60000) / 1000f);

        if (minute < 10) {
            time += "0";
        }
        time += minute + ":";

        if (seconds < 10) {
            time += "0";
        }
        time += seconds;

        return time;
    }

    //设置播放状态监听
    public void setMediaPlayStateCallback(MediaPlayStateCallback mediaPlayStateCallback) {
        // One callback serves every clip and tag; setting another replaces the previous one.
        this.mediaPlayStateCallback = mediaPlayStateCallback;
    }

    /**
     * All lengths and progress values are in milliseconds, as read from MediaPlayer; url is the
     * media URL or local path that was passed to downloadPlayMedia.
     */
    public interface MediaPlayStateCallback {

        void onError(String url, String error);

        void onPlayStart(String url, long mediaLength);

        void onProgressChange(String url, long mediaProgress, long mediaLength);

        void onPause(String url);

        void onComplete(String url, long mediaLength);

        void onStop(String url);
    }
}
