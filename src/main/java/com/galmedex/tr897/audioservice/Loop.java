/*
 * Defines four playback-order modes: RANK, SINGLE, PLAYLIST and RANDOM.
 */
package com.galmedex.tr897.audioservice;

/**
 * 循环播放模式
 */

public enum Loop {
    RANK, SINGLE, PLAYLIST, RANDOM;
}
