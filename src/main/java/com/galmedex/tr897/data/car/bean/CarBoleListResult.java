/*
 * Holds one feed page and the total page count. Each MapListBean serves both as a question card
 * and as an anchor strip, so one class carries the question fields and userList together, and
 * readers branch on type to know which fields apply. Only an anchor's type has a setter, so
 * following or unfollowing can be shown by changing that entry in place.
 */
package com.galmedex.tr897.data.car.bean;

import java.util.List;

/**
 * The car-expert (伯乐) feed: question cards, and (type "1") strips of anchors to follow.
 */
public class CarBoleListResult {
    /**
     * Counts pages, not entries; mapList holds only the current page.
     */
    private int totalPage;
    private List<MapListBean> mapList;

    public int getTotalPage() {
        return totalPage;
    }

    public List<MapListBean> getMapList() {
        return mapList;
    }

    public static class MapListBean {
        private long id;
        /**
         * Test it with "1".equals(getType()), which is false for null, so an entry without a type
         * is read as a card.
         */
        private String type;
        private String title;
        private String content;
        private String userName;
        private String userPic;
        private int isVip;
        private int pageView;
        private int replies;
        private int likes;
        private List<UserListBean> userList;

        public long getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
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

        public int getPageView() {
            return pageView;
        }

        public int getReplies() {
            return replies;
        }

        public int getLikes() {
            return likes;
        }

        public List<UserListBean> getUserList() {
            return userList;
        }

        /** An anchor; type "1" not yet followed, "0" or "2" followed. */
        public static class UserListBean {
            /**
             * A long id, separate from the card's own id.
             */
            private long id;
            private String type;
            private String headPic;
            private int isVip;
            private String nickname;
            private int comments;
            private int likes;

            public long getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            /**
             * Changing the value from "1" to "0" marks the anchor followed in place, without
             * reloading the strip.
             */
            public void setType(String type) {
                this.type = type;
            }

            public String getHeadPic() {
                return headPic;
            }

            public int getIsVip() {
                return isVip;
            }

            public String getNickname() {
                return nickname;
            }

            public int getComments() {
                return comments;
            }

            public int getLikes() {
                return likes;
            }
        }
    }
}
