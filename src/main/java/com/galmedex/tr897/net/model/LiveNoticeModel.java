/*
 * One page of live-wall posts with paging counts. Each entry holds media, author and text fields,
 * plus a commentType.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class LiveNoticeModel {

    public int rows;
    public int page;
    public int totalPage;
    public int listSize;
    public List<LiveNoticeBean> mapList;

    public static class LiveNoticeBean {

        public String id;
        public String videoPic;
        public String picUrl;
        /**
         * Picture width and height are Strings, so parse them before computing an aspect ratio.
         */
        public String picUrlWidth;
        public String picUrlHeight;
        public String videoUrl;
        public int topFlag;
        public int videoDirect;
        public String showName;
        public String showHeader;
        public String commentText;
        public long publishTime;
        public int userId;
        //直播上墙类型：0普通留言1发布任务2主持人互动3点歌4口令5视频连麦6图片直播间
        public int commentType;
        public int isVip;
    }
}
