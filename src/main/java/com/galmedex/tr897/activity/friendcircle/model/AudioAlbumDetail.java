package com.galmedex.tr897.activity.friendcircle.model;

/**
 * The answer of the Retrofit layer's album detail (MomentsService.getAudioAlbumDetail); nothing
 * reads its fields yet.
 */
public class AudioAlbumDetail {
}
