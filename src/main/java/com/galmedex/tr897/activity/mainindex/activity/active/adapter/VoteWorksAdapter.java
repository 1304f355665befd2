/*
 * Shows a RecyclerView list of vote works, each with author, avatar, vote total, optional text and
 * a media preview chosen by mediaType. Data comes in through setData (replace) or addData
 * (append), each followed by a full refresh. Tapping a row's like area either sends the user to
 * LoginActivity or, when voting is allowed, raises the shown total and calls vote, which posts to
 * UserHelper.toVote and toasts the outcome. Tapping the row opens ActiveMomentsDetailActivity with
 * the work's title, id and the isLikeMe setting.
 */
package com.galmedex.tr897.activity.mainindex.activity.active.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.login.LoginActivity;
import com.galmedex.tr897.activity.mainindex.activity.active.ActiveMomentsDetailActivity;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.VoteWork;
import com.galmedex.tr897.userinfo.UserInfo;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoteWorksAdapter extends RecyclerView.Adapter<VoteWorksAdapter.ViewHolder> {

    private Context context;
    private List<VoteWork> list;
    /**
     * When 1, users may vote for their own works; any other value, including the default 0, blocks
     * voting on a work whose userId matches the logged-in id. Also forwarded to the detail screen.
     */
    private int isLikeMe;

    public VoteWorksAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    public void setIsLikeMe(int isLikeMe) {
        this.isLikeMe = isLikeMe;
    }

    @NonNull
    @Override
    public VoteWorksAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_active_media_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VoteWorksAdapter.ViewHolder holder, int position) {
        VoteWork voteWork = list.get(position);
        holder.mTvUserName.setText(voteWork.userName);
        GlideUtils.loadCircleHead(context, voteWork.headPic, holder.mIvUserIcon, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
        holder.mTvLikeCount.setText(String.valueOf(voteWork.voteTotal));
        if (TextUtils.isEmpty(voteWork.content)) {
            holder.mTvDetailText.setVisibility(View.GONE);
        } else {
            holder.mTvDetailText.setVisibility(View.VISIBLE);
            holder.mTvDetailText.setText(voteWork.content);
        }
        //1图文，2音频

        if (voteWork.mediaType == 0) {
            holder.rlPic.setVisibility(View.GONE);
            holder.ivVoice.setVisibility(View.GONE);
        } else if (voteWork.mediaType == 1) {
            holder.rlPic.setVisibility(View.VISIBLE);
            holder.mPicCount.setVisibility(View.VISIBLE);
            holder.ivVoice.setVisibility(View.GONE);
            // picUrl is a comma-separated list: for "a.jpg,b.jpg,c.jpg" the badge shows 3 and only
            // a.jpg is loaded as the thumbnail.
            String[] ss = voteWork.picUrl.split(",");
            holder.mIvVideoFlag.setImageResource(R.drawable.icon_pic);
            holder.mPicCount.setText(String.valueOf(ss.length));
            GlideUtils.loadPic(context, ss[0], holder.mIvThumb, R.drawable.icon_default);
        } else if (voteWork.mediaType == 2) {
            holder.rlPic.setVisibility(View.GONE);
            holder.ivVoice.setVisibility(View.VISIBLE);
        } else if (voteWork.mediaType == 3) {
            holder.rlPic.setVisibility(View.VISIBLE);
            holder.mPicCount.setVisibility(View.GONE);
            holder.ivVoice.setVisibility(View.GONE);
            holder.mIvVideoFlag.setImageResource(R.drawable.icon_video);
            GlideUtils.loadPic(context, voteWork.videoImage, holder.mIvThumb, R.drawable.icon_default);
        }

        // A new listener is set on every bind, replacing the one from the row this holder showed
        // before, so the closure refers to the current voteWork.
        holder.mRlLikeBtn.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                UserInfo instance = UserInfo.instance(context);
                if (instance.isLogin()) {
                    if (isLikeMe == 1 || instance.getId() != voteWork.userId) {
                        // The increment is written into voteWork itself and shown before the
                        // server answers, so the new total survives rebinding of this row; a
                        // rejected vote only produces the callback's message in vote.
                        holder.mTvLikeCount.setText(String.valueOf(++voteWork.voteTotal));
                        vote(voteWork.id);
                    }
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });

        holder.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // isLikeMe is passed on so the detail screen receives the same self-vote setting.
                context.startActivity(ActiveMomentsDetailActivity.getCallingIntent(context, voteWork.title, voteWork.id,isLikeMe));
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Replaces the contents; a null list leaves the adapter empty.
     */
    public void setData(List<VoteWork> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends after existing items; a null list changes nothing but still refreshes the whole
     * list.
     */
    public void addData(List<VoteWork> list) {
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }


    /**
     * Caches the child views of item_active_media_layout once per holder so binding avoids
     * repeated lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvThumb;
        private TextView mTvDetailText;
        private ImageView mIvUserIcon;
        private TextView mTvUserName;
        private TextView mTvLikeCount;
        private ImageView mIvVideoFlag;
        private RelativeLayout mRlLikeBtn;
        private TextView mPicCount;
        private RelativeLayout mRlLikeArea;
        private ImageView iv_sticky;
        private RelativeLayout rlPic;
        private ImageView ivVoice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvThumb = itemView.findViewById(R.id.iv_thumb);
            mTvDetailText = itemView.findViewById(R.id.tv_detail_text);
            mIvUserIcon = itemView.findViewById(R.id.iv_user_icon);
            mTvUserName = itemView.findViewById(R.id.tv_user_name);
            mTvLikeCount = itemView.findViewById(R.id.tv_like_count);
            mIvVideoFlag = itemView.findViewById(R.id.iv_is_video);
            mRlLikeBtn = itemView.findViewById(R.id.rl_like_btn);
            mPicCount = itemView.findViewById(R.id.tv_count);
            mRlLikeArea = itemView.findViewById(R.id.rl_like_area);
            iv_sticky = itemView.findViewById(R.id.iv_sticky);
            rlPic = itemView.findViewById(R.id.rl_pic);
            ivVoice = itemView.findViewById(R.id.iv_voice);
        }
    }


    /**
     * 投票
     *
     * @param mediaId contestant id
     */
    private void vote(String mediaId) {
        // Sends the work's id under the key contestantId; onMsg shows whatever message the
        // callback passes, while onSuccess shows a fixed confirmation.
        Map<String, String> params = new HashMap<>();
        params.put("contestantId", mediaId);
        UserHelper.toVote(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int tag, String msg) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object o) {
                Toast.makeText(context, "投票成功", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
