/*
 * Fills one collected-item row for a video entry, using a MyCollectBean.ResBean. It has the same
 * title, time and count fields as the other holders but only a single background image. The
 * constructor finds the views once, and bind sets them for each position.
 */
package com.galmedex.tr897.activity.mainindex.viewholder;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.util.DateUtils;
import com.galmedex.tr897.data.common.bean.MyCollectBean;
import com.lanriren.xlib.utils.GlideUtils;

public class VideoInfoHolder extends RecyclerView.ViewHolder {
    ImageView ivVideoBg;
    TextView tvTitle, tvTime;
    TextView tvBrowseNum;
    TextView tvCommentNum;


    public VideoInfoHolder(View itemView) {
        super(itemView);
        ivVideoBg = itemView.findViewById(R.id.iv_video_bg);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvTime = itemView.findViewById(R.id.tv_time);
        tvBrowseNum = itemView.findViewById(R.id.tv_browse_num);
        tvCommentNum = itemView.findViewById(R.id.tv_comment_num);
    }

    public void bind(Activity activity, MyCollectBean.ResBean t) {
        tvTitle.setText(t.getTitle());
        long time = t.getCreateTime();
        tvTime.setText(DateUtils.timeStamp2Date(time, "MM-dd HH:mm"));

        String coverImg = t.getCoverImg();
        // The whole coverImg string goes to GlideUtils as one url, with none of the splitting or
        // empty check that BigraphHolder does.
        GlideUtils.loadNewsPic(activity, ivVideoBg, coverImg);

        tvBrowseNum.setText(String.valueOf(t.getReadNum()));
        tvCommentNum.setText(String.valueOf(t.getCommentCount()));
    }
}
