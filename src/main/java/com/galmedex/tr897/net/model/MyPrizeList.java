/*
 * One page of the user's prize records. Only the nested PrizeBean is Serializable, so single
 * prizes can be serialized with Java serialization but the page wrapper cannot.
 */
package com.galmedex.tr897.net.model;

import java.io.Serializable;
import java.util.List;

public class MyPrizeList {
    public int listSize;
    public int page;
    public int rows;
    public int totalPage;

    public List<PrizeBean> mapList;

    public static class PrizeBean implements Serializable {
        public String coverImage;
        public String des;
        public String domainTitle;
        /**
         * startTime and endTime are longs, while most other fields are Strings or ints.
         */
        public long endTime;
        public String expressName;
        public String expressNo;
        public int flag;
        public String headPic;
        public int id;
        public String integralValue;
        public String msg;
        public String nickname;
        /**
         * phone and receivePhone, like nickname and receiver, are separate fields, and nothing
         * here links them.
         */
        public String phone;
        public String prizeImage;

        public String prizeName;

        public String receiver;

        public String taskTitle;

        public int prizeId;//奖品id（商品表id）
        public int prizeNum;
        public int prizeStatus;
        public String receiveAddress;
        public String receivePhone;
        public long startTime;
        /**
         * isOpen is a boolean and defaults to false when unset.
         */
        public boolean isOpen;
    }
}
