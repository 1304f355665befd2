/*
 * Lets items report a kind, title or content, through getType.
 */
package com.galmedex.tr897.data.car.bean;

public interface SiteSpan {

    int TYPE_TITLE = 1;
    int TYPE_CONTENT = 2;

    public int getType();

}
