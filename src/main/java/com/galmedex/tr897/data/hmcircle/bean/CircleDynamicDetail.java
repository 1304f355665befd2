package com.galmedex.tr897.data.hmcircle.bean;

/**
 * The post of CircleDynamicDetailResult; nothing reads its fields yet.
 */
public class CircleDynamicDetail {
}
