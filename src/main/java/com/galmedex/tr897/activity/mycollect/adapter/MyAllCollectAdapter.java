/*
 * Shows a mixed list of saved entries in a RecyclerView, choosing a row layout for each entry and
 * opening a matching detail screen when the row is tapped. Entries arrive through setData or
 * addData into one shared list. getItemViewType turns each entry's classType (and, for classType
 * 0, its cellStyle) into a view-type number, and onCreateViewHolder inflates the layout and holder
 * for that number. onBindViewHolder fills the holder from the entry and attaches a click listener
 * that calls skipActivityDetails, which routes by the same classType to a web page, a module
 * detail, an event screen or a community post screen. The numbers returned by getItemViewType and
 * the cases in onCreateViewHolder must stay in step, and the context must be an Activity for the
 * video, voice and big-image rows.
 */
package com.galmedex.tr897.activity.mycollect.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.community.activity.HelpYouFindDetailsActivity;
import com.galmedex.tr897.activity.community.activity.NeedYouDetailsActivity;
import com.galmedex.tr897.activity.mainindex.activity.HuoDongDetailsActivity;
import com.galmedex.tr897.activity.mainindex.viewholder.BigraphHolder;
import com.galmedex.tr897.activity.mainindex.viewholder.VideoInfoHolder;
import com.galmedex.tr897.activity.mainindex.viewholder.VoiceInfoHolder;
import com.galmedex.tr897.util.DateUtils;
import com.galmedex.tr897.activity.webview.WebActivity;
import com.galmedex.tr897.data.common.bean.MyCollectBean;
import com.galmedex.tr897.support.ExpandTextView;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class MyAllCollectAdapter extends RecyclerView.Adapter {

    /**
     * 枚举数字对应相应的viewType
     */
    private enum CELL_STYLE_TYPE {
        /**
         * Declaration order matters here: getItemViewType returns ordinal() and onCreateViewHolder
         * switches on the literals 0 to 7. Inserting or reordering a constant would pair a cell
         * style with the wrong layout and holder.
         */
        SINGLE_IMG_LEFT,//左图右文
        SINGLE_IMG_RIGHT,//左文右图
        TRIBLE_IMGS_BOTTOM,//下方三张图
        SINGLE_IMG_BG, //背景
        SINGLE_IMG_TOP, //上文下图
        ITEM_BIG_IMG_VIDEO, //大图视频
        ITEM_LEFT_VOICE, //左图语音
        ITEM_BIGRAPH      //全部大图
    }

    /**
     * The backing list is never null, because the constructor starts it empty and setData ignores
     * null. After setData it is the caller's own list object, so later addData calls append into
     * that same caller list.
     */
    private List<MyCollectBean.ResBean> list;
    /**
     * Used for inflating, image loading and starting screens. The video, voice and big-image
     * holders cast it to Activity when binding, so those rows need an Activity here.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * View types fall into two ranges: 0 to 7 are CELL_STYLE_TYPE ordinals, and 18 and 19 are
     * these constants, so the two ranges never collide in onCreateViewHolder.
     */
    private static final int ITEM_ACTIVITY_LAYOUT = 18;
    private static final int ITEM_COMMUNITY_LAYOUT = 19;

    /**
     * Starting with an empty list lets getItemCount and addData work before any setData call; the
     * inflater is taken once here and reused for every row.
     */
    public MyAllCollectAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the whole list and redraws every row. A null argument is ignored and keeps the
     * current rows on screen.
     */
    public void setData(List<MyCollectBean.ResBean> data) {
        if (data == null) return;
        this.list = data;
        notifyDataSetChanged();
    }

    /**
     * Appends a page of entries to whichever list is currently held and redraws all rows. A null
     * argument is ignored.
     */
    public void addData(List<MyCollectBean.ResBean> data) {
        if (data == null) return;
        this.list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // classType must be a numeric string, since Integer.valueOf throws NumberFormatException
        // otherwise. The types handled are 0, 1 and 2.
        int classType = Integer.valueOf(list.get(position).getClassType());
        switch (classType) {
            case 0://栏目收藏
                if (!TextUtils.isEmpty(list.get(position).getCellStyle())) {
                    // cellStyle is parsed only when it is non-empty. Values 100 to 107 map in
                    // order to the eight ordinals; for example, "102" gives ordinal 2, the
                    // three-image row. An empty value, or another number such as "108", falls back
                    // to the event layout 18.
                    int cell = Integer.valueOf(list.get(position).getCellStyle());
                    if (cell == 100) {
                        return CELL_STYLE_TYPE.SINGLE_IMG_LEFT.ordinal();//左图右文
                    } else if (cell == 101) {
                        return CELL_STYLE_TYPE.SINGLE_IMG_RIGHT.ordinal();//左文右图
                    } else if (cell == 102) {
                        return CELL_STYLE_TYPE.TRIBLE_IMGS_BOTTOM.ordinal();//下方三张图
                    } else if (cell == 103) {
                        return CELL_STYLE_TYPE.SINGLE_IMG_BG.ordinal(); //背景
                    } else if (cell == 104) {
                        return CELL_STYLE_TYPE.SINGLE_IMG_TOP.ordinal();//上文下图
                    } else if (cell == 105) {
                        return CELL_STYLE_TYPE.ITEM_BIG_IMG_VIDEO.ordinal();//大图视频
                    } else if (cell == 106) {
                        return CELL_STYLE_TYPE.ITEM_LEFT_VOICE.ordinal();  //左图语音
                    } else if (cell == 107) {
                        return CELL_STYLE_TYPE.ITEM_BIGRAPH.ordinal();//全部大图
                    }
                    return ITEM_ACTIVITY_LAYOUT;
                }
                return ITEM_ACTIVITY_LAYOUT;
            case 1: //活动收藏
                return ITEM_ACTIVITY_LAYOUT;
            case 2: //社群收藏
                return ITEM_COMMUNITY_LAYOUT;
            // Any other classType gets RecyclerView's default type 0, so it renders with the
            // left-image layout. Tapping it opens nothing, because skipActivityDetails has no case
            // for it.
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // holder stays null only for a view type outside 0 to 7, 18 and 19, and getItemViewType
        // returns none of those.
        RecyclerView.ViewHolder holder = null;

        // view types 0-7 are the ordinals of CELL_STYLE_TYPE
        switch (viewType) {
            case 0: //左图右文
                View itemHomeList1 = inflater.inflate(R.layout.item_home_list_view1, parent, false);
                holder = new VH_SIL(itemHomeList1);
                break;

            case 1: //左文右图
                View itemHomeList2 = inflater.inflate(R.layout.item_home_list_view2, parent, false);
                holder = new VH_SIR(itemHomeList2);
                break;

            case 2: //下方三张图
                View itemHomeList3 = inflater.inflate(R.layout.item_home_list_view3, parent, false);
                holder = new VH_TISB(itemHomeList3);
                break;

            case 3: //背景
                View itemHomeList4 = inflater.inflate(R.layout.item_home_list_view4, parent, false);
                holder = new VH_SIB(itemHomeList4);
                break;

            case 4: //上文下图
                View itemHomeList5 = inflater.inflate(R.layout.item_home_list_view5, parent, false);
                holder = new VH_SIT(itemHomeList5);
                break;
            case 5: //大图视频
                View itemHomeList6 = inflater.inflate(R.layout.item_news_video, parent, false);
                holder = new VideoInfoHolder(itemHomeList6);
                break;
            case 6: //左图语音
                View itemHomeList7 = inflater.inflate(R.layout.item_news_voice, parent, false);
                holder = new VoiceInfoHolder(itemHomeList7);
                break;
            case 7: //全部大图
                View itemHomeList8 = inflater.inflate(R.layout.item_news_bigraph, parent, false);
                holder = new BigraphHolder(itemHomeList8);
                break;
            case ITEM_ACTIVITY_LAYOUT:
                View activeView = inflater.inflate(R.layout.adapter_common_active_item, parent, false);
                holder = new ActivityHolder(activeView);
                break;
            case ITEM_COMMUNITY_LAYOUT:
                View communityView = inflater.inflate(R.layout.adapter_help_you_find_list_item, parent, false);
                // Forces full width and content height on the community row, replacing the layout
                // params that inflate attached from the parent.
                communityView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new CommunityHolder(communityView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch below fills the fields of one holder type; the click listener at the end is
        // set for every type.
        final MyCollectBean.ResBean bean = list.get(position);
        if (holder instanceof ActivityHolder) {
            ActivityHolder activityHolder = (ActivityHolder) holder;
            if (bean != null) {
                GlideUtils.loadPic(context, bean.getThumPic(), activityHolder.iv_pic_item);
                activityHolder.tv_title_item.setText(bean.getActiveTitle());
                // An endFlag of 1 shows the event as running: red background, the text colour
                // captured when the holder was built, and the start and end dates, each in
                // yyyy.MM.dd form, joined by a hyphen. Any other value shows the finished state
                // with grey text, the original background and the applicant count; for example, 12
                // gives "12人已参加".
                if (bean.getEndFlag() == 1) {
                    activityHolder.tv_huodong_state_item.setText("进行中");
                    activityHolder.tv_huodong_state_item.setBackgroundResource(R.color.color_E20E0E);
                    // Both branches set text colour and background because a recycled holder may
                    // arrive from the other state. Restoring the captured defaults undoes what the
                    // previous bind changed.
                    activityHolder.tv_huodong_state_item.setTextColor(activityHolder.defaultStateColors);
                    long startTime = bean.getStartTime();
                    long endTime = bean.getEndTime();
                    String starttime = Utils.getSimpleDate(startTime, "yyyy.MM.dd")
                            + "-" + Utils.getSimpleDate(endTime, "yyyy.MM.dd");
                    activityHolder.tv_item_action_apply.setText(starttime);
                } else {
                    activityHolder.tv_huodong_state_item.setText("已经结束");
                    activityHolder.tv_huodong_state_item.setTextColor(Color.parseColor("#AAAAAA"));
                    activityHolder.tv_huodong_state_item.setBackgroundDrawable(activityHolder.defaultStateBg);
                    activityHolder.tv_item_action_apply.setText(bean.getApplyNum() + "人已参加");
                }
                activityHolder.tv_item_action_adress.setText(bean.getActiveAddress());
                // The divider is hidden on every event row in this list.
                activityHolder.view_diver.setVisibility(View.GONE);
            }
        } else if (holder instanceof VH_SIL) {//栏目收藏类型
            VH_SIL vh_sil = (VH_SIL) holder;
            vh_sil.tvTitle.setText(bean.getTitle());
            long createTime = bean.getCreateTime();
            vh_sil.tvCreatTime.setText(DateUtils.timeStamp2Date(createTime, "MM-dd HH:mm"));
            vh_sil.tvReadCount.setText(bean.getReadNum() + "");
            vh_sil.tvCommentCount.setText(bean.getCommentCount() + "");
            // coverImg holds image URLs separated by semicolons, and only the first is shown. For
            // example, "a.jpg;b.jpg" loads a.jpg.
            String coverImg = bean.getCoverImg();
            if (!TextUtils.isEmpty(coverImg)) {
                String[] split = coverImg.split(";");
                // The length check matters for input such as ";": split drops trailing empty
                // strings and returns an empty array, so nothing is loaded.
                if (split.length > 0) {
                    GlideUtils.loadPic(context, split[0], vh_sil.imageView, R.mipmap.icon_placeholder, R.mipmap.icon_placeholder);
                }
            } else {
                // Clearing the recycled ImageView cancels any pending load and removes the
                // previous row's picture when this entry has no cover.
                Glide.with(context).clear(vh_sil.imageView);
            }
        } else if (holder instanceof VH_SIR) {
            VH_SIR vh_sir = (VH_SIR) holder;
            vh_sir.tvTitle.setText(bean.getTitle());
            long createTime = bean.getCreateTime();
            vh_sir.tvCreatTime.setText(DateUtils.timeStamp2Date(createTime, "MM-dd HH:mm"));
            vh_sir.tvReadCount.setText(bean.getReadNum() + "");
            vh_sir.tvCommentCount.setText(bean.getCommentCount() + "");
            // The right-image, background and top-text rows use the same cover rule: the first
            // semicolon entry is loaded, or the view is cleared when the string is empty.
            String coverImg = bean.getCoverImg();
            if (!TextUtils.isEmpty(coverImg)) {
                String[] split = coverImg.split(";");
                if (split.length > 0) {
                    GlideUtils.loadPic(context, split[0], vh_sir.imageView, R.mipmap.icon_placeholder, R.mipmap.icon_placeholder);
                }
            } else {
                Glide.with(context).clear(vh_sir.imageView);
            }
        } else if (holder instanceof VH_TISB) {
            VH_TISB vh_tisb = (VH_TISB) holder;
            vh_tisb.tvTitle.setText(bean.getTitle());
            long createTime = bean.getCreateTime();
            vh_tisb.tvCreatTime.setText(DateUtils.timeStamp2Date(createTime, "MM-dd HH:mm"));
            vh_tisb.tvReadCount.setText(bean.getReadNum() + "");
            vh_tisb.tvCommentCount.setText(bean.getCommentCount() + "");
            // Old children are removed first because rows are recycled; otherwise each bind would
            // append three more images to the container.
            vh_tisb.linImv.removeAllViews();
            String coverImg = bean.getCoverImg();
            // With an empty cover string the container stays empty. Otherwise exactly three
            // ImageViews are added, and only the first min(3, entries) get a picture; for example,
            // "a;b" fills two and leaves the third blank.
            if (!TextUtils.isEmpty(coverImg)) {
                String[] split = coverImg.split(";");
                for (int i = 0; i < 3; i++) {
                    ImageView imageView = new ImageView(context);
                    // Each image gets weight 1 so the three share the row equally, with a height
                    // of 145 scaled by the display's height rate.
                    AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,//宽度
                            Integer.valueOf((int) (DisplayUtil.getRateHei(context) * 145)));//高度
                    layoutParams.weight = 1;
                    if (i == 1) {
                        // Only the middle image gets side margins, which makes the two gaps
                        // between the three. The width rate is cast to int before it is multiplied
                        // by 15, so a rate of 1.5 gives a margin of 15.
                        layoutParams.leftMargin = Integer.valueOf((int) DisplayUtil.getRateWid(context)) * 15;
                        layoutParams.rightMargin = Integer.valueOf((int) DisplayUtil.getRateWid(context)) * 15;
                    }

                    imageView.setLayoutParams(layoutParams);

                    if (i < split.length) {
                        GlideUtils.loadPic(context, split[i], imageView, R.mipmap.icon_placeholder, R.mipmap.icon_placeholder);
                    }

                    vh_tisb.linImv.addView(imageView);
                }
            }
        } else if (holder instanceof VH_SIB) {
            VH_SIB vh_sib = (VH_SIB) holder;
            vh_sib.tvTitle.setText(bean.getTitle());
            long createTime = bean.getCreateTime();
            vh_sib.tvCreatTime.setText(DateUtils.timeStamp2Date(createTime, "MM-dd HH:mm"));
            vh_sib.tvReadCount.setText(bean.getReadNum() + "");
            vh_sib.tvCommentCount.setText(bean.getCommentCount() + "");
            String coverImg = bean.getCoverImg();
            if (!TextUtils.isEmpty(coverImg)) {
                String[] split = coverImg.split(";");
                if (split.length > 0) {
                    GlideUtils.loadPic(context, split[0], vh_sib.imageView, R.mipmap.icon_placeholder, R.mipmap.icon_placeholder);
                }
            } else {
                Glide.with(context).clear(vh_sib.imageView);
            }
        } else if (holder instanceof VH_SIT) {
            VH_SIT vh_sit = (VH_SIT) holder;
            vh_sit.tvTitle.setText(bean.getTitle());
            long createTime = bean.getCreateTime();
            vh_sit.tvCreatTime.setText(DateUtils.timeStamp2Date(createTime, "MM-dd HH:mm"));
            vh_sit.tvReadCount.setText(bean.getReadNum() + "");
            vh_sit.tvCommentCount.setText(bean.getCommentCount() + "");
            String coverImg = bean.getCoverImg();
            if (!TextUtils.isEmpty(coverImg)) {
                String[] split = coverImg.split(";");
                if (split.length > 0) {
                    GlideUtils.loadPic(context, split[0], vh_sit.imageView, R.mipmap.icon_placeholder, R.mipmap.icon_placeholder);
                }
            } else {
                Glide.with(context).clear(vh_sit.imageView);
            }
        } else if (holder instanceof VideoInfoHolder) {
            ((VideoInfoHolder) holder).bind(((Activity) context), bean);
        } else if (holder instanceof VoiceInfoHolder) {
            ((VoiceInfoHolder) holder).bind(((Activity) context), bean);
        } else if (holder instanceof BigraphHolder) {
            ((BigraphHolder) holder).bind(((Activity) context), bean);
        } else if (holder instanceof CommunityHolder) {
            CommunityHolder communityHolder = (CommunityHolder) holder;
            // Sets the VIP badge from is_vip before the rest of the row is filled.
            Util.setHeadImageForVip(bean.getIs_vip(),((CommunityHolder) holder).mIvVip);
            GlideUtils.loadCircleHead(context, bean.getHeadpic(), communityHolder.iv_head_item, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
            communityHolder.tv_name_item.setText(bean.getNickname());
            communityHolder.contentTv.setText(bean.getContent());
            // Community rows take their time from creationDate with a month-day format in Chinese,
            // not from createTime as the column rows do.
            communityHolder.tv_time_item.setText(DateUtils.timeStamp2Date(bean.getCreationDate(), "MM月dd日 HH:mm"));
            // "0".equals tolerates a null status. Only the exact string "0" shows the marker; null
            // or any other value hides it, which also resets recycled rows.
            communityHolder.iv_found_item.setVisibility("0".equals(bean.getStatus()) ? View.VISIBLE : View.GONE);
            communityHolder.tv_dianzan_num_item.setText(bean.getLikes() + "");
            communityHolder.tv_comment_num_item.setText(bean.getCommentCount() + "");
            // The card background is forced to white on every bind.
            communityHolder.ll_card_bg.setBackgroundResource(R.color.white);
        }


        // The listener is set on every bind, so a recycled row always opens the bean and position
        // captured here. The 400 and singleClick belong to OnDelayClickListener's own contract.
        holder.itemView.setOnClickListener(new OnDelayClickListener(400) {
            @Override
            public void singleClick(View v) {
                skipActivityDetails(bean,position);
            }
        });
    }


    /**
     * Holder for cellStyle 100 rows. It caches the image and four text views of
     * item_home_list_view1 so that binding skips findViewById, and it crops the image to fill its
     * view.
     */
    static class VH_SIL extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView tvCommentCount, tvReadCount;
        TextView tvTitle, tvCreatTime;

        public VH_SIL(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imv_itemHomeList1);
            tvCommentCount = (TextView) itemView.findViewById(R.id.tv_itemHomeList1_comment);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_itemHomeList1_read);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_itemHomeList1_title);
            tvCreatTime = (TextView) itemView.findViewById(R.id.tv_itemHomeList1_creattime);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        }

    }

    /**
     * Holder for cellStyle 101 rows, built from item_home_list_view2 in the same way as the
     * left-image holder.
     */
    static class VH_SIR extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView tvCommentCount, tvReadCount;
        TextView tvTitle, tvCreatTime;

        public VH_SIR(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imv_itemHomeList2);
            tvCommentCount = (TextView) itemView.findViewById(R.id.tv_itemHomeList2_comment);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_itemHomeList2_read);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_itemHomeList2_title);
            tvCreatTime = (TextView) itemView.findViewById(R.id.tv_itemHomeList2_creattime);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        }

    }

    /**
     * The three-image holder keeps only the container and the texts; the images themselves are
     * created on each bind in onBindViewHolder.
     */
    static class VH_TISB extends RecyclerView.ViewHolder {

        LinearLayout linImv;
        TextView tvCommentCount, tvReadCount;
        TextView tvTitle, tvCreatTime;

        public VH_TISB(View itemView) {
            super(itemView);
            linImv = (LinearLayout) itemView.findViewById(R.id.lin_itemHomeList3_imv);
            tvCommentCount = (TextView) itemView.findViewById(R.id.tv_itemHomeList3_comment);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_itemHomeList3_read);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_itemHomeList3_title);
            tvCreatTime = (TextView) itemView.findViewById(R.id.tv_itemHomeList3_creattime);

        }

    }

    /**
     * Routes a tap by the classType read from list at position, which is the same entry as bean
     * while that position is current. For type 0, a non-empty jump2Link opens in the web screen
     * with the title; otherwise the classification id, id and valueInfoType go to
     * Utils.skipModuleDetail along with the fixed "19". A classType outside 0 to 2 does nothing.
     */
    private void skipActivityDetails(MyCollectBean.ResBean bean,int position) {
        int classType = Integer.valueOf(list.get(position).getClassType());
        switch (classType) {
            case 0: //新闻
                if(!TextUtils.isEmpty(bean.getJump2Link())){//有跳转链接的
                    Utils.SkipWebActivity(bean.getTitle(),String.valueOf(bean.getJump2Link()));
                }else{
                    Utils.skipModuleDetail("19",String.valueOf(bean.getClassificationId()),String.valueOf(bean.getId()),bean.getValueInfoType());
                }

                break;
            case 1://活动
                // An event without a description URL opens the native detail screen, which also
                // receives the id of the user loaded from UserInfo and the event's classify value.
                // An event with a URL opens that URL in WebActivity instead.
                if (TextUtils.isEmpty(bean.getActiveDesUrl())) {
                    Intent intent = new Intent(context, HuoDongDetailsActivity.class);
                    intent.putExtra("name", "活动详情");
                    intent.putExtra("actionId", bean.getId() + "");
                    intent.putExtra("userId", String.valueOf(UserInfo.instance(context).load().getId()));
                    intent.putExtra("classId", String.valueOf(bean.getActiveClassify()));
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("url", bean.getActiveDesUrl());
                    intent.putExtra("title", "活动详情");
                    context.startActivity(intent);
                }

                break;
            case 2://社群
                // Community posts open by type: 6 and 16 each have their own detail screen, and
                // both receive channel as classId and id as domainId. Any other type opens
                // nothing.
                if (bean.getType() == 6) {
                    context.startActivity(new Intent(context, NeedYouDetailsActivity.class).putExtra("classId", String.valueOf(bean.getChannel())).putExtra("domainId", String.valueOf(bean.getId())));
                } else if (bean.getType() == 16) {
                    context.startActivity(new Intent(context, HelpYouFindDetailsActivity.class).putExtra("classId", String.valueOf(bean.getChannel())).putExtra("domainId", String.valueOf(bean.getId())));
                }

                break;
        }

    }

    /**
     * Holder for cellStyle 103 rows, built from item_home_list_view4 with a cropped image.
     */
    static class VH_SIB extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView tvCommentCount, tvReadCount;
        TextView tvTitle, tvCreatTime;

        public VH_SIB(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imv_itemHomeList4);
            tvCommentCount = (TextView) itemView.findViewById(R.id.tv_itemHomeList4_comment);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_itemHomeList4_read);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_itemHomeList4_title);
            tvCreatTime = (TextView) itemView.findViewById(R.id.tv_itemHomeList4_creattime);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

    }

    /**
     * Holder for cellStyle 104 rows, built from item_home_list_view5; unlike the others, it leaves
     * the image's scale type as the layout sets it.
     */
    static class VH_SIT extends RecyclerView.ViewHolder {

        ImageView imageView;

        TextView tvCommentCount, tvReadCount;
        TextView tvTitle, tvCreatTime;

        public VH_SIT(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imv_itemHomeList5);
            tvCommentCount = (TextView) itemView.findViewById(R.id.tv_itemHomeList5_comment);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_itemHomeList5_read);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_itemHomeList5_title);
            tvCreatTime = (TextView) itemView.findViewById(R.id.tv_itemHomeList5_creattime);

        }

    }

    static class VH_SIBTT extends RecyclerView.ViewHolder {

        ImageView imageView;

        TextView tvCommentCount, tvReadCount;
        TextView tvTitle, tvCreatTime;

        public VH_SIBTT(View itemView) {
            super(itemView);

            imageView = (ImageView) itemView.findViewById(R.id.imv_itemHomeList6);
            tvCommentCount = (TextView) itemView.findViewById(R.id.tv_itemHomeList6_comment);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_itemHomeList6_read);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_itemHomeList6_title);
            tvCreatTime = (TextView) itemView.findViewById(R.id.tv_itemHomeList6_creattime);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        }

    }


    @Override
    public int getItemCount() {
        // Counts the entries in list, which is never null.
        return list.size();
    }


    /**
     * Holder for event rows, and also for column entries whose cellStyle is empty or outside 100
     * to 107.
     */
    static class ActivityHolder extends RecyclerView.ViewHolder {
        private ImageView iv_pic_item;
        private TextView tv_huodong_state_item, tv_item_action_apply, tv_item_action_adress, tv_title_item;
        private View view_diver;
        /**
         * The text colours and background are read from the freshly inflated layout before any
         * bind, so onBindViewHolder can restore them when a recycled row switches between running
         * and finished.
         */
        private ColorStateList defaultStateColors;
        private Drawable defaultStateBg;

        private List<ImageView> listImage;

        public ActivityHolder(View itemView) {
            super(itemView);
            view_diver = itemView.findViewById(R.id.view_diver);
            iv_pic_item = (ImageView) itemView.findViewById(R.id.iv_pic_item);
            tv_title_item = (TextView) itemView.findViewById(R.id.tv_title_item);
            tv_item_action_adress = (TextView) itemView.findViewById(R.id.tv_item_action_adress);
            tv_huodong_state_item = (TextView) itemView.findViewById(R.id.tv_huodong_state_item);
            defaultStateColors = tv_huodong_state_item.getTextColors();
            defaultStateBg = tv_huodong_state_item.getBackground();
            tv_item_action_apply = (TextView) itemView.findViewById(R.id.tv_item_action_apply);
            if (listImage == null) {
                listImage = new ArrayList<>();
            }
            listImage.clear();
        }
    }

    /**
     * Holder for classType 2 rows, inflated from adapter_help_you_find_list_item.
     */
    static class CommunityHolder extends RecyclerView.ViewHolder {
        private TextView tv_name_item, tv_time_item, tv_dianzan_num_item, tv_comment_num_item;
        private ImageView iv_head_item, iv_dianzan_item, iv_comment_item, iv_found_item;

        private ImageView mIvVip;

        /**
         * The bind sets only the text of this ExpandTextView.
         */
        private ExpandTextView contentTv;
        private LinearLayout ll_card_bg;

        public CommunityHolder(View itemView) {
            super(itemView);
            tv_name_item = (TextView) itemView.findViewById(R.id.tv_name_item);
            tv_time_item = (TextView) itemView.findViewById(R.id.tv_time_item);
            contentTv = (ExpandTextView) itemView.findViewById(R.id.contentTv);
            tv_dianzan_num_item = (TextView) itemView.findViewById(R.id.tv_dianzan_num_item);
            tv_comment_num_item = (TextView) itemView.findViewById(R.id.tv_comment_num_item);
            iv_head_item = (ImageView) itemView.findViewById(R.id.iv_head_item);
            iv_dianzan_item = (ImageView) itemView.findViewById(R.id.iv_dianzan_item);
            iv_comment_item = (ImageView) itemView.findViewById(R.id.iv_comment_item);
            iv_found_item = (ImageView) itemView.findViewById(R.id.iv_found_item);
            ll_card_bg = (LinearLayout) itemView.findViewById(R.id.ll_card_bg);
            mIvVip = (ImageView) itemView.findViewById(R.id.iv_vip);
        }
    }
}
