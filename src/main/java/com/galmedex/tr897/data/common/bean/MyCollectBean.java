/*
 * Holder for the collection list answer; neither it nor ResBean declares fields yet.
 */
package com.galmedex.tr897.data.common.bean;

/**
 * The answer of the Retrofit layer's collection list (CommonService.getMyCollectList); its rows are
 * read only by the other version's collection adapters, which stay out of the build.
 */
public class MyCollectBean {

    public static class ResBean {
    }
}
