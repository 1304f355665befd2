/*
 * Holds a list of banner entries, each giving only a background picture for the payment result
 * page.
 */
package com.galmedex.tr897.haimimall.model.entity.pay_banner;

import java.util.List;

/**
 * Banner pictures for the payment result page.
 */
public class PayBanner {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String backGround;

        public String getBackGround() {
            return backGround;
        }
    }
}
