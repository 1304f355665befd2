// Stand-in for PictureSelector 2.x's PictureMimeType: the media kinds a picker lists and returns.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final String PNG = ".png";

    /** Images and videos. */
    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    /** The kind of a MIME type such as "video/mp4" (or just "video"): ofImage(), ofVideo() or ofAudio(). */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return ofVideo();
        }
        if (pictureType != null && pictureType.startsWith("audio")) {
            return ofAudio();
        }
        return ofImage();
    }
}
