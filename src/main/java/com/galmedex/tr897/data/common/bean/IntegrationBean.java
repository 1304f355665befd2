package com.galmedex.tr897.data.common.bean;

/**
 * The answer of the Retrofit layer's points record list (CommonService.getIntegralRecordList);
 * nothing reads its fields yet.
 */
public class IntegrationBean {
}
