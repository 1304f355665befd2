// Stand-in for GSYVideoPlayer's IPlayerManager: the media player kernel the video manager drives.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface IPlayerManager {
    IMediaPlayer getMediaPlayer();

    void initVideoPlayer(Context context, String url, boolean looping, float speed);

    boolean isPlaying();

    void setSpeed(float speed);

    void setNeedMute(boolean needMute);

    void release();
}
