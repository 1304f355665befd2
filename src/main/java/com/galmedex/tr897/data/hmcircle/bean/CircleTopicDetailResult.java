package com.galmedex.tr897.data.hmcircle.bean;

/**
 * The answer of the Retrofit layer's topic's posts (HmCircleService.getTopicDynamicList); nothing
 * reads its fields yet.
 */
public class CircleTopicDetailResult {
}
