/*
 * Wraps one moment's detail in momentsInfo, a read-only record of author, text, counts, creation
 * time and media. Which media fields hold values depends on typeFlag, so readers branch on it
 * before using pictures, video or voice. Pictures arrive as a list of address strings;
 * MomentsImgListBean is a separate wrapper for one picture address.
 */
package com.galmedex.tr897.data;

import java.util.List;

/**
 * A moment (a post in the moments circle) with its author, media and counts.
 */
public class MomentDetailResult {

    /**
     * Nothing here sets it, so callers should allow for null.
     */
    private MomentsInfoBean momentsInfo;

    public MomentsInfoBean getMomentsInfo() {
        return momentsInfo;
    }

    /**
     * typeFlag tells the media: pictures (picUrls), a video or a voice.
     */
    public static class MomentsInfoBean {

        private long id;
        private int userId;
        private String nickname;
        private String headpic;
        private int isVip;
        private String content;
        private long creationDate;
        private int views;
        private int commentCount;
        private int likes;
        private int like_it;
        /**
         * An int, so a switch or an == test on it is enough; the value for each kind of media is
         * not fixed in this class.
         */
        private int typeFlag;
        private List<String> picUrls;
        /**
         * Width and height are strings, so sizing a picture needs parsing, and Integer.parseInt
         * throws on empty or non-numeric text.
         */
        private String imgWidth;
        private String imgHigh;
        private String videoUrl;
        private String videoImgUrl;
        private String voiceUrl;
        /**
         * A string, unlike the int counts, so the caller shows it as given or parses it.
         */
        private String audioLength;

        public long getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadpic() {
            return headpic;
        }

        public int getIsVip() {
            return isVip;
        }

        public String getContent() {
            return content;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public int getViews() {
            return views;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getLikes() {
            return likes;
        }

        public int getLike_it() {
            return like_it;
        }

        public int getTypeFlag() {
            return typeFlag;
        }

        public List<String> getPicUrls() {
            return picUrls;
        }

        public String getImgWidth() {
            return imgWidth;
        }

        public String getImgHigh() {
            return imgHigh;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoImgUrl() {
            return videoImgUrl;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public String getAudioLength() {
            return audioLength;
        }

        /** A picture of a moment. */
        public static class MomentsImgListBean {

            private String mediaUrl;

            public String getMediaUrl() {
                return mediaUrl;
            }
        }
    }
}
