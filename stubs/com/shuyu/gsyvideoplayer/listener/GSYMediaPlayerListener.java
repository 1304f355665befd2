// Stand-in for GSYVideoPlayer's GSYMediaPlayerListener: what the shared video manager tells the
// player view that holds it.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Unlike the library's interface, this one has no buffering, seek, info or size-change events.
 */
public interface GSYMediaPlayerListener {
    void onPrepared();

    void onAutoCompletion();

    void onCompletion();

    void onError(int what, int extra);

    void onBackFullscreen();

    void onVideoPause();

    void onVideoResume();

    void onVideoResume(boolean seek);
}
