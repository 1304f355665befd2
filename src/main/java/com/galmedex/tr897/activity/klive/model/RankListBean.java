/*
 * Model of one ranking page: mapList holds that page's entries and totalPage the page count. Each
 * entry carries nickname, picture, sex and amount as strings that default to empty.
 */
package com.galmedex.tr897.activity.klive.model;

import java.util.List;

/**
 * A page of the reward ranking: who gave how much.
 */
public class RankListBean {
    List<MapListBean> mapList;
    int totalPage;

    public List<MapListBean> getMapList() {
        return mapList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public static class MapListBean {
        String nickname = "";
        String userPic = "";
        String sex = "";
        /**
         * The amount given, kept as a string as received.
         */
        String money = "";

        public String getNickname() {
            return nickname;
        }

        public String getUserPic() {
            return userPic;
        }

        public String getSex() {
            return sex;
        }

        public String getMoney() {
            return money;
        }
    }
}
