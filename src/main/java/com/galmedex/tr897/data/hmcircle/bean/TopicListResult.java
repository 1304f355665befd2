package com.galmedex.tr897.data.hmcircle.bean;

/**
 * The answer of the Retrofit layer's topic list (HmCircleService.getTopicList); nothing reads its
 * fields yet.
 */
public class TopicListResult {
}
