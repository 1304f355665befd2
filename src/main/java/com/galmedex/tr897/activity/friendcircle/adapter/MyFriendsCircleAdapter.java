/*
 * Drives a RecyclerView that shows one profile header row followed by one row per MomentBean, so
 * every adapter position is one more than its index in friendsList. getItemViewType picks a row
 * type from the moment's typeFlag and, for picture posts, from how many comma-separated URLs
 * picUrl holds. onCreateViewHolder inflates the matching layout and onBindViewHolder fills it.
 * Delete, share and like taps go to the FriendsInterface the host sets, and like taps first pass
 * through a one-shot login callback kept in a static field of TrafficRadioApplication. The host
 * must give an Activity as context, set the interface before rows bind, and refresh the header
 * after setHeadData.
 */
package com.galmedex.tr897.activity.friendcircle.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.bigpic.BrowseBigPicActivity;
import com.galmedex.tr897.activity.friendcircle.activity.NewThingsDetailsActivity;
import com.galmedex.tr897.activity.friendcircle.support.ImageAdapter;
import com.galmedex.tr897.data.MomentsUserInfo;
import com.galmedex.tr897.net.model.MomentBean;
import com.galmedex.tr897.userinfo.OnLoginInterface;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.ScreenUtils;
import com.lanriren.xlib.utils.Utils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 朋友圈的recyclerView适配器
 */

public class MyFriendsCircleAdapter extends RecyclerView.Adapter {
    public static final String TAG = "MyFriendsCircle";
    private Context context;
    /**
     * Moments drawn after the header, so list index i appears at adapter position i + 1. After
     * setData this is the caller's own list object.
     */
    private List<MomentBean> friendsList;
    private boolean isflag;
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder. The values
     * only need to differ from one another.
     */
    private static final int LAYOUT_IMG_ITEM_ONE = 17;
    private static final int LAYOUT_IMG_ITEM_MORE = 18;
    private static final int LAYOUT_IMG_ITEM_NULL = 19;
    private static final int LAYOUT_VEDIO_ITEM = 20;
    private static final int LAYOUT_AUDIO_ITEM = 21;
    private static final int LAYOUT_HEAD = 22;
    private static final int LAYOUT_ADV = 23;
    /**
     * Receiver of the row actions. Rows bound while this is null get no delete, share or like
     * listeners until they are bound again.
     */
    private FriendsInterface friendsInterface;
    /**
     * Profile shown in the header row. While it is null, the header keeps whatever its layout or
     * an earlier bind put there.
     */
    private MomentsUserInfo.ResultBean userInfo;

    /**
     * Takes a friendsList index, not an adapter position, and notifies the row one further down
     * because of the header. For example, removing index 2 animates adapter row 3 away. An index
     * outside the list throws from List.remove.
     */
    public void removePosition(int mCurrentAdapterPosition) {
        friendsList.remove(mCurrentAdapterPosition);
        notifyItemRemoved(mCurrentAdapterPosition + 1);
    }

    /**
     * Only stores the bean and does not notify. The header shows it the next time row 0 is bound,
     * so the caller has to trigger that, for example with notifyItemChanged(0).
     */
    public void setHeadData(MomentsUserInfo.ResultBean resultBean) {
        userInfo = resultBean;
    }

    /**
     * Row actions passed to the host. zanFriends is called when a moment not yet liked is liked,
     * and deleteFriends when a liked one is unliked; both receive the moment id and class id as
     * strings. deleteFriendsItem receives the id and the friendsList index read at tap time.
     * shareComent receives the id, the author's user id and the text.
     */
    public interface FriendsInterface {
        void zanFriends(String momentsId, String classId);

        void deleteFriends(String momentsId, String classId);

        void deleteFriendsItem(String momentId, int position);

        void shareComent(int momentsId, int userId, String content);
    }

    /**
     * Starts with an empty list, so getItemCount is 1 and only the header shows until data
     * arrives.
     */
    public MyFriendsCircleAdapter(Context context) {
        this.context = context;
        friendsList = new ArrayList<>();
    }

    /**
     * A null list is ignored and the current rows stay. A non-null list replaces the field by
     * reference, so later adds and removes here change the caller's list. The previous list object,
     * unless it is the given list, is emptied first, so a list handed in earlier is cleared too.
     */
    public void setData(List<MomentBean> data) {
        if (data != null) {
            if (friendsList != data && friendsList.size() > 0) {
                friendsList.clear();
            }
            this.friendsList = data;
            // Redraws every row, header included, because both the count and the row types may
            // have changed.
            notifyDataSetChanged();
        }
    }

    /**
     * Appends to the current list, which may be the caller's list from setData, and reports the
     * new rows shifted by one for the header. For example, with 10 moments and 5 added, adapter
     * rows 11 to 15 are inserted. A null list is ignored.
     */
    public void addData(List<MomentBean> data) {
        if (data != null) {
            int lastPosition = friendsList.size();
            // startPosition holds the number of added items and is passed as the length of the
            // inserted range.
            int startPosition = data.size();
            friendsList.addAll(data);
            notifyItemRangeInserted(lastPosition + 1, startPosition);
        }

    }

    /**
     * Should be set before rows bind. Rows bound earlier get no listeners until they are bound
     * again.
     */
    public void setFriendsInterface(FriendsInterface friendsInterface) {
        this.friendsInterface = friendsInterface;

    }

    /**
     * Position 0 is always the header. For any other position, the moment's typeFlag chooses the
     * type: 1 gives LAYOUT_VEDIO_ITEM, 2 gives LAYOUT_AUDIO_ITEM, 4 gives LAYOUT_ADV, and 0
     * chooses by picture count.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return LAYOUT_HEAD;
        }
        // The list index is the position minus one for the header. A position past the end of the
        // list throws from List.get.
        MomentBean mFriendsBean = friendsList.get(position - 1);

        int typeFlag = mFriendsBean.typeFlag;
        // picUrl is split on commas, and Java's split drops trailing empty pieces. So
        // "a.jpg,b.jpg" counts 2 and "a.jpg," counts 1, while a null or empty picUrl leaves the
        // list empty.
        List<String> imgList = new ArrayList<>();
        if (!TextUtils.isEmpty(mFriendsBean.picUrl)) {
            imgList.addAll(Arrays.asList(mFriendsBean.picUrl.split(",")));
        }


        switch (typeFlag) {
            case 0:
                // With typeFlag 0, a count of 0 uses the text-only layout, 1 uses the single large
                // image, and 2 or more use the grid.
                if (imgList.size() == 0) {
                    return LAYOUT_IMG_ITEM_NULL;
                } else if (imgList.size() == 1) {
                    return LAYOUT_IMG_ITEM_ONE;
                } else {
                    return LAYOUT_IMG_ITEM_MORE;
                }
            case 1:
                return LAYOUT_VEDIO_ITEM;
            case 2:
                return LAYOUT_AUDIO_ITEM;
            case 4:
                return LAYOUT_ADV;
            // Any other flag, such as 3 or 5, falls back to the text-only layout whatever picUrl
            // holds.
            default:
                return LAYOUT_IMG_ITEM_NULL;
        }
    }

    //点赞成功刷新数据
    public void updateLikes(int position, int likesNum) {
        // position is a friendsList index, and the row redrawn is position + 1. Only the count is
        // stored here; like_it stays as it was.
        friendsList.get(position).setLikes(likesNum);
        notifyItemChanged(position + 1);
    }

    /**
     * Inflates one layout per view type without attaching it to the parent. Every value
     * getItemViewType can return has a case here; any other value would return a null holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case LAYOUT_IMG_ITEM_MORE:
                View view = LayoutInflater.from(context).inflate(R.layout.adapter_friend_home_list_item0, viewGroup, false);
                holder = new FriendCircleHomeListHolder(view);
                break;
            case LAYOUT_VEDIO_ITEM:
                View view3 = LayoutInflater.from(context).inflate(R.layout.adapter_friend_home_list_item1, viewGroup, false);
                holder = new RecyclerItemNormalHolder(context, view3);
                break;
            case LAYOUT_AUDIO_ITEM:
                View view4 = LayoutInflater.from(context).inflate(R.layout.adapter_friend_home_list_item2, viewGroup, false);
                holder = new VoicHolder(view4);
                break;
            case LAYOUT_IMG_ITEM_ONE:
                View view1 = LayoutInflater.from(context).inflate(R.layout.adapter_friend_home_list_item4, viewGroup, false);
                holder = new BigImageHolder(view1);
                break;
            case LAYOUT_IMG_ITEM_NULL:
                View view2 = LayoutInflater.from(context).inflate(R.layout.adapter_friend_home_list_null, viewGroup, false);
                holder = new NoImgViewHolder(view2);
                break;
            case LAYOUT_HEAD:
                View viewhead = LayoutInflater.from(context).inflate(R.layout.adapter_friend_my_head, viewGroup, false);
                // The header fills the width, and its height is 375 times the factor
                // DisplayUtil.getRateHei returns for this context. The advert row below uses 136
                // in the same way.
                viewhead.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (375f * DisplayUtil.getRateHei(viewGroup.getContext()))));
                holder = new HeadViewHolder(viewhead);
                break;
            case LAYOUT_ADV:
                View viewadv = LayoutInflater.from(context).inflate(R.layout.adapter_friend_home_list_item3, viewGroup, false);
                viewadv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (136f * DisplayUtil.getRateHei(viewGroup.getContext()))));
                holder = new AdvertimentHolder(viewadv);
                break;
        }
        return holder;
    }

    /**
     * Chooses the branch by the holder's class, not by the view type. Each moment branch subtracts
     * 1 from the adapter position to get the list index, fills the row from that MomentBean, and
     * attaches listeners only when friendsInterface is set. Listeners are replaced on every bind
     * and look their row up again with getAdapterPosition when tapped, because the list may change
     * between bind and tap. The minus-one result must be 0 or more, which excludes the header (0
     * gives -1) and RecyclerView.NO_POSITION (-1 gives -2).
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position1) {
        //判断是哪一个itemview
        if (holder instanceof HeadViewHolder) {
            final HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            // In mourn mode the header background is replaced by the space background with a gray
            // color filter. Otherwise the background from the layout is left as it is.
            if (BaseApplication.isMournModel) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_friend_space_bg);
                drawable.setColorFilter(Utils.getGrayMatrixColorFilter());
                headViewHolder.mRootView.setBackground(drawable);
            }
            // With no profile set, none of the header's avatar, name, counts, signature or VIP
            // icon are touched.
            if (userInfo != null) {
                GlideUtils.loadCircleHead(context, userInfo.getHeadPic(), headViewHolder.ivFriendHead, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
                headViewHolder.tvFriendName.setText(userInfo.getNickname());
                // Counts are appended to fixed labels, so a blogger number of 12 shows as "关注12".
                headViewHolder.tvCareNum.setText("关注" + userInfo.getBloggerNumber());
                headViewHolder.tvFansNum.setText("粉丝" + userInfo.getFansNumber());
                // A null or empty signature shows the fixed placeholder text instead.
                if (!TextUtils.isEmpty(userInfo.getWhatIsUp())) {
                    headViewHolder.tvQianming.setText(userInfo.getWhatIsUp());
                } else {
                    headViewHolder.tvQianming.setText("还未添加签名哦！");
                }
                Util.setHeadImageForVip(userInfo.getIsVip(), headViewHolder.ivVip);
            }


        } else if (holder instanceof NoImgViewHolder) {//没有图片

            // The header takes adapter position 0, so adapter position 1 is list index 0.
            final int position = position1 - 1;
            final MomentBean dataBean = friendsList.get(position);
            final NoImgViewHolder noImgViewHolder = (NoImgViewHolder) holder;
            GlideUtils.loadCircleHead(context, dataBean.getUserPic(), noImgViewHolder.iv_head, R.mipmap.icon_default_head, R.mipmap.icon_default_head);

            // Reads the id and classification id of the stored user. The delete button shows when
            // that user wrote this moment or when the classification id equals 135. Both branches
            // set the visibility, so a recycled row never keeps the state of an earlier moment.
            int memberId = UserInfo.instance(context).load().getId();
            int classificationId = UserInfo.instance(context).load().getClassificationId();

            if (memberId == dataBean.getUserId() || classificationId == 135) {

                noImgViewHolder.tv_delete.setVisibility(View.VISIBLE);
            } else {
                noImgViewHolder.tv_delete.setVisibility(View.GONE);
            }
            Util.setHeadImageForVip(dataBean.getIsVip(), noImgViewHolder.vip_logo);
            noImgViewHolder.tv_name.setText(dataBean.getNickname());
            // The creation date is passed to java.util.Date as milliseconds and shown as relative
            // text by RelativeDateFormat.
            noImgViewHolder.tv_time.setText(RelativeDateFormat.format(new Date(dataBean.getCreationDate())));
            noImgViewHolder.tv_browse_num.setText(String.valueOf(dataBean.getViews()));
            noImgViewHolder.tv_content_item.setText(dataBean.getContent());
            noImgViewHolder.tv_comment_num.setText(String.valueOf(dataBean.getCommentCount()));


            // like_it 0 shows the grey count and the white icon. Any other value shows the
            // orange-tinted count and the pressed icon, and the like handler later tests for 0 in
            // the same way.
            if (dataBean.getLike_it() == 0) {
                noImgViewHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
                noImgViewHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);

            } else {
                noImgViewHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_FFA519));
                noImgViewHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
            }


            noImgViewHolder.tv_dianzan_num.setText(String.valueOf(dataBean.getLikes()));
            //判断位置信息是否为空
            if (TextUtils.isEmpty(dataBean.getAddress())) {
                // Both branches set the visibility, so a recycled row never shows an address left
                // from an earlier moment.
                noImgViewHolder.layAddress.setVisibility(View.GONE);

            } else {
                noImgViewHolder.layAddress.setVisibility(View.VISIBLE);
                noImgViewHolder.tv_location.setText(dataBean.getAddress());
            }

            //添加点击事件
            if (friendsInterface != null) {
                // Sends the moment id as a string together with the list index read at tap time,
                // not the index captured at bind.
                noImgViewHolder.tv_delete.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {

                        final int position = noImgViewHolder.getAdapterPosition() - 1;
                        if (position >= 0) {
                            final MomentBean mFriendsBean = friendsList.get(position);
                            friendsInterface.deleteFriendsItem(String.valueOf(mFriendsBean.getId()), position);
                        }
                    }
                });
                // Share action. Passes the id, author id and text of the moment found at tap time.
                noImgViewHolder.iv_more_item.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        final int position = noImgViewHolder.getAdapterPosition() - 1;
                        if (position >= 0) {
                            final MomentBean mFriendsBean = friendsList.get(position);
                            friendsInterface.shareComent(mFriendsBean.getId(), mFriendsBean.getUserId(), mFriendsBean.getContent());
                        }
                    }
                });
                noImgViewHolder.layout_zan.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        // Stores a one-shot callback in the static
                        // TrafficRadioApplication.onLoginInterface, then calls
                        // UserInfo.isSyncLogin with the context cast to Activity, so a
                        // non-Activity context throws here. The like or unlike runs only when that
                        // callback is later given flag true. A newer tap on any row replaces a
                        // stored callback that has not run yet.
                        TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                            @Override
                            public void onLoginResult(boolean flag, UserInfo userInfo) {
                                // Clears the shared field before acting, so this callback is not
                                // left in place for a later login result.
                                TrafficRadioApplication.onLoginInterface = null;
                                if (flag) {
                                    // The row is looked up again because the login step may finish
                                    // after the list or this holder's position has changed.
                                    int position = noImgViewHolder.getAdapterPosition() - 1;
                                    if (position >= 0) {
                                        final MomentBean mFriendsBean = friendsList.get(position);
                                        // Updates the row locally right after calling the
                                        // interface. Liking calls zanFriends, highlights the row
                                        // and raises the count, so 4 likes become 5 and like_it
                                        // becomes 1. Unliking calls deleteFriends, greys the row
                                        // and lowers the count from 5 to 4. The model is changed
                                        // as well, so a later rebind shows the same state without
                                        // a notify.
                                        if (mFriendsBean.getLike_it() == 0) {
                                            friendsInterface.zanFriends(String.valueOf(mFriendsBean.getId()), String.valueOf(mFriendsBean.getClassId()));
                                            noImgViewHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_FFA519));
                                            noImgViewHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
                                            int likeNum = mFriendsBean.getLikes();
                                            likeNum++;
                                            friendsList.get(position).setLikes(likeNum);
                                            friendsList.get(position).setLike_it(1);
                                            noImgViewHolder.tv_dianzan_num.setText(String.valueOf(likeNum));
                                        } else {
                                            friendsInterface.deleteFriends(String.valueOf(mFriendsBean.getId()), String.valueOf(mFriendsBean.getClassId()));
                                            noImgViewHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
                                            noImgViewHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
                                            int likeNum = mFriendsBean.getLikes();
                                            likeNum--;
                                            friendsList.get(position).setLikes(likeNum);
                                            friendsList.get(position).setLike_it(0);
                                            noImgViewHolder.tv_dianzan_num.setText(String.valueOf(likeNum));
                                        }
                                    }
                                }

                            }

                        };
                        UserInfo.isSyncLogin((Activity) context);
                    }
                });

            }

        } else if (holder instanceof FriendCircleHomeListHolder) {//多图
            // Same header offset, author details, like state, address and delete rule as the
            // text-only row, plus a three-column picture grid.
            final int position = position1 - 1;
            final MomentBean dataBean = friendsList.get(position);
            final FriendCircleHomeListHolder friendCircleHomeListHolder = (FriendCircleHomeListHolder) holder;
            GlideUtils.loadCircleHead(context, dataBean.getUserPic(), friendCircleHomeListHolder.iv_head, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
            Util.setHeadImageForVip(dataBean.getIsVip(), friendCircleHomeListHolder.vip_logo);
            friendCircleHomeListHolder.tv_name.setText(dataBean.getNickname());
            friendCircleHomeListHolder.tv_time.setText(RelativeDateFormat.format(new Date(dataBean.getCreationDate())));
            friendCircleHomeListHolder.tv_browse_num.setText(String.valueOf(dataBean.getViews()));
            friendCircleHomeListHolder.tv_content_item.setText(dataBean.getContent());
            friendCircleHomeListHolder.tv_comment_num.setText(String.valueOf(dataBean.getCommentCount()));


            //点赞
            if (dataBean.getLike_it() == 0) {
                friendCircleHomeListHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
                friendCircleHomeListHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
            } else {
                friendCircleHomeListHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_FFA519));
                friendCircleHomeListHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
            }


            friendCircleHomeListHolder.tv_dianzan_num.setText(String.valueOf(dataBean.getLikes()));
            //判断位置信息是否为空
            if (TextUtils.isEmpty(dataBean.getAddress())) {
                friendCircleHomeListHolder.layAddress.setVisibility(View.GONE);

            } else {
                friendCircleHomeListHolder.layAddress.setVisibility(View.VISIBLE);
                friendCircleHomeListHolder.tv_location.setText(dataBean.getAddress());
            }

            int memberId = UserInfo.instance(context).load().getId();
            int classificationId = UserInfo.instance(context).load().getClassificationId();


            if (memberId == dataBean.getUserId() || classificationId == 135) {

                friendCircleHomeListHolder.tv_delete.setVisibility(View.VISIBLE);
            } else {
                friendCircleHomeListHolder.tv_delete.setVisibility(View.GONE);
            }
            // Splits picUrl exactly as getItemViewType did. A row of this type was given it
            // because this list had two or more URLs.
            final List<String> imgList = new ArrayList<>();
            if (!TextUtils.isEmpty(dataBean.picUrl)) {
                imgList.addAll(Arrays.asList(dataBean.picUrl.split(",")));
            }

            // A new GridLayoutManager is set on every bind. The spacing decoration (3 columns, 10
            // spacing, edges included) is added only while the grid has none, because recycled
            // holders keep their decorations and a second one would add the gaps again.
            friendCircleHomeListHolder.gv_pic.setLayoutManager(new GridLayoutManager(context, 3));
            if (friendCircleHomeListHolder.gv_pic.getItemDecorationCount() == 0) {
                friendCircleHomeListHolder.gv_pic.addItemDecoration(new GridSpacingItemDecoration(3, 10, true));
            }

            // A fresh ImageAdapter over this moment's URLs replaces the one from any earlier bind
            // of this holder.
            friendCircleHomeListHolder.gv_pic.setAdapter(new ImageAdapter(context, imgList, 30, 10));

            //添加点击事件
            if (friendsInterface != null) {
                friendCircleHomeListHolder.tv_delete.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {

                        // Delete and share work as in the text-only row, with the index read at
                        // tap time.
                        final int position = friendCircleHomeListHolder.getAdapterPosition() - 1;
                        if (position >= 0) {
                            final MomentBean mFriendsBean = friendsList.get(position);
                            friendsInterface.deleteFriendsItem(String.valueOf(mFriendsBean.getId()), position);
                        }
                    }
                });

                //分享评论
                friendCircleHomeListHolder.iv_more_item.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        final int position = friendCircleHomeListHolder.getAdapterPosition() - 1;
                        if (position >= 0) {
                            final MomentBean mFriendsBean = friendsList.get(position);
                            friendsInterface.shareComent(mFriendsBean.getId(), mFriendsBean.getUserId(), mFriendsBean.getContent());
                        }
                    }
                });

                friendCircleHomeListHolder.layout_zan.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        // Same login-gated like toggle as the text-only row, applied to this
                        // holder's count and icon.
                        TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                            @Override
                            public void onLoginResult(boolean flag, UserInfo userInfo) {
                                TrafficRadioApplication.onLoginInterface = null;
                                if (flag) {
                                    int position = friendCircleHomeListHolder.getAdapterPosition() - 1;
                                    if (position >= 0) {
                                        final MomentBean mFriendsBean = friendsList.get(position);
                                        if (mFriendsBean.getLike_it() == 0) {
                                            friendsInterface.zanFriends(String.valueOf(mFriendsBean.getId()), String.valueOf(mFriendsBean.getClassId()));
                                            friendCircleHomeListHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_FFA519));
                                            friendCircleHomeListHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
                                            int likeNum = mFriendsBean.getLikes();
                                            likeNum++;
                                            friendsList.get(position).setLikes(likeNum);
                                            friendsList.get(position).setLike_it(1);
                                            friendCircleHomeListHolder.tv_dianzan_num.setText(String.valueOf(likeNum));
                                        } else {
                                            friendsInterface.deleteFriends(String.valueOf(mFriendsBean.getId()), String.valueOf(mFriendsBean.getClassId()));
                                            friendCircleHomeListHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
                                            friendCircleHomeListHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
                                            int likeNum = mFriendsBean.getLikes();
                                            likeNum--;
                                            friendsList.get(position).setLikes(likeNum);
                                            friendsList.get(position).setLike_it(0);
                                            friendCircleHomeListHolder.tv_dianzan_num.setText(String.valueOf(likeNum));
                                        }
                                    }
                                }

                            }

                        };
                        UserInfo.isSyncLogin((Activity) context);
                    }
                });
            }
        } else if (holder instanceof VoicHolder) {//音频
            // Audio rows use the same header offset, and their listeners look the row up again at
            // tap time.
            final int position = position1 - 1;
            final MomentBean dataBean = friendsList.get(position);
            final VoicHolder voicHolder = (VoicHolder) holder;


            // Delete and like listeners behave as in the text-only row.
            if (friendsInterface != null) {
                voicHolder.tv_delete.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {

                        final int position = voicHolder.getAdapterPosition() - 1;
                        if (position >= 0) {
                            final MomentBean mFriendsBean = friendsList.get(position);
                            friendsInterface.deleteFriendsItem(String.valueOf(mFriendsBean.getId()), position);
                        }
                    }
                });
                voicHolder.layout_zan.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        // Same one-shot login callback: clears the static field, checks flag and
                        // the position, then toggles like_it and the count locally.
                        TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                            @Override
                            public void onLoginResult(boolean flag, UserInfo userInfo) {
                                TrafficRadioApplication.onLoginInterface = null;
                                if (flag) {
                                    int position = voicHolder.getAdapterPosition() - 1;
                                    if (position >= 0) {
                                        final MomentBean mFriendsBean = friendsList.get(position);
                                        if (mFriendsBean.getLike_it() == 0) {
                                            friendsInterface.zanFriends(String.valueOf(mFriendsBean.getId()), String.valueOf(mFriendsBean.getClassId()));
                                            voicHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_FFA519));
                                            voicHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
                                            int likeNum = mFriendsBean.getLikes();
                                            likeNum++;
                                            friendsList.get(position).setLikes(likeNum);
                                            friendsList.get(position).setLike_it(1);
                                            voicHolder.tv_dianzan_num.setText(String.valueOf(likeNum));
                                        } else {
                                            friendsInterface.deleteFriends(String.valueOf(mFriendsBean.getId()), String.valueOf(mFriendsBean.getClassId()));
                                            voicHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
                                            voicHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
                                            int likeNum = mFriendsBean.getLikes();
                                            likeNum--;
                                            friendsList.get(position).setLikes(likeNum);
                                            friendsList.get(position).setLike_it(0);
                                            voicHolder.tv_dianzan_num.setText(String.valueOf(likeNum));
                                        }
                                    }
                                }

                            }

                        };
                        UserInfo.isSyncLogin((Activity) context);
                    }
                });
            }
        } else if (holder instanceof RecyclerItemNormalHolder) {//视频
            // Video rows resolve their moment the same way. The holder is given this adapter on
            // every bind.
            final int position = position1 - 1;
            final MomentBean dataBean = friendsList.get(position);
            final RecyclerItemNormalHolder recyclerItemViewHolder = (RecyclerItemNormalHolder) holder;
            recyclerItemViewHolder.setRecyclerBaseAdapter(this);
            //添加点击事件
            if (friendsInterface != null) {
                // Delete and share listeners match the other rows and read the position again when
                // tapped.
                recyclerItemViewHolder.tv_delete.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {

                        final int position = recyclerItemViewHolder.getAdapterPosition() - 1;
                        if (position >= 0) {
                            final MomentBean mFriendsBean = friendsList.get(position);
                            friendsInterface.deleteFriendsItem(String.valueOf(mFriendsBean.getId()), position);
                        }
                    }
                });
                //分享评论
                recyclerItemViewHolder.iv_more_item.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        final int position = recyclerItemViewHolder.getAdapterPosition() - 1;
                        if (position >= 0) {
                            final MomentBean mFriendsBean = friendsList.get(position);
                            friendsInterface.shareComent(mFriendsBean.getId(), mFriendsBean.getUserId(), mFriendsBean.getContent());
                        }
                    }
                });

                recyclerItemViewHolder.layout_zan.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        // Same login-gated like toggle as the other rows. A like raises the count
                        // by one and an unlike lowers it by one.
                        TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                            @Override
                            public void onLoginResult(boolean flag, UserInfo userInfo) {
                                TrafficRadioApplication.onLoginInterface = null;
                                if (flag) {
                                    int position = recyclerItemViewHolder.getAdapterPosition() - 1;
                                    if (position >= 0) {
                                        final MomentBean mFriendsBean = friendsList.get(position);
                                        if (mFriendsBean.getLike_it() == 0) {
                                            friendsInterface.zanFriends(String.valueOf(mFriendsBean.getId()), String.valueOf(mFriendsBean.getClassId()));
                                            recyclerItemViewHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_FFA519));
                                            recyclerItemViewHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
                                            int likeNum = mFriendsBean.getLikes();
                                            likeNum++;
                                            friendsList.get(position).setLikes(likeNum);
                                            friendsList.get(position).setLike_it(1);
                                            recyclerItemViewHolder.tv_dianzan_num.setText(String.valueOf(likeNum));
                                        } else {

                                            friendsInterface.deleteFriends(String.valueOf(mFriendsBean.getId()), String.valueOf(mFriendsBean.getClassId()));
                                            recyclerItemViewHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
                                            recyclerItemViewHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
                                            int likeNum = mFriendsBean.getLikes();
                                            likeNum--;
                                            friendsList.get(position).setLikes(likeNum);
                                            friendsList.get(position).setLike_it(0);
                                            recyclerItemViewHolder.tv_dianzan_num.setText(String.valueOf(likeNum));
                                        }
                                    }
                                }

                            }

                        };

                        UserInfo.isSyncLogin((Activity) context);
                    }
                });
            }

        } else if (holder instanceof BigImageHolder) {//单图
            // The single-image row fills the same author, like, address and delete fields as the
            // text-only row, then sizes and loads its one picture.
            final int position = position1 - 1;
            final MomentBean dataBean = friendsList.get(position);
            final BigImageHolder bigImageHolder = (BigImageHolder) holder;
            GlideUtils.loadCircleHead(context, dataBean.getUserPic(), bigImageHolder.iv_head, R.mipmap.icon_default_head, R.mipmap.icon_default_head);

            int memberId = UserInfo.instance(context).load().getId();
            int classificationId = UserInfo.instance(context).load().getClassificationId();

            if (memberId == dataBean.getUserId() || classificationId == 135) {

                bigImageHolder.tv_delete.setVisibility(View.VISIBLE);
            } else {
                bigImageHolder.tv_delete.setVisibility(View.GONE);
            }
            Util.setHeadImageForVip(dataBean.getIsVip(), bigImageHolder.vip_logo);
            bigImageHolder.tv_name.setText(dataBean.getNickname());
            bigImageHolder.tv_time.setText(RelativeDateFormat.format(new Date(dataBean.getCreationDate())));
            bigImageHolder.tv_browse_num.setText(String.valueOf(dataBean.getViews()));
            bigImageHolder.tv_content_item.setText(dataBean.getContent());
            bigImageHolder.tv_comment_num.setText(String.valueOf(dataBean.getCommentCount()));


            //点赞
            if (dataBean.getLike_it() == 0) {
                bigImageHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
                bigImageHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
            } else {
                bigImageHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_FFA519));
                bigImageHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
            }


            bigImageHolder.tv_dianzan_num.setText(String.valueOf(dataBean.getLikes()));
            //判断位置信息是否为空
            if (TextUtils.isEmpty(dataBean.getAddress())) {
                bigImageHolder.layAddress.setVisibility(View.GONE);

            } else {
                bigImageHolder.layAddress.setVisibility(View.VISIBLE);
                bigImageHolder.tv_location.setText(dataBean.getAddress());
            }

            // Only the first URL is drawn. Its aspect ratio comes from imgWidth and imgHigh, or
            // from 828 by 620 when either of them is null or empty.
            final List<String> imgList = new ArrayList<>();
            if (!TextUtils.isEmpty(dataBean.picUrl)) {
                imgList.addAll(Arrays.asList(dataBean.picUrl.split(",")));
            }

            if (imgList.size() > 0) {
                float bigImgWidth = 828f;
                float bigImgHigh = 620f;

                // Both strings have to parse as floats, because Float.parseFloat throws
                // NumberFormatException on anything else.
                if (!TextUtils.isEmpty(dataBean.imgWidth) && !TextUtils.isEmpty(dataBean.imgHigh)) {
                    bigImgWidth = Float.parseFloat(dataBean.imgWidth);
                    bigImgHigh = Float.parseFloat(dataBean.imgHigh);
                }

                // The longer side of the picture gets 60 percent of the screen width from
                // ScreenUtils. A wide or square picture keeps that width and scales its height: on
                // a 1080-pixel screen, 828 by 620 gives 648 by 485. A tall picture keeps that as
                // its height and scales the width: 600 by 900 gives 432 by 648.
                float imgW = (float) (ScreenUtils.getScreenWidth(context) * 0.6);
                float imgH;


                if (bigImgWidth >= bigImgHigh) {
                    imgH = bigImgHigh / bigImgWidth * imgW;
                } else {
                    imgH = imgW;
                    imgW = bigImgWidth / bigImgHigh * imgW;
                }

                // Glide is asked for the picture at these pixel sizes, and the casts truncate, so
                // 485.2 becomes 485.
                RequestOptions options = new RequestOptions().override((int) imgW, (int) imgH);
                GlideUtils.loadPic(context, imgList.get(0), bigImageHolder.iv_big_pic_item, options);

                // Opens the big-picture viewer with every URL under "tpll" and starting index 0
                // under "tpindex". The cast works because imgList is an ArrayList, which is
                // Serializable.
                bigImageHolder.iv_big_pic_item.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        Intent intent = new Intent(context, BrowseBigPicActivity.class);
                        intent.putExtra("tpll", (Serializable) imgList);
                        intent.putExtra("tpindex", 0);
                        context.startActivity(intent);
                    }
                });
            }
            //添加点击事件
            if (friendsInterface != null) {
                // Delete and share listeners are the same as in the other picture rows.
                bigImageHolder.tv_delete.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {

                        final int position = bigImageHolder.getAdapterPosition() - 1;
                        if (position >= 0) {
                            final MomentBean mFriendsBean = friendsList.get(position);
                            friendsInterface.deleteFriendsItem(String.valueOf(mFriendsBean.getId()), position);
                        }
                    }
                });
                //分享评论
                bigImageHolder.iv_more_item.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        final int position = bigImageHolder.getAdapterPosition() - 1;
                        if (position >= 0) {
                            final MomentBean mFriendsBean = friendsList.get(position);
                            friendsInterface.shareComent(mFriendsBean.getId(), mFriendsBean.getUserId(), mFriendsBean.getContent());
                        }
                    }
                });

                bigImageHolder.layout_zan.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        // Same one-shot login callback and local like toggle as the text-only row.
                        TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                            @Override
                            public void onLoginResult(boolean flag, UserInfo userInfo) {
                                TrafficRadioApplication.onLoginInterface = null;
                                if (flag) {
                                    int position = bigImageHolder.getAdapterPosition() - 1;
                                    if (position >= 0) {
                                        final MomentBean mFriendsBean = friendsList.get(position);
                                        if (mFriendsBean.getLike_it() == 0) {
                                            friendsInterface.zanFriends(String.valueOf(mFriendsBean.getId()), String.valueOf(mFriendsBean.getClassId()));
                                            bigImageHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_FFA519));
                                            bigImageHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
                                            int likeNum = mFriendsBean.getLikes();
                                            likeNum++;
                                            friendsList.get(position).setLikes(likeNum);
                                            friendsList.get(position).setLike_it(1);
                                            bigImageHolder.tv_dianzan_num.setText(String.valueOf(likeNum));
                                        } else {
                                            friendsInterface.deleteFriends(String.valueOf(mFriendsBean.getId()), String.valueOf(mFriendsBean.getClassId()));
                                            bigImageHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
                                            bigImageHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
                                            int likeNum = mFriendsBean.getLikes();
                                            likeNum--;
                                            friendsList.get(position).setLikes(likeNum);
                                            friendsList.get(position).setLike_it(0);
                                            bigImageHolder.tv_dianzan_num.setText(String.valueOf(likeNum));
                                        }
                                    }
                                }

                            }

                        };
                        UserInfo.isSyncLogin((Activity) context);
                    }
                });
            }
        } else if (holder instanceof AdvertimentHolder) {
        }

        // Every row, header included, gets this click listener on every bind, and 1000 is passed
        // to the listener's constructor. Requiring a position above 0 skips both the header and
        // NO_POSITION.
        holder.itemView.setOnClickListener(new OnDelayClickListener(1000) {
            @Override
            public void singleClick(View v) {
                //点击跳转到详情
                if (holder.getAdapterPosition() > 0) {
                    Intent intent = new Intent(context, NewThingsDetailsActivity.class);
                    // typeFlag and id come from the list item, but the "position" extra is the
                    // adapter position, one more than the list index. The first moment therefore
                    // sends position 1.
                    intent.putExtra("typeFlag", friendsList.get(holder.getAdapterPosition() - 1).getTypeFlag());
                    intent.putExtra("momentsId", String.valueOf(friendsList.get(holder.getAdapterPosition() - 1).getId()));
                    intent.putExtra("position", holder.getAdapterPosition());
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * With an empty list this returns 1, so the header row always exists and position 0 is never a
     * moment.
     */
    @Override
    public int getItemCount() {
        //多出的一项是头部
        return friendsList.size() + 1;
    }

    /**
     * Reads the pixel width of the default display from the WindowManager and returns it as a
     * float.
     */
    private float getWindowWeidth() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Converts dp to pixels with the resources' display metrics and truncates the result. For
     * example, 10 dp at density 3.0 gives 30.
     */
    public int dp2px(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.getResources().getDisplayMetrics());
    }

    /**
     * cell没有图片的viewholder
     */
    class NoImgViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_head;      //头像Image
        private TextView tv_name;       //姓名
        private TextView tv_time;       //时间
        private ImageView iv_zan;
        private TextView tv_browse_num; //访问量
        private TextView tv_content_item;//内容
        private TextView tv_location;      //位置
        private TextView tv_comment_num;   //评论数
        private TextView tv_dianzan_num;   //点赞数
        private AutoLinearLayout iv_more_item;  //分享点击事件
        private AutoLinearLayout layAddress;
        private AutoLinearLayout layout_zan, layout_comment;
        private ImageView iv_comment;
        private TextView tv_delete;
        private ImageView vip_logo;//是否是会员

        /**
         * Finds each view once by id. A missing id leaves that field null, and the bind code that
         * uses it would then fail.
         */
        public NoImgViewHolder(View view) {
            super(view);
            iv_head = (ImageView) view.findViewById(R.id.iv_head);//头像
            tv_name = (TextView) view.findViewById(R.id.tv_name); //姓名
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            iv_zan = (ImageView) view.findViewById(R.id.iv_zan);
            tv_browse_num = (TextView) view.findViewById(R.id.tv_browse_num);//浏览量
            tv_content_item = (TextView) view.findViewById(R.id.tv_content_item);//详情
            tv_location = (TextView) view.findViewById(R.id.tv_location);
            tv_comment_num = (TextView) view.findViewById(R.id.tv_comment_num);
            tv_dianzan_num = (TextView) view.findViewById(R.id.tv_dianzan_num);
            iv_more_item = (AutoLinearLayout) view.findViewById(R.id.iv_more_item);
            // The field layAddress is bound to the id layout_address.
            layAddress = (AutoLinearLayout) view.findViewById(R.id.layout_address);
            layout_zan = (AutoLinearLayout) view.findViewById(R.id.layout_zan);
            layout_comment = (AutoLinearLayout) view.findViewById(R.id.layout_comment);
            iv_comment = (ImageView) view.findViewById(R.id.iv_comment);
            tv_delete = (TextView) view.findViewById(R.id.tv_delete);
            vip_logo = (ImageView) view.findViewById(R.id.vip_logo);

        }
    }

    //一张大图样式
    class BigImageHolder extends RecyclerView.ViewHolder {
        private ImageView iv_head;      //头像Image
        private TextView tv_name;       //姓名
        private TextView tv_time;       //时间
        private TextView tv_browse_num; //访问量
        private TextView tv_content_item;//内容
        private ImageView iv_big_pic_item; //图片
        private TextView tv_location;      //位置
        private TextView tv_comment_num;   //评论数
        private TextView tv_dianzan_num;   //点赞数
        private ImageView iv_zan;          //点赞图标
        private AutoLinearLayout iv_more_item;  //分享点击事件
        private AutoLinearLayout layAddress;
        private AutoLinearLayout layout_zan, layout_comment;
        private ImageView iv_comment;
        private TextView tv_delete;
        private ImageView vip_logo;

        /**
         * The same lookups as the text-only holder, plus iv_big_pic_item for the single picture
         * that the bind code sizes and loads.
         */
        public BigImageHolder(View view) {
            super(view);
            iv_head = (ImageView) view.findViewById(R.id.iv_head);//头像
            tv_name = (TextView) view.findViewById(R.id.tv_name); //姓名
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_browse_num = (TextView) view.findViewById(R.id.tv_browse_num);//浏览量
            tv_content_item = (TextView) view.findViewById(R.id.tv_content_item);//详情
            iv_big_pic_item = (ImageView) view.findViewById(R.id.iv_big_pic_item);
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

    //展示广告
    class AdvertimentHolder extends RecyclerView.ViewHolder {
        /**
         * Image view of the advert row, whose height onCreateViewHolder fixes at 136 times the
         * display factor.
         */
        private ImageView imgAdv;

        public AdvertimentHolder(View view) {
            super(view);

            imgAdv = (ImageView) view.findViewById(R.id.iv_friend_circle_advertiment);
        }
    }

    //多图样式
    class FriendCircleHomeListHolder extends RecyclerView.ViewHolder {
        private ImageView iv_head;      //头像Image
        private TextView tv_name;       //姓名
        private TextView tv_time;       //时间
        private TextView tv_browse_num; //访问量
        private TextView tv_content_item;//内容
        private TextView tv_comment_num;   //评论数
        private TextView tv_dianzan_num;   //点赞数
        private AutoLinearLayout iv_more_item;  //分享点击事件
        private RecyclerView gv_pic; //图片
        private ImageView iv_zan;          //点赞图标
        private AutoLinearLayout layAddress;
        private TextView tv_location;      //位置
        private AutoLinearLayout layout_zan, layout_comment;
        private ImageView iv_comment;
        private TextView tv_delete;
        private ImageView vip_logo;

        /**
         * The same lookups as the text-only holder, with gv_pic as the nested RecyclerView that
         * shows the picture grid.
         */
        public FriendCircleHomeListHolder(View view) {
            super(view);
            iv_head = (ImageView) view.findViewById(R.id.iv_head);//头像
            tv_name = (TextView) view.findViewById(R.id.tv_name); //姓名
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_browse_num = (TextView) view.findViewById(R.id.tv_browse_num);//浏览量
            tv_content_item = (TextView) view.findViewById(R.id.tv_content_item);//详情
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

    /**
     * Header holder whose annotated fields are filled by ButterKnife.bind through its _ViewBinding
     * class. The fields are not private, which lets that class assign them directly.
     */
    class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_friend_head)
        ImageView ivFriendHead;
        @BindView(R.id.ll_head)
        AutoRelativeLayout llHead;
        @BindView(R.id.tv_friend_name)
        TextView tvFriendName;
        @BindView(R.id.tv_care_num)
        TextView tvCareNum;
        @BindView(R.id.tv_fans_num)
        TextView tvFansNum;
        @BindView(R.id.tv_qianming)
        TextView tvQianming;
        @BindView(R.id.root_view)
        AutoRelativeLayout mRootView;
        @BindView(R.id.iv_back)
        ImageView ivBack;
        @BindView(R.id.ll_add_care)
        AutoLinearLayout llAddCare;
        @BindView(R.id.iv_vip)
        ImageView ivVip;

        public HeadViewHolder(View view) {
            super(view);
            // Binding throws if any annotated id is missing from the header layout or has a
            // different view class.
            ButterKnife.bind(this, view);

        }
    }
}
