/*
 * Feeds a RecyclerView with ReportBean reports, choosing one of five row layouts per item and
 * wiring each row's taps. getItemViewType picks the layout from the bean's media (video first,
 * then audio, then the number of images), onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills it and attaches listeners. Those listeners look the item up again through
 * getAdapterPosition when tapped, because the position passed to a bind goes stale after inserts
 * or removals. Like, delete and share taps are handed out through the FriendsInterface set by the
 * owner, and like taps also update the list entry and the row's views in place. setData, addData,
 * removePosition, setZanState and setPinlun change the one shared list and then issue the matching
 * RecyclerView notify call.
 */
package com.galmedex.tr897.activity.baoliao.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.baoliao.activity.DiscloseDetailActivity;
import com.galmedex.tr897.activity.baoliao.adapter.holder.BaoVideoHolder;
import com.galmedex.tr897.activity.baoliao.adapter.holder.BaoVoiceHolder;
import com.galmedex.tr897.activity.bigpic.BrowseBigPicActivity;
import com.galmedex.tr897.activity.friendcircle.adapter.NewImgAdapter;
import com.galmedex.tr897.net.model.ReportModel.ReportBean;
import com.galmedex.tr897.net.model.ShareConfig;
import com.galmedex.tr897.userinfo.OnLoginInterface;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.IntentUtils;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.ScreenUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * All data lives in bliaoList. Every public method and every tap handler reads that single list,
 * so an index from getAdapterPosition is only meaningful against the list as it stands at the
 * moment of the tap.
 */
public class DiscloseAdapter extends RecyclerView.Adapter {
    public static final String TAG = "DiscloseAdapter";
    /**
     * Used for inflation, Glide loads, color lookups and starting activities. Like taps cast it to
     * Activity, so an adapter built with a non-Activity Context throws ClassCastException on the
     * first like tap.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts as an empty ArrayList from the constructor. After setData it is the caller's own list
     * object, so addData and removePosition then change that same object as well.
     */
    private List<ReportBean> bliaoList;
    // imgList为null 或size=0
    private static final int LAYOUT_IMG_ITEM_NULL = 19;
    //imgList size=1
    private static final int LAYOUT_IMG_ITEM_ONE = 17;
    // imgList size>1
    private static final int LAYOUT_IMG_ITEM_MORE = 18;
    // 音频布局
    private static final int LAYOUT_AUDIO_ITEM = 21;
    // 视频布局
    private static final int LAYOUT_VEDIO_ITEM = 20;
    /**
     * When this is null, onBindViewHolder attaches no delete, share or like listeners to the row
     * being bound; only the avatar, badge, picture and whole-row taps still work.
     */
    private FriendsInterface friendsInterface;


    /**
     * Only stores the reference and does not rebind anything, so rows already on screen keep the
     * listeners they got, or lacked, at their last bind until they are bound again.
     */
    public void setFriendsInterface(FriendsInterface itemClickListener) {
        friendsInterface = itemClickListener;
    }

    /**
     * Replaces the list by reference and redraws every row through notifyDataSetChanged. When a
     * different list object comes in and the old one is not empty, the old object is cleared
     * first, which also empties it for anyone else still holding it. Passing the same object again
     * skips the clear and keeps its contents, so a caller can edit the list it passed earlier and
     * call setData to refresh.
     */
    public void setData(List<ReportBean> list) {
        if (bliaoList != list && bliaoList.size() > 0) {
            bliaoList.clear();
        }
        bliaoList = list;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list and announces only the new range, so rows already shown are not
     * rebound. Example: with 10 rows present and 5 added, the call is notifyItemRangeInserted(10,
     * 5), covering positions 10 to 14. The argument must not be null, since its size is read
     * before anything else.
     */
    public void addData(List<ReportBean> list) {
        int positionStart = bliaoList.size();
        int itemCount = list.size();
        bliaoList.addAll(list);
        notifyItemRangeInserted(positionStart, itemCount);
    }

    /**
     * Starting with an empty ArrayList lets getItemCount return 0 and lets addData append before
     * setData has ever been called.
     */
    public DiscloseAdapter(Context context) {
        this.context = context;
        bliaoList = new ArrayList();
        inflater = LayoutInflater.from(context);
    }

    // 朋友圈点赞
    public void setZanState(int position, int zanStatus) {
        // A zanStatus of 0 un-likes, dropping the count by one and setting the flag to "0"; any
        // other value likes, raising the count by one and setting the flag to "1". Example: a
        // count of 3 with zanStatus 1 becomes 4 with flag "1". notifyItemChanged then rebinds the
        // row, which redraws the icon, color and number from these two fields.
        if (zanStatus == 0) {// 取消点赞
            int likeNumber = bliaoList.get(position).getLikeCount();
            likeNumber--;
            bliaoList.get(position).setLikeCount(likeNumber);
            bliaoList.get(position).setLikeFlag("0");
        } else {
            int likeNumber = bliaoList.get(position).getLikeCount();
            likeNumber++;
            bliaoList.get(position).setLikeCount(likeNumber);
            bliaoList.get(position).setLikeFlag("1");
        }
        notifyItemChanged(position);
    }

    // Removes a deleted report's row.
    public void removePosition(int position) {
        // notifyItemRemoved, rather than a full refresh, lets RecyclerView shift the later rows
        // up, so their getAdapterPosition values drop by one and their tap handlers keep finding
        // the right bean. The position must lie between 0 and size minus 1, or List.remove throws
        // IndexOutOfBoundsException.
        bliaoList.remove(position);
        notifyItemRemoved(position);
    }

    // 朋友圈点击评论Set方法
    public void setPinlun(int position, int pinlunStatus) {
        // Writes the given value into the bean's replay count, then rebinds just that row through
        // notifyItemChanged.
        bliaoList.get(position).setReplayCount(pinlunStatus);
        notifyItemChanged(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder holder = null;
        // Maps each view type id to its layout and holder class. getItemViewType only ever returns
        // these five ids, so the default branch, which would leave the holder null, is never
        // reached through this adapter.
        switch (viewType) {
            case LAYOUT_AUDIO_ITEM:// 音频
                view = LayoutInflater.from(context).inflate(R.layout.adapter_friend_home_list_item2, parent, false);
                holder = new BaoVoiceHolder(view);
                break;
            case LAYOUT_VEDIO_ITEM:// 视频
                view = LayoutInflater.from(context).inflate(R.layout.adapter_friend_home_list_item1, parent, false);
                holder = new BaoVideoHolder(context,view);
                break;
            case LAYOUT_IMG_ITEM_ONE:// 大图
                view = LayoutInflater.from(context).inflate(R.layout.adapter_friend_home_list_item4, parent, false);
                holder = new BigImageHolder(view);
                break;
            case LAYOUT_IMG_ITEM_MORE:// 多图
                view = LayoutInflater.from(context).inflate(R.layout.adapter_friend_home_list_item0, parent, false);
                holder = new FriendCircleHomeListHolder(view);
                break;
            case LAYOUT_IMG_ITEM_NULL:// 文字
                view = LayoutInflater.from(context).inflate(R.layout.adapter_friend_home_list_null, parent, false);
                holder = new NoImgViewHolder(view);
                break;
            default:
                break;
        }
        return holder;
    }

    // 无图
    class NoImgViewHolder extends RecyclerView.ViewHolder {
        /**
         * Text-only row holder. Every child view is looked up once when the holder is created, so
         * each bind only sets values and listeners.
         */
        private ImageView iv_head;

        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_browse_num;// 浏览次数
        private TextView tv_content_item;

        private TextView tv_location;


        private TextView tv_comment_num;// 评论次数
        private TextView tv_dianzan_num;// 点赞数量
        private ImageView iv_zan;// 是否点赞的图标


        /**
         * Its tap hands the report's share config to FriendsInterface.shareComment, together with
         * this view.
         */
        private AutoLinearLayout iv_more_item;// 更多信息
        /**
         * Hidden when the report has no location; otherwise shown, with tv_location holding the
         * location text.
         */
        private AutoLinearLayout layAddress;


        /**
         * The whole like area. Its tap starts the login-gated like toggle set up in
         * onBindViewHolder.
         */
        private AutoLinearLayout layout_zan;//  点赞整个view
        private AutoLinearLayout layout_comment;//  评论整个view
        private ImageView iv_comment;// 评论

        /**
         * Shown only for the poster's own reports or for a logged-in user whose classification id
         * is 135; its tap passes the report id to deleteDisclose.
         */
        private TextView tv_delete;// 删除动态
        private ImageView vip_logo;// vip标识

        /**
         * Each cast assumes that the view with that id in the inflated layout has the named type;
         * a mismatch throws ClassCastException when the holder is created.
         */
        public NoImgViewHolder(View view) {
            super(view);
            iv_head = (ImageView) view.findViewById(R.id.iv_head);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_browse_num = (TextView) view.findViewById(R.id.tv_browse_num);
            tv_content_item = (TextView) view.findViewById(R.id.tv_content_item);


            tv_location = (TextView) view.findViewById(R.id.tv_location);



            tv_comment_num = (TextView) view.findViewById(R.id.tv_comment_num);
            tv_dianzan_num = (TextView) view.findViewById(R.id.tv_dianzan_num);
            iv_zan = (ImageView) view.findViewById(R.id.iv_zan);

            iv_more_item = (AutoLinearLayout) view.findViewById(R.id.iv_more_item);
            layAddress = (AutoLinearLayout) view.findViewById(R.id.layout_address);



            layout_zan = (AutoLinearLayout) view.findViewById(R.id.layout_zan);
            layout_comment = (AutoLinearLayout) view.findViewById(R.id.layout_comment);
            iv_comment = (ImageView) view.findViewById(R.id.iv_comment);
            tv_delete = (TextView) view.findViewById(R.id.tv_delete);
            vip_logo = (ImageView) view.findViewById(R.id.vip_logo);


        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                 final int position) {// 朋友圈发表内容页面
        // A single circle-crop option object is built per bind and reused for every avatar load in
        // the branches below.
        RequestOptions options = new RequestOptions().circleCrop();
        // Branches on the holder's class rather than the view type. Each branch reads the bean
        // once for display, while its tap handlers read the list again at tap time.
        if (holder instanceof NoImgViewHolder) {// 无图且无大容量图片  文字动态布局
            final ReportBean friendsModel = bliaoList.get(position);

            final NoImgViewHolder textViewHolder = (NoImgViewHolder) holder;
            // The avatar is loaded through Glide and cropped to a circle. Later binds of the same
            // holder load the new user's picture into this same view.
            Glide.with(context)
                    .load(friendsModel.getUserPic()).apply(options)
                    .into(((NoImgViewHolder) holder).iv_head);
            // Util sets the VIP badge from the isVip value. Both the badge and the avatar open the
            // poster's dynamics page, passing the user id as a string and the VIP value.
            Util.setHeadImageForVip(friendsModel.getIsVip(), textViewHolder.vip_logo);
            textViewHolder.vip_logo.setOnClickListener(v -> {
                IntentUtils.toHostAllDynamicActivity(context, String.valueOf(friendsModel.getUserId()),friendsModel.getIsVip());
            });
            textViewHolder.iv_head.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    IntentUtils.toHostAllDynamicActivity(context, String.valueOf(friendsModel.getUserId()),friendsModel.getIsVip());
                }
            });
            ((NoImgViewHolder) holder).tv_name.setText(friendsModel.getUserName());
            ((NoImgViewHolder) holder).tv_time.setText(RelativeDateFormat.format(new Date(friendsModel.getCreateTime())));
            ((NoImgViewHolder) holder).tv_browse_num.setText(friendsModel.getLookCount() + "");
            ((NoImgViewHolder) holder).tv_content_item.setText(friendsModel.getContent());

            ((NoImgViewHolder) holder).tv_comment_num.setText(friendsModel.getCommentCount() + "");
            // A flag of "0" means not liked and gives the grey count with the white icon. Any
            // other value, including null, is drawn as liked, with the orange count and the
            // pressed icon.
            if ("0".equals(friendsModel.getLikeFlag())) {
                textViewHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context,R.color.color_BBB));
                textViewHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
            } else {
                textViewHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context,R.color.color_FFA519));
                textViewHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
            }
            ((NoImgViewHolder) holder).tv_dianzan_num.setText(friendsModel.getLikeCount() + "");
            //显示定位信息
            if (TextUtils.isEmpty(friendsModel.getLocation())) {
                // TextUtils.isEmpty is true for both null and "", so the address row is hidden in
                // either case.
                textViewHolder.layAddress.setVisibility(View.GONE);
            } else {
                textViewHolder.layAddress.setVisibility(View.VISIBLE);
                textViewHolder.tv_location.setText(friendsModel.getLocation());
            }
            // Delete is offered when the logged-in user's id equals the poster's id, or when the
            // logged-in user's classification id is 135. load() is called once for each value, so
            // the stored user is read twice per bind.
            int user_id = UserInfo.instance(context).load().getId();
            int classification_id = UserInfo.instance(context).load().getClassificationId();
            if (user_id == friendsModel.getUserId()|| classification_id == 135) {
                textViewHolder.tv_delete.setVisibility(View.VISIBLE);
            } else {
                textViewHolder.tv_delete.setVisibility(View.GONE);
            }

            // All three listeners below are attached again on every bind, and setOnClickListener
            // replaces the previous one, so a recycled row never keeps handlers from an earlier
            // report.
            if (friendsInterface != null) {
                textViewHolder.tv_delete.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        // This shadows the bound position with the current one. NO_POSITION means
                        // the row is being removed or is not laid out yet, and the tap is then
                        // ignored.
                        int position = textViewHolder.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            ReportBean friendsModel = bliaoList.get(position);
                            friendsInterface.deleteDisclose(String.valueOf(friendsModel.getId()), position);
                        }
                    }
                });
                ((NoImgViewHolder) holder).iv_more_item.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View view) {
                        // The bean is read at the current index and its shareConfig field is read
                        // directly, while shareComment receives the position captured when the row
                        // was bound.
                        int areaPosition = textViewHolder.getAdapterPosition();
                        if (areaPosition != RecyclerView.NO_POSITION) {
                            ReportBean friendsModel = bliaoList.get(areaPosition);
                            friendsInterface.shareComment(friendsModel.shareConfig, position, textViewHolder.iv_more_item);
                        }
                    }
                });
                // 获取赞评键
                AutoLinearLayout layout_zan = ((NoImgViewHolder) holder).layout_zan;
                // The like tap needs a logged-in user, so the action is wrapped in a login
                // callback instead of being run at once.
                layout_zan.setOnClickListener(new OnDelayClickListener(1000) {
                    @Override
                    public void singleClick(View view) {
                        // The callback is stored in the application-wide static field before
                        // UserInfo.isSyncLogin runs, so it is already in place when a login result
                        // is reported through that field.
                        TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                            @Override
                            public void onLoginResult(boolean isLogin, UserInfo user) {
                                // Clears the static field before doing anything else, so the
                                // action stays registered for only one login result.
                                TrafficRadioApplication.onLoginInterface = null;
                                if (isLogin) {
                                    // The position is read when the login result arrives, not when
                                    // the tap happened, so a list change in between still targets
                                    // the row's current index.
                                    int areaPosition = textViewHolder.getAdapterPosition();
                                    if (areaPosition != RecyclerView.NO_POSITION) {
                                        ReportBean friendsModel = bliaoList.get(areaPosition);
                                        // Toggle based on the stored flag. Example: with count 4
                                        // and flag "0", likeDisclose is called, the count becomes
                                        // 5 and the flag "1", and the views are set directly
                                        // without notifyItemChanged, so the row is not rebound.
                                        // likeDisclose returns nothing, so the list is updated
                                        // without waiting for any result from it.
                                        if ("0".equals(friendsModel.getLikeFlag())) {
                                            friendsInterface.likeDisclose(String.valueOf(friendsModel.getId()), String.valueOf(friendsModel.getClassId()));
                                            textViewHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_FFA519));
                                            textViewHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
                                            int likeNumber = friendsModel.getLikeCount();
                                            likeNumber++;
                                            bliaoList.get(areaPosition).setLikeCount(likeNumber);
                                            bliaoList.get(areaPosition).setLikeFlag("1");
                                            textViewHolder.tv_dianzan_num.setText(String.valueOf(likeNumber));
                                        } else {
                                            // The reverse path: cancelLike receives the report's
                                            // class id in its thumbId parameter, the count goes
                                            // down by one, the flag becomes "0", and the grey
                                            // color and white icon are set.
                                            friendsInterface.cancelLike(String.valueOf(friendsModel.getId()), String.valueOf(friendsModel.getClassId()));
                                            textViewHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
                                            textViewHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
                                            int likeNumber = friendsModel.getLikeCount();
                                            likeNumber--;
                                            bliaoList.get(areaPosition).setLikeCount(likeNumber);
                                            bliaoList.get(areaPosition).setLikeFlag("0");
                                            textViewHolder.tv_dianzan_num.setText(String.valueOf(likeNumber));
                                        }
                                    }
                                }
                            }
                        };
                        // The cast requires the adapter's context to be an Activity; any other
                        // Context throws ClassCastException on a like tap.
                        UserInfo.isSyncLogin((Activity) context);

                    }
                });
            }
        } else if (holder instanceof FriendCircleHomeListHolder) {// 图文动态
            // Multi-image row: the same header, counters, location and delete rules as the text
            // row, plus a nested image grid.
            final ReportBean friendsModel = bliaoList.get(position);
            final FriendCircleHomeListHolder imgListHolder = (FriendCircleHomeListHolder) holder;
            Glide.with(context)
                    .load(friendsModel.getUserPic()).apply(options)
                    .into(imgListHolder.iv_head);
            Util.setHeadImageForVip(friendsModel.getIsVip(), imgListHolder.vip_logo);
            imgListHolder.vip_logo.setOnClickListener(v ->{
                IntentUtils.toHostAllDynamicActivity(context, String.valueOf(friendsModel.getUserId()),friendsModel.getIsVip());
            });
            imgListHolder.iv_head.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View view) {
                    IntentUtils.toHostAllDynamicActivity(context, String.valueOf(friendsModel.getUserId()),friendsModel.getIsVip());
                }
            });

            ((FriendCircleHomeListHolder) holder).tv_name.setText(friendsModel.getUserName());
            ((FriendCircleHomeListHolder) holder).tv_time.setText(RelativeDateFormat.format(new Date(friendsModel.getCreateTime())));
            ((FriendCircleHomeListHolder) holder).tv_browse_num.setText(friendsModel.getLookCount() + "");
            ((FriendCircleHomeListHolder) holder).tv_content_item.setText(friendsModel.getContent());
            ((FriendCircleHomeListHolder) holder).tv_comment_num.setText(friendsModel.getCommentCount() + "");
            if ("0".equals(friendsModel.getLikeFlag())) {
                imgListHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
                imgListHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
            } else {

                imgListHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context,R.color.color_FFA519));
                imgListHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
            }
            ((FriendCircleHomeListHolder) holder).tv_dianzan_num.setText(friendsModel.getLikeCount() + "");


            if (TextUtils.isEmpty(friendsModel.getLocation())) {
                imgListHolder.layAddress.setVisibility(View.GONE);
            } else {
                imgListHolder.layAddress.setVisibility(View.VISIBLE);
                imgListHolder.tv_location.setText(friendsModel.getLocation());
            }
            // A new NewImgAdapter and a 3-column GridLayoutManager are set on every bind, so a
            // recycled row never shows the previous report's images.
            NewImgAdapter newImgAdapter = new NewImgAdapter(context, friendsModel.getImgList());
            ((FriendCircleHomeListHolder) holder).gv_pic.setLayoutManager(new GridLayoutManager(context, 3));
            ((FriendCircleHomeListHolder) holder).gv_pic.setAdapter(newImgAdapter);

            int user_id = UserInfo.instance(context).load().getId();
            int  classification_id= UserInfo.instance(context).load().getClassificationId();
            if (user_id == friendsModel.getUserId()|| classification_id == 135) {
                imgListHolder.tv_delete.setVisibility(View.VISIBLE);
            } else {
                imgListHolder.tv_delete.setVisibility(View.GONE);
            }
            if (friendsInterface != null) {
                imgListHolder.tv_delete.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        // The current index goes out with the report id, so the owner can pass it
                        // back to removePosition once the deletion is done.
                        int positionAdapter = imgListHolder.getAdapterPosition();
                        if (positionAdapter != RecyclerView.NO_POSITION) {
                            ReportBean friendsModel = bliaoList.get(positionAdapter);
                            friendsInterface.deleteDisclose(String.valueOf(friendsModel.getId()), positionAdapter);
                        }
                    }
                });
                ((FriendCircleHomeListHolder) holder).iv_more_item.setOnClickListener(new OnDelayClickListener(1000) {
                    @Override
                    public void singleClick(View view) {
                        int areaPosition = imgListHolder.getAdapterPosition();
                        if (areaPosition != RecyclerView.NO_POSITION) {
                            ReportBean friendsModel = bliaoList.get(areaPosition);
                            friendsInterface.shareComment(friendsModel.shareConfig, position, imgListHolder.iv_more_item);
                        }
                    }
                });

                // 获取赞评键
                AutoLinearLayout layout_zan = ((FriendCircleHomeListHolder) holder).layout_zan;
                layout_zan.setOnClickListener(new OnDelayClickListener(1000) {
                    @Override
                    public void singleClick(View view) {
                        // Same login-gated toggle as the text row, writing into this holder's
                        // count and icon.
                        TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                            @Override
                            public void onLoginResult(boolean isLogin, UserInfo user) {
                                TrafficRadioApplication.onLoginInterface = null;
                                if (isLogin) {
                                    int areaPosition = imgListHolder.getAdapterPosition();
                                    if (areaPosition != RecyclerView.NO_POSITION) {
                                        ReportBean friendsModel = bliaoList.get(areaPosition);
                                        // Flag "0" takes the like path and raises the count by
                                        // one; any other flag takes the cancel path and lowers it
                                        // by one.
                                        if ("0".equals(friendsModel.getLikeFlag())) {
                                            friendsInterface.likeDisclose(String.valueOf(friendsModel.getId()), String.valueOf(friendsModel.getClassId()));
                                            imgListHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_FFA519));
                                            imgListHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
                                            int likeNumber = friendsModel.getLikeCount();
                                            likeNumber++;
                                            bliaoList.get(areaPosition).setLikeCount(likeNumber);
                                            bliaoList.get(areaPosition).setLikeFlag("1");
                                            imgListHolder.tv_dianzan_num.setText(String.valueOf(likeNumber));
                                        } else {
                                            friendsInterface.cancelLike(String.valueOf(friendsModel.getId()), String.valueOf(friendsModel.getClassId()));
                                            imgListHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
                                            imgListHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
                                            int likeNumber = friendsModel.getLikeCount();
                                            likeNumber--;
                                            bliaoList.get(areaPosition).setLikeCount(likeNumber);
                                            bliaoList.get(areaPosition).setLikeFlag("0");
                                            imgListHolder.tv_dianzan_num.setText(String.valueOf(likeNumber));
                                        }
                                    }
                                }
                            }
                        };
                        UserInfo.isSyncLogin((Activity) context);
                    }
                });
            }
        } else if (holder instanceof BaoVoiceHolder) {// 包含音频

            // For audio rows, display is left to the holder's own onBind, which also receives this
            // adapter. Here only the share, delete and like listeners are added, and these read
            // the holder's public views.
            ReportBean friendDTO = bliaoList.get(position);
            BaoVoiceHolder voicHolder = (BaoVoiceHolder) holder;
            voicHolder.setRecyclerBaseAdapter(this);
            voicHolder.onBind(position, friendDTO);
            if (friendsInterface != null) {
                voicHolder.iv_more_item.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View view) {
                        // Share again reads the bean at the current index but passes the position
                        // captured at bind time.
                        int areaPosition = voicHolder.getAdapterPosition();
                        if (areaPosition != RecyclerView.NO_POSITION) {
                            ReportBean friendsModel = bliaoList.get(areaPosition);
                            friendsInterface.shareComment(friendsModel.shareConfig, position, voicHolder.iv_more_item);
                        }
                    }
                });
                //删除动态
                voicHolder.tv_delete.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View view) {
                        // Unlike the text and image rows, this adapter does not set the delete
                        // button's visibility for audio rows; any visibility rule lives in the
                        // holder's onBind.
                        int areaPosition = voicHolder.getAdapterPosition();
                        if (areaPosition != RecyclerView.NO_POSITION) {
                            ReportBean friendsModel = bliaoList.get(areaPosition);
                            friendsInterface.deleteDisclose(String.valueOf(friendsModel.getId()), areaPosition);
                        }
                    }
                });

                AutoLinearLayout layout_zan = voicHolder.layout_zan;
                layout_zan.setOnClickListener(new OnDelayClickListener(1000) {
                    @Override
                    public void singleClick(View view) {
                        // Same login-gated like toggle as the other rows, applied to the audio
                        // holder's count and icon views.
                        TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                            @Override
                            public void onLoginResult(boolean isLogin, UserInfo user) {
                                TrafficRadioApplication.onLoginInterface = null;
                                if (isLogin) {
                                    int areaPosition = voicHolder.getAdapterPosition();
                                    if (areaPosition != RecyclerView.NO_POSITION) {
                                        ReportBean friendsModel = bliaoList.get(areaPosition);
                                        if ("0".equals(friendsModel.getLikeFlag())) {
                                            friendsInterface.likeDisclose(String.valueOf(friendsModel.getId()), String.valueOf(friendsModel.getClassId()));
                                            voicHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_FFA519));
                                            voicHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
                                            int likeNumber = friendsModel.getLikeCount();
                                            likeNumber++;
                                            bliaoList.get(areaPosition).setLikeCount(likeNumber);
                                            bliaoList.get(areaPosition).setLikeFlag("1");
                                            voicHolder.tv_dianzan_num.setText(String.valueOf(likeNumber));
                                        } else {
                                            friendsInterface.cancelLike(String.valueOf(friendsModel.getId()), String.valueOf(friendsModel.getClassId()));
                                            voicHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
                                            voicHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
                                            int likeNumber = friendsModel.getLikeCount();
                                            likeNumber--;
                                            bliaoList.get(areaPosition).setLikeCount(likeNumber);
                                            bliaoList.get(areaPosition).setLikeFlag("0");
                                            voicHolder.tv_dianzan_num.setText(String.valueOf(likeNumber));
                                        }
                                    }
                                }
                            }
                        };
                        UserInfo.isSyncLogin((Activity) context);
                    }
                });
            }

        } else if (holder instanceof BaoVideoHolder) {// 视频

            // Video rows follow the audio pattern: BaoVideoHolder.onBind fills the row, and this
            // branch adds the delete, share and like listeners.
            ReportBean friendDTO = bliaoList.get(position);
            final BaoVideoHolder recyclerItemViewHolder = (BaoVideoHolder) holder;
            recyclerItemViewHolder.setRecyclerBaseAdapter(this);
            recyclerItemViewHolder.onBind(position, friendDTO);
            if (friendsInterface != null) {
                //删除动态
                recyclerItemViewHolder.tv_delete.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View view) {
                        // Looks the bean up at the current index, so a delete tap on a shifted row
                        // still sends the right report id and position.
                        int areaPosition = recyclerItemViewHolder.getAdapterPosition();
                        if (areaPosition != RecyclerView.NO_POSITION) {
                            ReportBean friendsModel = bliaoList.get(areaPosition);
                            friendsInterface.deleteDisclose(String.valueOf(friendsModel.getId()), areaPosition);
                        }
                    }
                });
                //分享
                recyclerItemViewHolder.iv_more_item.setOnClickListener(new OnDelayClickListener(1000) {
                    @Override
                    public void singleClick(View view) {
                        int areaPosition = recyclerItemViewHolder.getAdapterPosition();
                        if (areaPosition != RecyclerView.NO_POSITION) {
                            ReportBean friendsModel = bliaoList.get(areaPosition);
                            friendsInterface.shareComment(friendsModel.shareConfig, position, recyclerItemViewHolder.iv_more_item);
                        }
                    }
                });

                //点赞操作
                recyclerItemViewHolder.layout_zan.setOnClickListener(new OnDelayClickListener(1000) {
                    @Override
                    public void singleClick(View view) {
                        // Same login-gated like toggle, writing into the video holder's count and
                        // icon views.
                        TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                            @Override
                            public void onLoginResult(boolean isLogin, UserInfo user) {
                                TrafficRadioApplication.onLoginInterface = null;
                                if (isLogin) {
                                    int areaPosition = recyclerItemViewHolder.getAdapterPosition();
                                    if (areaPosition != RecyclerView.NO_POSITION) {
                                        ReportBean friendsModel = bliaoList.get(areaPosition);
                                        if ("0".equals(friendsModel.getLikeFlag())) {
                                            friendsInterface.likeDisclose(String.valueOf(friendsModel.getId()), String.valueOf(friendsModel.getClassId()));
                                            recyclerItemViewHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_FFA519));
                                            recyclerItemViewHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
                                            int likeNumber = friendsModel.getLikeCount();
                                            likeNumber++;
                                            bliaoList.get(areaPosition).setLikeCount(likeNumber);
                                            bliaoList.get(areaPosition).setLikeFlag("1");
                                            recyclerItemViewHolder.tv_dianzan_num.setText(String.valueOf(likeNumber));
                                        } else {
                                            friendsInterface.cancelLike(String.valueOf(friendsModel.getId()), String.valueOf(friendsModel.getClassId()));
                                            recyclerItemViewHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
                                            recyclerItemViewHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
                                            int likeNumber = friendsModel.getLikeCount();
                                            likeNumber--;
                                            bliaoList.get(areaPosition).setLikeCount(likeNumber);
                                            bliaoList.get(areaPosition).setLikeFlag("0");
                                            recyclerItemViewHolder.tv_dianzan_num.setText(String.valueOf(likeNumber));
                                        }
                                    }
                                }
                            }
                        };
                        UserInfo.isSyncLogin((Activity) context);
                    }
                });
            }
        } else if (holder instanceof BigImageHolder) {// 大图
            // Single-image row. getItemViewType routes a report here only when its image list has
            // exactly one entry, so the get(0) calls below always find an element.
            final ReportBean friendsModel = bliaoList.get(position);
            final BigImageHolder bigImageHolder = (BigImageHolder) holder;
            Glide.with(context)
                    .load(friendsModel.getUserPic()).apply(options)
                    .into(bigImageHolder.iv_head);

            bigImageHolder.iv_head.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    IntentUtils.toHostAllDynamicActivity(context, String.valueOf(friendsModel.getUserId()),friendsModel.getIsVip());
                }
            });

            bigImageHolder.tv_name.setText(friendsModel.getUserName());
            bigImageHolder.tv_time.setText(RelativeDateFormat.format(new Date(friendsModel.getCreateTime())));
            bigImageHolder.tv_browse_num.setText(friendsModel.getLookCount() + "");
            bigImageHolder.tv_content_item.setText(friendsModel.getContent());
            bigImageHolder.tv_comment_num.setText(friendsModel.getCommentCount() + "");
            int user_id = UserInfo.instance(context).load().getId();
            int  classification_id= UserInfo.instance(context).load().getClassificationId();
            if (user_id == friendsModel.getUserId()|| classification_id == 135) {
                bigImageHolder.tv_delete.setVisibility(View.VISIBLE);
            } else {
                bigImageHolder.tv_delete.setVisibility(View.GONE);
            }
            if ("0".equals(friendsModel.getLikeFlag())) {
                bigImageHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
                bigImageHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
            } else {

                bigImageHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_FFA519));
                bigImageHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
            }
            bigImageHolder.tv_dianzan_num.setText(friendsModel.getLikeCount() + "");

            if (TextUtils.isEmpty(friendsModel.getLocation())) {
                bigImageHolder.layAddress.setVisibility(View.GONE);
            } else {
                bigImageHolder.layAddress.setVisibility(View.VISIBLE);
                bigImageHolder.tv_location.setText(friendsModel.getLocation());
            }
            // The picture is requested at 60 percent of the screen width in both dimensions. For a
            // 1080-pixel-wide screen that gives 648.0, cast to a 648 by 648 override.
            float windowWeidth = (float) (ScreenUtils.getScreenWidth(context) * 0.6);
            Glide.with(context).load(friendsModel.getImgList().get(0)).
                    apply(new RequestOptions().override((int) windowWeidth, (int) windowWeidth)).into(bigImageHolder.iv_big_pic_item);
            // A one-element list is built for the viewer. It is sent as the extra "tpll" with
            // start index "tpindex" 0, and the Serializable cast holds because ArrayList
            // implements it.
            final List<String> imgList = new ArrayList<>();
            imgList.clear();
            imgList.add(friendsModel.getImgList().get(0));
            // Sets the VIP badge here as in the other rows, but in this branch only the avatar
            // gets a tap listener for the poster's page.
            Util.setHeadImageForVip(friendsModel.getIsVip(),bigImageHolder.vip_logo);
            bigImageHolder.iv_big_pic_item.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    Intent in = new Intent(context, BrowseBigPicActivity.class);
                    in.putExtra("tpll", (Serializable) imgList);
                    in.putExtra("tpindex", 0);
                    context.startActivity(in);
                }
            });
            if (friendsInterface != null) {
                //删除动态
                bigImageHolder.tv_delete.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View view) {
                        // Reads the current index so the owner gets the row's present position,
                        // not the one from bind time.
                        int areaPosition = bigImageHolder.getAdapterPosition();
                        if (areaPosition != RecyclerView.NO_POSITION) {
                            ReportBean friendsModel = bliaoList.get(areaPosition);
                            friendsInterface.deleteDisclose(String.valueOf(friendsModel.getId()), areaPosition);
                        }
                    }
                });
                bigImageHolder.iv_more_item.setOnClickListener(new OnDelayClickListener(1000) {
                    @Override
                    public void singleClick(View view) {
                        int areaPosition = bigImageHolder.getAdapterPosition();
                        if (areaPosition != RecyclerView.NO_POSITION) {
                            ReportBean friendsModel = bliaoList.get(areaPosition);
                            friendsInterface.shareComment(friendsModel.shareConfig, position, bigImageHolder.iv_more_item);
                        }
                    }
                });

                AutoLinearLayout layout_zan = bigImageHolder.layout_zan;
                layout_zan.setOnClickListener(new OnDelayClickListener(1000) {
                    @Override
                    public void singleClick(View view) {
                        // Same login-gated like toggle, writing into the big-image holder's count
                        // and icon views.
                        TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                            @Override
                            public void onLoginResult(boolean isLogin, UserInfo user) {
                                TrafficRadioApplication.onLoginInterface = null;
                                if (isLogin) {
                                    int areaPosition = bigImageHolder.getAdapterPosition();
                                    if (areaPosition != RecyclerView.NO_POSITION) {
                                        ReportBean friendsModel = bliaoList.get(areaPosition);
                                        if ("0".equals(friendsModel.getLikeFlag())) {
                                            friendsInterface.likeDisclose(String.valueOf(friendsModel.getId()), String.valueOf(friendsModel.getClassId()));
                                            bigImageHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_FFA519));
                                            bigImageHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
                                            int likeNumber = friendsModel.getLikeCount();
                                            likeNumber++;
                                            bliaoList.get(areaPosition).setLikeCount(likeNumber);
                                            bliaoList.get(areaPosition).setLikeFlag("1");
                                            bigImageHolder.tv_dianzan_num.setText(String.valueOf(likeNumber));
                                        } else {
                                            friendsInterface.cancelLike(String.valueOf(friendsModel.getId()), String.valueOf(friendsModel.getClassId()));
                                            bigImageHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
                                            bigImageHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
                                            int likeNumber = friendsModel.getLikeCount();
                                            likeNumber--;
                                            bliaoList.get(areaPosition).setLikeCount(likeNumber);
                                            bliaoList.get(areaPosition).setLikeFlag("0");
                                            bigImageHolder.tv_dianzan_num.setText(String.valueOf(likeNumber));
                                        }
                                    }
                                }
                            }
                        };
                        UserInfo.isSyncLogin((Activity) context);
                    }
                });
            }
        }

        //跳转至详情页
        holder.itemView.setOnClickListener(new OnDelayClickListener(1000) {
            @Override
            public void singleClick(View view) {
                // This listener is set for every row type after the branch, so a tap that no child
                // view handles opens the detail page. The report id is passed as the "momentsId"
                // string and the current index as "position"; a row with NO_POSITION does nothing.
                int itemPosition = holder.getAdapterPosition();
                if (itemPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                Intent intent = new Intent(context, DiscloseDetailActivity.class);
                intent.putExtra("momentsId",  String.valueOf(bliaoList.get(itemPosition).getId()));
                intent.putExtra("position",  itemPosition);
                context.startActivity(intent);
            }
        });
    }

    /**
     * 判断不同的viewtype
     */
    @Override
    public int getItemViewType(int position) {
        // Priority is video, then audio, then images. A report with a video URL and three images
        // gets the video layout (20). Only when both URLs are null or empty does the image list
        // decide: an empty list gives 19, one entry gives 17, and two or more give 18.
        ReportBean friendDTO = bliaoList.get(position);
        String videoUrl = friendDTO.getVideoUrl();
        if (!TextUtils.isEmpty(videoUrl)) {// 视频类型
            return LAYOUT_VEDIO_ITEM;
        }
        String audioUrl = friendDTO.getAudioUrl();
        if (!TextUtils.isEmpty(audioUrl)) {// 音频类型
            return LAYOUT_AUDIO_ITEM;
        }
        //检测图片列表
        List<String> thumbsList = bliaoList.get(position).getImgList();
        // A null image list is treated like an empty one, so such a report gets the text-only
        // layout.
        if (thumbsList != null) {
            int thumbSize = thumbsList.size();
            if (thumbSize == 0) {
                return LAYOUT_IMG_ITEM_NULL;
            } else if (thumbSize == 1) {
                return LAYOUT_IMG_ITEM_ONE;
            } else
                return LAYOUT_IMG_ITEM_MORE;
        } else {
            return LAYOUT_IMG_ITEM_NULL;//文字
        }


    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so it always matches whatever list setData last stored.
        return bliaoList.size();
    }

    // 动态多图
    class FriendCircleHomeListHolder extends RecyclerView.ViewHolder {
        /**
         * Multi-image row holder. gv_pic is the nested RecyclerView that gets its grid layout and
         * NewImgAdapter at bind time.
         */
        private ImageView iv_head;

        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_browse_num;// 浏览次数
        private TextView tv_content_item;


        private TextView tv_comment_num;// 评论次数
        private TextView tv_dianzan_num;// 点赞数量

        private AutoLinearLayout iv_more_item;// 更多信息

        /**
         * Holds the nested picture grid. It is given a fresh adapter on every bind, never reused
         * from an earlier report.
         */
        private RecyclerView gv_pic;

        private ImageView iv_zan;// 赞

        //地址
        private AutoLinearLayout layAddress;
        private TextView tv_location;

        private AutoLinearLayout layout_zan;//  点赞整个view
        private AutoLinearLayout layout_comment;//  评论整个view
        private ImageView iv_comment;//评论

        private TextView tv_delete;// 删除动态
        private ImageView vip_logo;// vip标识

        /**
         * Views are looked up once here. The bind code reads them directly through the outer
         * adapter, since these are private fields of an inner class.
         */
        public FriendCircleHomeListHolder(View view) {
            super(view);
            iv_head = (ImageView) view.findViewById(R.id.iv_head);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_browse_num = (TextView) view.findViewById(R.id.tv_browse_num);
            tv_content_item = (TextView) view.findViewById(R.id.tv_content_item);
            tv_comment_num = (TextView) view.findViewById(R.id.tv_comment_num);
            tv_dianzan_num = (TextView) view.findViewById(R.id.tv_dianzan_num);
            iv_more_item = (AutoLinearLayout) view.findViewById(R.id.iv_more_item);
            gv_pic = (RecyclerView) view.findViewById(R.id.gv_pic);
            iv_zan = (ImageView) view.findViewById(R.id.iv_zan);

            layAddress = (AutoLinearLayout) view.findViewById(R.id.layout_address);
            tv_location = (TextView) view.findViewById(R.id.tv_location);



            layout_zan = (AutoLinearLayout) view.findViewById(R.id.layout_zan);
            layout_comment = (AutoLinearLayout) view.findViewById(R.id.layout_comment);
            iv_comment = (ImageView) view.findViewById(R.id.iv_comment);
            tv_delete = (TextView) view.findViewById(R.id.tv_delete);
            vip_logo = (ImageView) view.findViewById(R.id.vip_logo);

        }
    }


    // 动态大图
    class BigImageHolder extends RecyclerView.ViewHolder {
        /**
         * Single-image row holder. iv_big_pic_item shows the one picture, and tapping it opens the
         * full-screen viewer.
         */
        private ImageView iv_head;

        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_browse_num;// 浏览次数
        private TextView tv_content_item;


        /**
         * Sized through Glide's override to a square of 60 percent of the screen width at bind
         * time.
         */
        private ImageView iv_big_pic_item;// 大图

        private TextView tv_location;

        private TextView tv_comment_num;// 评论次数
        private ImageView iv_zan;// 点赞的图
        private TextView tv_dianzan_num;// 点赞数量


        private AutoLinearLayout iv_more_item;// 更多信息
        private AutoLinearLayout layAddress;


        private AutoLinearLayout layout_zan;//  点赞整个view
        private AutoLinearLayout layout_comment;//  评论整个view
        private ImageView iv_comment;//评论

        private TextView tv_delete;// 删除动态
        private ImageView vip_logo;// vip标识

        /**
         * Looks up the same shared ids as the other holders, plus the big picture view.
         */
        public BigImageHolder(View view) {
            super(view);
            iv_head = (ImageView) view.findViewById(R.id.iv_head);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_browse_num = (TextView) view.findViewById(R.id.tv_browse_num);
            tv_content_item = (TextView) view.findViewById(R.id.tv_content_item);
            iv_big_pic_item = (ImageView) view.findViewById(R.id.iv_big_pic_item);
            tv_location = (TextView) view.findViewById(R.id.tv_location);


            tv_comment_num = (TextView) view.findViewById(R.id.tv_comment_num);
            iv_zan = (ImageView) view.findViewById(R.id.iv_zan);
            tv_dianzan_num = (TextView) view.findViewById(R.id.tv_dianzan_num);

            iv_more_item = (AutoLinearLayout) view.findViewById(R.id.iv_more_item);

            layAddress = (AutoLinearLayout) view.findViewById(R.id.layout_address);



            layout_zan = (AutoLinearLayout) view.findViewById(R.id.layout_zan);
            layout_comment = (AutoLinearLayout) view.findViewById(R.id.layout_comment);
            iv_comment = (ImageView) view.findViewById(R.id.iv_comment);
            tv_delete = (TextView) view.findViewById(R.id.tv_delete);
            vip_logo = (ImageView) view.findViewById(R.id.vip_logo);


        }
    }

    /**
     * Asks WindowManager for the default display's metrics and returns widthPixels as a float, for
     * example 1080.0 on a 1080-pixel-wide screen.
     */
    private float getWindowWeidth() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        int zy = outMetrics.widthPixels;
        return zy;
    }

    /**
     * Callbacks the owner implements to carry out row actions. The adapter only passes ids,
     * positions and views out through it and, for likes, updates its own counts without waiting
     * for any reply.
     */
    public interface FriendsInterface {
        /**
         * Receives the report's shareConfig, the position captured when the row was bound, and the
         * row's more-item view that was tapped.
         */
        public void shareComment(ShareConfig shareConfig, int position, View view);

        //点赞
        public void likeDisclose(String momentsId, String classId);

        //删除动态
        public void deleteDisclose(String momentsId, int position);

        //取消点赞
        public void cancelLike(String momentsId, String thumbId);
    }
}
