package com.galmedex.tr897.data.common.bean;

/**
 * The answer of the Retrofit layer's month of activities (CommonService.getMonthActiveList);
 * nothing reads its fields yet.
 */
public class MonthActiveSheduleBean {
}
