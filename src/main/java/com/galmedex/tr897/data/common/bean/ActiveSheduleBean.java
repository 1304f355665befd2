/*
 * Wrapper for a day's activity rows; neither it nor ResultBean declares fields, so a parsed answer
 * carries no data.
 */
package com.galmedex.tr897.data.common.bean;

/**
 * The answer of the Retrofit layer's activities of a day (CommonService.getDayActionList); its rows
 * are read only by ScheduleAdapter, which stays out of the build.
 */
public class ActiveSheduleBean {

    public static class ResultBean {
    }
}
