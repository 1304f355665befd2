/*
 * Holds one page of users with a total count; each entry is a search-result user plus a
 * follow-state string and a boolean attent that can be set on the device.
 */
package com.galmedex.tr897.data;

import java.util.List;

/**
 * A page of a user's follows or followers; type is the follow state: "0" followed, "1" not,
 * "2" both ways.
 */
public class ContactsListResult {

    /**
     * A total across pages, so it can exceed result's size.
     */
    private int count;
    private List<ResultBean> result;

    public int getCount() {
        return count;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean extends SearchContactsResult.ResultBean {

        private String type;
        private boolean attent;

        public String getType() {
            return type;
        }

        public void setAttent(boolean attent) {
            this.attent = attent;
        }
    }
}
