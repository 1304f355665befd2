package com.galmedex.tr897.data.community.bean;

/**
 * The answer of the Retrofit layer's help and lost-and-found lists (CommunityService); nothing
 * reads its fields yet.
 */
public class NeedYouListBean {
}
