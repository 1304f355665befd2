/*
 * Wraps one TopicBean in domain for a single topic's detail.
 */
package com.galmedex.tr897.net.model;

public class TopicDetail {

    public TopicList.TopicBean domain;
}
