// Stand-in for ExoPlayer 2.9's DrmSessionManager: the app passes none.
package com.google.android.exoplayer2.drm;

public interface DrmSessionManager {
}
