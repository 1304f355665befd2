/*
 * Holds two public int fields, type and pic, which are both zero until assigned.
 */
package com.galmedex.tr897.haimimall.model.entity.home;

public class MoreTypeBean {
    public int type;
    public int pic;
}
