/*
 * Tags list entries with one of three integer kinds via getType.
 */
package com.galmedex.tr897.activity.mainindex.activity.active.adapter;

public interface MediaSpan {

    int TYPE_TEXT = 1;
    int TYPE_MEDIA = 2;
    int TYPE_MINE = 3;

    int getType();
}
