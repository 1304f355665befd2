/*
 * Fills each view field of a VideoNewsAdapter.VideoInfoHolder from its inflated item view, and
 * later releases them. ButterKnife.bind in the holder's constructor creates this class. Its
 * constructor looks up each id under the source view and casts the view to the field's type.
 * unbind drops the holder reference first, then nulls the same eighteen fields so the holder no
 * longer keeps the views. The two methods share only the target field, which stays null after the
 * first unbind.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SwitchVideo;

public class VideoNewsAdapter$VideoInfoHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It is non-null from construction until the first unbind, and unbind
     * uses that to detect a second call.
     */
    private VideoNewsAdapter.VideoInfoHolder target;

    public VideoNewsAdapter$VideoInfoHolder_ViewBinding(VideoNewsAdapter.VideoInfoHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view found is not of the
        // given class. The quoted string names the field in that error.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", SwitchVideo.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
        target.tvNameAndTime = Utils.findRequiredViewAsType(source, R.id.tv_name_and_time, "field 'tvNameAndTime'", TextView.class);
        // llAdmin, llComment, llLike and llCollect are bound as AutoLinearLayout, so the layout
        // must use that class or a subclass for these ids.
        target.llAdmin = Utils.findRequiredViewAsType(source, R.id.ll_admin, "field 'llAdmin'", com.zhy.autolayout.AutoLinearLayout.class);
        target.ivBrowse = Utils.findRequiredViewAsType(source, R.id.iv_browse, "field 'ivBrowse'", ImageView.class);
        target.tvBrowseNum = Utils.findRequiredViewAsType(source, R.id.tv_browse_num, "field 'tvBrowseNum'", TextView.class);
        target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
        target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", com.zhy.autolayout.AutoLinearLayout.class);
        target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", com.zhy.autolayout.AutoLinearLayout.class);
        target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", com.zhy.autolayout.AutoLinearLayout.class);
        target.mFrameShader = Utils.findRequiredViewAsType(source, R.id.frame_shader, "field 'mFrameShader'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        VideoNewsAdapter.VideoInfoHolder target = this.target;
        // A second unbind reaches this point with target already null and throws rather than doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoPlayer = null;
        target.tvTitle = null;
        target.ivHead = null;
        target.ivVip = null;
        target.tvNameAndTime = null;
        target.llAdmin = null;
        target.ivBrowse = null;
        target.tvBrowseNum = null;
        target.ivComment = null;
        target.tvCommentNum = null;
        target.ivLike = null;
        target.tvLikeNum = null;
        target.ivCollect = null;
        target.tvCollect = null;
        target.llComment = null;
        target.llLike = null;
        target.llCollect = null;
        target.mFrameShader = null;
    }
}
