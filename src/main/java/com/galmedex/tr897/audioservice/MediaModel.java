/*
 * Carries the fields of one playable item. Both get methods build it from a CarMediaBean or a
 * CarAlbum by copying id, backgroundImage, pullUrl, title and duration under the given parentId.
 */
package com.galmedex.tr897.audioservice;

import com.galmedex.tr897.audioservice.model.CarAlbum;
import com.galmedex.tr897.audioservice.model.CarMediaBean;

public class MediaModel {
    public String id;

    public String parentId;

    public String imageUrl;

    public String mediaUrl;

    public String title;

    public String anchor;

    public String channel;

    public String code;

    public long duration;

    public long publishTime;

    public MediaModel() {
    }

    /**
     * Leaves code and publishTime at their defaults, null and 0.
     */
    public MediaModel(String id, String parentId, String imageUrl, String mediaUrl, String title, String anchor, String channel, long duration) {
        this.id = id;
        this.parentId = parentId;
        this.imageUrl = imageUrl;
        this.mediaUrl = mediaUrl;
        this.title = title;
        this.duration = duration;
        this.anchor = anchor;
        this.channel = channel;
    }

    public static MediaModel get(String parentId, CarMediaBean bean) {
        // Anchor and channel are left null, and a null bean throws NullPointerException.
        return new MediaModel(bean.id, parentId, bean.backgroundImage, bean.pullUrl, bean.title, null, null, bean.duration);
    }

    public static MediaModel get(String parentId, CarAlbum album) {
        return new MediaModel(album.id, parentId, album.backgroundImage, album.pullUrl, album.title, null, null, album.duration);

    }
}
