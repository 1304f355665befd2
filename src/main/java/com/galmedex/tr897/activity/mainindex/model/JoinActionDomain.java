/*
 * Response holder for the activity's sign-up list. The nested ResultBean exposes one person's id,
 * nickname, head picture, sign and VIP marker through getters only.
 */
package com.galmedex.tr897.activity.mainindex.model;

/**
 * The people who signed up for an activity: the envelope's result is a list of ResultBean.
 */
public class JoinActionDomain {

    public static class ResultBean {
        private long id;
        private String nickname;
        private String headPic;
        private String novelSign;
        /**
         * Kept as text, as received, and not as a boolean.
         */
        private String isVip;

        public long getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getNovelSign() {
            return novelSign;
        }

        public String getIsVip() {
            return isVip;
        }
    }
}
