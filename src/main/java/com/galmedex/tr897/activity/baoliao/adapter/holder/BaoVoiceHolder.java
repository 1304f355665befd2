/*
 * Fills a recycled feed row for a report that can carry a voice clip: round avatar, author,
 * relative time, counts, like state, optional location, and a YellowAudioPlayer set up with the
 * clip's URL, row position and duration. The context comes from the item view. The caller must
 * call setRecyclerBaseAdapter before any playback, because the player's notify callback refreshes
 * rows through that adapter. Every bind resets the player's progress and switch state.
 */
package com.galmedex.tr897.activity.baoliao.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.tools.DateUtils;
import com.galmedex.tr897.R;
import com.galmedex.tr897.net.model.ReportModel;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.IntentUtils;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.galmedex.tr897.util.Util;
import com.galmedex.tr897.widget.YellowAudioPlayer;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Date;

public class BaoVoiceHolder extends RecyclerView.ViewHolder {

    public static final String TAG = "BaoliaoActivity";

    private ImageView iv_head;
    private TextView tv_name, tv_time, tv_content_item;
    public TextView tv_comment_num, tv_dianzan_num;
    public AutoLinearLayout iv_more_item;
    public AutoLinearLayout layAddress;
    private TextView tv_location, tv_browse_num;
    public ImageView iv_zan;
    private YellowAudioPlayer audioState;
    public AutoLinearLayout layout_zan;
    public AutoLinearLayout layout_comment;
    public ImageView iv_comment;
    public TextView tv_delete;
    public ImageView vip_logo;
    /**
     * Must be set before the audio player calls notifyPosition; the callback in onBind uses it
     * without a null check.
     */
    private RecyclerView.Adapter recyclerBaseAdapter;

    public void setRecyclerBaseAdapter(RecyclerView.Adapter recyclerBaseAdapter) {
        this.recyclerBaseAdapter = recyclerBaseAdapter;
    }

    protected Context context = null;

    public BaoVoiceHolder(View itemview) {
        super(itemview);
        // The context is taken from the item view, unlike the video holder, which receives it as a
        // constructor argument.
        this.context = itemview.getContext();
        iv_head = (ImageView) itemview.findViewById(R.id.iv_head);
        tv_name = (TextView) itemview.findViewById(R.id.tv_name);
        tv_time = (TextView) itemview.findViewById(R.id.tv_time);
        tv_content_item = (TextView) itemview.findViewById(R.id.tv_content_item);
        tv_comment_num = (TextView) itemview.findViewById(R.id.tv_comment_num);
        tv_dianzan_num = (TextView) itemview.findViewById(R.id.tv_dianzan_num);
        iv_more_item = (AutoLinearLayout) itemview.findViewById(R.id.iv_more_item);
        layAddress = (AutoLinearLayout) itemview.findViewById(R.id.layout_address);
        tv_location = (TextView) itemview.findViewById(R.id.tv_location);
        tv_browse_num = (TextView) itemview.findViewById(R.id.tv_browse_num);
        iv_zan = (ImageView) itemview.findViewById(R.id.iv_zan);
        audioState = (YellowAudioPlayer) itemview.findViewById(R.id.audio_state);
        layout_zan = (AutoLinearLayout) itemview.findViewById(R.id.layout_zan);
        layout_comment = (AutoLinearLayout) itemview.findViewById(R.id.layout_comment);
        iv_comment = (ImageView) itemview.findViewById(R.id.iv_comment);
        tv_delete = (TextView) itemview.findViewById(R.id.tv_delete);
        vip_logo = (ImageView) itemview.findViewById(R.id.vip_logo);
    }


    //绑定
    public void onBind(int position,ReportModel.ReportBean friendsModel) {
        // The URL and length are read once and decide below whether, and how, the audio player is
        // shown.
        String audioUrl = friendsModel.getAudioUrl();
        int audioLength = friendsModel.getAudioLength();
        Log.d("devuser", "扯淡吧");
        RequestOptions bitmapTransform = new RequestOptions().circleCrop();
        Glide.with(context).load(friendsModel.getUserPic()).apply(bitmapTransform).into(iv_head);
        int userId = UserInfo.instance(context).load().getId();
        // The delete label shows for the report's author or for the fixed user id 135, and is
        // hidden otherwise.
        if (userId == friendsModel.getUserId() || userId == 135) {
            tv_delete.setVisibility(View.VISIBLE);
        } else {
            tv_delete.setVisibility(View.GONE);
        }
        Util.setHeadImageForVip(friendsModel.getIsVip(), vip_logo);
        // The VIP badge opens the author's page whatever secretFlag is; the avatar below does so
        // only when secretFlag is 0.
        vip_logo.setOnClickListener(view -> IntentUtils.toHostAllDynamicActivity(context, String.valueOf(friendsModel.getUserId()), friendsModel.getIsVip()));
        iv_head.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                if (friendsModel.getSecretFlag() == 0) {
                    IntentUtils.toHostAllDynamicActivity(context, String.valueOf(friendsModel.getUserId()), friendsModel.getIsVip());
                }
            }
        });
        tv_name.setText(friendsModel.getUserName());
        tv_time.setText(RelativeDateFormat.format(new Date(friendsModel.getCreateTime())));
        tv_browse_num.setText(String.valueOf(friendsModel.getLookCount()));
        tv_content_item.setText(friendsModel.getContent());
        tv_comment_num.setText(String.valueOf(friendsModel.getCommentCount()));
        // Only the exact string "0" shows the not-liked look; null or any other value shows the
        // liked look.
        if ("0".equals(friendsModel.getLikeFlag())) { //0--未点赞
            tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
            iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
        } else {
            tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_FFA519));
            iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
        }
        tv_dianzan_num.setText(String.valueOf(friendsModel.getLikeCount()));
        if (TextUtils.isEmpty(friendsModel.getLocation())) {
            layAddress.setVisibility(View.GONE);
        } else {
            layAddress.setVisibility(View.VISIBLE);
            tv_location.setText(friendsModel.getLocation());
        }
        // isEmpty hides the player for both null and "", whereas the video holder checks only for
        // null.
        if (!TextUtils.isEmpty(audioUrl)) {
            audioState.setVisibility(View.VISIBLE);
            audioState.setUrl(audioUrl);
            audioState.setTAG(TAG);
            // Uses the holder's current adapter position, not the position argument, so the player
            // reports the row as the adapter sees it now.
            audioState.setAdapterPostion(getAdapterPosition());
            /**
             * 滚动条设置
             */
            audioState.setSeekBar(0);
            audioState.setSwitch(false);
            // audioLength is in seconds and is turned into milliseconds as a long, so a large
            // value cannot overflow int. For example, 75 becomes 75000 ms before formatting. A
            // length of 0 leaves the time text as it was.
            if (audioLength != 0) {
                audioState.setTime(DateUtils.timeParse(audioLength * 1000L));
            }
            audioState.setNotifyYellowPlayer(new YellowAudioPlayer.NotifyYellowPlayer() {
                @Override
                public void notifyPosition(int yellowPosition) {
                    // The player reports which row changed, and that row is redrawn through the
                    // adapter set by setRecyclerBaseAdapter.
                    recyclerBaseAdapter.notifyItemChanged(yellowPosition);
                }
            });


        } else {
            // Hidden for rows without audio so that a recycled holder does not show the previous
            // item's player.
            audioState.setVisibility(View.GONE);
        }
    }


}
