// Stand-in for ExoPlayer 2.9's SimpleExoPlayer. A player is a renderer and a device, so this one
// decodes and plays nothing: it keeps a player's state (source, play-when-ready, playback state,
// current window, position, repeat mode, speed, volume, released) and calls its listeners where
// a player would. Preparing goes to buffering at once and to ready (or to an error when the
// source can't be had, or to ended when the play list is empty) on the next turn of the looper.
// The position runs with the clock, at the set speed, while ready and set to play. No media is
// read, so the duration stays unknown and no item ends by itself.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private MediaSource source;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private int repeatMode = REPEAT_MODE_OFF;
    private int windowIndex;
    /** The position at anchorMs (elapsed real time). */
    private long positionMs;
    private long anchorMs;
    private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    private float volume = 1f;
    /** Counts prepares, stops and releases, so that a pending prepare that was overtaken is dropped. */
    private int generation;
    private boolean released;

    SimpleExoPlayer() {
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }

    public void addAnalyticsListener(AnalyticsListener listener) {
        // Puts the analytics listener in the same list as player listeners, so it only gets the
        // Player.EventListener calls, unlike the library, which keeps analytics listeners apart
        // and passes each event with an EventTime.
        listeners.add(listener);
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (released) {
            return;
        }
        holdPosition();
        source = mediaSource;
        if (resetPosition) {
            windowIndex = 0;
            positionMs = 0;
        }
        final int prepared = ++generation;
        setPlaybackState(STATE_BUFFERING);
        for (Player.EventListener listener : listeners) {
            listener.onLoadingChanged(true);
        }
        handler.post(() -> {
            if (prepared != generation) {
                return;
            }
            for (Player.EventListener listener : listeners) {
                listener.onLoadingChanged(false);
            }
            if (getWindowCount() == 0) {
                setPlaybackState(STATE_ENDED);
                return;
            }
            windowIndex = Math.min(windowIndex, getWindowCount() - 1);
            try {
                windowSource(windowIndex).maybeThrowSourceInfoRefreshError();
            } catch (IOException e) {
                setPlaybackState(STATE_IDLE);
                ExoPlaybackException error = ExoPlaybackException.createForSource(e);
                for (Player.EventListener listener : listeners) {
                    listener.onPlayerError(error);
                }
                return;
            }
            holdPosition();
            setPlaybackState(STATE_READY);
        });
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (released || this.playWhenReady == playWhenReady) {
            return;
        }
        holdPosition();
        this.playWhenReady = playWhenReady;
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public boolean isPlayingAd() {
        return false;
    }

    public void setRepeatMode(int repeatMode) {
        // No listener is told of the change, unlike the library, which calls onRepeatModeChanged.
        this.repeatMode = repeatMode;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        holdPosition();
        this.playbackParameters = playbackParameters == null ? PlaybackParameters.DEFAULT : playbackParameters;
        for (Player.EventListener listener : listeners) {
            listener.onPlaybackParametersChanged(this.playbackParameters);
        }
    }

    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public long getCurrentPosition() {
        if (playbackState == STATE_READY && playWhenReady) {
            return positionMs + (long) ((SystemClock.elapsedRealtime() - anchorMs) * playbackParameters.speed);
        }
        return positionMs;
    }

    /** No media is read, so the length is never known. */
    public long getDuration() {
        return C.TIME_UNSET;
    }

    public void seekTo(long positionMs) {
        seekTo(windowIndex, positionMs);
    }

    public void seekToDefaultPosition(int windowIndex) {
        seekTo(windowIndex, 0);
    }

    public void seekTo(int windowIndex, long positionMs) {
        if (released) {
            return;
        }
        if (windowIndex < 0 || (getWindowCount() > 0 && windowIndex >= getWindowCount())) {
            // The library throws IllegalSeekPositionException here instead of
            // IndexOutOfBoundsException.
            throw new IndexOutOfBoundsException("window " + windowIndex);
        }
        this.windowIndex = windowIndex;
        this.positionMs = Math.max(0, positionMs);
        anchorMs = SystemClock.elapsedRealtime();
        for (Player.EventListener listener : listeners) {
            listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
        }
    }

    /** Goes to the next window; past the last one only when the whole list repeats. */
    public void next() {
        if (windowIndex + 1 < getWindowCount()) {
            seekToDefaultPosition(windowIndex + 1);
        } else if (repeatMode == REPEAT_MODE_ALL && getWindowCount() > 0) {
            seekToDefaultPosition(0);
        }
    }

    /** Goes to the previous window; before the first one only when the whole list repeats. */
    public void previous() {
        if (windowIndex > 0) {
            seekToDefaultPosition(windowIndex - 1);
        } else if (repeatMode == REPEAT_MODE_ALL && getWindowCount() > 0) {
            seekToDefaultPosition(getWindowCount() - 1);
        }
    }

    public void stop() {
        if (released) {
            return;
        }
        holdPosition();
        generation++;
        setPlaybackState(STATE_IDLE);
    }

    public void release() {
        holdPosition();
        generation++;
        released = true;
        playbackState = STATE_IDLE;
        listeners.clear();
    }

    private int getWindowCount() {
        if (source instanceof ConcatenatingMediaSource) {
            return ((ConcatenatingMediaSource) source).getSize();
        }
        return source == null ? 0 : 1;
    }

    private MediaSource windowSource(int index) {
        return source instanceof ConcatenatingMediaSource ? ((ConcatenatingMediaSource) source).getMediaSource(index) : source;
    }

    /** Fixes the running position before a change to whether or how fast it runs. */
    private void holdPosition() {
        positionMs = getCurrentPosition();
        anchorMs = SystemClock.elapsedRealtime();
    }

    private void setPlaybackState(int state) {
        if (playbackState == state) {
            return;
        }
        playbackState = state;
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
