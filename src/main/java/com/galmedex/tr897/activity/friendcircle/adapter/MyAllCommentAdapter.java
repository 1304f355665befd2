/*
 * Feeds a RecyclerView with a user's comments and picks one of four row layouts per item from its
 * media type and its comma-separated picture URLs: text or voice only, one large picture, a
 * three-column picture grid, or a video row handled by its own holder. The list in mData is shared
 * with the caller through setData and addData. Like taps write the new count and state back into
 * that list, so later rebinds show them. Like taps are gated by login: the click stores a one-shot
 * callback in TrafficRadioApplication.onLoginInterface and then calls UserInfo.isSyncLogin, and
 * that callback reports the like or unlike to the FriendsInterface set by the host, which also
 * receives share taps directly.
 */
package com.galmedex.tr897.activity.friendcircle.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.tools.DateUtils;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.bigpic.BrowseBigPicActivity;
import com.galmedex.tr897.net.model.MomentsComment;
import com.galmedex.tr897.userinfo.OnLoginInterface;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.galmedex.tr897.widget.YellowAudioPlayer;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.tb.emoji.EmojiUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class MyAllCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; their
     * values only need to differ from each other.
     */
    private static final int COMMENT_IMG_MORE = 895;
    private static final int COMMENT_IMG_NONE = 698;
    private static final int COMMENT_IMG_ONE = 123;
    private static final int COMMENT_VEDIO = 454;
    /**
     * Used for inflating, image loading and starting activities. The like click casts it to
     * Activity, so it must be an Activity for those taps to work.
     */
    private Context context;
    /**
     * Starts as a private empty list. After setData it is the caller's own list object, so addData
     * and like updates change that object too.
     */
    private List<MomentsComment> mData;
    /**
     * Receives like, unlike and share events. Every click handler calls it without a null check,
     * so it must be set before rows can be tapped.
     */
    private FriendsInterface friendsInterface;

    /**
     * Starting with an empty list lets getItemCount return 0 and lets addData append before any
     * setData call.
     */
    public MyAllCommentAdapter(Context mContext) {
        context = mContext;
        mData = new ArrayList<>();
    }

    /**
     * Null input is ignored and the current rows are kept. Otherwise the given list is adopted by
     * reference, not copied, and the whole list is redrawn with notifyDataSetChanged.
     */
    public void setData(List<MomentsComment> data) {
        if (data != null) {
            // When a different list is passed, this empties the previous list object before the
            // reference is replaced. That object may be a list handed in by an earlier setData call.
            if (mData != data && mData.size() > 0) {
                mData.clear();
            }
            mData = data;
            notifyDataSetChanged();
        }
    }

    public void setFriendsInterface(FriendsInterface friendsInterface) {
        this.friendsInterface = friendsInterface;
    }

    /**
     * Appends to the current list and tells the view only about the new range. For example, with
     * 10 rows and 5 new ones, rows 10 to 14 are announced as inserted. The argument must not be
     * null.
     */
    public void addData(List<MomentsComment> list) {
        int startIndex = mData.size();
        int increatedLength = list.size();
        mData.addAll(list);
        notifyItemRangeInserted(startIndex, increatedLength);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case COMMENT_IMG_MORE:
                view = LayoutInflater.from(context).inflate(R.layout.adapter_friend_comment_more, parent, false);
                viewHolder = new ImgListHolder(view);
                break;
            case COMMENT_IMG_NONE:
                view = LayoutInflater.from(context).inflate(R.layout.adapter_friend_comment_none, parent, false);
                viewHolder = new NoneViewHolder(view);
                break;
            case COMMENT_IMG_ONE:
                view = LayoutInflater.from(context).inflate(R.layout.adapter_friend_comment_one, parent, false);
                viewHolder = new BigImageHolder(view);
                break;
            case COMMENT_VEDIO:
                view = LayoutInflater.from(context).inflate(R.layout.adapter_friend_comment_vedio, parent, false);
                // The video holder takes the context as well as the inflated view.
                viewHolder = new MyCommVedioHolder(context, view);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    /**
     * Turns a whole number of seconds, given as text, into a zero-padded "mm:ss" label. For "125":
     * time is 125000 ms, minute is 2, the remaining 5000 ms rounds to 5 seconds, giving "02:05".
     * Minutes are not folded into hours, so "3725" gives "62:05". Non-numeric text makes
     * Integer.valueOf throw NumberFormatException.
     */
    public String timeParse(String duration) {
        long time = Integer.valueOf(duration) * 1000;
        long minute = time / 60000;
        long seconds = time % 60000;
        long second = Math.round((float) seconds / 1000);
        String str = "";
        // Padding applies only below 10: 9 minutes becomes "09", while 10 or more is written as it
        // is.
        if (minute < 10) {
            str = str + "0";
        }
        str = str + minute + ":";
        if (second < 10) {
            str = str + "0";
        }
        str = str + second;
        return str;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        RequestOptions options = new RequestOptions().circleCrop();
        // The model and the bind-time index i are captured here, and the click handlers below
        // close over both.
        final MomentsComment friendsModel = mData.get(i);
        String content = friendsModel.getContent();
        String url = friendsModel.getVoiceUrl();
        if (viewHolder instanceof NoneViewHolder) {
            NoneViewHolder noneViewHolder = (NoneViewHolder) viewHolder;
            GlideUtils.loadCircleHead(context, friendsModel.getUserPic(), noneViewHolder.iv_head, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
            noneViewHolder.tv_name.setText(friendsModel.getUserName());
            // getCreateTime is passed to Date as epoch milliseconds, and RelativeDateFormat turns
            // the result into the time label.
            noneViewHolder.tv_time.setText(RelativeDateFormat.format(new Date(friendsModel.getCreateTime())));
            // Text takes priority: when content is non-empty the voice player is hidden even if a
            // voice URL exists. When there is neither text nor URL, both views are hidden.
            if (!TextUtils.isEmpty(content)) {
                noneViewHolder.tv_content_item.setVisibility(View.VISIBLE);
                noneViewHolder.audioState.setVisibility(View.GONE);
                try {
                    // Sets the content into the text view through EmojiUtil. An IOException from
                    // it is only printed, and the rest of the row is still bound.
                    EmojiUtil.handlerEmojiText(noneViewHolder.tv_content_item, friendsModel.getContent(), context);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // This voice branch is reached only when the content is empty and a voice URL is
                // present.
                if(!TextUtils.isEmpty(url)){
                    int duration = friendsModel.getVoiceLength();
                    noneViewHolder.tv_content_item.setVisibility(View.GONE);
                    noneViewHolder.audioState.setVisibility(View.VISIBLE);
                    // Holders are recycled, so every player field is set again on each bind: URL,
                    // tag, this row's position, seek bar at 0 and switch off. This overwrites
                    // values left by an item bound earlier.
                    noneViewHolder.audioState.setUrl(url);
                    noneViewHolder.audioState.setTAG(TAG);
                    noneViewHolder.audioState.setAdapterPostion(viewHolder.getAdapterPosition());
                    noneViewHolder.audioState.setSeekBar(0);
                    noneViewHolder.audioState.setSwitch(false);
                    // The voice length is in seconds and DateUtils.timeParse is given
                    // milliseconds, so 75 becomes 75000. A length of 0 skips the call and leaves
                    // the time label as it was.
                    if(duration != 0){
                        noneViewHolder.audioState.setTime(DateUtils.timeParse(duration * 1000L));
                    }

                    // Lets the player ask, by position, for a row to be rebound through
                    // notifyItemChanged.
                    noneViewHolder.audioState.setNotifyYellowPlayer(this::notifyItemChanged);
                }else {
                    noneViewHolder.tv_content_item.setVisibility(View.GONE);
                    noneViewHolder.audioState.setVisibility(View.GONE);
                }
            }

            // The reply count and like count are shown as plain numbers.
            noneViewHolder.tv_comment_num.setText(String.valueOf(friendsModel.getReplayCount()));
            // "0" means not yet liked and shows the grey count with the white icon. Any other
            // value, null included, shows the highlighted count and the pressed icon.
            if("0".equals(friendsModel.getUserLike())){
                noneViewHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
                noneViewHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
            }else{
                noneViewHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_FFA519));
                noneViewHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
            }

            noneViewHolder.tv_dianzan_num.setText(String.valueOf(friendsModel.getLikeCount()));
            noneViewHolder.tv_from_item.setText(friendsModel.getClassName());

            // In this branch shareComment gets the domain id as the share id; the picture and grid
            // branches pass getId(). The position passed is the bind-time index i. A tap is
            // dropped once the holder has no adapter position (-1).
            noneViewHolder.iv_more_item.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    if (noneViewHolder.getAdapterPosition() != -1) {
                        friendsInterface.shareComment(friendsModel.getDomainId(), friendsModel.getUserId(), friendsModel.getUserName(), friendsModel.getContent(), i, noneViewHolder.iv_more_item, friendsModel.getClassificationId());
                    }
                }
            });

            noneViewHolder.layout_zan.setOnClickListener(new OnDelayClickListener(1000L) {
                @Override
                public void singleClick(View v) {
                    // The callback is stored in a static field, and then UserInfo.isSyncLogin is
                    // called. When onLoginResult runs, it clears that field before doing anything
                    // else, and each new tap stores a fresh callback.
                    TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                        @Override
                        public void onLoginResult(boolean hasLogin, UserInfo userInfo) {
                            TrafficRadioApplication.onLoginInterface = null;
                            if(hasLogin){
                                // The position is read again when the login result arrives, not
                                // taken from the bind-time index, because rows can move in
                                // between. A value of -1 means the holder is no longer bound, and
                                // nothing changes.
                                int mPosition = noneViewHolder.getAdapterPosition();
                                if (mPosition != -1) {
                                    // For a not-liked item, zanFriends is called and the count
                                    // goes up; otherwise deleteFriends is called and the count
                                    // goes down. With 4 likes and state "0", the row shows 5 and
                                    // the stored item becomes "1". A second confirmed tap brings
                                    // it back to 4 and "0".
                                    if ("0".equals(friendsModel.getUserLike())) {//未点赞
                                        friendsInterface.zanFriends(String.valueOf(friendsModel.getDomainId()), String.valueOf(friendsModel.getClassificationId()));
                                        noneViewHolder.tv_dianzan_num.setTextColor(ContextCompat.getColor(context, R.color.color_FFA519));
                                        noneViewHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
                                        int likeCount = friendsModel.getLikeCount();
                                        likeCount += 1;
                                        // The new count and state are written into the list entry
                                        // so a later rebind of this row shows them. The text view
                                        // is also set directly, so no rebind is needed now.
                                        mData.get(mPosition).setLikeCount(likeCount);
                                        mData.get(mPosition).setUserLike("1");//点赞
                                        noneViewHolder.tv_dianzan_num.setText(String.valueOf(likeCount));
                                    } else {
                                        friendsInterface.deleteFriends(String.valueOf(friendsModel.getDomainId()), String.valueOf(friendsModel.getClassificationId()));
                                        noneViewHolder.tv_dianzan_num.setTextColor(ContextCompat.getColor(context, R.color.color_BBB));
                                        noneViewHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
                                        int likeCount = friendsModel.getLikeCount();
                                        likeCount -= 1;
                                        mData.get(mPosition).setLikeCount(likeCount);
                                        mData.get(mPosition).setUserLike("0");
                                        noneViewHolder.tv_dianzan_num.setText(String.valueOf(likeCount));
                                    }
                                }
                            }
                        }
                    };
                    // The like change is made only in onLoginResult, and only when hasLogin is
                    // true; this click by itself changes nothing on screen.
                    UserInfo.isSyncLogin((Activity) context);

                }
            });
        } else if (viewHolder instanceof BigImageHolder) {
            // The header, content and like steps below match the text-only branch step for step.
            // This branch adds the large picture and a tap that opens the picture viewer.
            BigImageHolder bigImageHolder = (BigImageHolder) viewHolder;
            GlideUtils.loadCircleHead(context, friendsModel.getUserPic(), bigImageHolder.iv_head, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
            bigImageHolder.tv_name.setText(friendsModel.getUserName());
            bigImageHolder.tv_time.setText(RelativeDateFormat.format(new Date(friendsModel.getCreateTime())));
            if (!TextUtils.isEmpty(content)) {
                bigImageHolder.tv_content_item.setVisibility(View.VISIBLE);
                bigImageHolder.audioState.setVisibility(View.GONE);
                try {
                    EmojiUtil.handlerEmojiText(bigImageHolder.tv_content_item, friendsModel.getContent(), context);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                if(!TextUtils.isEmpty(url)){
                    int duration = friendsModel.getVoiceLength();
                    bigImageHolder.tv_content_item.setVisibility(View.GONE);
                    bigImageHolder.audioState.setVisibility(View.VISIBLE);
                    bigImageHolder.audioState.setUrl(url);
                    bigImageHolder.audioState.setTAG(TAG);
                    bigImageHolder.audioState.setAdapterPostion(viewHolder.getAdapterPosition());
                    bigImageHolder.audioState.setSeekBar(0);
                    bigImageHolder.audioState.setSwitch(false);
                    if(duration != 0){
                        bigImageHolder.audioState.setTime(DateUtils.timeParse(duration * 1000L));
                    }

                    // The same rebind request as in the text-only branch, written as an anonymous
                    // class.
                    bigImageHolder.audioState.setNotifyYellowPlayer(new YellowAudioPlayer.NotifyYellowPlayer() {
                        @Override
                        public void notifyPosition(int position) {
                            notifyItemChanged(position);
                        }
                    });
                }else {
                    bigImageHolder.tv_content_item.setVisibility(View.GONE);
                    bigImageHolder.audioState.setVisibility(View.GONE);
                }

            }

            // Reply count, like state and like count are drawn exactly as in the text-only branch.
            bigImageHolder.tv_comment_num.setText(String.valueOf(friendsModel.getReplayCount()));
            if("0".equals(friendsModel.getUserLike())){
                bigImageHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
                bigImageHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
            }else{
                bigImageHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_FFA519));
                bigImageHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
            }

            bigImageHolder.tv_dianzan_num.setText(String.valueOf(friendsModel.getLikeCount()));
            bigImageHolder.tv_from_item.setText(friendsModel.getClassName());
            // Glide loads the whole picUrl string as one image. getItemViewType sends only values
            // that split into a single part on commas to this layout.
            Glide.with(context).load(friendsModel.getPicUrl()).into(bigImageHolder.iv_big_pic_item);
            // The viewer gets a one-element list holding that URL and opens it at index 0.
            final List<String> imgList = new ArrayList<>();
            imgList.clear();
            String puploadStrl = friendsModel.getPicUrl();
            imgList.add(puploadStrl);
            bigImageHolder.iv_big_pic_item.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    Intent intent = new Intent(context, BrowseBigPicActivity.class);
                    // ArrayList is Serializable, so the cast lets the list travel in the intent
                    // under "tpll"; "tpindex" is the index shown first.
                    intent.putExtra("tpll", (Serializable) imgList);
                    intent.putExtra("tpindex", 0);
                    context.startActivity(intent);
                }
            });

            bigImageHolder.iv_more_item.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    if (bigImageHolder.getAdapterPosition() != -1) {
                        // This branch passes getId() as the share id, not the domain id used by
                        // the text-only branch.
                        friendsInterface.shareComment(friendsModel.getId(), friendsModel.getUserId(), friendsModel.getUserName(), friendsModel.getContent(), i, bigImageHolder.iv_more_item, friendsModel.getClassificationId());
                    }
                }
            });

            // The same login-gated like toggle as the text-only branch, acting on this holder's
            // views and the list entry at its current position.
            bigImageHolder.layout_zan.setOnClickListener(new OnDelayClickListener(1000L) {
                @Override
                public void singleClick(View v) {
                    TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                        @Override
                        public void onLoginResult(boolean hasLogin, UserInfo userInfo) {
                            TrafficRadioApplication.onLoginInterface = null;
                            if(hasLogin){
                                int mPosition = bigImageHolder.getAdapterPosition();
                                if (mPosition != -1) {
                                    if ("0".equals(friendsModel.getUserLike())) {//未点赞
                                        friendsInterface.zanFriends(String.valueOf(friendsModel.getDomainId()), String.valueOf(friendsModel.getClassificationId()));
                                        bigImageHolder.tv_dianzan_num.setTextColor(ContextCompat.getColor(context, R.color.color_FFA519));
                                        bigImageHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
                                        int likeCount = friendsModel.getLikeCount();
                                        likeCount += 1;
                                        mData.get(mPosition).setLikeCount(likeCount);
                                        mData.get(mPosition).setUserLike("1");//点赞
                                        bigImageHolder.tv_dianzan_num.setText(String.valueOf(likeCount));
                                    } else {
                                        friendsInterface.deleteFriends(String.valueOf(friendsModel.getDomainId()), String.valueOf(friendsModel.getClassificationId()));
                                        bigImageHolder.tv_dianzan_num.setTextColor(ContextCompat.getColor(context, R.color.color_BBB));
                                        bigImageHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
                                        int likeCount = friendsModel.getLikeCount();
                                        likeCount -= 1;
                                        mData.get(mPosition).setLikeCount(likeCount);
                                        mData.get(mPosition).setUserLike("0");
                                        bigImageHolder.tv_dianzan_num.setText(String.valueOf(likeCount));
                                    }
                                }
                            }
                        }
                    };
                    UserInfo.isSyncLogin((Activity) context);

                }
            });
        } else if (viewHolder instanceof ImgListHolder) {
            // The grid branch: same header, content and like handling, plus a nested picture grid.
            ImgListHolder imgListHolder = (ImgListHolder) viewHolder;
            GlideUtils.loadCircleHead(context, friendsModel.getUserPic(), imgListHolder.iv_head, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
            imgListHolder.tv_name.setText(friendsModel.getUserName());
            imgListHolder.tv_time.setText(RelativeDateFormat.format(new Date(friendsModel.getCreateTime())));
            if (!TextUtils.isEmpty(content)) {
                imgListHolder.tv_content_item.setVisibility(View.VISIBLE);
                imgListHolder.audioState.setVisibility(View.GONE);
                try {
                    EmojiUtil.handlerEmojiText(imgListHolder.tv_content_item, friendsModel.getContent(), context);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                if(!TextUtils.isEmpty(url)){
                    int duration = friendsModel.getVoiceLength();
                    imgListHolder.tv_content_item.setVisibility(View.GONE);
                    imgListHolder.audioState.setVisibility(View.VISIBLE);
                    imgListHolder.audioState.setUrl(url);
                    imgListHolder.audioState.setTAG(TAG);
                    imgListHolder.audioState.setAdapterPostion(viewHolder.getAdapterPosition());
                    imgListHolder.audioState.setSeekBar(0);
                    imgListHolder.audioState.setSwitch(false);
                    if(duration != 0){
                        imgListHolder.audioState.setTime(DateUtils.timeParse(duration * 1000L));
                    }

                    imgListHolder.audioState.setNotifyYellowPlayer(new YellowAudioPlayer.NotifyYellowPlayer() {
                        @Override
                        public void notifyPosition(int position) {
                            notifyItemChanged(position);
                        }
                    });
                }else {
                    imgListHolder.tv_content_item.setVisibility(View.GONE);
                    imgListHolder.audioState.setVisibility(View.GONE);
                }

            }

            imgListHolder.tv_comment_num.setText(String.valueOf(friendsModel.getReplayCount()));
            if("0".equals(friendsModel.getUserLike())){
                imgListHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
                imgListHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
            }else{
                imgListHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_FFA519));
                imgListHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
            }

            imgListHolder.tv_dianzan_num.setText(String.valueOf(friendsModel.getLikeCount()));
            imgListHolder.tv_from_item.setText(friendsModel.getClassName());
            // A new grid adapter and a three-column GridLayoutManager are created on every bind
            // from the comma-split picUrl. For example, "a.jpg,b.jpg,c.jpg,d.jpg" gives four cells
            // over two rows.
            final NewImgAdapter adapter = new NewImgAdapter(context, getImgList(friendsModel.getPicUrl()));
            imgListHolder.gv_pic.setLayoutManager(new GridLayoutManager(context, 3));
            imgListHolder.gv_pic.setAdapter(adapter);

            imgListHolder.iv_more_item.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    if (imgListHolder.getAdapterPosition() != -1) {
                        friendsInterface.shareComment(friendsModel.getId(), friendsModel.getUserId(), friendsModel.getUserName(), friendsModel.getContent(), i, imgListHolder.iv_more_item, friendsModel.getClassificationId());
                    }
                }
            });

            // The same login-gated like toggle again, using this holder's adapter position to find
            // the list entry to update.
            imgListHolder.layout_zan.setOnClickListener(new OnDelayClickListener(1000L) {
                @Override
                public void singleClick(View v) {
                    TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                        @Override
                        public void onLoginResult(boolean hasLogin, UserInfo userInfo) {
                            TrafficRadioApplication.onLoginInterface = null;
                            if(hasLogin){
                                int mPosition = imgListHolder.getAdapterPosition();
                                if (mPosition != -1) {
                                    if ("0".equals(friendsModel.getUserLike())) {//未点赞
                                        friendsInterface.zanFriends(String.valueOf(friendsModel.getDomainId()), String.valueOf(friendsModel.getClassificationId()));
                                        imgListHolder.tv_dianzan_num.setTextColor(ContextCompat.getColor(context, R.color.color_FFA519));
                                        imgListHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
                                        int likeCount = friendsModel.getLikeCount();
                                        likeCount += 1;
                                        mData.get(mPosition).setLikeCount(likeCount);
                                        mData.get(mPosition).setUserLike("1");//点赞
                                        imgListHolder.tv_dianzan_num.setText(String.valueOf(likeCount));
                                    } else {
                                        friendsInterface.deleteFriends(String.valueOf(friendsModel.getDomainId()), String.valueOf(friendsModel.getClassificationId()));
                                        imgListHolder.tv_dianzan_num.setTextColor(ContextCompat.getColor(context, R.color.color_BBB));
                                        imgListHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
                                        int likeCount = friendsModel.getLikeCount();
                                        likeCount -= 1;
                                        mData.get(mPosition).setLikeCount(likeCount);
                                        mData.get(mPosition).setUserLike("0");
                                        imgListHolder.tv_dianzan_num.setText(String.valueOf(likeCount));
                                    }
                                }
                            }
                        }
                    };
                    UserInfo.isSyncLogin((Activity) context);

                }
            });
        } else if (viewHolder instanceof MyCommVedioHolder){
            // The holder gets this adapter before onBind, so the adapter is already available
            // during binding.
            MyCommVedioHolder commVedioHolder = (MyCommVedioHolder) viewHolder;
            commVedioHolder.setRecyclerBaseAdapter(this);
            commVedioHolder.onBind(i, friendsModel);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The model is read again on each call; the type depends only on the media type and on
        // picUrl.
        int mediaType = Integer.valueOf(mData.get(position).getMediaType());
        String pUrl = mData.get(position).getPicUrl();
        // media type 0 carries pictures, 2 is a video
        switch (mediaType){
            case 0:
                // For media type 0, a null picUrl returns COMMENT_IMG_NONE, and an empty one falls
                // through to the final return, which also gives COMMENT_IMG_NONE. "a.jpg" splits
                // into one part and gives COMMENT_IMG_ONE; "a.jpg,b.jpg" splits into two and gives
                // COMMENT_IMG_MORE. String.split drops trailing empty parts, so "a.jpg," also
                // counts as one.
                if (pUrl == null) {
                    return COMMENT_IMG_NONE;
                } else if (!pUrl.isEmpty()) {
                    String[] imgs = pUrl.split(",");
                    if (imgs.length == 1) {
                        return COMMENT_IMG_ONE;
                    } else {
                        return COMMENT_IMG_MORE;
                    }
                }
                break;
            case 2:
                return COMMENT_VEDIO;
            // Every media type other than 0 and 2 is drawn as a text-only row.
            default:
                return COMMENT_IMG_NONE;
        }
        return COMMENT_IMG_NONE;
    }

    @Override
    public int getItemCount() {
        // The row count is the size of whatever list mData currently refers to, including a
        // caller's list adopted by setData.
        return mData.size();
    }

    /**
     * Splits on commas and wraps the array in a fixed-size list. pUrl must be non-null; the grid
     * branch meets this because getItemViewType picks that layout only for a non-null, non-empty
     * picUrl.
     */
    private List<String> getImgList(String pUrl) {
        String[] imgs = pUrl.split(",");
        return Arrays.asList(imgs);
    }

    /**
     * Holder for single-picture rows. Each view is looked up once here, so binding can set it
     * directly. It also holds the audio player used when a comment has voice but no text.
     */
    class BigImageHolder extends RecyclerView.ViewHolder {

        private ImageView iv_head;
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_content_item;
        private ImageView iv_big_pic_item;
        private TextView tv_comment_num;
        private TextView tv_dianzan_num;
        private ImageView iv_zan;
        private AutoLinearLayout iv_more_item;
        private YellowAudioPlayer audioState;
        private TextView tv_from_item;
        private AutoLinearLayout layout_zan;

        public BigImageHolder(View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content_item = itemView.findViewById(R.id.tv_content_item);
            iv_big_pic_item = itemView.findViewById(R.id.iv_big_pic_item);
            tv_comment_num = itemView.findViewById(R.id.tv_comment_num);
            tv_dianzan_num = itemView.findViewById(R.id.tv_dianzan_num);
            iv_zan = itemView.findViewById(R.id.iv_zan);
            iv_more_item = itemView.findViewById(R.id.iv_more_item);
            audioState = itemView.findViewById(R.id.audio_state);
            tv_from_item = itemView.findViewById(R.id.tv_from_item);
            layout_zan = itemView.findViewById(R.id.layout_zan);
        }
    }

    /**
     * Holder for rows without pictures: the same views as the single-picture holder, without the
     * large image.
     */
    class NoneViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_head;
        private TextView tv_name;
        private TextView tv_time;
        private ImageView iv_zan;
        private TextView tv_content_item;
        private TextView tv_comment_num;
        private TextView tv_dianzan_num;
        private AutoLinearLayout iv_more_item;
        private YellowAudioPlayer audioState;
        private TextView tv_from_item;
        private AutoLinearLayout layout_zan;

        public NoneViewHolder(View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_zan = itemView.findViewById(R.id.iv_zan);
            tv_content_item = itemView.findViewById(R.id.tv_content_item);
            tv_comment_num = itemView.findViewById(R.id.tv_comment_num);
            tv_dianzan_num = itemView.findViewById(R.id.tv_dianzan_num);
            iv_more_item = itemView.findViewById(R.id.iv_more_item);
            audioState = itemView.findViewById(R.id.audio_state);
            tv_from_item = itemView.findViewById(R.id.tv_from_item);
            layout_zan = itemView.findViewById(R.id.layout_zan);
        }
    }

    //多张图
    class ImgListHolder extends RecyclerView.ViewHolder {

        private ImageView iv_head;
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_content_item;
        private TextView tv_comment_num;
        private TextView tv_dianzan_num;
        private AutoLinearLayout iv_more_item;
        /**
         * A nested RecyclerView that shows the pictures; its adapter and layout manager are
         * replaced on every bind.
         */
        private RecyclerView gv_pic;
        private ImageView iv_zan;
        private YellowAudioPlayer audioState;
        private TextView tv_from_item;
        private AutoLinearLayout layout_zan;

        public ImgListHolder(View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content_item = itemView.findViewById(R.id.tv_content_item);
            tv_comment_num = itemView.findViewById(R.id.tv_comment_num);
            tv_dianzan_num = itemView.findViewById(R.id.tv_dianzan_num);
            iv_more_item = itemView.findViewById(R.id.iv_more_item);
            gv_pic = itemView.findViewById(R.id.gv_pic);
            iv_zan = itemView.findViewById(R.id.iv_zan);
            audioState = itemView.findViewById(R.id.audio_state);
            tv_from_item = itemView.findViewById(R.id.tv_from_item);
            layout_zan = itemView.findViewById(R.id.layout_zan);
        }
    }

    /**
     * 点赞、取消点赞与分享回调
     */
    public interface FriendsInterface {
        /**
         * Called on unlike with the domain id and the classification id, both converted to strings
         * before the call.
         */
        void deleteFriends(String id, String from);

        /**
         * Called on like with the same two string arguments as deleteFriends.
         */
        void zanFriends(String id, String from);

        /**
         * Receives the share id (domain id or id, depending on the row type), the author's user id
         * and name, the text content, the bind-time row index, the tapped view and the
         * classification id.
         */
        void shareComment(long id, int account, String name, String content, int position, View v, int from);
    }

    /**
     * Passed to every voice player in these rows through setTAG.
     */
    public static final String TAG = "MyAllCommnetActivity";
}
