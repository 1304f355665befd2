/*
 * Wraps one reply in comment; the nested Comment holds the reply's own id, the comment id, the
 * author, the text and the parent fields naming whom it answers. Comment has setters for every
 * field except status, so the app can build or patch a reply object itself, while status keeps its
 * int default 0 unless it is set from outside this class.
 */
package com.galmedex.tr897.data;

/**
 * A reply to a comment, as the add-reply call answers it; Comment is one reply as comment lists
 * carry it.
 */
public class CommentReply {

    /**
     * Nothing in the outer class sets it, so callers should allow for null.
     */
    private Comment comment;

    public Comment getComment() {
        return comment;
    }

    public static class Comment {

        private long id;
        /**
         * A long, like CommentInfo's id; userId and parentUserId are ints, matching CommentInfo's
         * userId.
         */
        private long commentId;
        private int userId;
        private String userNickName;
        private String userPic;
        private String content;
        private int parentLevel;
        private int parentUserId;
        private String parentUserNickName;
        /**
         * No setter, so a reply built on the device keeps 0 here.
         */
        private int status;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getCommentId() {
            return commentId;
        }

        public void setCommentId(long commentId) {
            this.commentId = commentId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public String getUserPic() {
            return userPic;
        }

        public void setUserPic(String userPic) {
            this.userPic = userPic;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getParentLevel() {
            return parentLevel;
        }

        public void setParentLevel(int parentLevel) {
            this.parentLevel = parentLevel;
        }

        public int getParentUserId() {
            return parentUserId;
        }

        public void setParentUserId(int parentUserId) {
            this.parentUserId = parentUserId;
        }

        public String getParentUserNickName() {
            return parentUserNickName;
        }

        public void setParentUserNickName(String parentUserNickName) {
            this.parentUserNickName = parentUserNickName;
        }

        public int getStatus() {
            return status;
        }
    }
}
