/*
 * Plain mutable data holders nested three levels deep. The top-level object carries two int
 * counters and a list of groups. Each group carries a name and a list of entries, and each entry
 * carries its own fields plus an optional banner object. No method computes or checks anything:
 * every getter returns exactly what the matching setter stored, and unset fields keep Java
 * defaults (0 for numbers, null for strings, lists and objects). The nested classes are static, so
 * each can be created and filled on its own.
 */
package com.galmedex.tr897.data.common.bean;

import java.util.List;

public class IntegrationTaskBean {

    /**
     * Both counters start at 0 and are independent; nothing here derives one from the other or
     * keeps them in any order.
     */
    private int customerIntegralSurplusCount;
    private int customerIntegralCount;
    /**
     * Null until setIntegralConfigList is called, so readers must handle a missing list as well as
     * an empty one.
     */
    private List<IntegralConfigListBean> integralConfigList;

    public int getCustomerIntegralSurplusCount() {
        return customerIntegralSurplusCount;
    }

    public void setCustomerIntegralSurplusCount(int customerIntegralSurplusCount) {
        this.customerIntegralSurplusCount = customerIntegralSurplusCount;
    }

    public int getCustomerIntegralCount() {
        return customerIntegralCount;
    }

    public void setCustomerIntegralCount(int customerIntegralCount) {
        this.customerIntegralCount = customerIntegralCount;
    }

    /**
     * Hands back the stored list itself rather than a copy, so adding or removing entries through
     * the returned list changes this bean.
     */
    public List<IntegralConfigListBean> getIntegralConfigList() {
        return integralConfigList;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * also show up here.
     */
    public void setIntegralConfigList(List<IntegralConfigListBean> integralConfigList) {
        this.integralConfigList = integralConfigList;
    }

    /**
     * Static nested type with no link to an outer IntegrationTaskBean; it can be built directly as
     * new IntegrationTaskBean.IntegralConfigListBean().
     */
    public static class IntegralConfigListBean {

        private String name;
        /**
         * Null until set; the entries it holds are IntegralConfigsBean objects from the class
         * nested just below.
         */
        private List<IntegralConfigsBean> integralConfigs;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<IntegralConfigsBean> getIntegralConfigs() {
            return integralConfigs;
        }

        public void setIntegralConfigs(List<IntegralConfigsBean> integralConfigs) {
            this.integralConfigs = integralConfigs;
        }

        /**
         * Its fields are set and read one at a time; no method combines them or checks them
         * against each other.
         */
        public static class IntegralConfigsBean {

            /**
             * A long here, while BannerConfigBean.id is a String, so the two ids cannot be
             * compared without converting one of them.
             */
            private long id;
            private String content;
            private String memo;
            /**
             * jumpFlag, finishFlag and limitFlag are Strings, not booleans, so an unset flag is
             * null and any test on it must handle null as well as its text.
             */
            private String jumpFlag;
            private String title;
            private int valueIntegral;
            private String name;
            private String taskName;
            /**
             * classId and bigClassId are ints defaulting to 0, whereas the banner's
             * classificationId and bigClassificationId are Strings.
             */
            private int classId;
            private int bigClassId;
            private String finishFlag;
            private String limitFlag;
            /**
             * limitNum, todayFinishNum, todayFinishValue, finishNum and upperLimitNum are stored
             * as given and nothing caps one by another, so todayFinishNum 5 with limitNum 3 is
             * kept unchanged.
             */
            private int limitNum;
            private int todayFinishNum;
            private int todayFinishValue;
            private int finishNum;
            private int upperLimitNum;
            /**
             * Null unless setBannerConfig is called, so callers must check it before reading its
             * ids.
             */
            private BannerConfigBean bannerConfig;
            private String className;

            public BannerConfigBean getBannerConfig() {
                return bannerConfig;
            }

            public void setBannerConfig(BannerConfigBean bannerConfig) {
                this.bannerConfig = bannerConfig;
            }

            public int getBigClassId() {
                return bigClassId;
            }

            public void setBigClassId(int bigClassId) {
                this.bigClassId = bigClassId;
            }

            public int getClassId() {
                return classId;
            }

            public void setClassId(int classId) {
                this.classId = classId;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getFinishFlag() {
                return finishFlag;
            }

            public void setFinishFlag(String finishFlag) {
                this.finishFlag = finishFlag;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getJumpFlag() {
                return jumpFlag;
            }

            public void setJumpFlag(String jumpFlag) {
                this.jumpFlag = jumpFlag;
            }

            public String getLimitFlag() {
                return limitFlag;
            }

            public void setLimitFlag(String limitFlag) {
                this.limitFlag = limitFlag;
            }

            public int getLimitNum() {
                return limitNum;
            }

            public void setLimitNum(int limitNum) {
                this.limitNum = limitNum;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getTodayFinishNum() {
                return todayFinishNum;
            }

            public void setTodayFinishNum(int todayFinishNum) {
                this.todayFinishNum = todayFinishNum;
            }

            public int getTodayFinishValue() {
                return todayFinishValue;
            }

            public void setTodayFinishValue(int todayFinishValue) {
                this.todayFinishValue = todayFinishValue;
            }

            public int getUpperLimitNum() {
                return upperLimitNum;
            }

            public void setUpperLimitNum(int upperLimitNum) {
                this.upperLimitNum = upperLimitNum;
            }

            public int getValueIntegral() {
                return valueIntegral;
            }

            public void setValueIntegral(int valueIntegral) {
                this.valueIntegral = valueIntegral;
            }

            public int getFinishNum() {
                return finishNum;
            }

            public void setFinishNum(int finishNum) {
                this.finishNum = finishNum;
            }


            /**
             * Every field is a String, including the id and both classification ids, and each
             * stays null until its setter runs.
             */
            public static class BannerConfigBean {
                private String id;
                private String jumpFlag;
                private String classificationId;
                private String bigClassificationId;

                public String getClassificationId() {
                    return classificationId;
                }

                public void setClassificationId(String classificationId) {
                    this.classificationId = classificationId;
                }

                public String getBigClassificationId() {
                    return bigClassificationId;
                }

                public void setBigClassificationId(String bigClassificationId) {
                    this.bigClassificationId = bigClassificationId;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getJumpFlag() {
                    return jumpFlag;
                }

                public void setJumpFlag(String jumpFlag) {
                    this.jumpFlag = jumpFlag;
                }
            }
        }
    }
}
