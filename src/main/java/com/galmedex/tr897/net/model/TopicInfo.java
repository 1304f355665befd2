/*
 * Topic header, Serializable so it can be written with Java serialization. It holds host, intro,
 * counters and the follow state.
 */
package com.galmedex.tr897.net.model;

import java.io.Serializable;

public class TopicInfo implements Serializable {
    public String title;
    public String anchor;  //": 主持人,
    public String content;  //":简介
    public String taskTitle;
    public String backgroundColor;
    public int count;
    public String integralValue;  // 0当前未获取，有数字为获取积分
    public String createBy;
    public int id;
    /**
     * The follow flag is an int; it stays 0 when the JSON omits it.
     */
    public int isFallow;
    public String surfaceImageUrl;
    public int subCunt;
}
