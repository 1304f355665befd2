/*
 * One page of points records. page, rows and totalPage describe the paging; mapList holds the
 * entries.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class JiFenDetailModel {

    public int totalPage;
    public int rows;
    public int page;
    public int listSize;

    public List<JiFenDetail> mapList;

    public static class JiFenDetail{

        public String id;
        /**
         * integralValue is a String while integralAmount is an int.
         */
        public String integralValue;
        public String nickname;
        public String remark;
        public String createDay;
        public int integralType;
        public int integralAmount;
        public long createTime;
    }

}
