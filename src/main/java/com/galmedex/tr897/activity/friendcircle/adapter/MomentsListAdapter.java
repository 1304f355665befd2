/*
 * Feeds a RecyclerView of posts that can be topped by a header row about the signed-in user. One
 * mixed list holds the header bean at index 0 when the header is on, with MomentBean rows after
 * it. getItemViewType picks a layout from each post's typeFlag and image count, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder fills the holder and wires its clicks.
 * Delete, share and like go out through FriendsInterface with the row's adapter position, and
 * setZanState, setComments and removePosition let the caller update a row in place. Header and
 * like clicks run only after a login check, through a callback stored in a shared static field.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.bigpic.BrowseBigPicActivity;
import com.galmedex.tr897.activity.friendcircle.activity.ContactsActivity;
import com.galmedex.tr897.activity.friendcircle.activity.FollowListActivity;
import com.galmedex.tr897.activity.friendcircle.activity.FollowerListActivity;
import com.galmedex.tr897.activity.friendcircle.activity.MyAllCommentActivity;
import com.galmedex.tr897.activity.friendcircle.activity.MyMomentsActivity;
import com.galmedex.tr897.activity.friendcircle.activity.NewThingsDetailsActivity;
import com.galmedex.tr897.activity.friendcircle.support.ImageAdapter;
import com.galmedex.tr897.data.MomentsUserInfo;
import com.galmedex.tr897.net.model.MomentBean;
import com.galmedex.tr897.net.model.ShareConfig;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.IntentUtils;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.galmedex.tr897.util.RongUtils;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.ScreenUtils;
import com.lanriren.xlib.utils.Utils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import io.rong.imlib.model.Conversation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MomentsListAdapter extends RecyclerView.Adapter {
    /**
     * View-type ids that getItemViewType returns and onCreateViewHolder switches on. Only their
     * distinctness matters; the numbers are not used in any other way.
     */
    private static final int LAYOUT_IMG_ITEM_ONE = 17;
    private static final int LAYOUT_IMG_ITEM_MORE = 18;
    private static final int LAYOUT_IMG_ITEM_NULL = 19;
    private static final int LAYOUT_VIDEO_ITEM = 20;
    private static final int LAYOUT_AUDIO_ITEM = 21;
    private static final int LAYOUT_HEAD = 22;
    private static final int LAYOUT_ADV = 23;
    /**
     * Receiver for delete, share and like clicks. While it is null those controls get no listener,
     * and rows bound during that time keep none until they are bound again.
     */
    private FriendsInterface friendsInterface;
    private Context mContext;
    /**
     * Typed as Object because index 0 may hold the header bean (a MomentsUserInfo.ResultBean,
     * possibly null), while every later entry is cast to MomentBean.
     */
    private List<Object> mMomentsDataList;
    /**
     * Copied into the list only by setData. Setting it afterwards does not reach the list until
     * the next setData.
     */
    private MomentsUserInfo.ResultBean resultBean;
    /**
     * Also chooses between the home and voice variant of each post layout in onCreateViewHolder,
     * and decides whether index 0 is treated as the header.
     */
    private boolean showHeadLayout = true;//是否显示头部布局

    public MomentsListAdapter(Context mContext) {
        this.mContext = mContext;
        mMomentsDataList = new ArrayList<>();
    }

    /**
     * Call this before setData for the header to show this user. A null bean leaves a null entry
     * at index 0, and that entry binds as a guest.
     */
    public void setHeadData(MomentsUserInfo.ResultBean mBean){
        resultBean = mBean;
    }

    /**
     * Change this only before setData. getItemViewType and itemViewJump assume index 0 is the
     * header exactly when this flag is true. Flipping the flag after data is loaded would cast the
     * header bean to MomentBean, or would hide the first post.
     */
    public void setShowHeadLayout(boolean showHead){
        this.showHeadLayout = showHead;
    }

    /**
     * Replaces all rows. With the header on, a list of 3 posts yields 4 entries: the header at 0
     * and the posts at 1 to 3. Post positions are therefore one higher than their index in the
     * list passed in.
     */
    public void setData(List<MomentBean> mMomentsDataList) {
        this.mMomentsDataList.clear();
        if (showHeadLayout){
            this.mMomentsDataList.add(resultBean);
        }
        this.mMomentsDataList.addAll(mMomentsDataList);
        // A full refresh, since every position may have shifted by the header offset; no per-item
        // animations run.
        notifyDataSetChanged();
    }

    /**
     * Appends a further page after the existing rows without adding a header entry, so positions
     * continue from the current size.
     */
    public void addData(List<MomentBean> list) {
        this.mMomentsDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * position is an adapter position and must point at a post, not the header row, or the cast
     * fails. like_it 0 clears the liked flag and subtracts one, so 5 likes become 4; any other
     * value adds one and stores 1.
     */
    public void setZanState(int position, int like_it) {
        MomentBean model = (MomentBean) this.mMomentsDataList.get(position);
        if (like_it == 0) {
            model.setLikes(model.getLikes() - 1);
            model.setLike_it(0);
        } else {
            model.setLikes(model.getLikes() + 1);
            model.setLike_it(1);
        }
        // Rebinding only this row redraws its like icon, color and count from the updated bean.
        notifyItemChanged(position);
    }

    /**
     * notifyItemRemoved lets the list animate the single removal; later rows move up by one and
     * are rebound, so their taps take their new positions.
     */
    public void removePosition(int position) {
        mMomentsDataList.remove(position);
        notifyItemRemoved(position);
        // With 10 rows, removing position 3 leaves 9, so rows 3 to 8 (six rows) are marked
        // changed.
        notifyItemRangeChanged(position, mMomentsDataList.size() - position);
    }

    /**
     * Stores the new total on the post and redraws only that row, which shows the new comment
     * count.
     */
    public void setComments(int position, int commentCount) {
        MomentBean model = (MomentBean) mMomentsDataList.get(position);
        model.setCommentCount(commentCount);
        notifyItemChanged(position);
    }

    public void setFriendsInterface(FriendsInterface friendsInterface) {
        this.friendsInterface = friendsInterface;
    }

    @Override
    public int getItemViewType(int position) {
        // Checked before any cast, because in that case index 0 holds the header bean, which is
        // not a MomentBean.
        if (showHeadLayout && position == 0) {
            return LAYOUT_HEAD;
        }
        // For posts, the image count comes from the comma-separated picUrl string. "a,b,c" gives 3
        // and the grid layout, "a" gives the single large image, and an empty or null string gives
        // none. split drops trailing empty pieces, so "a," still counts as 1.
        MomentBean model = (MomentBean) this.mMomentsDataList.get(position);
        int typeFlag = model.typeFlag;
        List<String> imgList = new ArrayList<>();
        if (!TextUtils.isEmpty(model.picUrl)) {
            imgList.addAll(Arrays.asList(model.picUrl.split(",")));
        }
        // typeFlag 0 is the only case that looks at images. 1 and 2 pick the video and audio
        // holders and 4 the ad holder; any other value, such as 3, falls back to the no-image
        // layout.
        switch (typeFlag) {
            case 0:
                if (imgList.size() == 0) {
                    return LAYOUT_IMG_ITEM_NULL;
                } else if (imgList.size() == 1) {
                    return LAYOUT_IMG_ITEM_ONE;
                } else {
                    return LAYOUT_IMG_ITEM_MORE;
                }
            case 1:
                return LAYOUT_VIDEO_ITEM;
            case 2:
                return LAYOUT_AUDIO_ITEM;
            case 4:
                return LAYOUT_ADV;
            default:
                return LAYOUT_IMG_ITEM_NULL;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each value getItemViewType can return has a case below, so holder is set for every type
        // this adapter produces.
        View rootView = null;
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case LAYOUT_IMG_ITEM_ONE:
                // The home variant is inflated when the header is shown, the voice variant
                // otherwise. The flag is read at inflation time, so holders already created keep
                // the layout they were built with.
                rootView = LayoutInflater.from(this.mContext).inflate(showHeadLayout ? R.layout.adapter_friend_home_list_item4 : R.layout.adapter_friend_voice_list_item4, parent, false);
                holder = new BigImageHolder(rootView);
                break;
            case LAYOUT_IMG_ITEM_MORE:
                rootView = LayoutInflater.from(this.mContext).inflate(showHeadLayout ? R.layout.adapter_friend_home_list_item0 : R.layout.adapter_friend_voice_list_item0, parent, false);
                holder = new FriendCircleHomeListHolder(rootView);
                break;
            case LAYOUT_IMG_ITEM_NULL:
                rootView = LayoutInflater.from(this.mContext).inflate(showHeadLayout ? R.layout.adapter_friend_home_list_null : R.layout.adapter_friend_voice_list_null, parent, false);
                holder = new NoImgViewHolder(rootView);
                break;
            case LAYOUT_VIDEO_ITEM:
                rootView = LayoutInflater.from(this.mContext).inflate(showHeadLayout ? R.layout.adapter_friend_home_list_item1 : R.layout.adapter_friend_voice_list_item1, parent, false);
                holder = new RecyclerItemNormalHolder(this.mContext, rootView);
                break;
            case LAYOUT_AUDIO_ITEM:
                rootView = LayoutInflater.from(this.mContext).inflate(showHeadLayout ? R.layout.adapter_friend_home_list_item2 : R.layout.adapter_friend_voice_list_item2, parent, false);
                holder = new VoicHolder(rootView);
                break;
            // The header and ad layouts have one variant each, whatever showHeadLayout holds.
            case LAYOUT_HEAD:
                rootView = LayoutInflater.from(this.mContext).inflate(R.layout.adapter_friend_home_head_, parent, false);
                holder = new HeadViewHolder(rootView);
                break;
            case LAYOUT_ADV:
                rootView = LayoutInflater.from(this.mContext).inflate(R.layout.adapter_friend_home_list_item3, parent, false);
                // Ad rows take the full width and a fixed height of 136 scaled by
                // DisplayUtil.getRateHei for this screen. The params go on the root before the
                // list lays it out.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DisplayUtil.getRateHei(parent.getContext()) * 136.0F));
                rootView.setLayoutParams(lp);
                holder = new AdvertimentHolder(rootView);
                break;
        }
        return holder;
    }

    /**
     * Same count as getItemCount, header row included, but with a null guard on the list.
     */
    public int getDataCount() {
        return mMomentsDataList == null ? 0 : mMomentsDataList.size();
    }

    @Override
    public int getItemCount() {
        // Includes the header entry when it is shown, so after setData with the header on and no
        // posts this returns 1.
        return mMomentsDataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Each branch matches the holder class created for the row's view type. The post branches
        // read the row's MomentBean once at bind time. Their delete, share and like handlers
        // re-read the list by the captured position when clicked.
        if (viewHolder instanceof HeadViewHolder){
            HeadViewHolder mHeadViewHolder = (HeadViewHolder) viewHolder;
            // The gray filter is applied only while mourn mode is on; nothing in this branch
            // removes it.
            if (BaseApplication.isMournModel){
                mHeadViewHolder.mIvIconFriend.setColorFilter(Utils.getGrayMatrixColorFilter());
                mHeadViewHolder.mIvIconConcerned.setColorFilter(Utils.getGrayMatrixColorFilter());
                mHeadViewHolder.ivMsg.setColorFilter(Utils.getGrayMatrixColorFilter());
                mHeadViewHolder.mIvIconFans.setColorFilter(Utils.getGrayMatrixColorFilter());
            }
            // Guards the get(position) below, since with no rows there is nothing to read.
            if (mMomentsDataList.size() == 0){
                return;
            }
            // A null header entry fails this instanceof and falls into the guest branch below.
            if (mMomentsDataList.get(position) instanceof MomentsUserInfo.ResultBean){
                MomentsUserInfo.ResultBean mUserInfo = (MomentsUserInfo.ResultBean) mMomentsDataList.get(position);
                if (mUserInfo == null){
                    return;
                }
                GlideUtils.loadCircleHead(mContext, mUserInfo.getHeadPic(), mHeadViewHolder.imgHead, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
                mHeadViewHolder.txtName.setText(mUserInfo.getNickname());
                mHeadViewHolder.txtSignature.setText(mUserInfo.getWhatIsUp());
                // The VIP badge for the header is driven by the user info's isVip value through
                // Util.
                Util.setHeadImageForVip(mUserInfo.getIsVip(),mHeadViewHolder.ivVip);
                mHeadViewHolder.imgHead.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        // The callback goes into the shared static before isSyncLogin runs, so it
                        // is already in place for that call. It clears itself first, so a later
                        // login elsewhere does not repeat this navigation, and it stops when
                        // isLogin is false. The same pattern guards each header tile and each like
                        // button below.
                        TrafficRadioApplication.onLoginInterface = (isLogin, mAuthCode) -> {
                            TrafficRadioApplication.onLoginInterface = null;
                            if (!isLogin){
                                return;
                            }
                            mContext.startActivity(MyAllCommentActivity.getCallingIntent(mContext, String.valueOf(mUserInfo.getUserId())));
                        };
                        // Casting mContext to Activity requires the adapter to be built with an
                        // Activity context. Any other Context throws ClassCastException here when
                        // the view is clicked.
                        UserInfo.isSyncLogin((Activity) mContext);
                    }
                });
            }else {
                // Guest display: a fixed name, an empty signature and the default head picture.
                mHeadViewHolder.txtName.setText("游客");
                mHeadViewHolder.txtSignature.setText("");
                mHeadViewHolder.imgHead.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_default_head));
            }
            // The friend, follower, followed and own-posts tiles are wired in both the user and
            // the guest branch, and each still passes through the login check.
            mHeadViewHolder.llFriend.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    TrafficRadioApplication.onLoginInterface = (isLogin, mAuthCode) -> {
                        TrafficRadioApplication.onLoginInterface = null;
                        if (!isLogin){
                            return;
                        }
                        mContext.startActivity(ContactsActivity.getCallingIntent(mContext));
                    };
                    UserInfo.isSyncLogin((Activity) mContext);
                }
            });
            mHeadViewHolder.llMyfans.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    TrafficRadioApplication.onLoginInterface = (isLogin, mAuthCode) -> {
                        TrafficRadioApplication.onLoginInterface = null;
                        if (!isLogin){
                            return;
                        }
                        mContext.startActivity(new Intent(mContext, FollowerListActivity.class));
                    };
                    UserInfo.isSyncLogin((Activity) mContext);
                }
            });
            mHeadViewHolder.llCarePeople.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    TrafficRadioApplication.onLoginInterface = (isLogin, mAuthCode) -> {
                        TrafficRadioApplication.onLoginInterface = null;
                        if (!isLogin){
                            return;
                        }
                        mContext.startActivity(FollowListActivity.getCallingIntent(mContext));
                    };
                    UserInfo.isSyncLogin((Activity) mContext);
                }
            });
            mHeadViewHolder.llMyinfo.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    TrafficRadioApplication.onLoginInterface = (isLogin, mAuthCode) -> {
                        TrafficRadioApplication.onLoginInterface = null;
                        if (!isLogin){
                            return;
                        }
                        Intent mIntent = new Intent(mContext, MyMomentsActivity.class);
                        mIntent.putExtra("userType", "2");
                        mContext.startActivity(mIntent);
                    };
                    UserInfo.isSyncLogin((Activity) mContext);
                }
            });
            mHeadViewHolder.llMessage.setOnClickListener(v -> {
                TrafficRadioApplication.onLoginInterface = (isLogin, mAuthCode) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!isLogin){
                        return;
                    }
                    Map<String, Boolean> map1 = new HashMap<>();
                    // The map's single entry is keyed by the private conversation type's name with
                    // the value false, and is handed to RongUtils together with 0.
                    map1.put(Conversation.ConversationType.PRIVATE.getName(), false);
                    RongUtils.startConversationList(mContext,map1,0);
                };
                UserInfo.isSyncLogin((Activity) mContext);
            });
        }else if (viewHolder instanceof NoImgViewHolder) {//没有图片的布局
            // friendsModel is fixed for this bind and serves the display code and the avatar
            // clicks. The delete, share and like handlers look the post up again when clicked.
            final MomentBean friendsModel = (MomentBean) this.mMomentsDataList.get(position);
            final NoImgViewHolder textViewHolder = (NoImgViewHolder) viewHolder;
            GlideUtils.loadCircleHead(this.mContext, friendsModel.getUserPic(),
                    textViewHolder.iv_head,
                    R.mipmap.icon_default_head, R.mipmap.icon_default_head);
            Util.setHeadImageForVip(friendsModel.isVip, textViewHolder.vip_logo);
            // The VIP badge and the avatar both open the author's post list with the author's id
            // and VIP flag. The badge uses a plain listener, the avatar the delayed-click
            // listener.
            textViewHolder.vip_logo.setOnClickListener(v ->
                    //跳转至个人所有动态
                    IntentUtils.toHostAllDynamicActivity(this.mContext, String.valueOf(friendsModel.userId),friendsModel.isVip));
            textViewHolder.iv_head.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    //跳转至个人所有动态
                    IntentUtils.toHostAllDynamicActivity(mContext, String.valueOf(friendsModel.userId),friendsModel.isVip);
                }
            });
            textViewHolder.tv_name.setText(friendsModel.nickname);
            // creationDate goes straight into new Date, so it is taken as milliseconds since the
            // epoch before RelativeDateFormat formats it.
            textViewHolder.tv_time.setText(RelativeDateFormat.format(new Date(friendsModel.creationDate)));
            textViewHolder.tv_browse_num.setText(String.valueOf(friendsModel.getViews()));
            textViewHolder.tv_content_item.setText(friendsModel.content);
            textViewHolder.tv_comment_num.setText(String.valueOf(friendsModel.getCommentCount()));
            // like_it 0 shows the gray count with the white icon; any other value shows the
            // highlight color with the pressed icon, matching the two states setZanState writes.
            if (friendsModel.getLike_it() == 0) {
                textViewHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(mContext, R.color.color_BBB));
                textViewHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
            } else {
                textViewHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(mContext, R.color.color_FFA519));
                textViewHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
            }
            textViewHolder.tv_dianzan_num.setText(String.valueOf(friendsModel.getLikes()));

            //说说地址
            if (TextUtils.isEmpty(friendsModel.address)) {
                // An empty or null address hides the whole address row. Both branches set
                // visibility, so a recycled row never keeps the previous post's address showing.
                textViewHolder.layAddress.setVisibility(View.GONE);
            } else {
                textViewHolder.layAddress.setVisibility(View.VISIBLE);
                textViewHolder.tv_location.setText(friendsModel.address);
            }
            // Delete is shown to the post's author, matched by user id, and to any user whose
            // classification id is 135. Both outcomes set visibility because the holder is
            // recycled.
            int userId =  UserInfo.instance(mContext).load().getId();
            int userType = UserInfo.instance(mContext).load().getClassificationId();
            if (userId == friendsModel.userId || userType == 135){
                textViewHolder.tv_delete.setVisibility(View.VISIBLE);
            }else {
                textViewHolder.tv_delete.setVisibility(View.GONE);
            }
            if (friendsInterface != null) {
                textViewHolder.tv_delete.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        MomentBean dataModel = (MomentBean) mMomentsDataList.get(position);
                        friendsInterface.deleteFriendsItem(String.valueOf(dataModel.id), position);
                    }
                });
                textViewHolder.iv_more_item.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        MomentBean dataModel = (MomentBean) mMomentsDataList.get(position);
                        friendsInterface.shareComment(dataModel.shareConfig, position,
                                textViewHolder.iv_more_item);
                    }
                });
                // Like or unlike is decided at click time from the stored like_it. After
                // setZanState flips a row, the next tap sends the opposite request. Every call in
                // this adapter passes zone type "28".
                textViewHolder.layout_zan.setOnClickListener(new OnDelayClickListener(500) {
                    @Override
                    public void singleClick(View v) {
                        TrafficRadioApplication.onLoginInterface = (isLogin, mAuthCode) -> {
                            TrafficRadioApplication.onLoginInterface = null;
                            if (!isLogin){
                                return;
                            }
                            // Read inside the login callback, so the like state used is the one
                            // current when login finishes, not the one at bind time.
                            MomentBean dataModel = (MomentBean) mMomentsDataList.get(position);
                            if (dataModel.getLike_it() == 0) {
                                friendsInterface.likeMoments(position, String.valueOf(dataModel.id), String.valueOf(28));
                            } else {
                                friendsInterface.cancelMomentLike(position, String.valueOf(dataModel.id), String.valueOf(28));
                            }
                        };
                        UserInfo.isSyncLogin((Activity) mContext);
                    }
                });
            }
            viewHolder.itemView.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    itemViewJump(position);
                }
            });
        } else if (viewHolder instanceof FriendCircleHomeListHolder) {//图片数量大于一张的布局
            // Fills the same fields as the no-image branch and adds the picture grid.
            final MomentBean friendsModel = (MomentBean) this.mMomentsDataList.get(position);
            final FriendCircleHomeListHolder imgListHolder = (FriendCircleHomeListHolder) viewHolder;
            GlideUtils.loadCircleHead(this.mContext, friendsModel.getUserPic(),
                    imgListHolder.iv_head,
                    R.mipmap.icon_default_head, R.mipmap.icon_default_head);
            Util.setHeadImageForVip(friendsModel.isVip, imgListHolder.vip_logo);
            imgListHolder.vip_logo.setOnClickListener(v ->
                    //跳转至个人所有动态
                    IntentUtils.toHostAllDynamicActivity(this.mContext, String.valueOf(friendsModel.userId),friendsModel.isVip));
            imgListHolder.iv_head.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    //跳转至个人所有动态
                    IntentUtils.toHostAllDynamicActivity(mContext, String.valueOf(friendsModel.userId),friendsModel.isVip);
                }
            });
            imgListHolder.tv_name.setText(friendsModel.nickname);
            imgListHolder.tv_time.setText(RelativeDateFormat.format(new Date(friendsModel.creationDate)));
            imgListHolder.tv_browse_num.setText(String.valueOf(friendsModel.getViews()));
            imgListHolder.tv_content_item.setText(friendsModel.content);
            imgListHolder.tv_comment_num.setText(String.valueOf(friendsModel.getCommentCount()));
            if (friendsModel.getLike_it() == 0) {
                imgListHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(mContext, R.color.color_BBB));
                imgListHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
            } else {
                imgListHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(mContext, R.color.color_FFA519));
                imgListHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
            }
            imgListHolder.tv_dianzan_num.setText(String.valueOf(friendsModel.getLikes()));

            //说说地址
            if (TextUtils.isEmpty(friendsModel.address)) {
                imgListHolder.layAddress.setVisibility(View.GONE);
            } else {
                imgListHolder.layAddress.setVisibility(View.VISIBLE);
                imgListHolder.tv_location.setText(friendsModel.address);
            }
            int userId =  UserInfo.instance(mContext).load().getId();
            int userType = UserInfo.instance(mContext).load().getClassificationId();
            if (userId == friendsModel.userId || userType == 135){
                imgListHolder.tv_delete.setVisibility(View.VISIBLE);
            }else {
                imgListHolder.tv_delete.setVisibility(View.GONE);
            }
            // The grid shows picUrls, but the layout was chosen by counting the picUrl string, so
            // both must describe the same pictures for this row to get a grid.
            List<String> picIdlist = friendsModel.picUrls;
            // A new three-column layout manager and a new ImageAdapter are set on every bind, so a
            // recycled holder shows only this post's pictures.
            imgListHolder.gv_pic.setLayoutManager(new GridLayoutManager(mContext,3));
            // Decorations accumulate on a RecyclerView, and a recycled holder passes here many
            // times. Adding one only when none exists keeps a single 10-unit spacing across the
            // three columns.
            if (imgListHolder.gv_pic.getItemDecorationCount() == 0) {
                imgListHolder.gv_pic.addItemDecoration(new GridSpacingItemDecoration(3,10,false));
            }
            ImageAdapter mAdapter = new ImageAdapter(mContext,picIdlist,30,10);
            imgListHolder.gv_pic.setAdapter(mAdapter);
            if (friendsInterface != null) {
                imgListHolder.tv_delete.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        MomentBean dataModel = (MomentBean) mMomentsDataList.get(position);
                        friendsInterface.deleteFriendsItem(String.valueOf(dataModel.id), position);
                    }
                });
                imgListHolder.iv_more_item.setOnClickListener(new OnDelayClickListener(500) {
                    @Override
                    public void singleClick(View v) {
                        MomentBean dataModel = (MomentBean) mMomentsDataList.get(position);
                        friendsInterface.shareComment(dataModel.shareConfig, position,
                                imgListHolder.iv_more_item);
                    }
                });
                imgListHolder.layout_zan.setOnClickListener(new OnDelayClickListener(500) {
                    @Override
                    public void singleClick(View v) {
                        TrafficRadioApplication.onLoginInterface = (isLogin, mAuthCode) -> {
                            TrafficRadioApplication.onLoginInterface = null;
                            if (!isLogin){
                                return;
                            }
                            MomentBean dataModel = (MomentBean) mMomentsDataList.get(position);
                            if (dataModel.getLike_it() == 0) {
                                friendsInterface.likeMoments(position, String.valueOf(dataModel.id), String.valueOf(28));
                            } else {
                                friendsInterface.cancelMomentLike(position, String.valueOf(dataModel.id), String.valueOf(28));
                            }
                        };
                        UserInfo.isSyncLogin((Activity) mContext);
                    }
                });
            }
            viewHolder.itemView.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    itemViewJump(position);
                }
            });
        } else if (viewHolder instanceof VoicHolder) {//语音布局
            MomentBean model = (MomentBean) this.mMomentsDataList.get(position);
            final VoicHolder voicHolder = (VoicHolder) viewHolder;
            // The holder gets this adapter before onBind fills the row from the post. The
            // listeners set below on the more, delete and like views replace any set on those
            // views during onBind, since a view keeps one click listener.
            voicHolder.setRecyclerBaseAdapter(this);
            voicHolder.onBind(position, model);
            // Without a FriendsInterface the voice row still opens the detail screen on tap but
            // has no share, delete or like handling from here.
            if (friendsInterface != null){
                voicHolder.iv_more_item.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        MomentBean dataModel = (MomentBean) mMomentsDataList.get(position);
                        friendsInterface.shareComment(dataModel.shareConfig, position,
                                voicHolder.iv_more_item);
                    }
                });
                voicHolder.tv_delete.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        MomentBean dataModel = (MomentBean) mMomentsDataList.get(position);
                        friendsInterface.deleteFriendsItem(String.valueOf(dataModel.id), position);
                    }
                });
                voicHolder.layout_zan.setOnClickListener(new OnDelayClickListener(500) {
                    @Override
                    public void singleClick(View v) {
                        TrafficRadioApplication.onLoginInterface = (isLogin, mAuthCode) -> {
                            TrafficRadioApplication.onLoginInterface = null;
                            if (!isLogin){
                                return;
                            }
                            MomentBean dataModel = (MomentBean) mMomentsDataList.get(position);
                            if (dataModel.getLike_it() == 0) {
                                friendsInterface.likeMoments(position, String.valueOf(dataModel.id), String.valueOf(28));
                            } else {
                                friendsInterface.cancelMomentLike(position, String.valueOf(dataModel.id), String.valueOf(28));
                            }
                        };
                        UserInfo.isSyncLogin((Activity) mContext);
                    }
                });
            }




            viewHolder.itemView.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    itemViewJump(position);
                }
            });
        } else if (viewHolder instanceof RecyclerItemNormalHolder) {//视频布局
            MomentBean model = (MomentBean) this.mMomentsDataList.get(position);
            final RecyclerItemNormalHolder recyclerItemViewHolder = (RecyclerItemNormalHolder) viewHolder;
            // Same order as the voice branch: hand over the adapter, let the holder bind itself,
            // then attach the action listeners.
            recyclerItemViewHolder.setRecyclerBaseAdapter(this);
            recyclerItemViewHolder.onBind(position, model);
            if (friendsInterface != null){
                recyclerItemViewHolder.tv_delete.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        MomentBean dataModel = (MomentBean) mMomentsDataList.get(position);
                        friendsInterface.deleteFriendsItem(String.valueOf(dataModel.id), position);
                    }
                });
                recyclerItemViewHolder.iv_more_item.setOnClickListener(new OnDelayClickListener(500) {
                    @Override
                    public void singleClick(View v) {
                        MomentBean dataModel = (MomentBean) mMomentsDataList.get(position);
                        friendsInterface.shareComment(dataModel.shareConfig, position,
                                recyclerItemViewHolder.iv_more_item);
                    }
                });
                recyclerItemViewHolder.layout_zan.setOnClickListener(new OnDelayClickListener(500) {
                    @Override
                    public void singleClick(View v) {
                        TrafficRadioApplication.onLoginInterface = (isLogin, mAuthCode) -> {
                            TrafficRadioApplication.onLoginInterface = null;
                            if (!isLogin){
                                return;
                            }
                            MomentBean dataModel = (MomentBean) mMomentsDataList.get(position);
                            if (dataModel.getLike_it() == 0) {
                                friendsInterface.likeMoments(position, String.valueOf(dataModel.id), String.valueOf(28));
                            } else {
                                friendsInterface.cancelMomentLike(position, String.valueOf(dataModel.id), String.valueOf(28));
                            }
                        };
                        UserInfo.isSyncLogin((Activity) mContext);
                    }
                });
            }
            viewHolder.itemView.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    itemViewJump(position);
                }
            });
        } else if (viewHolder instanceof BigImageHolder) {//大图布局
            final BigImageHolder bigImageHolder = (BigImageHolder) viewHolder;
            final MomentBean friendsModel = (MomentBean) this.mMomentsDataList.get(position);

            int userId =  UserInfo.instance(mContext).load().getId();
            int userType = UserInfo.instance(mContext).load().getClassificationId();
            // Delete visibility follows the same author-or-135 rule as the other picture layouts.
            if (userId == friendsModel.userId || userType == 135){
                bigImageHolder.tv_delete.setVisibility(View.VISIBLE);
            }else {
                bigImageHolder.tv_delete.setVisibility(View.GONE);
            }
            Util.setHeadImageForVip(friendsModel.isVip,bigImageHolder.vip_logo);
            GlideUtils.loadCircleHead(this.mContext, friendsModel.getUserPic(),
                    bigImageHolder.iv_head,
                    R.mipmap.icon_default_head, R.mipmap.icon_default_head);
            bigImageHolder.vip_logo.setOnClickListener(v ->
                    //跳转至个人所有动态
                    IntentUtils.toHostAllDynamicActivity(this.mContext, String.valueOf(friendsModel.userId),friendsModel.isVip));
            bigImageHolder.iv_head.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    //跳转至个人所有动态
                    IntentUtils.toHostAllDynamicActivity(mContext, String.valueOf(friendsModel.userId),friendsModel.isVip);
                }
            });
            bigImageHolder.tv_name.setText(friendsModel.nickname);
            bigImageHolder.tv_time.setText(RelativeDateFormat.format(new Date(friendsModel.creationDate)));
            bigImageHolder.tv_browse_num.setText(String.valueOf(friendsModel.getViews()));
            bigImageHolder.tv_content_item.setText(friendsModel.content);
            bigImageHolder.tv_comment_num.setText(String.valueOf(friendsModel.getCommentCount()));
            if (friendsModel.getLike_it() == 0) {
                bigImageHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(mContext, R.color.color_BBB));
                bigImageHolder.iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
            } else {
                bigImageHolder.tv_dianzan_num.setTextColor(ActivityCompat.getColor(mContext, R.color.color_FFA519));
                bigImageHolder.iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
            }
            bigImageHolder.tv_dianzan_num.setText(String.valueOf(friendsModel.getLikes()));
            //说说地址
            if (TextUtils.isEmpty(friendsModel.address)) {
                bigImageHolder.layAddress.setVisibility(View.GONE);
            } else {
                bigImageHolder.layAddress.setVisibility(View.VISIBLE);
                bigImageHolder.tv_location.setText(friendsModel.address);
            }

            // Sizing uses only the first picture, while the viewer below receives the whole list.
            final List<String> imgList = friendsModel.picUrls;
            // With no pictures, this bind gives the large image no new load or click listener.
            if (imgList.size() > 0) {
                // Fallback dimensions used when the post lacks imgWidth or imgHigh; only their
                // 828:620 ratio affects the result.
                float tempW = 828;
                float tempH = 620;
                // Both strings must be present. They are parsed as floats, so a non-numeric value
                // throws NumberFormatException.
                if (!TextUtils.isEmpty(friendsModel.imgWidth) && !TextUtils.isEmpty(friendsModel.imgHigh)) {
                    tempW = Float.parseFloat(friendsModel.imgWidth);
                    tempH = Float.parseFloat(friendsModel.imgHigh);
                }
                // The target box starts at 60% of the screen width. Landscape or square keeps that
                // width: on a 1080-wide screen, 828×620 gives 648 and a height of 648×620/828 ≈
                // 485. Portrait uses the same value as the height and narrows the width, so
                // 600×900 gives height 648 and width 432.
                float width = (float)(ScreenUtils.getScreenWidth(mContext) * 0.6);
                float height = 0;
                if (tempW >= tempH) {
                    height = width * (tempH/tempW);
                } else {
                    height = width;
                    width = height * (tempW/tempH);
                }
                // The override asks Glide for a load at the computed size, with both values
                // truncated to int, for example 648×485.
                GlideUtils.loadPic(this.mContext, imgList.get(0), bigImageHolder.iv_big_pic_item,
                        new RequestOptions().override((int) width, (int) height));
                bigImageHolder.iv_big_pic_item.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        Intent intent = new Intent(mContext, BrowseBigPicActivity.class);
                        // The list is cast to Serializable for the extra, so picUrls must be a
                        // serializable List such as ArrayList. tpindex 0 opens the viewer at the
                        // first picture.
                        intent.putExtra("tpll", (Serializable) imgList);
                        intent.putExtra("tpindex", 0);
                        mContext.startActivity(intent);
                    }
                });
            }

            if (friendsInterface != null) {
                bigImageHolder.tv_delete.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        MomentBean dataModel = (MomentBean) mMomentsDataList.get(position);
                        friendsInterface.deleteFriendsItem(String.valueOf(dataModel.getId()), position);
                    }
                });
                bigImageHolder.iv_more_item.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        MomentBean dataModel = (MomentBean) mMomentsDataList.get(position);
                        friendsInterface.shareComment(dataModel.shareConfig, position,
                                bigImageHolder.iv_more_item);
                    }
                });
                bigImageHolder.layout_zan.setOnClickListener(new OnDelayClickListener(500) {
                    @Override
                    public void singleClick(View v) {
                        TrafficRadioApplication.onLoginInterface = (isLogin, mAuthCode) -> {
                            TrafficRadioApplication.onLoginInterface = null;
                            if (!isLogin){
                                return;
                            }
                            MomentBean dataModel = (MomentBean) mMomentsDataList.get(position);
                            if (dataModel.getLike_it() == 0) {
                                friendsInterface.likeMoments(position, String.valueOf(dataModel.id), String.valueOf(28));
                            } else {
                                friendsInterface.cancelMomentLike(position, String.valueOf(dataModel.id), String.valueOf(28));
                            }
                        };
                        UserInfo.isSyncLogin((Activity) mContext);
                    }
                });
            }

            viewHolder.itemView.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    itemViewJump(position);
                }
            });
        } else if (viewHolder instanceof AdvertimentHolder) {
        }
    }

    /**
     * Header taps are ignored. With the header on, the first post is at position 1, and that
     * adapter position, not the post's index in the loaded data, goes out as the "position" extra
     * together with typeFlag and the post id as a string.
     */
    public void itemViewJump(int position) {
        if (showHeadLayout && position == 0){
            return;
        }
        MomentBean dataModel = (MomentBean) mMomentsDataList.get(position);
        // A null entry opens nothing.
        if (dataModel == null){
            return;
        }
        Intent mIntent = new Intent(mContext, NewThingsDetailsActivity.class);
        mIntent.putExtra("typeFlag",dataModel.typeFlag);
        mIntent.putExtra("momentsId",String.valueOf(dataModel.getId()));
        mIntent.putExtra("position",position);
        mContext.startActivity(mIntent);
    }

    /**
     * Holds the views of a post without pictures. They are looked up once with findViewById and
     * reused on every bind; the address row is found by the id layout_address.
     */
    class NoImgViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_head;//头像
        private TextView tv_name;//名字
        private TextView tv_time;//时间
        private TextView tv_browse_num;//游览数
        private TextView tv_content_item;//内容
        private TextView tv_comment_num;//评论数
        private TextView tv_dianzan_num;//点赞数
        private AutoLinearLayout iv_more_item;//更多
        private ImageView iv_zan;
        private AutoLinearLayout layAddress;
        private TextView tv_location;
        private AutoLinearLayout layout_zan;
        private AutoLinearLayout layout_comment;
        private ImageView iv_comment;
        private TextView tv_delete;
        private ImageView vip_logo;

        public NoImgViewHolder(View itemView) {
            super(itemView);
            this.iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
            this.tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            this.tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            this.iv_zan = (ImageView) itemView.findViewById(R.id.iv_zan);
            this.tv_browse_num = (TextView) itemView.findViewById(R.id.tv_browse_num);
            this.tv_content_item = (TextView) itemView.findViewById(R.id.tv_content_item);
            this.tv_location = (TextView) itemView.findViewById(R.id.tv_location);
            this.tv_comment_num = (TextView) itemView.findViewById(R.id.tv_comment_num);
            this.tv_dianzan_num = (TextView) itemView.findViewById(R.id.tv_dianzan_num);
            this.iv_more_item = (AutoLinearLayout) itemView.findViewById(R.id.iv_more_item);
            this.layAddress = (AutoLinearLayout) itemView.findViewById(R.id.layout_address);
            this.layout_zan = (AutoLinearLayout) itemView.findViewById(R.id.layout_zan);
            this.layout_comment = (AutoLinearLayout) itemView.findViewById(R.id.layout_comment);
            this.iv_comment = (ImageView) itemView.findViewById(R.id.iv_comment);
            this.tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
            this.vip_logo = (ImageView) itemView.findViewById(R.id.vip_logo);
        }
    }

    class FriendCircleHomeListHolder extends RecyclerView.ViewHolder {//多张图片holder
        private ImageView iv_head;//头像
        private TextView tv_name;//名字
        private TextView tv_time;//时间
        private TextView tv_browse_num;//游览数
        private TextView tv_content_item;//内容
        private TextView tv_comment_num;//评论数
        private TextView tv_dianzan_num;//点赞数
        private AutoLinearLayout iv_more_item;//更多
        /**
         * Nested list for the picture grid. Its layout manager, decoration and adapter are set in
         * onBindViewHolder, not here.
         */
        private RecyclerView gv_pic;
        private ImageView iv_zan;
        private AutoLinearLayout layAddress;
        private TextView tv_location;
        private AutoLinearLayout layout_zan;
        private AutoLinearLayout layout_comment;
        private ImageView iv_comment;
        private TextView tv_delete;
        private ImageView vip_logo;

        public FriendCircleHomeListHolder(View itemView) {
            super(itemView);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
            this.tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            this.tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            this.tv_browse_num = (TextView) itemView.findViewById(R.id.tv_browse_num);
            this.tv_content_item = (TextView) itemView.findViewById(R.id.tv_content_item);
            this.tv_comment_num = (TextView) itemView.findViewById(R.id.tv_comment_num);
            this.tv_dianzan_num = (TextView) itemView.findViewById(R.id.tv_dianzan_num);
            this.iv_more_item = (AutoLinearLayout) itemView.findViewById(R.id.iv_more_item);
            this.gv_pic = (RecyclerView) itemView.findViewById(R.id.gv_pic);
            this.iv_zan = (ImageView) itemView.findViewById(R.id.iv_zan);
            this.layAddress = (AutoLinearLayout) itemView.findViewById(R.id.layout_address);
            this.tv_location = (TextView) itemView.findViewById(R.id.tv_location);
            this.layout_zan = (AutoLinearLayout) itemView.findViewById(R.id.layout_zan);
            this.layout_comment = (AutoLinearLayout) itemView.findViewById(R.id.layout_comment);
            this.iv_comment = (ImageView) itemView.findViewById(R.id.iv_comment);
            this.tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
            this.vip_logo = (ImageView) itemView.findViewById(R.id.vip_logo);
        }
    }


    class AdvertimentHolder extends RecyclerView.ViewHolder {//广告holder
        private ImageView imgAdv;

        public AdvertimentHolder(View itemView) {
            super(itemView);
            // Looked up once. The row's height is already fixed when onCreateViewHolder builds the
            // holder.
            imgAdv = (ImageView) itemView.findViewById(R.id.iv_friend_circle_advertiment);
        }
    }

    class BigImageHolder extends RecyclerView.ViewHolder {//大图holder
        private ImageView iv_head;//头像
        private TextView tv_name;//名字
        private TextView tv_time;//时间
        private TextView tv_browse_num;//游览数
        private TextView tv_content_item;//内容
        /**
         * The single picture, whose load size and click target onBindViewHolder sets from the
         * post's image dimensions.
         */
        private ImageView iv_big_pic_item;//大图
        private TextView tv_location;
        private TextView tv_comment_num;//评论数
        private TextView tv_dianzan_num;//点赞数
        private ImageView iv_zan;
        private AutoLinearLayout iv_more_item;//更多
        private AutoLinearLayout layAddress;
        private AutoLinearLayout layout_zan;
        private AutoLinearLayout layout_comment;
        private ImageView iv_comment;
        private TextView tv_delete;
        private ImageView vip_logo;

        public BigImageHolder(View itemView) {
            super(itemView);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
            this.tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            this.tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            this.tv_browse_num = (TextView) itemView.findViewById(R.id.tv_browse_num);
            this.tv_content_item = (TextView) itemView.findViewById(R.id.tv_content_item);
            this.iv_big_pic_item = (ImageView) itemView.findViewById(R.id.iv_big_pic_item);
            this.tv_location = (TextView) itemView.findViewById(R.id.tv_location);
            this.tv_comment_num = (TextView) itemView.findViewById(R.id.tv_comment_num);
            this.tv_dianzan_num = (TextView) itemView.findViewById(R.id.tv_dianzan_num);
            this.iv_zan = (ImageView) itemView.findViewById(R.id.iv_zan);
            this.iv_more_item = (AutoLinearLayout) itemView.findViewById(R.id.iv_more_item);
            this.layAddress = (AutoLinearLayout) itemView.findViewById(R.id.layout_address);
            this.layout_zan = (AutoLinearLayout) itemView.findViewById(R.id.layout_zan);
            this.layout_comment = (AutoLinearLayout) itemView.findViewById(R.id.layout_comment);
            this.iv_comment = (ImageView) itemView.findViewById(R.id.iv_comment);
            this.tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
            this.vip_logo = (ImageView) itemView.findViewById(R.id.vip_logo);
        }
    }

    /**
     * The fields are package-private and annotated with BindView so the ButterKnife binding class
     * can assign them directly; private fields could not be written from there.
     */
    class HeadViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_signature)
        TextView txtSignature;
        @BindView(R.id.ll_myinfo)
        AutoLinearLayout llMyinfo;
        @BindView(R.id.ll_friend)
        AutoLinearLayout llFriend;
        @BindView(R.id.ll_care_people)
        AutoLinearLayout llCarePeople;
        @BindView(R.id.ll_myfans)
        AutoLinearLayout llMyfans;
        @BindView(R.id.ivMsg)
        ImageView ivMsg;
        @BindView(R.id.ll_message)
        AutoLinearLayout llMessage;
        @BindView(R.id.iv_vip)
        ImageView ivVip;
        @BindView(R.id.iv_icon_friend)
        ImageView mIvIconFriend;
        @BindView(R.id.iv_icon_concerned)
        ImageView mIvIconConcerned;
        @BindView(R.id.iv_icon_fans)
        ImageView mIvIconFans;

        public HeadViewHolder(View itemView){
            super(itemView);
            // Binds every annotated field while the holder is constructed, so a layout missing any
            // of these ids fails here instead of during onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks supplied by the host for actions this adapter does not carry out itself. Each
     * receives the adapter position, header row included, which matches what setZanState,
     * setComments and removePosition expect.
     */
    public interface FriendsInterface {

        /**
         * Receives the post id converted to a string along with its position.
         */
        void deleteFriendsItem(String momentsId, int position);//删除说说

        /**
         * Receives the post's share settings and the more-button view that was tapped.
         */
        void shareComment(ShareConfig shareConfig, int position, View view);

        /**
         * Called only after the login check passes and only when the post's like_it is 0; every
         * call in this adapter passes "28" as zoneType.
         */
        void likeMoments(int position, String momentsId, String zoneType);

        /**
         * Counterpart called when like_it is non-zero, with the same kinds of arguments.
         */
        void cancelMomentLike(int position, String momentsId, String zoneType);
    }
}
