// Stand-in for GSYVideoPlayer's GSYVideoProgressListener: told of the play progress.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
