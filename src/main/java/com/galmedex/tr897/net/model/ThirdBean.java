/*
 * One third-party login option shown in a list; type tells the options apart.
 */
package com.galmedex.tr897.net.model;

/**
 * @Description: 第三方登录 参数实体
 */
public class ThirdBean {

    public String id;
    public String logo;
    public String title;
    public String orderSort;
    public int type;
}
