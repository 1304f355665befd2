/*
 * Holds a list of expert profiles, each with contact, work, status and share settings.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class ExpertList{

    public List<ExpertBean> list;


    public static class ExpertBean{

        /**
         * id is a long while userId below is an int, so the two are not interchangeable.
         */
        public long id;
        public String categoryname;//专家类别
        public String company;//所在单位
        public String expertsType;
        public String likes;
        public long workingTime;
        public int tab;
        public String isVip;
        public String headpic;
        public String nickName;
        public String passWord;
        public String phone;
        public String position;
        public String sex;
        public String userName;
        /**
         * creationDate, workingTime and updateTime are longs, with no unit stated here.
         */
        public long creationDate;
        public long updateTime;
        public int creationPeople;
        public int isHot;
        public int updatePeople;
        public int userId;
        public int flag;
        public String certificate;//头像
        public int oneToOne;
        public int views;


        public ShareConfig shareConfig;


    }
}
