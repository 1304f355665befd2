/*
 * Holds a parsed points-list response as a plain mutable data holder. It has a single integer
 * count and a result object with three separate lists of entries. Each entry carries a name, task
 * name, value, id and finish count, and the first and third entry types also carry a limit count.
 * Every field is read and written only through its getter and setter, with no validation, copying
 * or derived values, so whatever is stored comes back unchanged.
 */
package com.galmedex.tr897.activity.myintegral.model;

import java.util.List;

public class MyIntegrationListBean {

    /**
     * Stays null until setResult is called, so callers must check it before reaching the lists.
     */
    private ResultBean result;
    /**
     * Defaults to 0 when never set and is stored on its own, not computed from the sizes of the
     * three lists.
     */
    private int customerIntegralCount;

    public int getCustomerIntegralCount() {
        return customerIntegralCount;
    }

    public void setCustomerIntegralCount(int customerIntegralCount) {
        this.customerIntegralCount = customerIntegralCount;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Each setter keeps the exact list reference passed in, including null, so later changes the
     * caller makes to that list show up here.
     */
    public static class ResultBean {
        private List<OneListBean> oneList;
        private List<NoListBean> noList;
        private List<LimitListBean> limitList;

        public List<OneListBean> getOneList() {
            return oneList;
        }

        public void setOneList(List<OneListBean> oneList) {
            this.oneList = oneList;
        }

        public List<NoListBean> getNoList() {
            return noList;
        }

        public void setNoList(List<NoListBean> noList) {
            this.noList = noList;
        }

        public List<LimitListBean> getLimitList() {
            return limitList;
        }

        public void setLimitList(List<LimitListBean> limitList) {
            this.limitList = limitList;
        }

        /**
         * The counts, value and id are all held as String, so any arithmetic or comparison, such
         * as finishNum against limitCount, has to parse them first and deal with null or
         * non-numeric text at that point.
         */
        public static class OneListBean {

            private String integralConfigName;
            private String integralConfigTaskName;
            private String integralConfigValue;
            private String limitCount;
            private String integralConfigId;
            private String finishNum;

            public String getIntegralConfigName() {
                return integralConfigName;
            }

            public void setIntegralConfigName(String integralConfigName) {
                this.integralConfigName = integralConfigName;
            }

            public String getIntegralConfigTaskName() {
                return integralConfigTaskName;
            }

            public void setIntegralConfigTaskName(String integralConfigTaskName) {
                this.integralConfigTaskName = integralConfigTaskName;
            }

            public String getIntegralConfigValue() {
                return integralConfigValue;
            }

            public void setIntegralConfigValue(String integralConfigValue) {
                this.integralConfigValue = integralConfigValue;
            }

            public String getLimitCount() {
                return limitCount;
            }

            public void setLimitCount(String limitCount) {
                this.limitCount = limitCount;
            }

            public String getFinishNum() {
                return finishNum;
            }

            public void setFinishNum(String finishNum) {
                this.finishNum = finishNum;
            }

            public String getIntegralConfigId() {
                return integralConfigId;
            }

            public void setIntegralConfigId(String integralConfigId) {
                this.integralConfigId = integralConfigId;
            }
        }

        /**
         * Has the same fields as the other two entry types except limitCount, so code that reads a
         * limit must treat this type separately.
         */
        public static class NoListBean {

            private String integralConfigName;
            private String integralConfigTaskName;
            private String integralConfigValue;
            private String finishNum;
            private String integralConfigId;

            public String getFinishNum() {
                return finishNum;
            }

            public void setFinishNum(String finishNum) {
                this.finishNum = finishNum;
            }

            public String getIntegralConfigName() {
                return integralConfigName;
            }

            public void setIntegralConfigName(String integralConfigName) {
                this.integralConfigName = integralConfigName;
            }

            public String getIntegralConfigTaskName() {
                return integralConfigTaskName;
            }

            public void setIntegralConfigTaskName(String integralConfigTaskName) {
                this.integralConfigTaskName = integralConfigTaskName;
            }

            public String getIntegralConfigValue() {
                return integralConfigValue;
            }

            public void setIntegralConfigValue(String integralConfigValue) {
                this.integralConfigValue = integralConfigValue;
            }

            public String getIntegralConfigId() {
                return integralConfigId;
            }

            public void setIntegralConfigId(String integralConfigId) {
                this.integralConfigId = integralConfigId;
            }
        }

        /**
         * Has exactly the same six fields as OneListBean but is a distinct type, so an entry
         * cannot be moved into the other list without copying each field across.
         */
        public static class LimitListBean {

            private String integralConfigName;
            private String integralConfigTaskName;
            private String integralConfigValue;
            private String integralConfigId;
            private String limitCount;
            private String finishNum;

            public String getIntegralConfigName() {
                return integralConfigName;
            }

            public void setIntegralConfigName(String integralConfigName) {
                this.integralConfigName = integralConfigName;
            }

            public String getIntegralConfigTaskName() {
                return integralConfigTaskName;
            }

            public void setIntegralConfigTaskName(String integralConfigTaskName) {
                this.integralConfigTaskName = integralConfigTaskName;
            }

            public String getIntegralConfigValue() {
                return integralConfigValue;
            }

            public void setIntegralConfigValue(String integralConfigValue) {
                this.integralConfigValue = integralConfigValue;
            }

            public String getLimitCount() {
                return limitCount;
            }

            public void setLimitCount(String limitCount) {
                this.limitCount = limitCount;
            }

            public String getFinishNum() {
                return finishNum;
            }

            public void setFinishNum(String finishNum) {
                this.finishNum = finishNum;
            }

            public String getIntegralConfigId() {
                return integralConfigId;
            }

            public void setIntegralConfigId(String integralConfigId) {
                this.integralConfigId = integralConfigId;
            }
        }
    }
}
