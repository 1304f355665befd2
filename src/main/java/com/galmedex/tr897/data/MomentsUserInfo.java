/*
 * Wraps one profile head in result, a search-result user extended with two int counts, a location
 * and a follow-state string, all read-only.
 */
package com.galmedex.tr897.data;

/**
 * A moments user's profile head: the user, counts of those followed and followers, and type,
 * the follow state.
 */
public class MomentsUserInfo {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean extends SearchContactsResult.ResultBean {

        private int bloggerNumber;
        private int fansNumber;
        private String location;
        /**
         * A string: compare it with equals, since == tests identity and can fail for equal text.
         */
        private String type;

        public int getBloggerNumber() {
            return bloggerNumber;
        }

        public int getFansNumber() {
            return fansNumber;
        }

        public String getLocation() {
            return location;
        }

        public String getType() {
            return type;
        }
    }
}
