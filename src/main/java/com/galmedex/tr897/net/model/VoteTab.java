/*
 * One vote page tab: content type, label and a show flag.
 */
package com.galmedex.tr897.net.model;

import java.io.Serializable;

public class VoteTab implements Serializable {
    public int type;  //1文本2视频3图片
    public String tabName;
    public int showFlag;
}
