/*
 * Shows road-condition posts (RoadBean) in a RecyclerView. Each row comes from one layout and
 * shows the author, a relative time, text, and optionally audio, a video and one or several
 * images. Callers replace or append rows with setData and addData, and get row taps through
 * RoadInterface, which receives the post id as a string with zero coordinates. The delete button
 * opens a confirmation dialog and calls the server through RoadHelper; the row is dropped only
 * after success. Audio rows and the video player call notifyItemChanged to redraw rows whose
 * playback state changed, and one GSYVideoOptionBuilder is reused for every video row.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.bigpic.BrowseBigPicActivity;
import com.galmedex.tr897.activity.friendcircle.adapter.SampleCoverVideo;
import com.galmedex.tr897.data.HotRoadConditionResult;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.RoadHelper;
import com.galmedex.tr897.net.model.RoadBean;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.IflytekUtils.TTSUtil;
import com.galmedex.tr897.util.NewAudioPlayerManager;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.galmedex.tr897.util.Util;
import com.galmedex.tr897.widget.YellowAudioPlayer;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.DateFormatUtil;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.Utils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecentRoadList1Adapter extends RecyclerView.Adapter {
    /**
     * Passed to each audio player and used as the video play tag, which ties playback to this
     * list.
     */
    public static final String TAG = "RecentRoadList1Adapter";
    private Activity context;
    /**
     * Starts as an empty list, so getItemCount and addData work before setData is called; setData
     * then keeps the caller's list object itself rather than filling this one.
     */
    private List<RoadBean> mRoadInfoList;
    /**
     * Both setLikeInterface and jumpToMapFragment assign this field, so whichever is called last
     * wins.
     */
    private RoadInterface mRoadInterface;//路况item的监听事件  在此处是 地图定位
    private String location;
    private String keyword;

    private List<HotRoadConditionResult.HotRoadCondition> listHot;
    private Map<Integer, String> mapCongestion = null;
    /**
     * Shared by every video row: each bind overwrites its thumbnail, url and callback before
     * build() applies them to that row's player.
     */
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;
    private Map<String, String> maproadWay = null;
    private boolean ifShow;

    private LayoutInflater inflater;

    public RecentRoadList1Adapter(Activity context) {
        this.context = context;
        this.mRoadInfoList = new ArrayList<>();
        this.gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Treats position as one-based and subtracts one before removing. For example, with 3 items,
     * position 3 removes index 2, while position 0 or 4 does nothing.
     */
    public void removePosition(int position) {
        int infoLength = mRoadInfoList == null ? 0 : mRoadInfoList.size();
        if (infoLength == 0) return;
        position = position - 1;
        if (position < 0) return;
        if (position <= (infoLength - 1)) {
            mRoadInfoList.remove(position);
            notifyDataSetChanged();
        }
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the given list becomes the
     * backing list and the whole view is redrawn.
     */
    public void setData(List<RoadBean> roadInfoList) {
        if (roadInfoList == null) return;
        this.mRoadInfoList = roadInfoList;
        notifyDataSetChanged();
    }

    /**
     * Appends to whatever list is current, which is the caller's own list if setData was called;
     * null is ignored.
     */
    public void addData(List<RoadBean> roadInfoList) {
        if (roadInfoList == null) return;
        this.mRoadInfoList.addAll(roadInfoList);
        notifyDataSetChanged();
    }

    /**
     * An empty or null keyword leaves the previous keyword in place.
     */
    public void setKeyword(String keyword) {
        if (!TextUtils.isEmpty(keyword))
            this.keyword = keyword;
    }

    public void setLikeInterface(RoadInterface roadInterface) {
        this.mRoadInterface = roadInterface;
    }

    public void jumpToMapFragment(RoadInterface roadInterface) {
        this.mRoadInterface = roadInterface;
    }


    /**
     * Returns the default type for every position, so onCreateViewHolder only ever builds
     * MyHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.include_road_condition_details_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns MyHolder; a null entry leaves the
        // recycled row showing its old content.
        MyHolder myHolder = (MyHolder) holder;
        RoadBean info = mRoadInfoList.get(position);
        if (info == null)
            return;
        Util.setHeadImageForVip(info.isVip, myHolder.iv_vip);
        myHolder.imv_tts.setVisibility(View.VISIBLE);
        // Tapping swaps the icon for 5 seconds on a fixed timer, not tied to when speech ends, and
        // reads the introduction text aloud.
        myHolder.imv_tts.setOnClickListener(v -> {
            myHolder.imv_tts.setImageResource(R.mipmap.ic_new_road_play2);
            myHolder.imv_tts.postDelayed(() -> myHolder.imv_tts.setImageResource(R.mipmap.ic_new_road_play), 5 * 1000);
            TTSUtil.speekText(context, info.getRoadIntroduce());
        });
        // Row taps pass only the post id; latitude and longitude are always sent as 0.
        myHolder.itemView.setOnClickListener(v -> {
            if (mRoadInterface != null)
                mRoadInterface.onItemClick(String.valueOf(info.getId()), 0, 0);
        });
        // createTime is treated as epoch milliseconds for the relative date text.
        String time = RelativeDateFormat.format(new Date(info.createTime));
        String topFlag = info.getTopFlag();

        // Name, time and sticky-label colours depend on isVip: 1 and 2 each get their own blue,
        // and any other value gets grays. The mourning-mode block further down overrides the name
        // and time colours, so it must stay after this.
        if (info.isVip == 1) {//蓝V
            myHolder.tv_name_item.setTextColor(context.getResources().getColor(R.color.blue_common));
            myHolder.tv_time_item.setTextColor(context.getResources().getColor(R.color.blue_common));
            myHolder.tv_sticky.setTextColor(context.getResources().getColor(R.color.blue_common));

        } else if (info.isVip == 2) {
            myHolder.tv_name_item.setTextColor(context.getResources().getColor(R.color.blue_text_road));
            myHolder.tv_time_item.setTextColor(context.getResources().getColor(R.color.blue_text_road));
            myHolder.tv_sticky.setTextColor(context.getResources().getColor(R.color.blue_text_road));
        } else {
            myHolder.tv_name_item.setTextColor(context.getResources().getColor(R.color.color_232323));
            myHolder.tv_time_item.setTextColor(context.getResources().getColor(R.color.color_999));
            myHolder.tv_sticky.setTextColor(context.getResources().getColor(R.color.color_BBB));
        }
        // Only a topFlag of "1" shows the sticky label; the visibility is set either way so that
        // recycled rows are reset.
        if (topFlag.equals("1")) {
            myHolder.tv_sticky.setVisibility(View.VISIBLE);
        } else {
            myHolder.tv_sticky.setVisibility(View.GONE);
        }

        myHolder.tv_time_item.setText(time);
        myHolder.tv_name_item.setText(info.userName);
        // Delete and comment controls are visible when the logged-in user wrote the post, or when
        // that user's classification id is 135; otherwise they are hidden.
        if (UserInfo.instance(context).load().getId() != info.userId) {
            if (135 != UserInfo.instance(context).load().getClassificationId()) {
                myHolder.tv_delete.setVisibility(View.GONE);
                myHolder.ll_comment.setVisibility(View.GONE);
            } else {
                myHolder.tv_delete.setVisibility(View.VISIBLE);
                myHolder.ll_comment.setVisibility(View.VISIBLE);
            }
        } else {
            myHolder.tv_delete.setVisibility(View.VISIBLE);
            myHolder.ll_comment.setVisibility(View.VISIBLE);
        }

        // The confirm button uses getAdapterPosition() at click time, not the bind-time position,
        // so earlier removals or insertions don't shift the delete onto another row.
        myHolder.tv_delete.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("");
            builder.setMessage("确定要删除？");
            builder.setCancelable(false);
            builder.setNegativeButton("取消", (dialog, which) -> {
            });
            builder.setPositiveButton("确定", (dialog, which) -> {
                deleteRoadCondition(info, myHolder.getAdapterPosition());
            });
            builder.show();
        });

        // These views are always hidden in this list; the count text is filled but never shown.
        myHolder.tv_huihu_item.setVisibility(View.GONE);
        myHolder.tv_dianzan_num.setText(RelativeDateFormat.format(new Date(info.createTime)));
        myHolder.tv_dianzan_num.setVisibility(View.GONE);
        myHolder.iv_dianzan_item.setVisibility(View.GONE);

        if (TextUtils.isEmpty(info.getRoadIntroduce()))
            myHolder.tv_content_item.setVisibility(View.GONE);
        else
            myHolder.tv_content_item.setVisibility(View.VISIBLE);
        // The content colour is fixed here and is not changed by mourning mode below.
        myHolder.tv_content_item.setTextColor(Color.parseColor("#333333"));
        myHolder.tv_content_item.setText(info.getRoadIntroduce());

        // Applied after the VIP colours so that it overrides them, and grays the speech icon with
        // a color filter.
        if (BaseApplication.isMournModel) {//哀悼模式
            myHolder.imv_tts.setColorFilter(Utils.getGrayMatrixColorFilter());
            myHolder.tv_time_item.setTextColor(context.getResources().getColor(R.color.gray));
            myHolder.tv_name_item.setTextColor(context.getResources().getColor(R.color.gray));
        }

        GlideUtils.loadCircleHead(context, info.getHeadPic(), myHolder.iv_head_item, R.mipmap.icon_default_head, R.mipmap.icon_default_head);

        // Hidden first so that a recycled row from an audio post doesn't keep its player. The
        // length is in seconds and is scaled to milliseconds for formatting; for example, 75
        // becomes 75000. The seek bar and switch are reset on each bind, and the player's callback
        // redraws whichever position it reports.
        myHolder.audioState.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(info.voiceUrl)) {
            String format = DateFormatUtil.formatTime(info.getAudioLength() * 1000L);
            myHolder.audioState.setVisibility(View.VISIBLE);
            myHolder.audioState.setUrl(info.voiceUrl);
            myHolder.audioState.setTAG(TAG);
            myHolder.audioState.setAdapterPostion(myHolder.getAdapterPosition());
            myHolder.audioState.setSeekBar(0);
            myHolder.audioState.setSwitch(false);
            if (!TextUtils.isEmpty(format)) {
                myHolder.audioState.setTime(format);
            }
            myHolder.audioState.setNotifyYellowPlayer(position12 -> {
                notifyItemChanged(position12);
            });
        }
        // Hidden first for the same recycling reason. The image views it hides here are hidden
        // again below whatever the video state is.
        myHolder.video_player.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(info.videoUrl)) {
            myHolder.imv_road_image.setVisibility(View.GONE);
            myHolder.video_player.setVisibility(View.VISIBLE);
            myHolder.gv_road_image_item.setVisibility(View.GONE);
            String cover = info.videoImage;
            // A fresh thumbnail view is made on each bind. RequestOptions.frame takes
            // microseconds, so the cover is taken from the frame at one second into the video.
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.loadPic(context, cover, imageView, new RequestOptions().frame(1000 * 1000));
            gsyVideoOptionBuilder.setThumbImageView(imageView);
            // Lazy setup keeps the player from preparing the url until playback starts, and the
            // shared play tag lets the video manager link playback back to this list.
            gsyVideoOptionBuilder.setIsTouchWiget(false)
                    .setUrl(info.videoUrl)
                    .setSetUpLazy(true)
                    .setCacheWithPlay(true)//边缓存边播放（在需要缓存的时候设置成true）
                    .setRotateViewAuto(true)//启用旋转
                    .setLockLand(true)//锁屏横屏
                    .setPlayTag(TAG)
                    .setShowFullAnimation(true)//全屏动画
                    .setNeedLockFull(true)//锁屏
                    .setPlayPosition(0)//播放的位置
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override//播放器响应事件
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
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
                            GSYVideoManager.instance().setNeedMute(false);
                            // In fullscreen, the title is read from the first extra argument that
                            // the player passes to this callback.
                            myHolder.video_player.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                        }
                    }).build(myHolder.video_player);
            // When the video player signals, shared audio playback is stopped and the row that was
            // playing is redrawn, but only for positions above zero.
            myHolder.video_player.setGsyPlaterInterface(() -> {
                NewAudioPlayerManager.getInstance().stop();
                if (NewAudioPlayerManager.getInstance().getPlayPostion() > 0) {
                    notifyItemChanged(NewAudioPlayerManager.getInstance().getPlayPostion());
                }
            });
            myHolder.video_player.getTitleTextView().setVisibility(View.GONE);
            //隐藏返回键
            myHolder.video_player.getBackButton().setVisibility(View.GONE);

            //设置全屏按键功能
            myHolder.video_player.getFullscreenButton().setOnClickListener(v -> {
                resolveFullBtn(myHolder.video_player);
            });
        }

        // Both image views are reset to hidden before the imageUrl check, so rows without images
        // don't keep views from a recycled row.
        myHolder.imv_road_image.setVisibility(View.GONE);
        myHolder.gv_road_image_item.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(info.imageUrl)) {
            // imageUrl is a comma-separated list of URLs. One URL uses the single image view, and
            // a value of only commas splits into an empty list that shows nothing. Two or more
            // URLs use the grid.
            List<String> list = Arrays.asList(info.imageUrl.split(","));
            List<String> tempList = new ArrayList<>();
            if (list.size() == 1) {
                myHolder.imv_road_image.setVisibility(View.VISIBLE);
                myHolder.gv_road_image_item.setVisibility(View.GONE);
                myHolder.imv_road_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Tapping the single image opens the full-size viewer on the whole list, starting
                // at index 0.
                myHolder.imv_road_image.setOnClickListener(v -> {
                    Intent intent = new Intent(context, BrowseBigPicActivity.class);
                    intent.putExtra("tpll", (Serializable) list);
                    intent.putExtra("tpindex", 0);
                    context.startActivity(intent);
                });
                GlideUtils.loadPic(context, list.get(0), myHolder.imv_road_image, R.drawable.icon_default, R.drawable.icon_default);


            } else if (list.size() == 0) {
            } else {
                myHolder.gv_road_image_item.setVisibility(View.VISIBLE);
                myHolder.imv_road_image.setVisibility(View.GONE);
                //多图状态
                for (int i = 0; i < (list.size() > 9 ? 9 : list.size()); i++) {
                    tempList.add(list.get(i));
                }
                GridViewPicAdapter outsideAdapter = null;
                // The starting value of 2 is always overwritten: more than 6 images gives 3 rows,
                // 4 to 6 gives 2, and 2 or 3 gives 1.
                int row = 2;
                if (tempList.size() > 6) {
                    row = 3;
                } else if (tempList.size() > 3) {
                    row = 2;
                } else {
                    row = 1;
                }

                ViewGroup.LayoutParams layoutParams = myHolder.gv_road_image_item.getLayoutParams();
                // The grid height is 226 scaled units per row. For example, 5 images give 2 rows,
                // so the height is 452 times the screen height rate.
                layoutParams.height = (int) (226 * row * DisplayUtil.getRateHei(context));
                myHolder.gv_road_image_item.setLayoutParams(layoutParams);

                outsideAdapter = new GridViewPicAdapter(context, tempList);

                // Three columns match the row count above, which is the image count divided by 3
                // and rounded up.
                myHolder.gv_road_image_item.setNumColumns(3);
                myHolder.gv_road_image_item.setAdapter(outsideAdapter);

            }
        }
    }

    /**
     * 删除我的发表
     */
    private void deleteRoadCondition(RoadBean info, final int position) {
        // Sends only the post id. Server messages are shown as a toast. On success, the row at the
        // captured position is removed with notifyItemRemoved so that it animates, after a bounds
        // check that skips removal if the position is -1 or past the end.
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(info.getId()));

        RoadHelper.deleteRoad(map, new DataSource.CallTypeBack<Object>() {

            @Override
            public void onMsg(int code, String msg) {
                ToastUtil.showShortToast(context, msg);
            }

            @Override
            public void onSuccess(Object data) {
                if (position < 0 || position >= mRoadInfoList.size()) return;
                mRoadInfoList.remove(position);
                notifyItemRemoved(position);
            }
        });
    }

    /**
     * 获取当前的Item Count
     */
    @Override
    public int getItemCount() {
        // Uses the backing list directly, so it is 0 before any data arrives.
        return mRoadInfoList.size();
    }

    private void resolveFullBtn(final StandardGSYVideoPlayer videoPlayer) {
        // Opens the player in a fullscreen window on this Activity, with both the action bar and
        // status bar flags set to true.
        videoPlayer.startWindowFullscreen(context, true, true);
    }

    /**
     * Callback for row taps; in this adapter the coordinates are always 0.
     */
    public interface RoadInterface {
        void onItemClick(String roadId, double lat, double lng);
    }

    /**
     * Caches the row's child views once, so that binding doesn't repeat findViewById.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv_title_item;
        private ImageView iv_vip;
        private ImageView imv_tts;
        private TextView tv_delete;
        private TextView tv_sticky;
        private TextView tv_time_item;
        private TextView tv_content_item;
        private TextView tv_name_item;
        private TextView tv_dianzan_num;
        private TextView tv_huihu_item;
        private ImageView iv_head_item;
        private ImageView iv_dianzan_item;
        private GridView gv_road_image_item;
        private SampleCoverVideo video_player;
        private ImageView imv_road_image;
        private YellowAudioPlayer audioState;
        private AutoLinearLayout ll_comment;


        public MyHolder(View itemView) {
            super(itemView);
            this.tv_title_item = itemView.findViewById(R.id.tv_title_item);
            this.iv_vip = itemView.findViewById(R.id.iv_vip);
            this.imv_tts = itemView.findViewById(R.id.imv_tts);
            this.tv_delete = itemView.findViewById(R.id.tv_delete);
            this.tv_time_item = itemView.findViewById(R.id.tv_time_item);
            this.tv_content_item = itemView.findViewById(R.id.tv_content_item);
            this.tv_name_item = itemView.findViewById(R.id.tv_name_item);
            this.tv_dianzan_num = itemView.findViewById(R.id.tv_dianzan_num);
            this.tv_huihu_item = itemView.findViewById(R.id.tv_huihu_item);

            this.iv_head_item = itemView.findViewById(R.id.iv_head_item);
            this.iv_dianzan_item = itemView.findViewById(R.id.iv_dianzan_item);

            this.gv_road_image_item = itemView.findViewById(R.id.gv_road_image_item);
            this.video_player = itemView.findViewById(R.id.video_player);

            this.imv_road_image = itemView.findViewById(R.id.imv_road_image);
            // FIT_CENTER is only the initial scale type; binding a single image switches it to
            // CENTER_CROP.
            this.imv_road_image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            this.audioState = itemView.findViewById(R.id.audio_state);
            this.tv_sticky = itemView.findViewById(R.id.tv_sticky);
            this.ll_comment = itemView.findViewById(R.id.ll_comment);
        }
    }
}
