/*
 * Feeds a RecyclerView that shows road-condition reports under one header row. Position 0 is
 * always the header, built from the head result, the hot-road chips, the location text and the
 * search keyword. Every later position p shows mRoadInfoList.get(p - 1) with its text, audio,
 * video or images. The header's search box, chips and map icon, and each row's delete
 * confirmation, report back through the single RoadInterface listener. Setters store data, and
 * only setData, addData and removePosition ask for a refresh. One GSYVideoOptionBuilder is reused
 * for every video row.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.bigpic.BrowseBigPicActivity;
import com.galmedex.tr897.activity.community.wigdet.FlowLayout;
import com.galmedex.tr897.activity.friendcircle.adapter.SampleCoverVideo;
import com.galmedex.tr897.activity.mainindex.activity.ReportRoadConditionActivity;
import com.galmedex.tr897.data.HotRoadConditionResult;
import com.galmedex.tr897.data.RoadInfoResult;
import com.galmedex.tr897.haimimall.utils.ObjectUtils;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.RoadHelper;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.IflytekUtils.TTSUtil;
import com.galmedex.tr897.util.NewAudioPlayerManager;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.galmedex.tr897.util.Util;
import com.galmedex.tr897.widget.YellowAudioPlayer;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.module.view.UPMarqueeView;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.ScreenUtils;
import com.lanriren.xlib.utils.Utils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecentRoadListAdapter extends RecyclerView.Adapter {
    public static final String TAG = RecentRoadListAdapter.class.getSimpleName();
    private String keyword;
    /**
     * Holds the header holder bound most recently. setTextStyle and the header's click lambdas
     * read it, so setTextStyle only works after the header has been bound once.
     */
    private HeadRoadHolder headRoadHolder;
    /**
     * Tracks whether the hot-road chip area is expanded. The arrow icon toggles it, and the value
     * survives rebinding of the header.
     */
    private boolean ifShow;
    private Map<Integer, String> mapCongestion = null;
    private Map<String, String> maproadWay = null;
    private RoadInfoResult mRoadInfoResult;
    /**
     * Row data, where list index i is shown at adapter position i + 1. It starts as an empty list,
     * so getItemCount returns 1, the header only, before any data arrives.
     */
    private List<RoadInfoResult.RoadInfo> mRoadInfoList;
    /**
     * Stays null until setHotRoadList receives a non-null list. While it is null or empty, the
     * header builds no chips.
     */
    private List<HotRoadConditionResult.HotRoadCondition> listHot;

    private Activity context;
    private String location;
    /**
     * View type for position 0. Every other position falls back to the RecyclerView default type,
     * 0.
     */
    private static final int HEAD_LAYOUT = 100;

    /**
     * Shared by all video rows. Each bind overwrites its thumbnail, url and callback before build
     * applies them to that row's player.
     */
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;

    private RoadInterface mRoadInterface;

    private LayoutInflater inflater;

    /**
     * Needs an Activity because rows start activities and show AlertDialogs from it.
     */
    public RecentRoadListAdapter(Activity context) {
        this.context = context;
        mRoadInfoList = new ArrayList<>();
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        inflater = LayoutInflater.from(context);
    }

    /**
     * A null list is ignored and the previous chips are kept. No refresh is requested here, so new
     * chips appear on the header's next bind.
     */
    public void setHotRoadList(List<HotRoadConditionResult.HotRoadCondition> listHot) {
        if (listHot == null) {
            return;
        }
        this.listHot = listHot;
    }

    /**
     * Takes an adapter position, not a list index. Position 0, the header, is never removed. With
     * 3 rows, position 3 removes index 2 and position 4 is ignored.
     */
    public void removePosition(int position) {
        int size = mRoadInfoList == null ? 0 : mRoadInfoList.size();
        if (size == 0) {
            return;
        }
        if (position - 1 < 0) {
            return;
        }
        if (position - 1 <= size - 1) {
            mRoadInfoList.remove(position - 1);
            notifyDataSetChanged();
        }
    }

    /**
     * Stored only; the header shows it on its next bind, and only when head data is also set.
     */
    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Stored without a refresh. The header's counts, date and marquee are filled from it on the
     * next bind of position 0.
     */
    public void setHeadData(RoadInfoResult mRoadInfoResult) {
        this.mRoadInfoResult = mRoadInfoResult;
    }

    /**
     * Null is ignored. Otherwise the caller's list object itself is kept, so later addData calls
     * append into that same list.
     */
    public void setData(List<RoadInfoResult.RoadInfo> mRoadInfoList) {
        if (mRoadInfoList == null) {
            return;
        }
        this.mRoadInfoList = mRoadInfoList;
        notifyDataSetChanged();
    }

    public void addData(List<RoadInfoResult.RoadInfo> mRoadInfoList) {
        if (mRoadInfoList == null) {
            return;
        }
        // Appends to whichever list is current, which is the caller's list if setData was called
        // before.
        this.mRoadInfoList.addAll(mRoadInfoList);
        notifyDataSetChanged();
    }

    /**
     * Empty or null input is ignored, so the last non-empty keyword stays in the search box.
     */
    public void setKeyword(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            this.keyword = keyword;
        }
    }

    /**
     * Writes the same listener field as jumpToMapFragment, so whichever of the two is called last
     * wins.
     */
    public void setLikeInterface(RoadInterface mRoadInterface) {
        this.mRoadInterface = mRoadInterface;
    }

    /**
     * Despite its name, this only stores the listener; it does not navigate.
     */
    public void jumpToMapFragment(RoadInterface mRoadInterface) {
        this.mRoadInterface = mRoadInterface;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEAD_LAYOUT;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        if (viewType == HEAD_LAYOUT) {
            view = inflater.inflate(R.layout.layout_head_road_condition, parent, false);
            holder = new HeadRoadHolder(view);
        } else {
            view = inflater.inflate(R.layout.adapter_recent_road_list_item, parent, false);
            holder = new MyHolder(view);
        }

        return holder;
    }

    /**
     * Styles the chip layout and sets its height from the arrow's current icon. It runs before
     * setFlowLayout in the header bind, so these settings are in place when the chips are handed
     * over.
     */
    public void setTextStyle() {
        headRoadHolder.flKeyword.setTextSize(14);
        if (BaseApplication.isMournModel) {
            headRoadHolder.flKeyword.setTextColor(context.getResources().getColor(R.color.gray));
        } else {
            int color = Color.parseColor("#333333");
            headRoadHolder.flKeyword.setTextColor(color);
        }
        headRoadHolder.flKeyword.setBackgroundResource(R.drawable.shape_gray_bg_yuanjiao_5dp);
        headRoadHolder.flKeyword.setHorizontalSpacing(10);
        headRoadHolder.flKeyword.setVerticalSpacing(8);
        headRoadHolder.flKeyword.setTextPaddingH(10);
        headRoadHolder.flKeyword.setTextPaddingH(6);

        ViewGroup.LayoutParams layoutParams = headRoadHolder.flKeyword.getLayoutParams();
        // Compares the arrow's current drawable with icon_road_down. Any other icon means
        // expanded, and the area wraps its content. The down icon means collapsed, with a fixed
        // height of 120 px when the screen height is above 2030 and 110 px otherwise.
        if (!headRoadHolder.ivRoadDown.getDrawable().getCurrent().getConstantState().equals(context.getResources().getDrawable(R.drawable.icon_road_down).getConstantState())) {
            // When expanded but with no chips, the height is left as it was.
            if (ObjectUtils.notEmpty(listHot)) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                headRoadHolder.flKeyword.setLayoutParams(layoutParams);
            }
        } else {
            if (ScreenUtils.getScreenHeight(context) > 2030) {
                layoutParams.height = 120;
            } else {
                layoutParams.height = 110;
            }
            headRoadHolder.flKeyword.setLayoutParams(layoutParams);
        }

        // The arrow is only ever made visible here, when the layout reports that the chips wrapped
        // onto a new line.
        headRoadHolder.flKeyword.setNewLineInterface(newLine -> {
            if (newLine) {
                headRoadHolder.ivRoadDown.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 gets a HeadRoadHolder from onCreateViewHolder; every other position gets a
        // MyHolder, which the else branch casts to.
        if (holder instanceof HeadRoadHolder) {
            // Saved so setTextStyle and the header listeners act on this holder.
            headRoadHolder = (HeadRoadHolder) holder;

            // With no keyword, whatever text is already in the search box is left alone.
            if (!TextUtils.isEmpty(keyword)) {
                headRoadHolder.editSelect.setText(keyword);
            }

            // In mourning mode the header background, search button background, map icon, divider
            // and light icon are switched to gray variants.
            if (BaseApplication.isMournModel) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_road_top);
                drawable.setColorFilter(Utils.getGrayMatrixColorFilter());
                headRoadHolder.mTopBgArea.setBackground(drawable);

                Drawable drawableBg = context.getResources().getDrawable(R.drawable.shape_blue_right_ange_5dp_gray);
                headRoadHolder.linSelect.setBackground(drawableBg);

                headRoadHolder.iv_road_map.setColorFilter(Utils.getGrayMatrixColorFilter());

                headRoadHolder.mLine.setBackgroundColor(context.getResources().getColor(R.color.gray));
                headRoadHolder.mInfoLight.setColorFilter(Utils.getGrayMatrixColorFilter());
            }

            // Without head data, the header's texts, map click and marquee keep whatever they held
            // before.
            if (mRoadInfoResult != null) {
                headRoadHolder.tvServiceNum.setText("累计服务人次：" + mRoadInfoResult.getServiceNum());
                String count = "（" + mRoadInfoResult.getCount() + "条）";
                headRoadHolder.tvTotalRoadConditionCount.setText(count);
                headRoadHolder.tvLocation.setText(location);
                headRoadHolder.tvTotalRoadConditionDate.setText(mRoadInfoResult.getToday());
                // The listener is called without a null check, so a RoadInterface must be set
                // before the map icon is tapped.
                headRoadHolder.iv_road_map.setOnClickListener(v -> mRoadInterface.jumpToMapFragment());

                if (mRoadInfoResult.getValueList() != null && mRoadInfoResult.getValueList().size() > 0) {
                    headRoadHolder.linRollNewsInfo.setVisibility(View.VISIBLE);
                    List<View> views = new ArrayList<>();
                    // Old marquee children are removed first so that rebinding the header does not
                    // stack duplicate entries.
                    if (headRoadHolder.umvNewsInfo.getChildCount() > 0) {
                        headRoadHolder.umvNewsInfo.removeAllViews();
                    }

                    for (RoadInfoResult.RoadInfoDetail info : mRoadInfoResult.getValueList()) {
                        // Each entry is inflated with no parent and added to the list passed to
                        // the marquee.
                        LinearLayout roadRollNewsInfo = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_road_roll_newinfo, null);
                        ImageView iv_road_roll_flag = roadRollNewsInfo.findViewById(R.id.iv_road_roll_flag);
                        TextView tv_road_roll_title = roadRollNewsInfo.findViewById(R.id.tv_road_roll_title);
                        if (BaseApplication.isMournModel) {
                            iv_road_roll_flag.setColorFilter(Utils.getGrayMatrixColorFilter());
                            tv_road_roll_title.setTextColor(context.getResources().getColor(R.color.gray));
                        }
                        tv_road_roll_title.setText(info.getTitle());
                        views.add(roadRollNewsInfo);
                    }
                    headRoadHolder.umvNewsInfo.setViews(views);
                    headRoadHolder.umvNewsInfo.setInterval(4000);

                    // The clicked index goes straight into getValueList, which matches the order
                    // the views were added in. It then opens a web page with the entry's title and
                    // its link turned into a string.
                    headRoadHolder.umvNewsInfo.setOnItemClickListener((position1, view) -> {
                        if (mRoadInfoResult.getValueList().size() > 0) {
                            RoadInfoResult.RoadInfoDetail info = mRoadInfoResult.getValueList().get(position1);
                            Utils.SkipWebActivity(info.getTitle(), String.valueOf(info.getJump2Link()));
                        }
                    });
                }
            }

            // Chips are rebuilt only for a non-empty hot list. Old chips are cleared first so
            // rebinding does not duplicate them.
            if (listHot != null && listHot.size() > 0) {
                if (headRoadHolder.flKeyword.getChildCount() > 0) {
                    headRoadHolder.flKeyword.removeAllViews();
                }
                setTextStyle();
                // Collapsing sets the fixed 120 or 110 height and shows the down icon. Expanding
                // wraps content, when chips exist, and shows the up icon. The icon that is left
                // becomes the state setTextStyle reads on the next bind.
                headRoadHolder.ivRoadDown.setOnClickListener(v -> {
                    ViewGroup.LayoutParams layoutParams = headRoadHolder.flKeyword.getLayoutParams();
                    if (ifShow) {
                        if (ScreenUtils.getScreenHeight(context) > 2030) {
                            layoutParams.height = 120;
                        } else {
                            layoutParams.height = 110;
                        }
                        headRoadHolder.ivRoadDown.setImageResource(R.drawable.icon_road_down);
                        ifShow = false;
                    } else {
                        if (ObjectUtils.notEmpty(listHot)) {
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            headRoadHolder.flKeyword.setLayoutParams(layoutParams);
                        }
                        headRoadHolder.ivRoadDown.setImageResource(R.drawable.icon_road_up);
                        ifShow = true;
                    }
                    headRoadHolder.flKeyword.setLayoutParams(layoutParams);
                });
                // Chip taps forward the chip and its selected flag to the listener. They are
                // dropped when no listener is set.
                headRoadHolder.flKeyword.setFlowLayout(listHot, (condition, add, v) -> {
                    if (mRoadInterface != null) {
                        mRoadInterface.onSelectHotRoad(condition, add);
                    }
                });
            }

            headRoadHolder.linComment.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    // Starts ReportRoadConditionActivity from the adapter's Activity.
                    context.startActivity(new Intent(context, ReportRoadConditionActivity.class));
                }
            });

            headRoadHolder.linSelect.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    //这里加入搜索按钮的点击事件
                    String key = headRoadHolder.editSelect.getText().toString();
                    if (mRoadInterface != null) {
                        // Passes the current search text, which may be empty, together with the
                        // chip layout, so the listener can act on both.
                        mRoadInterface.onSearchRoadCondition(key, headRoadHolder.flKeyword);
                    }
                }
            });
        } else {
            // Row branch: adapter position p maps to list index p - 1 because the header occupies
            // position 0.
            MyHolder myHolder = (MyHolder) holder;
            //数据的绑定
            RoadInfoResult.RoadInfo info = mRoadInfoList.get(position - 1);
            //加V标识
            Util.setHeadImageForVip(info.getIsVip(), myHolder.iv_vip);
            //如果是会员就增加tts的标识
            if (info.getIsVip() != 0) {
                myHolder.imv_tts.setVisibility(View.VISIBLE);
            } else {
                myHolder.imv_tts.setVisibility(View.GONE);
            }
            //tts语音播报
            myHolder.imv_tts.setOnClickListener(v ->
                    TTSUtil.speekText(context, info.getRoadIntroduce()));
            //时间转换
            Date time = new Date(info.getDateCreated());
            // getDateCreated is taken as milliseconds since the epoch, which is what Date(long)
            // expects, and turned into a relative label.
            String date = RelativeDateFormat.format(time);

            String role = info.getRole();
            String topFlag = info.getTopFlag();
            // Roles "0", "1" and "2" each pick one color for the name, time and sticky label. Any
            // other role leaves the colors a recycled view already had.
            if ("0".equals(role)) {
                myHolder.tv_name_item.setTextColor(context.getResources().getColor(R.color.color_BBB));
                myHolder.tv_time_item.setTextColor(context.getResources().getColor(R.color.color_BBB));
                myHolder.tv_sticky.setTextColor(context.getResources().getColor(R.color.color_BBB));
            } else if ("1".equals(role)) {
                myHolder.tv_name_item.setTextColor(context.getResources().getColor(R.color.blue_text_road));
                myHolder.tv_time_item.setTextColor(context.getResources().getColor(R.color.blue_text_road));
                myHolder.tv_sticky.setTextColor(context.getResources().getColor(R.color.blue_text_road));
            } else if ("2".equals(role)) {
                myHolder.tv_name_item.setTextColor(context.getResources().getColor(R.color.blue_common));
                myHolder.tv_time_item.setTextColor(context.getResources().getColor(R.color.blue_common));
                myHolder.tv_sticky.setTextColor(context.getResources().getColor(R.color.blue_common));
            }
            // topFlag has to be non-null here; only "1" shows the sticky label.
            if (topFlag.equals("1")) {
                myHolder.tv_sticky.setVisibility(View.VISIBLE);
            } else {
                myHolder.tv_sticky.setVisibility(View.GONE);
            }

            //赋值
            myHolder.tv_time_item.setText(date);
            myHolder.tv_name_item.setText(info.getCreateMan());
            // The delete label shows when the logged-in user's id equals the creator's id, or when
            // the user's classification id is 135.
            if (UserInfo.instance(context).load().getId() == info.getCreateManId()
                    || 135 == UserInfo.instance(context).load().getClassificationId()) {
                myHolder.tv_delete.setVisibility(View.VISIBLE);
            } else {
                myHolder.tv_delete.setVisibility(View.GONE);
            }

            myHolder.tv_delete.setOnClickListener(view -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("");
                builder.setMessage("确定要删除？");
                builder.setCancelable(false);
                builder.setNegativeButton("取消", (dialogInterface, i) -> {
                });
                // Confirming deletes with the adapter position captured at bind time.
                builder.setPositiveButton("确定", (dialogInterface, i) -> deleteRoadCondition(info, position));
                builder.show();
            });

            // The reply label, like count and like icon are hidden for every row.
            myHolder.tv_huihu_item.setVisibility(View.GONE);

            myHolder.tv_dianzan_num.setText(RelativeDateFormat.format(new Date(info.getDateCreated())));
            myHolder.tv_dianzan_num.setVisibility(View.GONE);
            myHolder.iv_dianzan_item.setVisibility(View.GONE);

            // Rows with no text hide the content view, but it still receives the same text and
            // color below.
            if (TextUtils.isEmpty(info.getRoadIntroduce())) {
                myHolder.tv_content_item.setVisibility(View.GONE);
            } else {
                myHolder.tv_content_item.setVisibility(View.VISIBLE);
            }
            int color_333 = Color.parseColor("#333333");
            myHolder.tv_content_item.setTextColor(color_333);
            myHolder.tv_content_item.setText(info.getRoadIntroduce());

            // Runs after the role colors, so mourning mode overrides them for the name and time
            // only, not for the sticky label.
            if (BaseApplication.isMournModel) {
                myHolder.imv_tts.setColorFilter(Utils.getGrayMatrixColorFilter());
                myHolder.tv_time_item.setTextColor(context.getResources().getColor(R.color.gray));
                myHolder.tv_name_item.setTextColor(context.getResources().getColor(R.color.gray));
            }

            GlideUtils.loadCircleHead(context, info.getHeadPic(), myHolder.iv_head_item,
                    R.mipmap.icon_default_head, R.mipmap.icon_default_head);

            // Audio starts hidden on every bind and is shown only when the row has a url. Its seek
            // bar is set to 0 and its switch to false on every bind. Its duration text is set only
            // when a length is present.
            myHolder.audioState.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(info.getUrl())) {
                String audioLength = info.getAudioLength();
                myHolder.audioState.setVisibility(View.VISIBLE);
                myHolder.audioState.setUrl(info.getUrl());
                myHolder.audioState.setTAG(TAG);
                myHolder.audioState.setAdapterPostion(myHolder.getAdapterPosition());
                myHolder.audioState.setSeekBar(0);
                myHolder.audioState.setSwitch(false);
                if (!TextUtils.isEmpty(audioLength)) {
                    myHolder.audioState.setTime(audioLength);
                }
                // The player can ask the adapter to redraw any row by its position.
                myHolder.audioState.setNotifyYellowPlayer(position1 -> notifyItemChanged(position1));
            }

            // A row with a video hides both image views and shows the player. Images are then
            // ignored for that row.
            if (!TextUtils.isEmpty(info.getVideos())) {
                myHolder.imv_road_image.setVisibility(View.GONE);
                myHolder.video_player.setVisibility(View.VISIBLE);
                myHolder.gv_road_image_item.setVisibility(View.GONE);

                myHolder.imv_road_image.setVisibility(View.GONE);
                myHolder.video_player.setVisibility(View.VISIBLE);
                myHolder.gv_road_image_item.setVisibility(View.GONE);
                String videoImg = info.getVideoImg();
                // A new thumbnail view is made on each bind. frame(1000000) asks Glide for the
                // frame at 1,000,000 microseconds, one second into the video.
                ImageView thumb = new ImageView(context);
                thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtils.loadPic(context, videoImg, thumb,
                        new RequestOptions().frame(1000000));
                gsyVideoOptionBuilder.setThumbImageView(thumb);
                // Setup is lazy and tagged with TAG. Fullscreen can be locked and landscape
                // follows rotation. build applies everything, including this row's url, to the
                // row's player.
                gsyVideoOptionBuilder
                        .setIsTouchWiget(false)
                        .setUrl(info.getVideos())
                        .setSetUpLazy(true)
                        .setCacheWithPlay(true)
                        .setRotateViewAuto(true)
                        .setLockLand(true)
                        .setPlayTag(TAG)
                        .setShowFullAnimation(true)
                        .setNeedLockFull(true)
                        .setPlayPosition(0)
                        .setVideoAllCallBack(new GSYSampleCallBack() {
                            @Override
                            public void onPrepared(String url, Object... objects) {
                                super.onPrepared(url, objects);
                                // Sound is unmuted on prepare when the player is not fullscreen,
                                // and also on entering or leaving fullscreen.
                                if (!myHolder.video_player.isIfCurrentIsFullscreen()) {
                                    GSYVideoManager.instance().setNeedMute(false);
                                }
                            }

                            @Override
                            public void onQuitFullscreen(String url, Object... objects) {
                                super.onQuitFullscreen(url, objects);
                                GSYVideoManager.instance().setNeedMute(false);
                            }

                            @Override
                            public void onEnterFullscreen(String url, Object... objects) {
                                super.onEnterFullscreen(url, objects);
                                //全屏不静音
                                GSYVideoManager.instance().setNeedMute(false);
                                // Expects the first extra passed with the callback to be a String,
                                // which becomes the fullscreen title.
                                myHolder.video_player.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                            }
                        }).build(myHolder.video_player);

                //设置播放状态回调
                myHolder.video_player.setGsyPlaterInterface(() -> {
                    //重要，清空多余的的音频播放
                    NewAudioPlayerManager.getInstance().stop();
                    // After audio is stopped, the row at the stored play position is redrawn. Only
                    // positions above 0 are refreshed, since 0 is the header.
                    int playPostion = NewAudioPlayerManager.getInstance().getPlayPostion();
                    if (playPostion > 0)
                        notifyItemChanged(NewAudioPlayerManager.getInstance().getPlayPostion());
                });

                //隐藏title
                myHolder.video_player.getTitleTextView().setVisibility(View.GONE);
                //隐藏返回键
                myHolder.video_player.getBackButton().setVisibility(View.GONE);

                //设置全屏按键功能
                myHolder.video_player.getFullscreenButton().setOnClickListener(v ->
                        resolveFullBtn(myHolder.video_player));
            } else {
                // Image rows first hide all three media views. One image then shows the single
                // image view, two or more show the grid, and a null or empty list leaves
                // everything hidden.
                myHolder.video_player.setVisibility(View.GONE);
                myHolder.imv_road_image.setVisibility(View.GONE);
                myHolder.gv_road_image_item.setVisibility(View.GONE);
                List<String> lsit = new ArrayList<>();
                if (info.getImgs() != null) {
                    if (info.getImgs().size() == 1) {
                        myHolder.imv_road_image.setVisibility(View.VISIBLE);
                        myHolder.video_player.setVisibility(View.GONE);
                        myHolder.gv_road_image_item.setVisibility(View.GONE);
                        myHolder.imv_road_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        myHolder.imv_road_image.setOnClickListener(v -> {
                            Intent intent = new Intent(context, BrowseBigPicActivity.class);
                            // Opens the big-picture viewer with the full image list, starting at
                            // index 0.
                            intent.putExtra("tpll", (Serializable) info.getImgs());
                            intent.putExtra("tpindex", 0);
                            context.startActivity(intent);
                        });
                        GlideUtils.loadPic(context, info.getImgs().get(0), myHolder.imv_road_image,
                                R.drawable.icon_default, R.drawable.icon_default);
                    } else if (info.getImgs().size() != 0) {
                        myHolder.gv_road_image_item.setVisibility(View.VISIBLE);
                        myHolder.video_player.setVisibility(View.GONE);
                        myHolder.imv_road_image.setVisibility(View.GONE);
                        // The grid gets at most the first 9 images.
                        if (info.getImgs().size() > 9) {
                            for (int i = 0; i < 9; i++) {
                                lsit.add(info.getImgs().get(i));
                            }
                        } else {
                            lsit.addAll(info.getImgs());
                        }
                        // Row count: h is 1 for up to 3 images, 2 for 4 to 6 and 3 for 7 or more.
                        // For 5 images, h = 2 and the grid height is 2 * 226 * getRateHei.
                        int h = 1;
                        if (info.getImgs().size() > 6) {
                            h = 3;
                        } else if (info.getImgs().size() > 3) {
                            h = 2;
                        }
                        ViewGroup.LayoutParams layoutParams = myHolder.gv_road_image_item.getLayoutParams();
                        layoutParams.height = Integer.valueOf((int) (h * 226 * DisplayUtil.getRateHei(context)));
                        myHolder.gv_road_image_item.setLayoutParams(layoutParams);
                        GridViewPicAdapter gridViewPicAdapter = new GridViewPicAdapter(context, lsit);
                        if (info.getImgs() != null) {
                            // Columns equal the image count up to 3, then stay at 3. For 2 images
                            // the grid has 2 columns; for 8 it has 3.
                            myHolder.gv_road_image_item.setNumColumns(info.getImgs().size() <= 3 ? info.getImgs().size() : 3);
                        }
                        myHolder.gv_road_image_item.setAdapter(gridViewPicAdapter);
                    } else {
                        myHolder.imv_road_image.setVisibility(View.GONE);
                        myHolder.gv_road_image_item.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Sends the row id to the server. onMsg shows the returned message as a toast. On success, the
     * id and bind-time position go to the listener and every row is redrawn. The row is not
     * removed from mRoadInfoList here.
     */
    private void deleteRoadCondition(RoadInfoResult.RoadInfo roadInfo, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(roadInfo.getId()));
        RoadHelper.deleteRoad(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int status, String data) {
                ToastUtil.showShortToast(context, data);
            }

            @Override
            public void onSuccess(Object data) {
                if (mRoadInterface == null) {
                    return;
                }
                mRoadInterface.deleteRoad(String.valueOf(roadInfo.getId()), position);
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty list still shows the header.
        return mRoadInfoList.size() + 1;
    }


    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        // Opens the given player in a fullscreen window on the adapter's Activity.
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true);
    }

    /**
     * Callbacks the adapter raises for header search, chip selection, map navigation and deletion.
     * The host screen supplies them through setLikeInterface or jumpToMapFragment.
     */
    public interface RoadInterface {
        void onSelectHotRoad(HotRoadConditionResult.HotRoadCondition hotRoad, boolean select);

        void onSearchRoadCondition(String keyword, FlowLayout flowLayout);

        void jumpToMapFragment();

        void like(String road_condition_id, String like_num);

        void cancelLike(String road_condition_id, String cancel_like_num);

        void deleteRoad(String id, int postion);
    }

    /**
     * Views are looked up by id in the constructor. The single image view defaults to FIT_CENTER,
     * but a single-image bind switches it to CENTER_CROP.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        private ImageView iv_vip;
        private ImageView imv_tts;
        private ImageView iv_head_item;
        private GridView gv_road_image_item;
        private SampleCoverVideo video_player;
        private YellowAudioPlayer audioState;
        private TextView tv_name_item, tv_time_item, tv_content_item, tv_title_item,
                tv_delete, tv_dianzan_num, tv_huihu_item, tv_sticky;
        private ImageView iv_dianzan_item;
        private ImageView imv_road_image;

        public MyHolder(View itemView) {
            super(itemView);
            tv_title_item = itemView.findViewById(R.id.tv_title_item);
            iv_vip = itemView.findViewById(R.id.iv_vip);
            imv_tts = itemView.findViewById(R.id.imv_tts);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            tv_time_item = itemView.findViewById(R.id.tv_time_item);
            tv_content_item = itemView.findViewById(R.id.tv_content_item);
            tv_name_item = itemView.findViewById(R.id.tv_name_item);
            tv_dianzan_num = itemView.findViewById(R.id.tv_dianzan_num);
            tv_huihu_item = itemView.findViewById(R.id.tv_huihu_item);
            iv_head_item = itemView.findViewById(R.id.iv_head_item);
            iv_dianzan_item = itemView.findViewById(R.id.iv_dianzan_item);
            gv_road_image_item = itemView.findViewById(R.id.gv_road_image_item);
            video_player = itemView.findViewById(R.id.video_player);
            imv_road_image = itemView.findViewById(R.id.imv_road_image);
            imv_road_image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            audioState = itemView.findViewById(R.id.audio_state);
            tv_sticky = itemView.findViewById(R.id.tv_sticky);
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind through the generated binding class. That class
     * needs every listed id to be present in the header layout.
     */
    class HeadRoadHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_service_num)
        TextView tvServiceNum;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.lin_comment)
        AutoLinearLayout linComment;
        @BindView(R.id.edit_select)
        EditText editSelect;
        @BindView(R.id.tv_select)
        TextView tvSelect;
        @BindView(R.id.lin_select)
        AutoLinearLayout linSelect;
        @BindView(R.id.fl_keyword)
        FlowLayout flKeyword;
        @BindView(R.id.iv_road_down)
        ImageView ivRoadDown;
        @BindView(R.id.ll_hot_road)
        AutoRelativeLayout llHotRoad;
        @BindView(R.id.umv_news_info)
        UPMarqueeView umvNewsInfo;
        @BindView(R.id.lin_roll_news_info)
        AutoLinearLayout linRollNewsInfo;
        @BindView(R.id.tv_total_road_condition_count)
        TextView tvTotalRoadConditionCount;
        @BindView(R.id.tv_total_road_condition_date)
        TextView tvTotalRoadConditionDate;
        @BindView(R.id.iv_road_map)
        ImageView iv_road_map;
        @BindView(R.id.rl_road_bg)
        AutoRelativeLayout mTopBgArea;
        @BindView(R.id.v_line)
        View mLine;
        @BindView(R.id.iv_light)
        ImageView mInfoLight;

        public HeadRoadHolder(View itemView) {
            super(itemView);
            // layout_ym_lk is made visible before binding, once per holder creation rather than
            // per bind.
            itemView.findViewById(R.id.layout_ym_lk).setVisibility(View.VISIBLE);
            ButterKnife.bind(this, itemView);
        }
    }

}
