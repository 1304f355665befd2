/*
 * Holds one voice moment row of the friend circle feed and fills it in onBind from a MomentBean.
 * The row shows an avatar and VIP badge that open the author's moments page, the name, relative
 * time, view, comment and like counts, an optional address, and an audio player that appears only
 * when the moment has a voice URL. The constructor looks up every view once, and onBind rewrites
 * each of them, so state from an earlier item does not carry over into a recycled row. The owning
 * adapter must be given through setRecyclerBaseAdapter before the player's callback fires, because
 * that callback refreshes the item through it.
 */
package com.galmedex.tr897.activity.friendcircle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.tools.DateUtils;
import com.galmedex.tr897.R;
import com.galmedex.tr897.net.model.MomentBean;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.IntentUtils;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.galmedex.tr897.util.Util;
import com.galmedex.tr897.widget.YellowAudioPlayer;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Date;

public class VoicHolder extends RecyclerView.ViewHolder {
    private ImageView iv_head;
    private TextView tv_name;
    private TextView tv_time;
    private TextView tv_content_item;
    public TextView tv_comment_num;
    public ImageView iv_zan;
    public TextView tv_dianzan_num;
    public AutoLinearLayout iv_more_item, layAddress;
    private TextView tv_location, tv_browse_num;
    private YellowAudioPlayer audioState;
    public AutoLinearLayout layout_zan, layout_comment;
    public ImageView iv_comment;
    public TextView tv_delete;
    public ImageView vip_logo;
    /**
     * Adapter whose notifyItemChanged the audio player's callback calls; it stays null until
     * setRecyclerBaseAdapter is called.
     */
    private RecyclerView.Adapter recyclerBaseAdapter;
    private MomentsListAdapter.FriendsInterface friendsInterface;
    protected Context context = null;
    public static final String TAG = "FriendsCircleHome";

    public VoicHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        iv_head = itemView.findViewById(R.id.iv_head);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_time = itemView.findViewById(R.id.tv_time);
        tv_content_item = itemView.findViewById(R.id.tv_content_item);
        tv_comment_num = itemView.findViewById(R.id.tv_comment_num);
        iv_zan = itemView.findViewById(R.id.iv_zan);
        tv_dianzan_num = itemView.findViewById(R.id.tv_dianzan_num);
        iv_more_item = itemView.findViewById(R.id.iv_more_item);
        layAddress = itemView.findViewById(R.id.layout_address);
        tv_location = itemView.findViewById(R.id.tv_location);
        tv_browse_num = itemView.findViewById(R.id.tv_browse_num);
        audioState = itemView.findViewById(R.id.audio_state);
        layout_zan = itemView.findViewById(R.id.layout_zan);
        layout_comment = itemView.findViewById(R.id.layout_comment);
        iv_comment = itemView.findViewById(R.id.iv_comment);
        tv_delete = itemView.findViewById(R.id.tv_delete);
        vip_logo = (ImageView) itemView.findViewById(R.id.vip_logo);

    }

    public void setRecyclerBaseAdapter(RecyclerView.Adapter recyclerBaseAdapter) {
        this.recyclerBaseAdapter = recyclerBaseAdapter;
    }

    public void onBind(int position, MomentBean friendsModel) {
        //圆形头像
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.circleCrop();
        Glide.with(context).load(friendsModel.getUserPic()).apply(requestOptions).into(iv_head);

        // A later call in this method sets a new listener on iv_head and replaces this one, so the
        // plain lambda is what runs on tap.
        iv_head.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                IntentUtils.toHostAllDynamicActivity(context, String.valueOf(friendsModel.userId), friendsModel.isVip);
            }
        });

        // The current user is loaded from UserInfo on each bind. Delete is shown when that user
        // wrote the moment or when their classification id is 135, and it is hidden only when both
        // tests fail.
        int uid = UserInfo.instance(context).load().getId();
        int classId = UserInfo.instance(context).load().getClassificationId();
        if (uid != friendsModel.getUserId() && classId != 135) {
            tv_delete.setVisibility(View.GONE);
        } else {
            tv_delete.setVisibility(View.VISIBLE);
        }
        Util.setHeadImageForVip(friendsModel.getIsVip(), vip_logo);
        vip_logo.setOnClickListener(v -> {
            IntentUtils.toHostAllDynamicActivity(context, String.valueOf(friendsModel.getUserId()), friendsModel.getIsVip());
        });
        iv_head.setOnClickListener(v -> {
            IntentUtils.toHostAllDynamicActivity(context, String.valueOf(friendsModel.getUserId()), friendsModel.getIsVip());
        });
        tv_name.setText(friendsModel.getNickname());
        // Date reads the creation date as epoch milliseconds, and RelativeDateFormat turns it into
        // text relative to now.
        tv_time.setText(RelativeDateFormat.format(new Date(friendsModel.getCreationDate())));
        tv_browse_num.setText(String.valueOf(friendsModel.getViews()));
        tv_content_item.setText(friendsModel.getContent());
        tv_comment_num.setText(String.valueOf(friendsModel.getCommentCount()));
        // A like_it of 0 gets grey count text and the white icon; any other value gets the
        // highlighted colour and the pressed icon.
        if (friendsModel.getLike_it() == 0) {
            tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
            iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
        } else {
            tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_FFA519));
            iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
        }
        tv_dianzan_num.setText(String.valueOf(friendsModel.getLikes()));
        // A null or empty address hides the whole address row, so no place from an item this row
        // showed before remains visible.
        if (TextUtils.isEmpty(friendsModel.getAddress())) {
            layAddress.setVisibility(View.GONE);
        } else {
            layAddress.setVisibility(View.VISIBLE);
            tv_location.setText(friendsModel.getAddress());
        }
        String voiceUrl = friendsModel.voiceUrl;
        String audioLength = friendsModel.audioLength;
        if (!TextUtils.isEmpty(voiceUrl)) {
            audioState.setVisibility(View.VISIBLE);
            audioState.setUrl(voiceUrl);
            audioState.setTAG(TAG);
            audioState.setAdapterPostion(getAdapterPosition());
            // Seek bar and switch are reset on every bind, since a recycled player may still show
            // the progress of a previous item.
            audioState.setSeekBar(0);
            audioState.setSwitch(false);
            if (!TextUtils.isEmpty(audioLength)) {
                // audioLength is a count of seconds held as text. It is parsed and multiplied by
                // 1000 as a long, so "45" becomes 45000 ms before timeParse formats it. An empty
                // length leaves the time text unchanged.
                audioState.setTime(DateUtils.timeParse(Integer.parseInt(audioLength) * 1000L));
            }
            // Each callback refreshes the item at the position the player reports, using
            // recyclerBaseAdapter.
            audioState.setNotifyYellowPlayer(itemPosition -> recyclerBaseAdapter.notifyItemChanged(itemPosition));
        } else {
            audioState.setVisibility(View.GONE);
        }
    }

}
