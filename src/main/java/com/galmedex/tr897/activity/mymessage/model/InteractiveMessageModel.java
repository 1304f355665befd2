/*
 * One page of a paged list. mapList holds the entries and totalPage the page count, and both stay
 * null or 0 when the source lacks them, since there are only getters.
 */
package com.galmedex.tr897.activity.mymessage.model;

import java.util.List;

/**
 * A page of the user's interactive messages: comments on their content and replies to them.
 */
public class InteractiveMessageModel {

    /**
     * Null, not empty, when the page has no entries, so callers must check before looping.
     */
    private List<ListBean> mapList;
    private int totalPage;

    public List<ListBean> getMapList() {
        return mapList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public static class ListBean {
        private int commentId;
        private String content;
        /**
         * Sits beside content, so one entry can carry a text and a reply text at once.
         */
        private String contentReplay;
        private String userPic;
        private String userNickName;
        private long comentTime;
        private int isVip;

        public int getCommentId() {
            return commentId;
        }

        public String getContent() {
            return content;
        }

        public String getContentReplay() {
            return contentReplay;
        }

        public String getUserPic() {
            return userPic;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public long getComentTime() {
            return comentTime;
        }

        public int getIsVip() {
            return isVip;
        }
    }
}
