package com.galmedex.tr897.data.hmcircle.bean;

/**
 * One topic class of CircleTopicClassifyResult; nothing reads its fields yet.
 */
public class CircleTopicClassify {
}
