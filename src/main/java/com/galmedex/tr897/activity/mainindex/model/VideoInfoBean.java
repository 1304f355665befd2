/*
 * Serializable, so a whole video can travel in an Intent or a Bundle. Each nested holder (short
 * video, look, like and collect maps) implements Serializable too, since Java serialization fails
 * on any field whose type doesn't. Most fields have getters only. The like and collect maps, and
 * the holders themselves, have setters, so a tap can change flag and count in place. The three
 * transient flags sit beside the server fields but are left out of serialization.
 */
package com.galmedex.tr897.activity.mainindex.model;

import com.galmedex.tr897.net.model.ShareConfig;

import java.io.Serializable;

/**
 * One short video of a video news item (the detail's "shortVideoValueInformation" list), with its
 * author, counts and the user's like and collect state. focus, playing and autoPlay are the list's
 * own state and don't come from the server.
 */
public class VideoInfoBean implements Serializable {
    private String id;
    private String title;
    private String classification;
    private String coverImg;
    private String headPic;
    private String createUserName;
    private long createTime;
    /**
     * An int here, unlike the String VIP markers of other beans.
     */
    private int isVip;
    private int commentCount;
    private ValueInfoShortVideoBean valueInfoShortVideo;
    private LookMapBean lookMap;
    private LikeMapBean likeMap;
    private CollectMapBean collectMap;
    private ShareConfig shareConfig;
    /**
     * transient: Java serialization skips these, so a copy that went through an Intent comes back
     * with focus, playing and autoPlay all false.
     */
    private transient boolean focus;
    private transient boolean playing;
    private transient boolean autoPlay;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getClassification() {
        return classification;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public ValueInfoShortVideoBean getValueInfoShortVideo() {
        return valueInfoShortVideo;
    }

    public LookMapBean getLookMap() {
        return lookMap;
    }

    public LikeMapBean getLikeMap() {
        return likeMap;
    }

    /**
     * Replaces the whole map, whereas LikeMapBean's own setters change one field of the current
     * map.
     */
    public void setLikeMap(LikeMapBean likeMap) {
        this.likeMap = likeMap;
    }

    public CollectMapBean getCollectMap() {
        return collectMap;
    }

    public void setCollectMap(CollectMapBean collectMap) {
        this.collectMap = collectMap;
    }

    public ShareConfig getShareConfig() {
        return shareConfig;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public static class ValueInfoShortVideoBean implements Serializable {
        private String shortVideoUrl;

        /**
         * The address of the video file the player loads.
         */
        public String getShortVideoUrl() {
            return shortVideoUrl;
        }
    }

    public static class LookMapBean implements Serializable {
        private String count;

        /**
         * The view count, kept as text.
         */
        public String getCount() {
            return count;
        }
    }

    /** flag "1": the user has liked it; count as text. */
    public static class LikeMapBean implements Serializable {
        private String flag;
        private String count;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }

    /** flag "1": the user has collected it; count as text. */
    public static class CollectMapBean implements Serializable {
        private String flag;
        /**
         * Starts at "0", so a CollectMapBean created without a count shows 0 instead of null.
         * LikeMapBean has no such default, and its count starts null.
         */
        private String count = "0";

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
