/*
 * The read-only shape of a comment-detail response. A single appComment carries its author, text,
 * time and a list of replies, and each reply names its own author and the user it answers. The
 * classes have only getters and no method writes the fields, so any field missing from the source
 * data reads as null or 0.
 */
package com.galmedex.tr897.activity.mymessage.model;

import java.util.List;

/**
 * One comment of an interactive message with its replies.
 */
public class InteractiveMessageDetailModel {

    /**
     * Null when the data holds no appComment, so check it before reaching the replies.
     */
    private AppCommentBean appComment;

    public AppCommentBean getAppComment() {
        return appComment;
    }

    public static class AppCommentBean {
        private int userId;
        private String userName;
        private String userPic;
        /**
         * An int, not a boolean. These classes give no meaning to its values.
         */
        private int isVip;
        private String content;
        private long createTime;
        /**
         * May be null rather than empty when there are no replies, since nothing here gives it a
         * default.
         */
        private List<ReplayListBean> replayList;

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPic() {
            return userPic;
        }

        public int getIsVip() {
            return isVip;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public List<ReplayListBean> getReplayList() {
            return replayList;
        }

        public static class ReplayListBean {
            private int id;
            private int commentId;
            private int userId;
            private String userNickName;
            private String userPic;
            private int isVip;
            private String content;
            /**
             * parentLevel, parentUserId and parentUserNickName describe the user a reply answers.
             * They are separate from userId and userNickName, which name the reply's own author.
             */
            private int parentLevel;
            private int parentUserId;
            private String parentUserNickName;

            public int getId() {
                return id;
            }

            public int getCommentId() {
                return commentId;
            }

            public int getUserId() {
                return userId;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public String getUserPic() {
                return userPic;
            }

            public int getIsVip() {
                return isVip;
            }

            public String getContent() {
                return content;
            }

            public int getParentLevel() {
                return parentLevel;
            }

            public int getParentUserId() {
                return parentUserId;
            }

            public String getParentUserNickName() {
                return parentUserNickName;
            }
        }
    }
}
