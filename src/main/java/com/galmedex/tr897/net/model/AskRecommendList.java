/*
 * Holds a list of recommendation categories. Each has its dates kept as strings and its own list
 * of expert entries.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class AskRecommendList {


    public static class AskBean {
        public String className;
        public String createDate;
        public String updateDate;
        public int type;
        public String iconId;
        public List<String> experts;
    }

    public List<AskBean> list;

}
