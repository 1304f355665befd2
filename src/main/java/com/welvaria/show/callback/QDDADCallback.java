/*
 * Declares the listener TTAdPlatform.showTTAd uses for a reward video's load, cache, playback,
 * reward, skip, close and download events. Methods take a log key and a message; onAdError adds
 * the numeric code as text, and onRewardVerify gives the flag, the amount as text and the reward
 * name.
 */
package com.welvaria.show.callback;

public interface QDDADCallback {
     void onAdShow(String logKey, String log);

     void onAdClose(String logKey, String log);

     void onIdle(String logKey, String log);

     void onAdStartDownlaod(String logKey, String log);

     void onDownloadFailed(String logKey, String log);

     void onDownloadFinished(String logKey, String log);

     void onDownloadPaused(String logKey, String log);

     void onInstalled(String logKey, String log);

     void onAdError(String logKey, String code, String log);

     void onRewardVideoCached(String logKey, String log);

     void onAdFailed(String logKey, String log);

     void onVideoError(String logKey, String log);

     void onVideoComplete(String logKey, String log);

     void onAdVideoBarClick(String logKey, String log);

     void onRewardVerify(String logKey, boolean rewardVerify, String rewardAmount, String rewardName);

     void onSkippedVideo(String logKey, String log);
}
