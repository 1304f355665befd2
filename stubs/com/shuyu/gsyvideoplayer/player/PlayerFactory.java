// Stand-in for GSYVideoPlayer's PlayerFactory: which IPlayerManager the video manager makes. The
// exo2 kernel is the only one here, and the default.
package com.shuyu.gsyvideoplayer.player;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public final class PlayerFactory {
    /**
     * The library's own default is its ijk kernel, IjkPlayerManager, not exo2.
     */
    private static Class<? extends IPlayerManager> playManager = Exo2PlayerManager.class;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<? extends IPlayerManager> manager) {
        playManager = manager;
    }

    public static IPlayerManager getPlayManager() {
        try {
            return playManager.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
