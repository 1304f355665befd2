/*
 * Shows a vertical list of short videos, one per row, with title, author, browse, comment and like
 * counts, a collect button and an embedded GSY player. The host fills it through setData or
 * addData. Taps come back through OnItemClickListener and end of playback through
 * OnPlayCompleteListener. The host reports like and collect results with changeLikeState and
 * changeCollectState, which edit the bean and rebind one row. Playback follows flags on each
 * VideoInfoBean: binding a focused, auto-play item that is not yet playing starts it and marks it
 * playing, while binding an unfocused item clears that mark. Like and collect taps pass a login
 * check before they reach the listener.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.mainindex.model.VideoInfoBean;
import com.galmedex.tr897.support.SwitchVideo;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.SwitchUtil;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.utils.DateFormatUtil;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.ScreenUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 短视频列表
 */

public class VideoNewsAdapter extends RecyclerView.Adapter<VideoNewsAdapter.VideoInfoHolder> {
    public static final String    TAG        = VideoNewsAdapter.class.getSimpleName();
    /**
     * One builder instance is reused for every row that starts auto-play; each use sets the url,
     * position and callbacks again before build.
     */
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;
    private OnItemClickListener   mOnItemClickListener;
    public OnPlayCompleteListener mPlayCompleteListener;
    /**
     * Holds the collect direction of the most recently bound item, true when it has no collect
     * data; true means the next click asks to collect.
     */
    private boolean               isToCollect = true;

    public void setOnPlayCompleteListener(OnPlayCompleteListener listener) {
        mPlayCompleteListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private Context            mContext;
    private List<VideoInfoBean> mList;

    public VideoNewsAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
    }

    /**
     * Copies the elements of data into the adapter's own list, so later changes to the caller's
     * list are not seen until set again. An empty data leaves the list empty.
     */
    public void setData(List<VideoInfoBean> data) {
        if (mList.size() > 0) {
            mList.clear();
        }
        if (!mList.isEmpty()) {
            mList.clear();
        }
        mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends at the end but redraws the whole list, not only the new range.
     */
    public void addData(List<VideoInfoBean> data) {
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public List<VideoInfoBean> getData() {
        return mList;
    }


    /**
     * 改变点赞状态
     *
     * @param point 点赞数量
     */
    public void changeLikeState(int position, int point) {
        VideoInfoBean bean = mList.get(position);
        // Creates the like map if absent, then stores point as the count exactly as given and sets
        // flag "1". Binding turns that flag into the liked icon and a disabled like button.
        // Nothing here sets the flag back to unliked.
        if (bean.getLikeMap() == null) {
            bean.setLikeMap(new VideoInfoBean.LikeMapBean());
        }
        bean.getLikeMap().setCount(String.valueOf(point));
        bean.getLikeMap().setFlag("1");
        notifyItemChanged(position);
    }

    /**
     * 改变收藏状态
     *
     * @param isCollect true收藏; false取消收藏
     */
    public void changeCollectState(int position, boolean isCollect) {
        VideoInfoBean bean = mList.get(position);

        if (bean.getCollectMap() == null) {
            bean.setCollectMap(new VideoInfoBean.CollectMapBean());
        }

        // The count is parsed as an integer, so it must hold digits. Collecting adds one;
        // uncollecting subtracts one but never stores below zero, e.g. "0" gives -1, which is
        // stored as "0".
        String collectNum = bean.getCollectMap().getCount();
        if (isCollect) {
            int point = Integer.valueOf(collectNum) + 1;
            bean.getCollectMap().setCount(String.valueOf(point));
            bean.getCollectMap().setFlag("1");
        } else {
            int point = Integer.valueOf(collectNum) - 1;
            bean.getCollectMap().setCount(point >= 0 ? String.valueOf(point) : "0");
            bean.getCollectMap().setFlag("0");
        }
        notifyItemChanged(position);
    }

    @Override
    public VideoInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_info_list, parent, false);
        // Row height is two thirds of screen height, e.g. 1920 px gives (int)(1920 / 1.5f) = 1280.
        // The top padding equals the status bar height.
        int height = (int) (ScreenUtils.getScreenHeight(mContext) / 1.5f);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, height);
        view.setLayoutParams(lp);
        view.setPadding(0, ScreenUtils.getStatusHeight(mContext), 0, 0);
        return new VideoInfoHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoInfoHolder holder, int position) {
        final VideoInfoBean bean = mList.get(position);
        //非当前项显示遮罩
        holder.mFrameShader.setVisibility(bean.isFocus() ? View.GONE : View.VISIBLE);

        holder.tvTitle.setText(bean.getTitle());
        GlideUtils.loadCircleHead(mContext, bean.getHeadPic(), holder.ivHead, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
        // Author name and creation time are joined by two spaces, with the time formatted as
        // month-day hour:minute.
        String nameAndTime = bean.getCreateUserName() + "  " + DateFormatUtil.formatDate("MM-dd HH:mm", bean.getCreateTime());
        holder.tvNameAndTime.setText(nameAndTime);
        holder.tvBrowseNum.setText(bean.getLookMap() != null ? bean.getLookMap().getCount() : "0");

        //评论数
        holder.tvCommentNum.setText(String.valueOf(bean.getCommentCount()));

        //点赞总选中状态
        holder.tvLikeNum.setText(bean.getLikeMap() != null ? bean.getLikeMap().getCount() : "0");
        // Flag "1" means already liked: the button is disabled so no second like is sent, and the
        // liked icon is shown.
        if (bean.getLikeMap() != null) {
            holder.llLike.setEnabled(!"1".equals(bean.getLikeMap().getFlag()));
            holder.ivLike.setImageDrawable("1".equals(bean.getLikeMap().getFlag()) ?
                    ContextCompat.getDrawable(mContext, R.mipmap.ic_video_info_liked) : ContextCompat.getDrawable(mContext, R.mipmap.ic_video_info_like_normal));
        }
        //收藏的点击选中状态
        isToCollect = true;
        // isToCollect ends true unless the collect map has flag "1". Its value at this moment is
        // passed by value to addCollect below, so each row's click keeps its own direction even
        // though later binds overwrite the field.
        if (bean.getCollectMap() != null) {
            holder.ivCollect.setImageDrawable("1".equals(bean.getCollectMap().getFlag()) ?
                    ContextCompat.getDrawable(mContext, R.mipmap.ic_video_info_collected) : ContextCompat.getDrawable(mContext, R.mipmap.ic_video_info_collect_normal));
            holder.tvCollect.setText("1".equals(bean.getCollectMap().getFlag()) ? "已收藏" : "收藏");
            isToCollect = !"1".equals(bean.getCollectMap().getFlag());
        }

        //用户Vip标识
        Util.setHeadImageForVip(bean.getIsVip(), holder.ivVip);


        // All player setup below is skipped for beans without short video info.
        if (bean.getValueInfoShortVideo() != null) {
            final String shortVideoUrl = bean.getValueInfoShortVideo().getShortVideoUrl();
            // Tag and position let GSYVideoManager's current play tag and position be matched
            // against this row, as checked below.
            holder.videoPlayer.setPlayTag(TAG);
            holder.videoPlayer.setPlayPosition(position);
            SwitchUtil.optionPlayer(holder.videoPlayer, shortVideoUrl, true, "");
            //加载封面图
            if (!bean.isPlaying()) {
                //设置封面图
                ImageView imageView = new ImageView(mContext);
                // A new cover ImageView is made only while the item is not playing, so rebinding a
                // playing row keeps its thumbnail. The cast below requires mContext to be an
                // Activity.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideUtils.loadNoCirclePic((Activity) mContext, bean.getCoverImg(), imageView, R.mipmap.placeholder_zixun, R.mipmap.placeholder_zixun);
                holder.videoPlayer.setThumbImageView(imageView);
            }

            // Hides the cover when the global player's tag is this adapter's and its play position
            // is this row. Otherwise a non-playing row shows its cover, and a playing row keeps
            // its current cover visibility.
            if (GSYVideoManager.instance().getPlayTag().equals(TAG) && (position == GSYVideoManager.instance().getPlayPosition())) {
                //隐藏封面图
                holder.videoPlayer.getThumbImageViewLayout().setVisibility(View.GONE);
            } else if (!bean.isPlaying()) {
                //显示封面图
                holder.videoPlayer.getThumbImageViewLayout().setVisibility(View.VISIBLE);
            }

            //点击起始图片监听
            holder.videoPlayer.setClickStartIconListener(() -> {
                // Start-icon taps reach the host only for items that do not auto-play; position is
                // the value captured at this bind.
                if (!bean.isAutoPlay()) {
                    mOnItemClickListener.onStartIconClicked(position);
                }
            });

            if (bean.isFocus()) {
                // Starts only when the item is focused, auto-play and not already marked playing.
                // Rebinding the same row, e.g. after changeLikeState calls notifyItemChanged,
                // therefore does not restart it.
                if (bean.isAutoPlay() && !bean.isPlaying()) {
                    gsyVideoOptionBuilder
                            .setIsTouchWiget(false)
                            .setUrl(bean.getValueInfoShortVideo().getShortVideoUrl())
                            .setSetUpLazy(true)
                            .setCacheWithPlay(true)
                            .setRotateViewAuto(true)
                            .setLockLand(true)
                            .setShowFullAnimation(true)
                            .setNeedLockFull(true)
                            .setPlayPosition(position)
                            .setVideoAllCallBack(new GSYSampleCallBack() {
                                @Override
                                public void onPrepared(String url, Object... objects) {
                                    super.onPrepared(url, objects);
                                    // Unmutes on prepare only in the inline player; entering and
                                    // leaving fullscreen unmute through their own callbacks.
                                    if (!(holder.videoPlayer.isIfCurrentIsFullscreen())) {
                                        //取消静音
                                        GSYVideoManager.instance().setNeedMute(false);
                                    }
                                }

                                // 播放完成
                                @Override
                                public void onAutoComplete(String url, Object... objects) {
                                    super.onAutoComplete(url, objects);
                                    // Reports completion with the row position captured at bind.
                                    if (mPlayCompleteListener != null) {
                                        mPlayCompleteListener.onPlayCompleted(position);
                                    }
                                }

                                //退出全屏
                                @Override
                                public void onQuitFullscreen(String url, Object... objects) {
                                    super.onQuitFullscreen(url, objects);
                                    //取消静音
                                    GSYVideoManager.instance().setNeedMute(false);
                                }

                                //进入全屏
                                @Override
                                public void onEnterFullscreen(String url, Object... objects) {
                                    super.onEnterFullscreen(url, objects);
                                    //取消静音
                                    GSYVideoManager.instance().setNeedMute(false);
                                    // The fullscreen title is the first extra argument GSY passes,
                                    // cast to String.
                                    holder.videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                                }
                            })
                            .build(holder.videoPlayer);
                    holder.videoPlayer.startPlayLogic();
                    // This mark is what blocks a second start on the next bind.
                    bean.setPlaying(true);
                }
            } else {
                // An unfocused row loses the playing mark, so when focus returns the next bind
                // starts playback again and reloads the cover.
                bean.setPlaying(false);
            }

            // Title and back button are hidden on the inline player. The fullscreen button goes
            // through resolveFullBtn instead.
            holder.videoPlayer.getTitleTextView().setVisibility(View.GONE);
            holder.videoPlayer.getBackButton().setVisibility(View.GONE);
            holder.videoPlayer.getFullscreenButton().setOnClickListener(v -> resolveFullBtn(holder.videoPlayer));
        }

        //点赞
        addLike(holder.llLike, bean, position);

        //是否收藏
        addCollect(holder.llCollect, bean, position, isToCollect);

        //评论
        browseComment(holder.llComment, holder.videoPlayer, bean);
    }

    //浏览评论
    private void browseComment(View llComment, final SwitchVideo videoPlayer, final VideoInfoBean bean) {
        llComment.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                // With no listener set, the tap is ignored.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemComment(videoPlayer, bean);
                }
            }
        });
    }


    private void addLike(View llLike, final VideoInfoBean bean, int position) {
        llLike.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                // The like request waits on the login check. A one-shot callback is stored in the
                // application's static onLoginInterface before UserInfo.isSyncLogin runs. When
                // invoked, it clears itself and forwards only if isLogin is true. Only one such
                // callback is held at a time, so a later tap replaces a pending one.
                TrafficRadioApplication.onLoginInterface = (isLogin, loginResult) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!isLogin) return;
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemLike(position, bean.getClassification(), bean.getId());
                    }
                };
                UserInfo.isSyncLogin((Activity) mContext);
            }
        });
    }

    private void addCollect(View llCollect, final VideoInfoBean bean, int position, boolean isToCollect) {
        llCollect.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                // Same login gate as addLike. isToCollect here is the parameter captured at bind,
                // not the adapter field.
                TrafficRadioApplication.onLoginInterface = (isLogin, loginResult) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!isLogin) return;
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemCollect(position, bean.getClassification(), bean.getId(), isToCollect);
                    }
                };
                UserInfo.isSyncLogin((Activity) mContext);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Views are bound by ButterKnife from item_video_info_list. The fields must not be private,
     * because the binding class in this package assigns them directly.
     */
    static class VideoInfoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.video_player)
        SwitchVideo      videoPlayer;   //视频播放器
        @BindView(R.id.tv_title)
        TextView         tvTitle;      //标题
        @BindView(R.id.iv_head)
        ImageView        ivHead;      //撰写人头像
        @BindView(R.id.iv_vip)
        ImageView        ivVip;    //Vip标识
        @BindView(R.id.tv_name_and_time)
        TextView         tvNameAndTime;      //撰写人和时间
        @BindView(R.id.ll_admin)
        AutoLinearLayout llAdmin;      //发布人
        @BindView(R.id.iv_browse)
        ImageView        ivBrowse;    //浏览图标
        @BindView(R.id.tv_browse_num)
        TextView         tvBrowseNum;    //浏览数
        @BindView(R.id.iv_comment)
        ImageView        ivComment;       //评论图标
        @BindView(R.id.tv_comment_num)
        TextView         tvCommentNum;         //评论数
        @BindView(R.id.iv_like)
        ImageView        ivLike;         //点赞图标
        @BindView(R.id.tv_like_num)
        TextView         tvLikeNum;       //点赞数
        @BindView(R.id.iv_collect)
        ImageView        ivCollect;        //收藏图标
        @BindView(R.id.tv_collect)
        TextView         tvCollect;      //收藏文字
        @BindView(R.id.ll_comment)
        AutoLinearLayout llComment;      //评论
        @BindView(R.id.ll_like)
        AutoLinearLayout llLike;         //点赞
        @BindView(R.id.ll_collect)
        AutoLinearLayout llCollect;      //收藏
        @BindView(R.id.frame_shader)
        FrameLayout      mFrameShader;     //遮罩层

        public VideoInfoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void resolveFullBtn(StandardGSYVideoPlayer standardGSYVideoPlayer) {
        // Opens this row's player in window fullscreen; every row's fullscreen button calls this.
        standardGSYVideoPlayer.startWindowFullscreen(mContext, true, true);
    }

    public interface OnItemClickListener {
        /**
         * isToCollect true asks to collect and false to uncollect; contentCode receives the bean's
         * classification.
         */
        void onItemCollect(int position, String contentCode, String id, boolean isToCollect);

        void onItemLike(int position, String contentCode, String id);


        /**
         * Called only for items whose bean does not auto-play.
         */
        void onStartIconClicked(int position);

        void onItemComment(SwitchVideo videoPlayer, VideoInfoBean bean);
    }

    public interface OnPlayCompleteListener {
        void onPlayCompleted(int position);
    }
}
