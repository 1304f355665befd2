/*
 * Carries a single SeekBean in result for one post's detail view.
 */
package com.galmedex.tr897.net.model;

public class SeekDetail{
    public SeeKList.SeekBean result;

}
