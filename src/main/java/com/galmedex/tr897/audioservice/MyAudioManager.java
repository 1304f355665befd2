package com.galmedex.tr897.audioservice;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import com.galmedex.tr897.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app-wide audio player behind the floating player, the radio live screen hand-over and the
 * car screen. It plays one {@link MediaModel} at a time from an optional play list, through
 * {@link MediaPlayer}, and tells its listeners of each state change.
 * <ul>
 * <li>{@link #pause()} toggles: it pauses a playing track, resumes a paused one, and plays the
 * current content again after a stop.</li>
 * <li>At the end of a track the loop mode picks what follows: RANK plays on through the list and
 * stops after the last, PLAYLIST starts over at the end, SINGLE repeats the track, RANDOM picks
 * another one.</li>
 * <li>When another app takes the audio focus, a playing track is paused and the focus-loss
 * callbacks hear of it, so the player can resume when the app is back.</li>
 * </ul>
 */
public class MyAudioManager implements AudioManager.OnAudioFocusChangeListener {
    private static final long PROGRESS_INTERVAL_MS = 1000;
    private static MyAudioManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<MyAudioService.OnPlayStateChangedListener> playListeners = new CopyOnWriteArrayList<>();
    private final List<LossAudioFocusCallback> lossFocusCallbacks = new CopyOnWriteArrayList<>();
    private final Random random = new Random();

    private MediaPlayer player;
    private boolean prepared;
    private MediaModel contentBean;
    private List<MediaModel> playList = new ArrayList<>();
    private Loop loop = Loop.RANK;
    private boolean lockScreenPlay;
    private String audioTag;

    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                long position = player.getCurrentPosition();
                long duration = player.getDuration();
                for (MyAudioService.OnPlayStateChangedListener listener : playListeners) {
                    listener.onProgress(position, duration);
                }
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    /** Told when a track was paused because another app took the audio focus. */
    public interface LossAudioFocusCallback {
        void onLossFocus();
    }

    private MyAudioManager(Context context) {
        this.context = context;
    }

    /** The one player of the application the context belongs to. */
    public static synchronized MyAudioManager get(Context context) {
        Context app = context.getApplicationContext();
        if (app == null) {
            app = context;
        }
        if (instance == null || instance.context != app) {
            instance = new MyAudioManager(app);
        }
        return instance;
    }

    /** Starts the background service that keeps playback going while the app is not shown. */
    public void startSingletonService() {
        try {
            context.startService(new Intent(context, MyAudioService.class));
        } catch (IllegalStateException e) {
            // Starting a service from the background is refused on newer systems.
            Logger.e("MyAudioManager", e.toString());
        }
    }

    /** Ends playback and the background service. */
    public void stopService() {
        release();
        context.stopService(new Intent(context, MyAudioService.class));
    }

    /** Keeps the phone awake enough to go on playing with the screen locked. */
    public void setLockScreenPlay(boolean lockScreenPlay) {
        this.lockScreenPlay = lockScreenPlay;
        if (player != null && lockScreenPlay) {
            player.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
        }
    }

    public void addPlayListener(MyAudioService.OnPlayStateChangedListener listener) {
        if (!playListeners.contains(listener)) {
            playListeners.add(listener);
        }
    }

    public void removePlayListener(MyAudioService.OnPlayStateChangedListener listener) {
        playListeners.remove(listener);
    }

    public void addLossFocusCallback(LossAudioFocusCallback callback) {
        if (!lossFocusCallbacks.contains(callback)) {
            lossFocusCallbacks.add(callback);
        }
    }

    public MediaModel getContentBean() {
        return contentBean;
    }

    /** Sets the content without playing it; see {@link #setPlayer(long)}. */
    public void setContentBean(MediaModel contentBean) {
        this.contentBean = contentBean;
    }

    /** Sets the content and the list it belongs to, without playing; the list's origin isn't needed to play it. */
    public void setPlayContent(MediaModel contentBean, List<MediaModel> playList, AudioPlayInfo playInfo) {
        this.contentBean = contentBean;
        this.playList = playList == null ? new ArrayList<>() : playList;
    }

    public void setLoop(Loop loop) {
        this.loop = loop;
    }

    /** Plays the content from the position (milliseconds) another player has reached. */
    public void setPlayer(long position) {
        if (contentBean != null) {
            play(contentBean.duration == -1 ? 0 : position);
        }
    }

    /** Plays a radio stream under the title. */
    public void playFM(String title, String url) {
        if (contentBean == null || !url.equals(contentBean.mediaUrl)) {
            contentBean = new MediaModel();
            contentBean.mediaUrl = url;
            contentBean.title = title;
            contentBean.duration = -1;
        }
        play(0);
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    /** Pauses a playing track, resumes a paused one, or plays the content again after a stop. */
    public void pause() {
        if (player == null) {
            if (contentBean != null) {
                play(0);
            }
            return;
        }
        if (!prepared) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
            handler.removeCallbacks(progressTicker);
            notifyPauseOrPlay(false);
        } else {
            requestFocus();
            player.start();
            handler.post(progressTicker);
            notifyPauseOrPlay(true);
        }
    }

    /** Stops the track; the content stays, so {@link #pause()} can play it again. */
    public void stop() {
        boolean wasActive = player != null;
        release();
        if (wasActive) {
            notifyPauseOrPlay(false);
        }
    }

    /** Frees the player without telling the listeners. */
    public void release() {
        handler.removeCallbacks(progressTicker);
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        audioManager().abandonAudioFocus(this);
    }

    public void next() {
        int index = nextIndex();
        if (index >= 0) {
            contentBean = playList.get(index);
            play(0);
        }
    }

    public void last() {
        int index = lastIndex();
        if (index >= 0) {
            contentBean = playList.get(index);
            play(0);
        }
    }

    /** Whether there is a track before ([0]) and after ([1]) the current one. */
    public boolean[] getNextAndLastEnable() {
        return new boolean[]{lastIndex() >= 0, nextIndex() >= 0};
    }

    /** The track's length in milliseconds, 0 until it has loaded. */
    public long getDuration() {
        return player != null && prepared ? Math.max(0, player.getDuration()) : 0;
    }

    /** Moves to a point given in percent of the track's length. */
    public void setProgress(int percent) {
        long duration = getDuration();
        if (duration > 0) {
            player.seekTo((int) (duration * percent / 100));
        }
    }

    /** The content's place in the list; a copy of a list entry counts by its id. */
    private int currentIndex() {
        int index = playList.indexOf(contentBean);
        if (index < 0 && contentBean != null && contentBean.id != null) {
            for (int i = 0; i < playList.size(); i++) {
                if (contentBean.id.equals(playList.get(i).id)) {
                    return i;
                }
            }
        }
        return index;
    }

    private int nextIndex() {
        return stepIndex(1);
    }

    private int lastIndex() {
        return stepIndex(-1);
    }

    /** The list index one step forward (1) or back (-1) under the loop mode; -1 for none. */
    private int stepIndex(int step) {
        int size = playList.size();
        int current = currentIndex();
        if (size == 0) {
            return -1;
        }
        switch (loop) {
            case RANDOM:
                return size == 1 ? 0 : pickOther(current, size);
            case PLAYLIST:
                return current < 0 && step < 0 ? size - 1 : Math.floorMod(current + step, size);
            default:
                int index = current + step;
                return index >= 0 && index < size ? index : -1;
        }
    }

    private int pickOther(int current, int size) {
        int index = random.nextInt(size - 1);
        return current >= 0 && index >= current ? index + 1 : index;
    }

    private void play(long startPosition) {
        release();
        audioTag = contentBean.title;
        for (MyAudioService.OnPlayStateChangedListener listener : playListeners) {
            listener.onPrepare(audioTag);
        }
        player = new MediaPlayer();
        if (lockScreenPlay) {
            player.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
        }
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (startPosition > 0) {
                mp.seekTo((int) startPosition);
            }
            requestFocus();
            mp.start();
            for (MyAudioService.OnPlayStateChangedListener listener : playListeners) {
                listener.onStart(audioTag, getDuration());
            }
            handler.post(progressTicker);
        });
        player.setOnCompletionListener(mp -> onTrackComplete());
        player.setOnErrorListener((mp, what, extra) -> {
            fail();
            return true;
        });
        try {
            player.setDataSource(contentBean.mediaUrl);
            player.prepareAsync();
        } catch (Exception e) {
            Logger.e("MyAudioManager", e.toString());
            fail();
        }
    }

    private void fail() {
        release();
        for (MyAudioService.OnPlayStateChangedListener listener : playListeners) {
            listener.onError(audioTag);
        }
    }

    private void onTrackComplete() {
        handler.removeCallbacks(progressTicker);
        for (MyAudioService.OnPlayStateChangedListener listener : playListeners) {
            listener.onComplete();
        }
        if (loop == Loop.SINGLE) {
            play(0);
        } else {
            next();
        }
    }

    private void notifyPauseOrPlay(boolean playing) {
        for (MyAudioService.OnPlayStateChangedListener listener : playListeners) {
            listener.onPauseOrPlay(playing);
        }
    }

    private AudioManager audioManager() {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    private void requestFocus() {
        audioManager().requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange != AudioManager.AUDIOFOCUS_LOSS && focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            return;
        }
        if (isPlaying()) {
            pause();
            for (LossAudioFocusCallback callback : lossFocusCallbacks) {
                callback.onLossFocus();
            }
        }
    }
}
