// Stand-in for GSYVideoPlayer's exo2 module Exo2PlayerManager: the IPlayerManager on an
// IjkExo2MediaPlayer.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class Exo2PlayerManager implements IPlayerManager {
    private IjkExo2MediaPlayer mediaPlayer;

    @Override
    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * GSYVideoPlayer's real initVideoPlayer takes a Message, a VideoOptionModel list and an
     * ICacheManager instead of url, looping and speed.
     */
    @Override
    public void initVideoPlayer(Context context, String url, boolean looping, float speed) {
        mediaPlayer = new IjkExo2MediaPlayer(context);
        mediaPlayer.setDataSource(url);
        mediaPlayer.setLooping(looping);
        mediaPlayer.setSpeed(speed);
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void setSpeed(float speed) {
        if (mediaPlayer != null) {
            mediaPlayer.setSpeed(speed);
        }
    }

    @Override
    public void setNeedMute(boolean needMute) {
        if (mediaPlayer != null) {
            float volume = needMute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
