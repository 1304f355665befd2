/*
 * One map category entry. Its classId is a String, unlike the int in MapMakerBean.
 */
package com.galmedex.tr897.net.model;

public class MapClassBean {
    public String classId;
    public String className;
    public String logo;
    public int type;

}
