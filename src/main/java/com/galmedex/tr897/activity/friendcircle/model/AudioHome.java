package com.galmedex.tr897.activity.friendcircle.model;

/**
 * The answer of the Retrofit layer's anchors' audio home (MomentsService.getAudioHome); nothing
 * reads its fields yet.
 */
public class AudioHome {
}
