/*
 * Feeds a RecyclerView that shows one user's profile header at adapter position 0, followed by
 * that user's moments with one row per MomentBean. Moment i is drawn at adapter position i + 1, so
 * most methods add or subtract one. removePosition takes a list index, while setZanState and
 * setPinlun take adapter positions. getItemViewType picks a layout from typeFlag and picUrl,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it and wires its
 * clicks. Follow, like, delete and share actions are passed to the host through FriendsInterface.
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
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.bigpic.BrowseBigPicActivity;
import com.galmedex.tr897.activity.friendcircle.activity.NewThingsDetailsActivity;
import com.galmedex.tr897.activity.friendcircle.support.ImageAdapter;
import com.galmedex.tr897.data.MomentsUserInfo;
import com.galmedex.tr897.net.model.MomentBean;
import com.galmedex.tr897.net.model.ShareConfig;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.IntentUtils;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.ScreenUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import io.rong.imkit.RongIM;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * A raw RecyclerView.Adapter, so onBindViewHolder receives the base ViewHolder type and dispatches
 * with instanceof on the concrete holder class.
 */
public class HostAllDynamicAdapter extends RecyclerView.Adapter {


    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to differ from one another.
     */
    private static final int LAYOUT_IMG_ITEM_ONE = 17;//一张图片布局
    private static final int LAYOUT_IMG_ITEM_MORE = 18;//多张图片布局
    private static final int LAYOUT_IMG_ITEM_NULL = 19;//没有图片
    private static final int LAYOUT_VIDEO_ITEM = 20;//视频
    private static final int LAYOUT_AUDIO_ITEM = 21;//音频
    private static final int LAYOUT_HEAD = 22;//头部布局

    /**
     * Used to inflate layouts, start activities and load images. Several click paths cast it to
     * Activity, so those paths need an Activity here.
     */
    private Context context;
    /**
     * The moments shown below the header; element i is drawn at adapter position i + 1. After
     * setData this is the caller's own list object, so later addData and removePosition calls
     * change that list too.
     */
    private List<MomentBean> friendsList;


    /**
     * Header data. While it is null the header row is created but its views are not filled.
     */
    private MomentsUserInfo.ResultBean userInfo;

    /**
     * Optional host callbacks. When null, moment rows get no delete, share or like listener during
     * bind, and the header follow button does nothing on click.
     */
    private FriendsInterface friendsInterface;


    /**
     * Starts with an empty list, so getItemCount returns 1 and the header row exists before any
     * moments arrive.
     */
    public HostAllDynamicAdapter(Context context) {
        this.context = context;
        friendsList = new ArrayList<>();
    }

    /**
     * Only adapter position 0 is refreshed, because the header is always the first row.
     */
    public void setHeadData(MomentsUserInfo.ResultBean userInfo) {
        this.userInfo = userInfo;
        notifyItemChanged(0);
    }

    /**
     * 首次加载数据
     */
    public void setData(List<MomentBean> friendsList) {
        // A null list is ignored and the current rows stay on screen.
        if (friendsList != null) {
            // The old list is emptied only when it is a different, non-empty object. Passing the
            // same list again must not clear it, because it is about to be kept as the new
            // contents.
            if (this.friendsList != friendsList && !this.friendsList.isEmpty()) {
                this.friendsList.clear();
            }
            // Keeps a reference to the caller's list rather than copying it.
            this.friendsList = friendsList;
            // A full refresh, because any number of rows may have changed.
            notifyDataSetChanged();
        }
    }

    /**
     * 继续加载更多数据
     */
    public void addData(List<MomentBean> friendsList) {
        if (friendsList != null) {
            //上一页结尾开始
            int positionStart = this.friendsList.size();
            // positionStart is the old list size. For example, 10 old items plus the header fill
            // adapter positions 0 to 10, so 5 new items take positions 11 to 15.
            int itemCount = friendsList.size();
            this.friendsList.addAll(friendsList);
            // The +1 skips the header row: with 10 old items, the first new row is adapter
            // position 11, not 10.
            notifyItemRangeInserted(positionStart + 1, itemCount);
        }
    }

    /**
     * position is an adapter position, so the moment is read at position - 1; for example,
     * position 3 changes friendsList index 2. type 0 lowers the like count by one and clears the
     * liked flag. Any other type raises the count by one and sets the flag to 1.
     */
    public void setZanState(int position, int type) {
        if (type == 0) {
            int temp = friendsList.get(position - 1).getLikes() - 1;
            friendsList.get(position - 1).setLikes(temp);
            friendsList.get(position - 1).setLike_it(0);

        } else {
            int temp = friendsList.get(position - 1).getLikes() + 1;
            friendsList.get(position - 1).setLikes(temp);
            friendsList.get(position - 1).setLike_it(1);
        }
        // Rebinds the row so the colour, icon and count show the new state.
        notifyItemChanged(position);
    }

    /**
     * Unlike setZanState, position here is a list index, the same index delete clicks pass to
     * deleteFriendsItem. That is why the removed row is notified at index + 1.
     */
    public void removePosition(int position) {
        friendsList.remove(position);
        notifyItemRemoved(position + 1);
    }

    /**
     * position is an adapter position. The count is stored on the moment at position - 1, and that
     * row is rebound.
     */
    public void setPinlun(int position, int num) {
        friendsList.get(position - 1).setCommentCount(num);
        notifyItemChanged(position);
    }

    public void setFriendsInterface(FriendsInterface friendsInterface) {
        this.friendsInterface = friendsInterface;
    }


    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, whatever the list holds.
        if (position == 0) {
            return LAYOUT_HEAD;
        }
        //生成不同的条目样式
        MomentBean friendsBean = friendsList.get(position - 1);

        // typeFlag selects the family of layout; picUrl matters only when typeFlag is 0.
        int typeFlag = friendsBean.typeFlag;

        // Image URLs parsed from the comma-separated picUrl. String.split drops trailing empty
        // strings, so "a,b" gives 2 entries and "a," gives 1.
        List<String> imgList = new ArrayList<>();

        if (!TextUtils.isEmpty(friendsBean.picUrl)) {
            imgList.addAll(Arrays.asList(friendsBean.picUrl.split(",")));
        }

        // An image post is sized by URL count: 0 URLs use the no-image layout, 1 URL the single
        // big image, and 2 or more the grid.
        if (typeFlag == 0) {
            if (imgList.size() == 0) {
                return LAYOUT_IMG_ITEM_NULL;
            } else if (imgList.size() == 1) {
                return LAYOUT_IMG_ITEM_ONE;
            } else {
                return LAYOUT_IMG_ITEM_MORE;
            }
        } else if (typeFlag == 1) {
            return LAYOUT_VIDEO_ITEM;
        } else if (typeFlag == 2) {
            return LAYOUT_AUDIO_ITEM;
        }

        // Any typeFlag other than 0, 1 or 2 falls back to the no-image layout.
        return LAYOUT_IMG_ITEM_NULL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建 ViewHolder
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        // Covers every value getItemViewType can return; any other value would leave viewHolder
        // null.
        switch (viewType) {
            case LAYOUT_HEAD:
                view = LayoutInflater.from(context).inflate(R.layout.adapter_compere_list_head, parent, false);
                viewHolder = new HeadViewHolder(view);
                break;
            case LAYOUT_IMG_ITEM_ONE:
                view = LayoutInflater.from(context).inflate(R.layout.adapter_friend_home_list_item4, parent, false);
                viewHolder = new BigImageHolder(view);
                break;
            case LAYOUT_IMG_ITEM_MORE:
                view = LayoutInflater.from(context).inflate(R.layout.adapter_friend_home_list_item0, parent, false);
                viewHolder = new FriendCircleHomeListHolder(view);
                break;
            case LAYOUT_IMG_ITEM_NULL:
                view = LayoutInflater.from(context).inflate(R.layout.adapter_friend_home_list_null, parent, false);
                viewHolder = new NoImgViewHolder(view);
                break;
            case LAYOUT_VIDEO_ITEM:
                view = LayoutInflater.from(context).inflate(R.layout.adapter_friend_home_list_item1, parent, false);
                // Video rows get the context as well as the inflated view.
                viewHolder = new RecyclerItemNormalHolder(context, view);
                break;
            case LAYOUT_AUDIO_ITEM:
                view = LayoutInflater.from(context).inflate(R.layout.adapter_friend_home_list_item2, parent, false);
                viewHolder = new VoicHolder(view);
                break;
        }
        return viewHolder;
    }

    /**
     * Each holder is recycled across rows, so every bind sets all views both ways instead of
     * relying on earlier state. Click listeners work out the row again from getAdapterPosition()
     * at click time, so inserts and removals made after this bind still find the right moment.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //填充控件  可以通过 position 的不同状态条目切换
        RequestOptions requestOptions = new RequestOptions().circleCrop();
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            // Without header data the header views keep whatever they last showed.
            if (userInfo != null) {
                // Both the placeholder and the error image are the default head icon.
                GlideUtils.loadCircleHead((Activity) context, userInfo.getHeadPic(), headViewHolder.imgHead, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
                Util.setHeadImageForVip(userInfo.getIsVip(), headViewHolder.ivVip);
                headViewHolder.txtName.setText(userInfo.getNickname());
                headViewHolder.txtLocation.setText(userInfo.getLocation());
                // Follow and fan counts are numbers turned into text.
                headViewHolder.focusNum.setText(String.valueOf(userInfo.getBloggerNumber()));
                headViewHolder.fanceNum.setText(String.valueOf(userInfo.getFansNumber()));

                // The relation type is read once here and captured by both click listeners below.
                // They act on this bind-time value until setHeadData triggers a rebind. A value
                // other than "0", "1" or "2" leaves the follow label unchanged.
                String type = userInfo.getType();
                //0 是已关注, 1是未关注, 2是互相关注
                if ("0".equals(type)) {
                    headViewHolder.txtFollow.setText("已关注");
                } else if ("1".equals(type)) {
                    headViewHolder.txtFollow.setText("+关注");
                } else if ("2".equals(type)) {
                    headViewHolder.txtFollow.setText("互相关注");
                }

                // A click unfollows when type is "0" or "2" and follows otherwise, passing the
                // header user's id. Without a FriendsInterface nothing happens.
                headViewHolder.layoutFoloow.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        if ("0".equals(type) || "2".equals(type)) {
                            //取消关注
                            if (friendsInterface != null) {
                                friendsInterface.deleteFans(userInfo.getUserId());
                            }
                        } else {
                            //加关注
                            if (friendsInterface != null) {
                                friendsInterface.addAttentFans(userInfo.getUserId());
                            }
                        }
                    }
                });

                headViewHolder.layoutMessage.setOnClickListener(new OnDelayClickListener() {

                    @Override
                    public void singleClick(View v) {

                        // The private chat opens only for "0" or "2", with the user id prefixed by
                        // "HM-" as the chat target. Otherwise only a short toast is shown.
                        if ("0".equals(type) || "2".equals(type)) {
                            //启动聊天窗口  可以聊天
                            RongIM.getInstance().startPrivateChat(context, "HM-" + userInfo.getUserId(), userInfo.getNickname());
                        } else {
                            Toast.makeText(context, "你们还不是好友哦", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }
        } else if (holder instanceof NoImgViewHolder) {
            // The moment for this row; position is the adapter position, hence the -1.
            MomentBean friendsBean = friendsList.get(position - 1);
            NoImgViewHolder viewHolder = (NoImgViewHolder) holder;
            Glide.with(context).load(friendsBean.getUserPic()).apply(requestOptions).into(viewHolder.iv_head);
            Util.setHeadImageForVip(friendsBean.getIsVip(), viewHolder.vip_logo);
            // Tapping the avatar or the VIP badge opens that author's own moments page through
            // headToMainPage.
            viewHolder.vip_logo.setOnClickListener(view -> headToMainPage(friendsBean.getUserId(), friendsBean.getIsVip()));
            viewHolder.iv_head.setOnClickListener(view -> headToMainPage(friendsBean.getUserId(), friendsBean.getIsVip()));
            viewHolder.tv_name.setText(friendsBean.getNickname());
            // getCreationDate is passed to new Date, so it is read as epoch milliseconds, then
            // shown as a relative time.
            viewHolder.tv_time.setText(RelativeDateFormat.format(new Date(friendsBean.getCreationDate())));
            viewHolder.tv_browse_num.setText(String.valueOf(friendsBean.getViews()));
            viewHolder.tv_content_item.setText(friendsBean.getContent());
            viewHolder.tv_comment_num.setText(String.valueOf(friendsBean.getCommentCount()));
            // like_it 0 means the current user has not liked it: grey count and outline icon. Any
            // other value shows the orange colour and the pressed icon.
            if (friendsBean.getLike_it() == 0) {
                //点赞文字描述
                viewHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
                viewHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
            } else {
                viewHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_FFA519));
                viewHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
            }
            viewHolder.tv_dianzan_num.setText(String.valueOf(friendsBean.getLikes()));
            // The address row is hidden when the address is empty and shown otherwise. Both
            // branches set visibility because a recycled row may carry the other state.
            if (TextUtils.isEmpty(friendsBean.getAddress())) {
                viewHolder.layAddress.setVisibility(View.GONE);
            } else {
                viewHolder.layAddress.setVisibility(View.VISIBLE);
                viewHolder.tv_location.setText(friendsBean.getAddress());
            }

            // The current user's id and classification id, read from stored login info.
            int userId = UserInfo.instance(context).load().getId();
            int classificationId = UserInfo.instance(context).load().getClassificationId();

            // The delete control shows for the moment's author, or for any user whose
            // classification id equals 135.
            if (userId == friendsBean.getUserId() || classificationId == 135) {
                viewHolder.tv_delete.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_delete.setVisibility(View.GONE);
            }


            // Delete, share and like listeners are attached only when a FriendsInterface is set.
            if (friendsInterface != null) {

                viewHolder.tv_delete.setOnClickListener(new OnDelayClickListener() {

                    @Override
                    public void singleClick(View v) {
                        // Works out the list index at click time. A row being removed reports -1
                        // from getAdapterPosition, so p is -2 and is skipped; the header gives -1
                        // and is skipped too.
                        int p = viewHolder.getAdapterPosition() - 1;
                        if (p >= 0) {
                            MomentBean list = friendsList.get(p);
                            // Passes the list index p, which is what removePosition expects.
                            friendsInterface.deleteFriendsItem(String.valueOf(list.getId()), p);
                        }
                    }
                });

                viewHolder.iv_more_item.setOnClickListener(new OnDelayClickListener() {

                    @Override
                    public void singleClick(View v) {
                        int p = viewHolder.getAdapterPosition() - 1;
                        if (p >= 0) {
                            MomentBean list = friendsList.get(p);
                            // shareComment gets the adapter position captured at bind time, not
                            // the freshly computed p.
                            friendsInterface.shareComment(list.shareConfig, position, viewHolder.iv_more_item);
                        }
                    }
                });

                // Liking needs a login. A one-shot handler is stored in the shared static
                // TrafficRadioApplication.onLoginInterface, and then UserInfo.isSyncLogin is
                // called with the Activity.
                viewHolder.layout_zan.setOnClickListener(new OnDelayClickListener() {

                    @Override
                    public void singleClick(View v) {

                        TrafficRadioApplication.onLoginInterface = (isLogin, response) -> {

                            // The handler first clears the static slot, so it runs at most once
                            // and a later login does not replay this like.
                            TrafficRadioApplication.onLoginInterface = null;

                            // After a successful login the like is toggled. If not liked,
                            // zanFriends is reported and the count goes up by one; otherwise
                            // deleteFriends is reported and it goes down by one. The list item and
                            // the views are updated directly, without notifyItemChanged. For
                            // example, likes 4 with like_it 0 becomes 5 with like_it 1.
                            if (isLogin) {
                                int p = viewHolder.getAdapterPosition() - 1;
                                if (p >= 0) {
                                    MomentBean list = friendsList.get(p);
                                    if (list.getLike_it() == 0) {
                                        friendsInterface.zanFriends(String.valueOf(list.getId()), String.valueOf(list.getClassId()));
                                        viewHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_FFA519));
                                        viewHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
                                        int temp = list.getLikes() + 1;
                                        friendsList.get(p).setLikes(temp);
                                        friendsList.get(p).setLike_it(1);
                                        viewHolder.tv_dianzan_num.setText(String.valueOf(temp));
                                    } else {
                                        friendsInterface.deleteFriends(String.valueOf(list.getId()), String.valueOf(list.getClassId()));
                                        viewHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
                                        viewHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
                                        int temp = list.getLikes() - 1;
                                        friendsList.get(p).setLikes(temp);
                                        friendsList.get(p).setLike_it(0);
                                        viewHolder.tv_dianzan_num.setText(String.valueOf(temp));
                                    }
                                }
                            }
                        };

                        // The cast needs the adapter to have been built with an Activity context.
                        UserInfo.isSyncLogin((Activity) context);
                    }
                });


            }

            // item item 跳转详情页
            holder.itemView.setOnClickListener(new OnDelayClickListener() {

                @Override
                public void singleClick(View v) {
                    // Passes the current adapter position; itemViewJump subtracts one and ignores
                    // positions 0 and below.
                    itemViewJump(holder.getAdapterPosition());
                }
            });

        } else if (holder instanceof FriendCircleHomeListHolder) {
            // Fills the same header, text, like and address views as the no-image row, plus a
            // three-column grid of all images.
            MomentBean friendsBean = friendsList.get(position - 1);
            FriendCircleHomeListHolder imgListHolder = (FriendCircleHomeListHolder) holder;
            Glide.with(context).load(friendsBean.getUserPic()).apply(requestOptions).into(imgListHolder.iv_head);
            Util.setHeadImageForVip(friendsBean.getIsVip(), imgListHolder.vip_logo);
            imgListHolder.vip_logo.setOnClickListener(view -> headToMainPage(friendsBean.getUserId(), friendsBean.getIsVip()));
            imgListHolder.iv_head.setOnClickListener(view -> headToMainPage(friendsBean.getUserId(), friendsBean.getIsVip()));
            imgListHolder.tv_name.setText(friendsBean.getNickname());
            imgListHolder.tv_time.setText(RelativeDateFormat.format(new Date(friendsBean.getCreationDate())));
            imgListHolder.tv_browse_num.setText(String.valueOf(friendsBean.getViews()));
            imgListHolder.tv_content_item.setText(friendsBean.getContent());
            imgListHolder.tv_comment_num.setText(String.valueOf(friendsBean.getCommentCount()));
            if (friendsBean.getLike_it() == 0) {
                //点赞文字描述
                imgListHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
                imgListHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
            } else {
                imgListHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_FFA519));
                imgListHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
            }
            imgListHolder.tv_dianzan_num.setText(String.valueOf(friendsBean.getLikes()));
            if (TextUtils.isEmpty(friendsBean.getAddress())) {
                imgListHolder.layAddress.setVisibility(View.GONE);
            } else {
                imgListHolder.layAddress.setVisibility(View.VISIBLE);
                imgListHolder.tv_location.setText(friendsBean.getAddress());
            }

            int userId = UserInfo.instance(context).load().getId();
            int classificationId = UserInfo.instance(context).load().getClassificationId();

            if (userId == friendsBean.getUserId() || classificationId == 135) {
                imgListHolder.tv_delete.setVisibility(View.VISIBLE);
            } else {
                imgListHolder.tv_delete.setVisibility(View.GONE);
            }

            //使用adapter
            List<String> imgList = new ArrayList<>();
            // Parses the URLs the same way getItemViewType did when it chose this layout.
            if (!TextUtils.isEmpty(friendsBean.picUrl)) {
                imgList.addAll(Arrays.asList(friendsBean.picUrl.split(",")));
            }
            // A new GridLayoutManager is set on every bind.
            imgListHolder.gv_pic.setLayoutManager(new GridLayoutManager(context, 3));
            // Decorations stay on a recycled holder, so the spacing decoration is added only once.
            // Adding it on every bind would stack the spacing.
            if (imgListHolder.gv_pic.getItemDecorationCount() == 0) {
                imgListHolder.gv_pic.addItemDecoration(new GridSpacingItemDecoration(3, 10, true));
            }
            // A fresh ImageAdapter on each bind, so the grid shows only this moment's images.
            ImageAdapter imgAdapter = new ImageAdapter(context, imgList, 30, 10);
            imgListHolder.gv_pic.setAdapter(imgAdapter);


            // The delete, share and like listeners follow the same rules as in the no-image row.
            if (friendsInterface != null) {

                imgListHolder.tv_delete.setOnClickListener(new OnDelayClickListener() {

                    @Override
                    public void singleClick(View v) {
                        int p = imgListHolder.getAdapterPosition() - 1;
                        if (p >= 0) {
                            MomentBean list = friendsList.get(p);
                            friendsInterface.deleteFriendsItem(String.valueOf(list.getId()), p);
                        }
                    }
                });

                imgListHolder.iv_more_item.setOnClickListener(new OnDelayClickListener() {

                    @Override
                    public void singleClick(View v) {
                        int p = imgListHolder.getAdapterPosition() - 1;
                        if (p >= 0) {
                            MomentBean list = friendsList.get(p);
                            // As in the other rows, the bind-time adapter position goes to
                            // shareComment.
                            friendsInterface.shareComment(list.shareConfig, position, imgListHolder.iv_more_item);
                        }
                    }
                });

                imgListHolder.layout_zan.setOnClickListener(new OnDelayClickListener() {

                    @Override
                    public void singleClick(View v) {

                        // The same one-shot, login-gated like toggle as in the no-image row.
                        TrafficRadioApplication.onLoginInterface = (isLogin, response) -> {
                            TrafficRadioApplication.onLoginInterface = null;

                            if (isLogin) {
                                int p = imgListHolder.getAdapterPosition() - 1;
                                if (p >= 0) {
                                    MomentBean list = friendsList.get(p);
                                    if (list.getLike_it() == 0) {
                                        friendsInterface.zanFriends(String.valueOf(list.getId()), String.valueOf(list.getClassId()));
                                        imgListHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_FFA519));
                                        imgListHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
                                        int temp = list.getLikes() + 1;
                                        friendsList.get(p).setLikes(temp);
                                        friendsList.get(p).setLike_it(1);
                                        imgListHolder.tv_dianzan_num.setText(String.valueOf(temp));
                                    } else {
                                        friendsInterface.deleteFriends(String.valueOf(list.getId()), String.valueOf(list.getClassId()));
                                        imgListHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
                                        imgListHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
                                        int temp = list.getLikes() - 1;
                                        friendsList.get(p).setLikes(temp);
                                        friendsList.get(p).setLike_it(0);
                                        imgListHolder.tv_dianzan_num.setText(String.valueOf(temp));
                                    }
                                }
                            }
                        };

                        UserInfo.isSyncLogin((Activity) context);
                    }
                });

            }

            // item item 跳转详情页
            holder.itemView.setOnClickListener(new OnDelayClickListener() {

                @Override
                public void singleClick(View v) {
                    itemViewJump(holder.getAdapterPosition());
                }
            });

        } else if (holder instanceof VoicHolder) {
            // Audio rows: the holder fills its own content from the moment and keeps a reference
            // to this adapter. Only delete, share, like and row clicks are wired here.
            MomentBean friendsBean = friendsList.get(position - 1);
            VoicHolder voicHolder = (VoicHolder) holder;
            voicHolder.setRecyclerBaseAdapter(this);
            // Receives the adapter position, not the list index.
            voicHolder.onBind(position, friendsBean);


            if (friendsInterface != null) {

                voicHolder.iv_more_item.setOnClickListener(new OnDelayClickListener() {

                    @Override
                    public void singleClick(View v) {
                        int p = voicHolder.getAdapterPosition() - 1;
                        if (p >= 0) {
                            MomentBean list = friendsList.get(p);
                            // The bind-time adapter position goes to shareComment here as well.
                            friendsInterface.shareComment(list.shareConfig, position, voicHolder.iv_more_item);
                        }
                    }
                });


                voicHolder.tv_delete.setOnClickListener(new OnDelayClickListener() {

                    @Override
                    public void singleClick(View v) {
                        int p = voicHolder.getAdapterPosition() - 1;
                        if (p >= 0) {
                            MomentBean list = friendsList.get(p);
                            friendsInterface.deleteFriendsItem(String.valueOf(list.getId()), p);
                        }
                    }
                });

                voicHolder.layout_zan.setOnClickListener(new OnDelayClickListener() {

                    @Override
                    public void singleClick(View v) {
                        // The same one-shot, login-gated like toggle, using this holder's views.
                        TrafficRadioApplication.onLoginInterface = (isLogin, response) -> {
                            TrafficRadioApplication.onLoginInterface = null;
                            if (isLogin) {
                                int p = voicHolder.getAdapterPosition() - 1;
                                if (p >= 0) {
                                    MomentBean list = friendsList.get(p);
                                    if (list.getLike_it() == 0) {
                                        friendsInterface.zanFriends(String.valueOf(list.getId()), String.valueOf(list.getClassId()));
                                        voicHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_FFA519));
                                        voicHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
                                        int temp = list.getLikes() + 1;
                                        friendsList.get(p).setLikes(temp);
                                        friendsList.get(p).setLike_it(1);
                                        voicHolder.tv_dianzan_num.setText(String.valueOf(temp));
                                    } else {
                                        friendsInterface.deleteFriends(String.valueOf(list.getId()), String.valueOf(list.getClassId()));
                                        voicHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
                                        voicHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
                                        int temp = list.getLikes() - 1;
                                        friendsList.get(p).setLikes(temp);
                                        friendsList.get(p).setLike_it(0);
                                        voicHolder.tv_dianzan_num.setText(String.valueOf(temp));
                                    }
                                }
                            }
                        };
                        UserInfo.isSyncLogin((Activity) context);
                    }
                });

            }

            // item item 跳转详情页
            holder.itemView.setOnClickListener(new OnDelayClickListener() {

                @Override
                public void singleClick(View v) {
                    itemViewJump(holder.getAdapterPosition());
                }
            });


        } else if (holder instanceof RecyclerItemNormalHolder) {
            // Video rows are wired the same way as audio rows: the holder binds its own content,
            // and only the action listeners are attached here.
            MomentBean friendsBean = friendsList.get(position - 1);
            RecyclerItemNormalHolder recyclerItemViewHolder = (RecyclerItemNormalHolder) holder;
            recyclerItemViewHolder.setRecyclerBaseAdapter(this);
            // Also receives the adapter position rather than the list index.
            recyclerItemViewHolder.onBind(position, friendsBean);


            if (friendsInterface != null) {

                recyclerItemViewHolder.tv_delete.setOnClickListener(new OnDelayClickListener() {

                    @Override
                    public void singleClick(View v) {
                        int p = recyclerItemViewHolder.getAdapterPosition() - 1;
                        if (p >= 0) {
                            MomentBean list = friendsList.get(p);
                            friendsInterface.deleteFriendsItem(String.valueOf(list.getId()), p);
                        }
                    }
                });

                recyclerItemViewHolder.iv_more_item.setOnClickListener(new OnDelayClickListener() {

                    @Override
                    public void singleClick(View v) {
                        int p = recyclerItemViewHolder.getAdapterPosition() - 1;
                        if (p >= 0) {
                            MomentBean list = friendsList.get(p);
                            friendsInterface.shareComment(list.shareConfig, position, recyclerItemViewHolder.iv_more_item);
                        }
                    }
                });


                recyclerItemViewHolder.layout_zan.setOnClickListener(new OnDelayClickListener() {

                    @Override
                    public void singleClick(View v) {

                        // The same one-shot, login-gated like toggle, using this holder's views.
                        TrafficRadioApplication.onLoginInterface = (isLogin, response) -> {
                            TrafficRadioApplication.onLoginInterface = null;
                            if (isLogin) {
                                int p = recyclerItemViewHolder.getAdapterPosition() - 1;
                                if (p >= 0) {
                                    MomentBean list = friendsList.get(p);
                                    if (list.getLike_it() == 0) {
                                        friendsInterface.zanFriends(String.valueOf(list.getId()), String.valueOf(list.getClassId()));
                                        recyclerItemViewHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_FFA519));
                                        recyclerItemViewHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
                                        int temp = list.getLikes() + 1;
                                        friendsList.get(p).setLikes(temp);
                                        friendsList.get(p).setLike_it(1);
                                        recyclerItemViewHolder.tv_dianzan_num.setText(String.valueOf(temp));
                                    } else {
                                        friendsInterface.deleteFriends(String.valueOf(list.getId()), String.valueOf(list.getClassId()));
                                        recyclerItemViewHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
                                        recyclerItemViewHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
                                        int temp = list.getLikes() - 1;
                                        friendsList.get(p).setLikes(temp);
                                        friendsList.get(p).setLike_it(0);
                                        recyclerItemViewHolder.tv_dianzan_num.setText(String.valueOf(temp));
                                    }
                                }
                            }
                        };
                        UserInfo.isSyncLogin((Activity) context);
                    }
                });
            }


            // item item 跳转详情页
            holder.itemView.setOnClickListener(new OnDelayClickListener() {

                @Override
                public void singleClick(View v) {
                    itemViewJump(holder.getAdapterPosition());
                }
            });


        } else if (holder instanceof BigImageHolder) {
            // Single-image row: the text, like and address views are filled as in the other image
            // rows, then the one image is sized to the screen.
            BigImageHolder bigImageHolder = (BigImageHolder) holder;
            MomentBean friendsBean = friendsList.get(position - 1);

            int userId = UserInfo.instance(context).load().getId();
            int classificationId = UserInfo.instance(context).load().getClassificationId();

            // Uses the same rule for showing delete: the author, or classification id 135.
            if (userId == friendsBean.getUserId() || classificationId == 135) {
                bigImageHolder.tv_delete.setVisibility(View.VISIBLE);
            } else {
                bigImageHolder.tv_delete.setVisibility(View.GONE);
            }
            Util.setHeadImageForVip(friendsBean.getIsVip(), bigImageHolder.vip_logo);
            Glide.with(context).load(friendsBean.getUserPic()).apply(requestOptions).into(bigImageHolder.iv_head);
            bigImageHolder.vip_logo.setOnClickListener(view -> headToMainPage(friendsBean.getUserId(), friendsBean.getIsVip()));
            bigImageHolder.iv_head.setOnClickListener(view -> headToMainPage(friendsBean.getUserId(), friendsBean.getIsVip()));
            bigImageHolder.tv_name.setText(friendsBean.getNickname());
            bigImageHolder.tv_time.setText(RelativeDateFormat.format(new Date(friendsBean.getCreationDate())));
            bigImageHolder.tv_browse_num.setText(String.valueOf(friendsBean.getViews()));
            bigImageHolder.tv_content_item.setText(friendsBean.getContent());
            bigImageHolder.tv_comment_num.setText(String.valueOf(friendsBean.getCommentCount()));
            if (friendsBean.getLike_it() == 0) {
                //点赞文字描述
                bigImageHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
                bigImageHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
            } else {
                bigImageHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_FFA519));
                bigImageHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
            }
            bigImageHolder.tv_dianzan_num.setText(String.valueOf(friendsBean.getLikes()));
            if (TextUtils.isEmpty(friendsBean.getAddress())) {
                bigImageHolder.layAddress.setVisibility(View.GONE);
            } else {
                bigImageHolder.layAddress.setVisibility(View.VISIBLE);
                bigImageHolder.tv_location.setText(friendsBean.getAddress());
            }

            List<String> imgList = new ArrayList<>();
            if (!TextUtils.isEmpty(friendsBean.picUrl)) {
                imgList.addAll(Arrays.asList(friendsBean.picUrl.split(",")));
            }

            // With no URLs, no image is loaded and no click listener is set on the big image in
            // this bind.
            if (imgList.size() > 0) {
                String imgUrl = imgList.get(0);

                // The fallback size is used unless the moment has both a stored width and height;
                // one alone is ignored.
                float defaultWidth = 828;
                float defaultHeight = 620;
                float w = defaultWidth;
                float h = defaultHeight;
                // imgWidth and imgHigh are strings and must parse as floats.
                if (!TextUtils.isEmpty(friendsBean.imgWidth) && !TextUtils.isEmpty(friendsBean.imgHigh)) {
                    w = Float.parseFloat(friendsBean.imgWidth);
                    h = Float.parseFloat(friendsBean.imgHigh);
                }
                // 长边占屏宽的 60%，按原图比例缩放
                float realWidth = (float) (ScreenUtils.getScreenWidth(context) * 0.6);
                // realWidth starts at 60% of screen width. The longer side of the image gets that
                // length and the shorter side is scaled by the ratio. On a 1080 px screen
                // realWidth is 648: the default 828x620 gives 648 by about 485, and a 600x900
                // portrait gives about 432 by 648.
                float realHigh = realWidth;
                if (w >= h) {
                    realHigh = ((h / w) * realWidth);
                } else {
                    realWidth = ((w / h) * realHigh);
                }

                // The computed size is passed to Glide's override, truncated to int pixels.
                GlideUtils.loadPic(context, imgUrl, bigImageHolder.iv_big_pic_item,
                        new RequestOptions()
                                .override((int) realWidth, (int) realHigh));

                // Opens the viewer with every parsed URL, starting at the first.
                bigImageHolder.iv_big_pic_item.setOnClickListener(new OnDelayClickListener() {

                    @Override
                    public void singleClick(View v) {
                        Intent intent = new Intent(context, BrowseBigPicActivity.class);
                        // The URL list goes under "tpll" and the start index under "tpindex". It
                        // is an ArrayList, so it can be passed as Serializable.
                        intent.putExtra("tpll", (Serializable) imgList);
                        intent.putExtra("tpindex", 0);
                        context.startActivity(intent);
                    }
                });
            }

            // The delete, share and like listeners follow the same rules as in the other rows.
            if (friendsInterface != null) {
                bigImageHolder.tv_delete.setOnClickListener(new OnDelayClickListener() {

                    @Override
                    public void singleClick(View v) {
                        int p = bigImageHolder.getAdapterPosition() - 1;
                        if (p >= 0) {
                            MomentBean list = friendsList.get(p);
                            friendsInterface.deleteFriendsItem(String.valueOf(list.getId()), p);
                        }
                    }
                });

                bigImageHolder.iv_more_item.setOnClickListener(new OnDelayClickListener() {

                    @Override
                    public void singleClick(View v) {
                        int p = bigImageHolder.getAdapterPosition() - 1;
                        if (p >= 0) {
                            MomentBean list = friendsList.get(p);
                            friendsInterface.shareComment(list.shareConfig, position, bigImageHolder.iv_more_item);
                        }
                    }
                });


                bigImageHolder.layout_zan.setOnClickListener(new OnDelayClickListener() {

                    @Override
                    public void singleClick(View v) {

                        // The same one-shot, login-gated like toggle, using this holder's views.
                        TrafficRadioApplication.onLoginInterface = (isLogin, response) -> {
                            TrafficRadioApplication.onLoginInterface = null;

                            if (isLogin) {
                                int p = bigImageHolder.getAdapterPosition() - 1;
                                if (p >= 0) {
                                    MomentBean list = friendsList.get(p);
                                    if (list.getLike_it() == 0) {
                                        friendsInterface.zanFriends(String.valueOf(list.getId()), String.valueOf(list.getClassId()));
                                        bigImageHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_FFA519));
                                        bigImageHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
                                        int temp = list.getLikes() + 1;
                                        friendsList.get(p).setLikes(temp);
                                        friendsList.get(p).setLike_it(1);
                                        bigImageHolder.tv_dianzan_num.setText(String.valueOf(temp));
                                    } else {
                                        friendsInterface.deleteFriends(String.valueOf(list.getId()), String.valueOf(list.getClassId()));
                                        bigImageHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
                                        bigImageHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
                                        int temp = list.getLikes() - 1;
                                        friendsList.get(p).setLikes(temp);
                                        friendsList.get(p).setLike_it(0);
                                        bigImageHolder.tv_dianzan_num.setText(String.valueOf(temp));
                                    }
                                }
                            }
                        };

                        UserInfo.isSyncLogin((Activity) context);
                    }
                });
            }

            // item item 跳转详情页
            holder.itemView.setOnClickListener(new OnDelayClickListener() {

                @Override
                public void singleClick(View v) {
                    itemViewJump(holder.getAdapterPosition());
                }
            });
        }

    }

    //item 点击事件跳转详情页
    public void itemViewJump(int position) {
        // Ignores the header (0) and any negative position. Any other position maps to list index
        // position - 1.
        if (position <= 0) {
            return;
        }

        MomentBean friendsBean = friendsList.get(position - 1);
        if (friendsBean == null) {
            return;
        }
        // Opens the detail screen with the moment's typeFlag, its id as a string, and the adapter
        // position under "position".
        Intent intent = new Intent(context, NewThingsDetailsActivity.class);
        intent.putExtra("typeFlag", friendsBean.typeFlag);//视频还是什么文件的
        intent.putExtra("momentsId", String.valueOf(friendsBean.getId()));
        intent.putExtra("position", position);
        context.startActivity(intent);
    }


    //获取集合长度
    @Override
    public int getItemCount() {
        // Always one more than the list because of the header, so an empty list still shows one
        // row.
        return friendsList.size() + 1;
    }

    //无图片布局样式
    class NoImgViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views of the no-image row, each looked up once in the constructor. layAddress maps to
         * R.id.layout_address.
         */
        private ImageView iv_head;
        private TextView tv_name;
        private TextView tv_time;
        private ImageView iv_zan;
        private TextView tv_browse_num;
        private TextView tv_content_item;
        private TextView tv_location;
        private TextView tv_comment_num;
        private TextView tv_dianzan_num;
        private AutoLinearLayout iv_more_item;
        private AutoLinearLayout layAddress;
        private AutoLinearLayout layout_zan;
        private AutoLinearLayout layout_comment;
        private ImageView iv_comment;
        private TextView tv_delete;
        private ImageView vip_logo;

        public NoImgViewHolder(View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_zan = itemView.findViewById(R.id.iv_zan);
            tv_browse_num = itemView.findViewById(R.id.tv_browse_num);
            tv_content_item = itemView.findViewById(R.id.tv_content_item);
            tv_location = itemView.findViewById(R.id.tv_location);
            tv_comment_num = itemView.findViewById(R.id.tv_comment_num);
            tv_dianzan_num = itemView.findViewById(R.id.tv_dianzan_num);
            iv_more_item = itemView.findViewById(R.id.iv_more_item);
            layAddress = itemView.findViewById(R.id.layout_address);
            layout_zan = itemView.findViewById(R.id.layout_zan);
            layout_comment = itemView.findViewById(R.id.layout_comment);
            iv_comment = itemView.findViewById(R.id.iv_comment);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            vip_logo = itemView.findViewById(R.id.vip_logo);
        }
    }

    class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.focus_num)
        TextView focusNum;
        @BindView(R.id.focus_text)
        TextView focusText;
        @BindView(R.id.fance_num)
        TextView fanceNum;
        @BindView(R.id.txt_follow)
        TextView txtFollow;
        @BindView(R.id.layout_foloow)
        AutoRelativeLayout layoutFoloow;
        @BindView(R.id.layout_message)
        AutoRelativeLayout layoutMessage;
        @BindView(R.id.layout_hehe)
        AutoLinearLayout layoutHehe;
        @BindView(R.id.txt_location)
        TextView txtLocation;
        @BindView(R.id.iv_vip)
        ImageView ivVip;

        public HeadViewHolder(View itemView) {
            super(itemView);
            // Must run before onBindViewHolder touches the fields; until then they are null.
            ButterKnife.bind(this, itemView);
        }
    }

    //单张大图布局样式
    class BigImageHolder extends RecyclerView.ViewHolder {
        /**
         * Single-image row views: the same ids as the no-image row, plus iv_big_pic_item for the
         * one picture.
         */
        private ImageView iv_head;
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_browse_num;
        private TextView tv_content_item;
        private ImageView iv_big_pic_item;
        private TextView tv_location;
        private TextView tv_comment_num;
        private TextView tv_dianzan_num;
        private ImageView iv_zan;
        private AutoLinearLayout iv_more_item;
        private AutoLinearLayout layAddress;
        private AutoLinearLayout layout_zan;
        private AutoLinearLayout layout_comment;
        private ImageView iv_comment;
        private TextView tv_delete;
        private ImageView vip_logo;

        public BigImageHolder(View view) {
            super(view);
            iv_head = view.findViewById(R.id.iv_head);
            tv_name = view.findViewById(R.id.tv_name);
            tv_time = view.findViewById(R.id.tv_time);
            tv_browse_num = view.findViewById(R.id.tv_browse_num);
            tv_content_item = view.findViewById(R.id.tv_content_item);
            iv_big_pic_item = view.findViewById(R.id.iv_big_pic_item);
            tv_location = view.findViewById(R.id.tv_location);
            tv_comment_num = view.findViewById(R.id.tv_comment_num);
            tv_dianzan_num = view.findViewById(R.id.tv_dianzan_num);
            iv_zan = view.findViewById(R.id.iv_zan);
            iv_more_item = view.findViewById(R.id.iv_more_item);
            layAddress = view.findViewById(R.id.layout_address);
            layout_zan = view.findViewById(R.id.layout_zan);
            layout_comment = view.findViewById(R.id.layout_comment);
            iv_comment = view.findViewById(R.id.iv_comment);
            tv_delete = view.findViewById(R.id.tv_delete);
            vip_logo = view.findViewById(R.id.vip_logo);
        }
    }


    /**
     * Grid row views. gv_pic is a nested RecyclerView that gets a new layout manager and adapter
     * on each bind.
     */
    class FriendCircleHomeListHolder extends RecyclerView.ViewHolder {
        private ImageView iv_head;
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_browse_num;
        private TextView tv_content_item;
        private TextView tv_comment_num;
        private TextView tv_dianzan_num;
        private AutoLinearLayout iv_more_item;
        private RecyclerView gv_pic;
        private ImageView iv_zan;
        private AutoLinearLayout layAddress;
        private TextView tv_location;
        private AutoLinearLayout layout_zan;
        private AutoLinearLayout layout_comment;
        private ImageView iv_comment;
        private TextView tv_delete;
        private ImageView vip_logo;

        public FriendCircleHomeListHolder(View view) {
            super(view);

            iv_head = view.findViewById(R.id.iv_head);
            tv_name = view.findViewById(R.id.tv_name);
            tv_time = view.findViewById(R.id.tv_time);
            tv_browse_num = view.findViewById(R.id.tv_browse_num);
            tv_content_item = view.findViewById(R.id.tv_content_item);
            tv_comment_num = view.findViewById(R.id.tv_comment_num);
            tv_dianzan_num = view.findViewById(R.id.tv_dianzan_num);
            iv_more_item = view.findViewById(R.id.iv_more_item);
            gv_pic = view.findViewById(R.id.gv_pic);
            iv_zan = view.findViewById(R.id.iv_zan);
            layAddress = view.findViewById(R.id.layout_address);
            tv_location = view.findViewById(R.id.tv_location);
            layout_zan = view.findViewById(R.id.layout_zan);
            layout_comment = view.findViewById(R.id.layout_comment);
            iv_comment = view.findViewById(R.id.iv_comment);
            tv_delete = view.findViewById(R.id.tv_delete);
            vip_logo = view.findViewById(R.id.vip_logo);
        }
    }

    /**
     * Opens the given author's moments page, passing the id as a string together with the VIP
     * flag.
     */
    private void headToMainPage(int userId, int isVip) {
        IntentUtils.toHostAllDynamicActivity(context, String.valueOf(userId), isVip);
    }

    /**
     * Host callbacks for user actions. The adapter does not wait for their results; like counts
     * are already changed locally before zanFriends or deleteFriends is called.
     */
    public interface FriendsInterface {
        /**
         * Called to remove a like, with the moment id and class id as strings.
         */
        void deleteFriends(String friendsId, String classId);

        /**
         * Called to unfollow the header user, by user id.
         */
        void deleteFans(int userId);

        /**
         * Called to add a like, with the moment id and class id as strings.
         */
        void zanFriends(String friendsId, String classId);

        /**
         * Called to follow the header user, by user id.
         */
        void addAttentFans(int userId);

        /**
         * Receives the moment id and its list index, which can be passed on to removePosition.
         */
        void deleteFriendsItem(String friendsId, int position);

        /**
         * Receives the moment's ShareConfig, the bind-time adapter position and the tapped view.
         */
        void shareComment(ShareConfig shareConfig, int position, View view);
    }

}
