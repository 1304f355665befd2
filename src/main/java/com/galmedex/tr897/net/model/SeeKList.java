/*
 * Paged list of SeekBean posts, each with location, images, contact details, counters and the
 * viewer's own flags. SeekDetail wraps one SeekBean for a single post.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class SeeKList {
    public int page;
    public int totalPage;
    public int rows;
    public int listSize;
    public List<SeekBean> mapList;

    public static class SeekBean{
        public int  id;
        public String title;                  // 标题
        public String content;                // 摘要
        /**
         * Coordinates arrive as strings, so callers must parse them before doing any math.
         */
        public String lng;                    // 经度
        public String lat;                    // 纬度
        public String address;                // 地点
        public int isVip;           // 是否会员, 1是, 0不是
        public int classId;                 // 隶属栏目ID
        public String imgUrls;            // 图片，图片路径,多张图片使用“,”隔开
        public int flag;        // 是否审核, 1审核,0未审核
        public int deleteFlag;         // 逻辑删除标记 0 未删除 1已删除
        public int traffic;
        /**
         * Counters and flags are ints and stay 0 when absent.
         */
        public int commentcount;
        public int likes;
        public int tab;
        public int sort;
        public String phone;
        public String contacts;
        public int productId;
        /**
         * Kept apart from isCollect further down; the two are decoded from different JSON keys.
         */
        public int userCollect;
        public int readNum;
        /**
         * A String, while updatedDate and creationDate are long values.
         */
        public String domainDate;
        public long updatedDate;
        public int forumType;      //0：供应 1：求购 2：需求 3：商铺
        public int forumStatus;     //0：已完成 1：进行中
        public ShareConfig shareConfig;
        public int isCollect;//0，未收藏，1收藏
        public int qtvUserId;
        public int userId;
        public String userImg;
        public String nickname;
        public String shareContent;
        public int likeIt;//是否点赞 0:未点赞 1:已点赞
        public long creationDate;
    }
}
