/*
 * Plays one live or on-demand audio stream from a URL through ExoPlayer. initializePlayer does
 * everything in one call: it releases any earlier player, builds a new one with the stored
 * play-when-ready flag and can attach a debug text view. It then picks a media source type from
 * the URL and prepares it. The other controls act on the current player and do nothing once
 * release has cleared it.
 */
package com.galmedex.tr897.media;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.offline.FilteringManifestParser;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistParserFactory;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifestParser;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.ui.DebugTextViewHelper;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;
import com.galmedex.tr897.TrafficRadioApplication;

import java.util.List;

public class LiveAudioPlayer {
    private static final String TAG = "LiveAudioPlayer";
    private SimpleExoPlayer mPlayer;
    private MediaSource mMediaSource;
    private DefaultTrackSelector mTrackSelector;
    private DataSource.Factory mDataSourceFactory;
    private DefaultTrackSelector.Parameters mTrackSelectorParameters;
    private DebugTextViewHelper mDebugViewHelper;
    /**
     * Read only by initializePlayer, so a change through setPlayWhenReady affects the next
     * initialization, not a player already running. It defaults to true, so the stream starts as
     * soon as it is ready.
     */
    private boolean isPlayWhenReady = true;


    public LiveAudioPlayer() {
        mDataSourceFactory = buildDataSourceFactory();
        mTrackSelectorParameters = new DefaultTrackSelector.ParametersBuilder().build();
    }

    public void initializePlayer(Context context, TextView debugTextView, String streamUrl, Player.EventListener listener) {

        Uri uri = Uri.parse(streamUrl);

        TrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();

        DefaultRenderersFactory mainRendererFactory = new DefaultRenderersFactory(
                context);

        // Releases the previous player and debug helper first, so calling initializePlayer again,
        // for instance with a new URL, never leaves two players alive.
        release();
        mTrackSelector = new DefaultTrackSelector(trackSelectionFactory);
        mTrackSelector.setParameters(mTrackSelectorParameters);
        mPlayer = ExoPlayerFactory.newSimpleInstance(context, mainRendererFactory, mTrackSelector, (DrmSessionManager) null);

        mPlayer.addListener(listener);

        mPlayer.setPlayWhenReady(isPlayWhenReady);
        mPlayer.addAnalyticsListener(new EventLogger(mTrackSelector));

        // The debug text view is optional; passing null skips the helper, and release stops the
        // helper when one exists.
        if (debugTextView != null) {
            mDebugViewHelper = new DebugTextViewHelper(mPlayer, debugTextView);
            mDebugViewHelper.start();
        }

        mMediaSource = buildMediaSource(uri);

        // Resets the position to the start of the stream; the false flag keeps the player's
        // earlier state.
        mPlayer.prepare(mMediaSource, true, false);
    }


    /**
     * Only stores the flag for the next initializePlayer; to pause or resume the current player
     * use pause or start.
     */
    public void setPlayWhenReady(boolean isPlayWhenReady) {
        this.isPlayWhenReady = isPlayWhenReady;
    }

    public long getDuration() {
        // Reads mPlayer directly, so it needs a player and must be called between initializePlayer
        // and release; ExoPlayer reports C.TIME_UNSET while the duration is unknown.
        return mPlayer.getDuration();
    }

    /**
     * A URL ending in .m3u8 becomes an HLS source, .mpd a DASH source and .ism a SmoothStreaming
     * source. Anything else recognised as TYPE_OTHER becomes an extractor source, and offline
     * stream keys from the download tracker filter the manifests.
     */
    private MediaSource buildMediaSource(Uri uri) {
        @C.ContentType int type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(mDataSourceFactory)
                        .setManifestParser(
                                new FilteringManifestParser<>(
                                        new DashManifestParser(), getOfflineStreamKeys(uri)))
                        .createMediaSource(uri);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(mDataSourceFactory)
                        .setManifestParser(
                                new FilteringManifestParser<>(new SsManifestParser(), getOfflineStreamKeys(uri)))
                        .createMediaSource(uri);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(mDataSourceFactory)
                        .setPlaylistParserFactory(
                                new DefaultHlsPlaylistParserFactory(getOfflineStreamKeys(uri)))
                        .createMediaSource(uri);
            case C.TYPE_OTHER:
                return new ExtractorMediaSource.Factory(mDataSourceFactory).createMediaSource(uri);
            default: {
                // An unknown type throws out of initializePlayer after the new player was created,
                // leaving that player unprepared.
                throw new IllegalArgumentException("Unsupported type: " + type);
            }
        }
    }

    /**
     * Returns a new DataSource factory.
     *
     */
    private DataSource.Factory buildDataSourceFactory() {
        return TrafficRadioApplication.getExoPlayerCacheManager().buildDataSourceFactory();

    }

    /**
     * Returns the offline stream keys known to the download tracker for {@code uri}.
     *
     * @param uri The URI of the media.
     */
    private List<StreamKey> getOfflineStreamKeys(Uri uri) {
        return TrafficRadioApplication.getExoPlayerCacheManager().getDownloadTracker().getOfflineStreamKeys(uri);
    }


    /**
     * Pause playing.
     */
    public void pause() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(false);
        }
    }

    /**
     * Start playing.
     */
    public void start() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * Stop playing.
     */
    public void stop() {
        if (mPlayer != null) {
            mPlayer.stop();
        }
    }

    public void seekTo(long timeMs) {
        if (mPlayer != null) {
            mPlayer.seekTo(timeMs);
        }
    }

    /**
     * Releases the resource of the player
     */
    public void release() {
        if (mPlayer != null) {
            // Releasing frees the player's resources; nulling the field makes later calls no-ops.
            mPlayer.release();
            mPlayer = null;
        }
        if (mDebugViewHelper != null) {
            // The helper updates the text view from the player, so it is stopped together with the
            // player.
            mDebugViewHelper.stop();
            mDebugViewHelper = null;
        }
    }

    public long getCurrentPosition() {
        if (mPlayer != null) {
            return mPlayer.getCurrentPosition();
        }
        // Returns 0 when no player exists, so callers get a start position instead of an
        // exception.
        return 0;
    }

    public void setVolume(float volume) {
        if (mPlayer != null) {
            // The player's gain, from 0 for silence to 1 for full volume.
            mPlayer.setVolume(volume);
        }
    }

}
