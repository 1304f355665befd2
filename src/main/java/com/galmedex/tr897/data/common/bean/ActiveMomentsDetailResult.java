package com.galmedex.tr897.data.common.bean;

/**
 * The answer of the Retrofit layer's vote-work detail (CommonService.getActiveMomentsDetailData);
 * nothing reads its fields yet.
 */
public class ActiveMomentsDetailResult {
}
