/*
 * Fills one collected-item row that shows two cover images side by side, using a
 * MyCollectBean.ResBean. bind writes the title, a formatted creation time and the read and comment
 * counts, and loads the left and right pictures through GlideUtils. The constructor looks up the
 * views once, and every bind reuses them.
 */
package com.galmedex.tr897.activity.mainindex.viewholder;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.util.DateUtils;
import com.galmedex.tr897.data.common.bean.MyCollectBean;
import com.lanriren.xlib.utils.GlideUtils;

public class BigraphHolder extends RecyclerView.ViewHolder {
    ImageView ivLeftPic;
    ImageView ivRightPic;
    TextView tvTitle, tvTime;
    TextView tvBrowseNum;
    TextView tvCommentNum;

    public BigraphHolder(View itemView) {
        super(itemView);
        ivLeftPic = itemView.findViewById(R.id.iv_left_pic);
        ivRightPic = itemView.findViewById(R.id.iv_right_pic);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvTime = itemView.findViewById(R.id.tv_time);
        tvBrowseNum = itemView.findViewById(R.id.tv_browse_num);
        tvCommentNum = itemView.findViewById(R.id.tv_comment_num);
    }

    public void bind(Activity activity, MyCollectBean.ResBean t) {
        tvTitle.setText(t.getTitle());
        long time = t.getCreateTime();
        // The pattern MM-dd HH:mm shows month, day and time, with no year.
        tvTime.setText(DateUtils.timeStamp2Date(time, "MM-dd HH:mm"));

        // cover holds two image urls separated by ';'
        String coverImg = t.getCoverImg();
        if (!TextUtils.isEmpty(coverImg)) {
            String[] temp = coverImg.split(";");
            // Pictures load only when the split gives exactly two parts. For example,
            // 'a.jpg;b.jpg' gives two parts, while 'a.jpg' or 'a.jpg;' gives one, because split
            // drops trailing empty strings. With one part, neither image view is touched.
            if (temp.length == 2) {
                GlideUtils.loadNewsPic(activity, ivLeftPic, temp[0]);
                GlideUtils.loadNewsPic(activity, ivRightPic, temp[1]);
            }
        }

        tvBrowseNum.setText(String.valueOf(t.getReadNum()));
        tvCommentNum.setText(String.valueOf(t.getCommentCount()));
    }
}
