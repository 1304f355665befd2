/*
 * Drives album playback through one shared ExoPlayer and tracks which program is current for the
 * rest of the app. Callers set the stream URLs with setPlayInOrder, the matching programs with
 * setProgramInfoList, a play mode, then call prepare and start. The two lists must line up index
 * by index, because currentPlayPosition indexes programInfoList while the player walks its own
 * concatenated source. The player listener turns ExoPlayer events into AlbumPlayCallback calls,
 * steps the tracked index when an item finishes on its own, and keeps canPlay up to date. Each
 * change of the tracked index pushes the current program to MediaPlayerManager's window data.
 */
package com.galmedex.tr897.media;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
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
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.mainindex.activity.VoicePlayActivity;
import com.galmedex.tr897.net.model.AudioMediaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 专辑播放控制层
 */
public class AlbumVoicePlayer {
    /**
     * Static so that getInstance can store it before the holder first builds the instance. The
     * first caller's context is the one the player is built with; later calls only change the
     * context that reset uses.
     */
    private static Context mContext;

    private SimpleExoPlayer mPlayer;
    private DefaultTrackSelector mTrackSelector;
    private MediaSource mMediaSource;
    private DataSource.Factory mDataSourceFactory;
    private DefaultTrackSelector.Parameters mTrackSelectorParameters;
    private ConcatenatingMediaSource mConcatenatingMediaSource;

    private List<AudioMediaBean> programInfoList;
    /**
     * Set false only after a player error, or when setCanPlay finds sequential mode on the last
     * item. isCanPlay also reports false while the program list is empty.
     */
    private boolean canPlay = false;
    /**
     * The mode setters copy this onto ExoPlayer's repeat mode: 1 becomes repeat one, 2 and 4
     * become repeat all, and 3 becomes off.
     */
    private int playMode = 3;//播放模式 1.单节目循环， 2.列表循环，3.顺序播放，4.列表倒叙播放
    private List<AlbumPlayCallback> listPlayInstance = new ArrayList<>();//播放状态监听

    /**
     * The same listener is attached to every player built here, including the one reset creates,
     * so event handling carries over a reset.
     */
    private Player.EventListener playListener = new Player.EventListener() {

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            // After an error, automatic advance stays off until the player reaches buffering or
            // ready again.
            canPlay = false;
            if (listPlayInstance != null && listPlayInstance.size() > 0) {
                for (AlbumPlayCallback item : listPlayInstance) {
                    item.onError();
                }
            }
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            // Reason 0 is ExoPlayer's period transition: one item finished and the next began on
            // its own (in single loop, the same item began again). Seeks from next(), previous()
            // or seekToDefaultPosition() report other reasons and skip this block.
            if (reason == 0) {
                if (listPlayInstance != null && listPlayInstance.size() > 0) {
                    for (AlbumPlayCallback item : listPlayInstance) {
                        item.onPlayListSwitch();
                    }
                }
                //有一首自动播完
                setCanPlay();
                // The player itself repeats the whole list forward, so reverse order is kept only
                // by this class. Unless VoicePlayActivity is in front (its onPlayListSwitch has
                // already sent the player and the tracked index back), the tracked index steps
                // back and the player is sent to that item here.
                if (playMode == 4) {
                    Activity activity = TrafficRadioApplication.currentActivity();
                    if (activity == null || !(activity instanceof VoicePlayActivity)) {
                        previousPlayPosition();
                        seekToDefaultPosition(currentPlayPosition);
                    }
                } else if (playMode != 1) {
                    nextPlayPosition();
                }
            }
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Callbacks receive each real state change before canPlay is updated below.
            if (listPlayInstance != null && listPlayInstance.size() > 0) {
                for (AlbumPlayCallback item : listPlayInstance) {
                    item.onPlayStateChanged(playWhenReady, playbackState);
                }
            }
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                case Player.STATE_READY:
                    // The foreground audio service is requested through MediaPlayerManager on
                    // every change into ready, not only the first one.
                    if (playbackState == Player.STATE_READY) {
                        //启动前台service
                        startAudioPlayService();
                    }
                    canPlay = true;
                    break;
                case Player.STATE_ENDED:
                    // Recomputed here so that onEnd fires only when sequential mode stands on the
                    // last item of programInfoList. In every other case canPlay stays true and no
                    // onEnd is sent.
                    setCanPlay();
                    if (!canPlay) {
                        if (listPlayInstance != null && listPlayInstance.size() > 0) {
                            for (AlbumPlayCallback item : listPlayInstance) {
                                item.onEnd();
                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Lazy holder: the instance and its player are built on the first access to INSTANCE, which
     * getInstance makes only after storing the context.
     */
    private static final class Holder {
        private static final AlbumVoicePlayer INSTANCE = new AlbumVoicePlayer();
    }

    //当前播放列表位置
    private int currentPlayPosition = 0;

    /**
     * Builds the cache-backed data source factory, the default track parameters and an empty
     * concatenated source, then the player. URLs are added later by setPlayInOrder.
     */
    private AlbumVoicePlayer() {
        mDataSourceFactory = buildDataSourceFactory();
        mTrackSelectorParameters = new DefaultTrackSelector.ParametersBuilder().build();
        mConcatenatingMediaSource = new ConcatenatingMediaSource();
        initializePlayer(mContext, playListener);
    }

    public static AlbumVoicePlayer getInstance(Context context) {
        mContext = context;
        return Holder.INSTANCE;
    }

    /**
     * Creates a player with extension renderers off and no DRM, and attaches the shared listener
     * and an EventLogger. playWhenReady is left false, so nothing plays until start is called.
     */
    private void initializePlayer(Context context, Player.EventListener listener) {
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context,
                DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF);

        mTrackSelector = new DefaultTrackSelector(trackSelectionFactory);
        mTrackSelector.setParameters(mTrackSelectorParameters);
        mPlayer = ExoPlayerFactory.newSimpleInstance(context, renderersFactory,
                mTrackSelector,
                (DrmSessionManager) null);
        mPlayer.addListener(listener);
        mPlayer.setPlayWhenReady(false);
        mPlayer.addAnalyticsListener(new EventLogger(mTrackSelector));
    }

    /**
     * 启动播放服务
     */
    private void startAudioPlayService() {
        MediaPlayerManager.getInstance().startAudioPlayService(false);
    }

    /**
     * 构建媒体源
     */
    private MediaSource buildMediaSource(Uri uri) {
        // The type is inferred from the URI. DASH, SmoothStreaming and HLS get parsers filtered by
        // the download tracker's stream keys, so a downloaded stream requests only its downloaded
        // tracks. Any other URI is read as a single progressive file.
        @C.ContentType int type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(mDataSourceFactory)
                        .setManifestParser(
                                new FilteringManifestParser<>(new DashManifestParser(), getOfflineStreamKeys(uri)))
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
                throw new IllegalArgumentException("Unsupported type: " + type);
            }
        }
    }

    /**
     * 返回一个DataSourceFactory
     */
    private DataSource.Factory buildDataSourceFactory() {
        // Reads through the shared download cache before going to the network, so downloaded items
        // play from local storage.
        return TrafficRadioApplication.getExoPlayerCacheManager().buildDataSourceFactory();
    }

    private List<StreamKey> getOfflineStreamKeys(Uri uri) {
        return TrafficRadioApplication.getExoPlayerCacheManager().getDownloadTracker().getOfflineStreamKeys(uri);
    }

    /**
     * 准备播放资源
     */
    public void prepare() {
        // resetPosition true starts at the first item's default position, and resetState false
        // keeps the concatenated source and its items. Call this after setPlayInOrder, and again
        // after stop or reset, because the player then holds no prepared source.
        if (mPlayer != null) {
            //1.准备资源
            mPlayer.prepare(mConcatenatingMediaSource,
                    true,
                    false);
        }
    }

    /**
     * 设置播放模式
     */
    public void setSingleCycle(boolean isSingleLoop) {
        if (mPlayer != null) {
            // playMode and the repeat mode change together. Single loop means repeat one; turning
            // it off falls back to sequential with repeat off.
            if (isSingleLoop) {
                playMode = 1;
                mPlayer.setRepeatMode(1);
            } else {
                playMode = 3;
                mPlayer.setRepeatMode(0);
            }
        }
    }

    /**
     * 全部循环
     */
    public void setAllCycle() {
        if (mPlayer != null) {
            playMode = 2;
            mPlayer.setRepeatMode(2);
        }
    }

    /**
     * 不循环
     */
    public void offCycle() {
        if (mPlayer != null) {
            playMode = 3;
            mPlayer.setRepeatMode(0);
        }
    }

    /**
     * 倒序循环
     */
    public void reverseCycle() {
        if (mPlayer != null) {
            playMode = 4;
            // Repeat all keeps the player from stopping at the end of the list. The reverse walk
            // itself comes from the listener stepping the index back and seeking.
            mPlayer.setRepeatMode(2);
        }
    }

    public boolean isSingleCycle() {
        // Reads the player's repeat mode rather than playMode, and 1 is single loop.
        return mPlayer.getRepeatMode() == 1;
    }

    /**
     * 按顺序设置播放列表
     */
    public void setPlayInOrder(List<String> playList) {
        // Replaces the whole queue: the source is cleared, then one source per URL is added in
        // list order, with each type chosen by buildMediaSource. An empty list leaves the queue
        // empty.
        Uri[] modeUri = new Uri[playList.size()];
        MediaSource[] modeSource = new MediaSource[playList.size()];
        mConcatenatingMediaSource.clear();

        for (int i = 0; i < playList.size(); i++) {
            modeUri[i] = Uri.parse(playList.get(i));
            modeSource[i] = buildMediaSource(modeUri[i]);
            mConcatenatingMediaSource.addMediaSource(modeSource[i]);
        }
    }

    /**
     * 获取指定位置的媒体源
     */
    public void getMediaSource(int position) {
        if (mConcatenatingMediaSource != null) {
            mConcatenatingMediaSource.getMediaSource(position);
        }
    }

    /**
     * 暂停
     */
    public void pause() {
        if (mPlayer != null) {
            // Callbacks are told at once with a fixed state (not playing, buffering) instead of
            // waiting for the player's own event. start does the same with playing and ready.
            mPlayer.setPlayWhenReady(false);
            if (listPlayInstance != null && listPlayInstance.size() > 0) {
                for (AlbumPlayCallback item : listPlayInstance) {
                    item.onPlayStateChanged(false, Player.STATE_BUFFERING);
                }
            }
        }
    }

    public void start() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(true);
            if (listPlayInstance != null && listPlayInstance.size() > 0) {
                for (AlbumPlayCallback item : listPlayInstance) {
                    item.onPlayStateChanged(true, Player.STATE_READY);
                }
            }
        }
    }

    /**
     * 停止
     */
    public void stop() {
        if (mPlayer != null) {
            mPlayer.stop();
        }
    }

    /**
     * 拖动播放位置
     */
    public void seekTo(long progress) {
        if (mPlayer != null) {
            // The position is in milliseconds within the current item, not across the whole list.
            mPlayer.seekTo(progress);
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        if (mPlayer != null) {
            // Once the player is null, the methods that check it do nothing until reset builds a
            // new one. Dropping the program list makes isCanPlay false and makes the id getters
            // return 0.
            mPlayer.release();
            mPlayer = null;
        }
        programInfoList = null;
    }

    /**
     * 获取当前位置
     */
    public long getCurrentPosition() {
        if (mPlayer != null) {
            return mPlayer.getCurrentPosition();
        }
        return 0;
    }

    /**
     * 设置音量
     */
    public void setVolume(float vol) {
        if (mPlayer != null) {
            mPlayer.setVolume(vol);
        }
    }

    /**
     * 获取总时长
     */
    public long getAudioLength() {
        if (mPlayer != null) {
            // Gives the current item's length in milliseconds. ExoPlayer returns C.TIME_UNSET
            // while the length is unknown, and 0 comes back only when there is no player.
            return mPlayer.getDuration();
        }
        return 0;
    }

    public boolean isPlaying() {
        // True whenever playWhenReady is set, even while buffering, so it reports an intent to
        // play rather than audible playback.
        return mPlayer != null && (mPlayer.isPlayingAd() || mPlayer.getPlayWhenReady());
    }

    public int getPlayState() {
        if (mPlayer != null) {
            return mPlayer.getPlaybackState();
        }
        // Reports ended when there is no player.
        return Player.STATE_ENDED;
    }

    public void next() {
        if (mPlayer != null) {
            mPlayer.next();
        }
        // The tracked index advances even without a player, and never past the last item (in list
        // loop it wraps to the first, as the player does).
        nextPlayPosition();
    }

    public void previous() {
        if (mPlayer != null) {
            mPlayer.previous();
        }
        // The tracked index steps back as well. At the first item it wraps to the last only in
        // reverse mode.
        previousPlayPosition();
    }

    //跳转到指定条目的默认位置
    public void seekToDefaultPosition(int playerInitWindowIndex) {
        if (mPlayer != null) {
            mPlayer.seekToDefaultPosition(playerInitWindowIndex);
        }
        // Also moves the tracked index and refreshes the window data. The index is not checked
        // against either list.
        setCurrentPlayPosition(playerInitWindowIndex);
    }

    /**
     * 设置倍速
     */
    public void setSpeed(float speed) {
        if (mPlayer != null) {
            PlaybackParameters playbackParameters = mPlayer.getPlaybackParameters();
            // Skips the call when the speed is unchanged. The one-argument constructor leaves
            // pitch at its default.
            if (null != playbackParameters&& playbackParameters.speed == speed) {
                return;
            }
            mPlayer.setPlaybackParameters(new PlaybackParameters(speed));
        }
    }

    /**
     * 重置
     */
    public void reset() {
        // Returns to the first item and sequential mode, then builds a fresh, unprepared player on
        // the same listener and concatenated source. release clears the program list, so callers
        // must set it again and call prepare.
        currentPlayPosition = 0;
        playMode = 3;
        release();
        initializePlayer(mContext, playListener);
    }

    /**
     * 删除播放监听接口
     */
    public void removePlayCallback(AlbumPlayCallback item) {
        // Null is ignored, and only one occurrence is removed, so a callback added twice stays
        // registered once.
        if (item == null) {
            return;
        }
        int listSize = (listPlayInstance == null) ? 0 : listPlayInstance.size();
        if (listSize > 0 && listPlayInstance.contains(item)) {
            listPlayInstance.remove(item);
        }
    }

    /**
     * 添加播放监听接口
     */
    public void setAlbumPlayCallback(AlbumPlayCallback item) {
        // There is no duplicate check: adding the same callback twice makes it receive every event
        // twice.
        listPlayInstance.add(item);
    }

    /**
     * 当前播放位置
     */
    public void setCurrentPlayPosition(int position) {
        // There is no range check. When a program list is set, updateWindowInfo reads this index,
        // so it must lie within the list.
        currentPlayPosition = position;
        updateWindowInfo();
    }

    /**
     * 当前播放位置
     */
    public int getCurrentPlayPosition() {
        return currentPlayPosition;
    }

    /**
     * 播放列表
     */
    public void setProgramInfoList(List<AudioMediaBean> list) {
        programInfoList = list;
    }

    /**
     * 判断是否可以播放下一个条目
     */
    public void setCanPlay() {
        int listSize = (programInfoList == null) ? 0 : programInfoList.size();
        // Example: with five programs in sequential mode, position 4 gives false and position 3
        // gives true. Every other mode gives true. With no list, listSize - 1 is -1, which no
        // valid position equals.
        if (playMode == 3 && currentPlayPosition == (listSize - 1)) {
            canPlay = false;
        } else {
            canPlay = true;
        }
    }

    public int getPlayMode() {
        return playMode;
    }

    public boolean isCanPlay() {
        if (programInfoList == null || programInfoList.size() == 0) {
            return false;
        }
        return canPlay;
    }

    /**
     * 下一个条目
     */
    public void nextPlayPosition() {
        int listSize = (programInfoList == null) ? 0 : programInfoList.size();
        // In list loop, the last item wraps to the first, as the player does: the position is set
        // to -1 and then incremented. The pre-decrement compares against the last index. With 5
        // items, position 3 moves to 4 and position 4 stays (list loop: moves to 0). A null or
        // empty list leaves the position unchanged.
        if (playMode == 2 && currentPlayPosition == listSize - 1) {
            currentPlayPosition = -1;
        }
        if (currentPlayPosition < --listSize) {
            currentPlayPosition++;
            updateWindowInfo();
        }
    }

    /**
     * 上一个条目
     */
    public void previousPlayPosition() {
        // In reverse mode the first item wraps to the last: with 5 programs, 0 becomes 5 and then
        // 4. In other modes the index stays at 0, and so does an empty list in reverse mode.
        if (playMode == 4 && currentPlayPosition == 0) {
            int listSize = (programInfoList == null) ? 0 : programInfoList.size();
            currentPlayPosition = listSize;
        }
        if (currentPlayPosition > 0) {
            currentPlayPosition--;
            updateWindowInfo();
        }
    }

    /**
     * 当前播放的节目id
     */
    public long getCurrentProgramId() {
        if (null == programInfoList) {
            return 0L;
        }
        // The list is indexed and the id parsed without checks, so currentPlayPosition must be a
        // valid index and the id must be numeric text. A null entry gives 0.
        AudioMediaBean playItemProgram = programInfoList.get(currentPlayPosition);
        if (null != playItemProgram) {
            return Long.parseLong(playItemProgram.id);
        }
        return 0L;
    }

    /**
     * 当前播放的专辑id
     */
    public int getCurrentAlbumId() {
        if (null == programInfoList) {
            return 0;
        }
        // The same index precondition holds as for the program id. A null entry gives 0.
        AudioMediaBean playItemProgram = programInfoList.get(currentPlayPosition);
        if (null != playItemProgram) {
            return playItemProgram.parentId;
        }
        return 0;
    }

    /**
     * 更新播放window数据
     */
    public void updateWindowInfo() {
        if (null == programInfoList) {
            return;
        }
        // The tracked index must lie within programInfoList for this lookup to succeed.
        MediaPlayerManager.getInstance().updateWindowData(programInfoList.get(currentPlayPosition));
    }

    public List<AudioMediaBean> getProgramInfoList() {
        return programInfoList;
    }

    /**
     * onPlayListSwitch fires when an item ends and the next begins on its own. onEnd fires only
     * when sequential playback finishes the last item. onPlayStateChanged receives player events
     * plus the fixed states sent by pause and start.
     */
    public interface AlbumPlayCallback {
        void onPlayStateChanged(boolean playWhenReady, int playbackState);

        void onPlayListSwitch();
        void onError();

        void onEnd();
    }
}
