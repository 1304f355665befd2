/*
 * Builds parameter maps for adding and deleting comments and comment replies and passes them to
 * NetUtilCommon along with the caller's callback. The four add methods share one shape. Content
 * over 500 characters gets a toast and an early return; otherwise the map holds the poster's id,
 * picture and nickname, the content, a parentLevel and the replied-to comment and user. Level 0
 * methods reply to a comment, while level 1 methods reply to a reply and may add commentReplayId.
 * The Interactive variants take ids and names as strings instead of reading them from entity
 * objects.
 */
package com.galmedex.tr897.activity.common;

import com.jimmy.common.util.ToastUtils;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.data.CommentInfo;
import com.galmedex.tr897.data.CommentReply;
import com.galmedex.tr897.userinfo.OkStringCallback;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.OkgoUtils.NetUtilCommon;

import java.util.HashMap;
import java.util.Map;

/**
 * @作用：评论接口封装工具类
 */

public class CommonCommentUtils {

    /**
     * 添加评论回复
     *
     * @param userInfo   用户信息
     * @param context    回复内容
     * @param commentInfo 评论实体
     * @param callback   回调
     */
    public static void addCommentReply(UserInfo userInfo, String context, CommentInfo commentInfo, OkStringCallback callback){
        // The limit counts UTF-16 chars: 500 passes and 501 is rejected. On rejection the callback
        // is never called. context must be non-null, or length() throws.
        if (context.length()>500){
            ToastUtils.showShortToast(TrafficRadioApplication.getInstance(), TrafficRadioApplication.getInstance().getResources().getString(R.string.comment_context_long));
            return;
        }
        // Every value is a String; numeric ids are turned into text with String.valueOf.
        Map<String,String> params = new HashMap<>();
        params.put("userId",String.valueOf(userInfo.getId()));
        params.put("userPic",String.valueOf(userInfo.getHeadPic()));
        params.put("userNickName",String.valueOf(userInfo.getNickname()));
        params.put("content",context);
        // Level 0 marks a reply made directly to a comment.
        params.put("parentLevel","0");
        params.put("commentId",String.valueOf(commentInfo.getId()));
        params.put("parentUserId",String.valueOf(commentInfo.getUserId()));
        params.put("parentUserNickName",commentInfo.getUserName());
        NetUtilCommon.addComentReplay(params,callback);
    }

    /**
     * 互动模块添加评论回复
     * @param userInfo 用户信息
     * @param context  回复内容
     * @param commentId 评论id
     * @param parentUserId 被回复用户id
     * @param parentUserNickName 被回复用户名字
     * @param callback 回调
     */
    public static void addInteractiveCommentReply(UserInfo userInfo, String context, String commentId,String parentUserId,String parentUserNickName, OkStringCallback callback){
        // Same 500-character check and field set as addCommentReply, but commentId and the parent
        // user come straight from the caller as strings.
        if (context.length()>500){
            ToastUtils.showShortToast(TrafficRadioApplication.getInstance(), TrafficRadioApplication.getInstance().getResources().getString(R.string.comment_context_long));
            return;
        }
        Map<String,String> params = new HashMap<>();
        params.put("userId",String.valueOf(userInfo.getId()));
        params.put("userPic",String.valueOf(userInfo.getHeadPic()));
        params.put("userNickName",String.valueOf(userInfo.getNickname()));
        params.put("content",context);
        params.put("parentLevel","0");
        params.put("commentId",commentId);
        params.put("parentUserId",parentUserId);
        params.put("parentUserNickName",parentUserNickName);
        NetUtilCommon.addComentReplay(params,callback);
    }

    /**
     * 添加的评论回复的回复
     *
     * @param userInfo   用户信息
     * @param context    回复内容
     * @param comment 回复列表的评论实体
     * @param callback   回调
     */
    public static void addParentCommentReply(UserInfo userInfo, String context, CommentReply.Comment comment, OkStringCallback callback){
        if (context.length()>500){
            ToastUtils.showShortToast(TrafficRadioApplication.getInstance(), TrafficRadioApplication.getInstance().getResources().getString(R.string.comment_context_long));
            return;
        }
        Map<String,String> params = new HashMap<>();
        params.put("userId",String.valueOf(userInfo.getId()));
        params.put("userPic",String.valueOf(userInfo.getHeadPic()));
        params.put("userNickName",String.valueOf(userInfo.getNickname()));
        params.put("content",context);
        // Level 1 marks a reply to another reply. commentId is taken from the reply's
        // getCommentId, not from its own id.
        params.put("parentLevel","1");
        params.put("commentId",String.valueOf(comment.getCommentId()));
        params.put("parentUserId",String.valueOf(comment.getUserId()));
        params.put("parentUserNickName",comment.getUserNickName());
        // The key is sent only for a positive id. An id of 0 or less leaves commentReplayId out,
        // and the request then differs from a level 0 reply only in parentLevel and where its
        // values came from.
        if(comment.getId()>0){
            params.put("commentReplayId",String.valueOf(comment.getId()));
        }
        NetUtilCommon.addComentReplay(params,callback);
    }

    /**
     * 互动模块-添加的评论回复的回复
     *
     * @param userInfo   用户信息
     * @param context    回复内容
     * @param commentId 评论id
     * @param parentUserId 被回复用户id
     * @param parentUserNickName 被回复用户名字
     * @param parentCommentId 被回复的评论回复id
     * @param callback   回调
     */
    public static void addInteractiveParentCommentReply(UserInfo userInfo, String context, String commentId,String parentUserId,String parentUserNickName, int parentCommentId, OkStringCallback callback){
        if (context.length()>500){
            ToastUtils.showShortToast(TrafficRadioApplication.getInstance(), TrafficRadioApplication.getInstance().getResources().getString(R.string.comment_context_long));
            return;
        }
        Map<String,String> params = new HashMap<>();
        params.put("userId",String.valueOf(userInfo.getId()));
        params.put("userPic",String.valueOf(userInfo.getHeadPic()));
        params.put("userNickName",String.valueOf(userInfo.getNickname()));
        params.put("content",context);
        params.put("parentLevel","1");
        params.put("commentId",commentId);
        params.put("parentUserId",parentUserId);
        params.put("parentUserNickName",parentUserNickName);
        // Same rule as addParentCommentReply: a parentCommentId of 7 adds commentReplayId "7",
        // while 0 omits the key.
        if(parentCommentId>0){
            params.put("commentReplayId",String.valueOf(parentCommentId));
        }
        NetUtilCommon.addComentReplay(params,callback);
    }

    /**
     * 删除评论
     */
    public static void deteleComment(UserInfo userInfo,String commentId,OkStringCallback callback){
        // No length check here; deletion sends only the comment id and the current user's id.
        Map<String,String> params = new HashMap<>();
        params.put("id",commentId);
        params.put("userId",String.valueOf(userInfo.getId()));
        NetUtilCommon.deteleComment(params,callback);
    }


    /**
     * 删除评论回复
     */
    public static void deteleCommentReply(UserInfo userInfo, String id, OkStringCallback callback){
        // Same two fields as deteleComment, but sent through NetUtilCommon.deteleCommentReply, so
        // id names a reply rather than a comment.
        Map<String,String> params = new HashMap<>();
        params.put("id",id);
        params.put("userId",String.valueOf(userInfo.getId()));
        NetUtilCommon.deteleCommentReply(params,callback);
    }
}
