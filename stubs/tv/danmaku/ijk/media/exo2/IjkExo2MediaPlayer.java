// Stand-in for GSYVideoPlayer's exo2 module IjkExo2MediaPlayer: an ijk IMediaPlayer over an
// ExoPlayer (here the stand-in SimpleExoPlayer, which plays nothing). It reports prepared when the
// player first becomes ready, completion when it ends and errors it meets, on the player's looper.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Unlike GSYVideoPlayer's IjkExo2MediaPlayer, this one takes no surface or display, so there is
 * nowhere to draw video. It also sends no buffering or info events. Its only callbacks are
 * prepared, completion and error.
 */
public class IjkExo2MediaPlayer implements IMediaPlayer, Player.EventListener {
    private final Context context;
    private SimpleExoPlayer player;
    private String dataSource;
    private boolean preparing;
    private float volume = 1f;
    private float speed = 1f;
    private boolean looping;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;

    public IjkExo2MediaPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setDataSource(String path) {
        dataSource = path;
    }

    @Override
    public void prepareAsync() {
        if (player != null) {
            throw new IllegalStateException("can't prepare a prepared player");
        }
        player = ExoPlayerFactory.newSimpleInstance(context, new DefaultRenderersFactory(context),
                new DefaultTrackSelector(new AdaptiveTrackSelection.Factory()), null);
        player.addListener(this);
        player.setVolume(volume);
        player.setPlaybackParameters(new PlaybackParameters(speed));
        player.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        preparing = true;
        player.prepare(new ExtractorMediaSource.Factory(null)
                .createMediaSource(dataSource == null ? null : Uri.parse(dataSource)), true, true);
    }

    /**
     * Prepared is sent once, on the first ready state after prepareAsync, and completion is sent
     * on each ended state. GSYVideoPlayer's class also reports buffering start on the buffering
     * state and buffering end when the player leaves it, through an info listener that this one
     * has no setter for.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (preparing && playbackState == Player.STATE_READY) {
            preparing = false;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this);
            }
        } else if (playbackState == Player.STATE_ENDED && onCompletionListener != null) {
            onCompletionListener.onCompletion(this);
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        preparing = false;
        if (onErrorListener != null) {
            onErrorListener.onError(this, MEDIA_ERROR_UNKNOWN, error.type);
        }
    }

    @Override
    public void start() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        preparing = false;
    }

    public void reset() {
        release();
        dataSource = null;
    }

    @Override
    public boolean isPlaying() {
        if (player == null) {
            return false;
        }
        int state = player.getPlaybackState();
        return (state == Player.STATE_READY || state == Player.STATE_BUFFERING) && player.getPlayWhenReady();
    }

    @Override
    public void seekTo(long msec) {
        if (player != null) {
            player.seekTo(msec);
        }
    }

    @Override
    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    /** 0 while the length is not known. */
    @Override
    public long getDuration() {
        long duration = player == null ? C.TIME_UNSET : player.getDuration();
        return duration == C.TIME_UNSET ? 0 : duration;
    }

    public void setVolume(float leftVolume, float rightVolume) {
        volume = (leftVolume + rightVolume) / 2;
        if (player != null) {
            player.setVolume(volume);
        }
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (player != null) {
            player.setPlaybackParameters(new PlaybackParameters(speed));
        }
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        }
    }

    /** The stream type matters to the platform player only; this one makes no sound. */
    public void setAudioStreamType(int streamType) {
    }

    public void setLogEnabled(boolean enable) {
    }

    public void setKeepInBackground(boolean keepInBackground) {
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }
}
