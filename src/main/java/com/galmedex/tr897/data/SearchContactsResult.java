/*
 * Holds found users; its ResultBean is also the base that ContactsListResult and MomentsUserInfo
 * extend, so these five read-only fields are shared by every user entry, and a change here changes
 * all three.
 */
package com.galmedex.tr897.data;

import java.util.List;

/**
 * Users found by name; ResultBean is a user as the moments lists show one.
 */
public class SearchContactsResult {

    /**
     * Callers should allow for null when nothing was set.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private int userId;
        private String nickname;
        private String headPic;
        private int isVip;
        private String whatIsUp;

        public int getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadPic() {
            return headPic;
        }

        public int getIsVip() {
            return isVip;
        }

        public String getWhatIsUp() {
            return whatIsUp;
        }
    }
}
