/*
 * Plays a queue of audio URLs in order through one ExoPlayer instance. The constructor sets up a
 * data source factory from the application's cache manager and an empty concatenating source.
 * initializePlayer creates the player paused, setPlayInOrder appends one media source per URL to
 * the concatenating source, and prepare hands that shared source to the player. Each control and
 * query method checks for a player first, so before initializePlayer or after release they do
 * nothing or return a fallback value.
 */
package com.galmedex.tr897.media;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.offline.FilteringManifestParser;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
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
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;
import com.galmedex.tr897.TrafficRadioApplication;

import java.util.List;

public class InfoAudioPlayer {

    /**
     * Null until initializePlayer runs and again after release; every public method that uses it
     * tests it first.
     */
    private SimpleExoPlayer mPlayer;
    private MediaSource mMediaSource;
    private DefaultTrackSelector mTrackSelector;
    private DataSource.Factory mDataSourceFactory;
    private DefaultTrackSelector.Parameters mTrackSelectorParameters;
    /**
     * Playlist shared by setPlayInOrder and prepare. It lives as long as this object, so items
     * added before or after prepare stay in it, even across release and a new initializePlayer.
     */
    private ConcatenatingMediaSource mConcatenatingMediaSource;


    /**
     * Builds only the parts that need no Context; no player exists until initializePlayer is
     * called.
     */
    public InfoAudioPlayer() {
        mDataSourceFactory = buildDataSourceFactory();
        mTrackSelectorParameters = new DefaultTrackSelector.ParametersBuilder().build();
        mConcatenatingMediaSource = new ConcatenatingMediaSource();
    }

    public void initializePlayer(Context context, Player.EventListener listener) {
        TrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();

        DefaultRenderersFactory mainRendererFactory = new DefaultRenderersFactory(
                context, DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF);

        mTrackSelector = new DefaultTrackSelector(trackSelectionFactory);
        mTrackSelector.setParameters(mTrackSelectorParameters);
        // Passes null as the DRM session manager, so this player sets up no DRM sessions.
        mPlayer = ExoPlayerFactory.newSimpleInstance(context, mainRendererFactory, mTrackSelector, (DrmSessionManager) null);

        mPlayer.addListener(listener);

        // The player starts paused; playback begins only when start() is called after prepare().
        mPlayer.setPlayWhenReady(false);
        // EventLogger logs playback and track events and uses the track selector to describe the
        // selected tracks.
        mPlayer.addAnalyticsListener(new EventLogger(mTrackSelector));
    }


    /**
     * Util.inferContentType picks the type from the URI's extension. For example, a path ending in
     * .m3u8 gives TYPE_HLS and an HLS source, .mpd gives DASH, and a plain .mp3 URL falls to
     * TYPE_OTHER and the extractor source. The DASH, SmoothStreaming and HLS parsers are limited
     * to the stream keys the download tracker holds for that URI.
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
                // Any content type outside the four cases ends setPlayInOrder with this exception.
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
     * @param uri                The URI of the media.
     */
    private List<StreamKey> getOfflineStreamKeys(Uri uri) {
        return TrafficRadioApplication.getExoPlayerCacheManager().getDownloadTracker().getOfflineStreamKeys(uri);
    }

    public void prepare() {
        if (mPlayer != null) {
            // Prepare the player with the source.
            mPlayer.prepare(mConcatenatingMediaSource, true, false);
        }
    }


    /**
     * REPEAT_MODE_ONE loops the current item over and over; REPEAT_MODE_OFF plays the queue
     * through once and stops at its end.
     */
    public void setSingleCycle(boolean singleCycle) {
        if (mPlayer != null) {
            if (singleCycle) {
                mPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
            } else {
                mPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
            }
        }
    }

    public boolean isSingleCycle() {
        return mPlayer != null && mPlayer.getRepeatMode() == Player.REPEAT_MODE_ONE;
    }


    /**
     * Appends rather than replaces: calling it twice with [a, b] leaves four items a, b, a, b.
     * Strings are parsed and built in list order, so the queue follows the list; if a type is
     * unsupported, the exception comes after the earlier items were already added.
     */
    public void setPlayInOrder(List<String> uris){
        int URL_NUM = uris.size();
        Uri[] uriList = new Uri[URL_NUM];
        MediaSource[] mediaSources = new MediaSource[URL_NUM];
        for (int i = 0; i < mediaSources.length; i++){
            uriList[i] = Uri.parse(uris.get(i));
            mediaSources[i] = buildMediaSource(uriList[i]);
            mConcatenatingMediaSource.addMediaSource(mediaSources[i]);
        }
    }


    public void getMediaSource(int type) {
        if (mConcatenatingMediaSource != null) {
            mConcatenatingMediaSource.getMediaSource(type);
        }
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
            mPlayer.release();
            // Clearing the reference turns every later call into a no-op until initializePlayer
            // builds a new player.
            mPlayer = null;
        }

    }

    public long getCurrentPosition() {
        if (mPlayer != null) {
            return mPlayer.getCurrentPosition();
        }
        return 0;
    }

    public void setVolume(float volume) {
        if (mPlayer != null) {
            mPlayer.setVolume(volume);
        }
    }

    public long getAudioLength() {
        if (mPlayer != null) {
            // ExoPlayer returns C.TIME_UNSET while the duration is not yet known, so that value is
            // not a length; without a player the result is 0.
            return mPlayer.getDuration();
        }
        return 0;
    }

    public boolean isPlaying() {
        if (mPlayer != null) {
            // Counts as playing only when playback is requested and the player is ready; while
            // buffering or paused this is false.
            return mPlayer.getPlayWhenReady() && mPlayer.getPlaybackState() == Player.STATE_READY;
        }
        return false;
    }

    public int getPlayState() {
        if (mPlayer != null) {
            return mPlayer.getPlaybackState();
        }
        // -1 lies outside ExoPlayer's playback state constants, so callers can tell that no player
        // exists.
        return -1;

    }

    public void next() {
        if (mPlayer != null) {
            // Moves to the next item of the concatenated queue, if there is one.
            mPlayer.next();
        }
    }

    public void previous() {
        if (mPlayer != null) {
            mPlayer.previous();
        }
    }

    public void seekToDefaultPosition(int windowIndex) {
        if (mPlayer != null) {
            // windowIndex is an item's position in the queue built by setPlayInOrder, counting
            // from 0.
            mPlayer.seekToDefaultPosition(windowIndex);
        }
    }

}
