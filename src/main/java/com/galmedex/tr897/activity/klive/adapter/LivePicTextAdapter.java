/*
 * Feeds a RecyclerView with live notice posts: poster name, round avatar, VIP badge, relative
 * publish time, optional emoji-processed text, optional pictures and an optional video cover. The
 * list lives in mData. setData swaps it, and addData, insertData and removeItemByPosition change
 * it in place; each of these calls ends with a full notifyDataSetChanged. onBindViewHolder
 * chooses, per item, which of the single image, the picture grid and the video frame are visible,
 * and wires clicks to BrowseBigPicActivity or ScreenPlayActivity. Whenever a post has one picture
 * or a video, binding casts the context to Activity.
 */
package com.galmedex.tr897.activity.klive.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.bigpic.BrowseBigPicActivity;
import com.galmedex.tr897.activity.common.CommonReplayAdapter;
import com.galmedex.tr897.activity.friendcircle.adapter.NewImgAdapter;
import com.galmedex.tr897.activity.klive.activity.ScreenPlayActivity;
import com.galmedex.tr897.net.model.LiveNoticeModel;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.galmedex.tr897.util.Util;
import com.galmedex.tr897.widget.ReportDialog;
import com.galmedex.tr897.widget.WhitAudioPlayer;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zhy.autolayout.AutoFrameLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LivePicTextAdapter extends RecyclerView.Adapter {
    public static final String TAG = "ChatFragment";
    /**
     * Replaced by a new builder every time a holder is created, so binding always marks lazy setup
     * on the most recently created builder.
     */
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;
    private Context context;
    private List<LiveNoticeModel.LiveNoticeBean> mData;
    private OnItemLongClickedListener onItemLongClickedListener;
    private LayoutInflater layoutInflater;
    /**
     * Read inside the video click lambda at click time, so calling setVideoLive later also changes
     * what already bound items send as the "isVideoLive" extra.
     */
    private boolean isVideoLive = false;

    /**
     * Receives the adapter position captured at bind time and the post id as a string; the adapter
     * calls it only for posts whose userId equals the signed-in user's id.
     */
    public interface OnItemLongClickedListener {
        void onItemLongClicked(int position, String id);
    }

    public void setOnItemLongClickedListener(OnItemLongClickedListener onItemLongClickedListener) {
        this.onItemLongClickedListener = onItemLongClickedListener;
    }

    /**
     * View references are looked up once per inflated row. The report label opens ReportDialog
     * with the row's context and uses no data from the bound post.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        private ImageView img_video;
        private ImageView iv_living_comment_head;
        private ImageView iv_one_pic;
        private ImageView iv_vip;
        private AutoFrameLayout video_player;
        private TextView tv_living_comment_name;
        private TextView tv_living_comment_time;
        private TextView tv_living_coomment_content;
        private TextView tv_report;
        private WhitAudioPlayer whitaudioplayer;
        private RecyclerView recyclerView;

        public MyHolder(View itemView) {
            super(itemView);
            iv_living_comment_head = (ImageView) itemView.findViewById(R.id.iv_living_comment_head);
            iv_one_pic = (ImageView) itemView.findViewById(R.id.iv_one_pic);
            tv_living_comment_name = (TextView) itemView.findViewById(R.id.tv_living_comment_name);
            tv_living_comment_time = (TextView) itemView.findViewById(R.id.tv_living_comment_time);
            tv_living_coomment_content = (TextView) itemView.findViewById(R.id.tv_living_coomment_content);
            tv_report = (TextView) itemView.findViewById(R.id.tv_report);
            video_player = (AutoFrameLayout) itemView.findViewById(R.id.video_player);
            whitaudioplayer = (WhitAudioPlayer) itemView.findViewById(R.id.whitaudioplayer);
            img_video = (ImageView) itemView.findViewById(R.id.img_video);
            iv_vip = (ImageView) itemView.findViewById(R.id.iv_vip);
            recyclerView = itemView.findViewById(R.id.mRecyclerView);
            tv_report.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    ReportDialog.show(itemView.getContext());
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so after insertData every existing item's id moves up by one.
        return position;
    }

    public void setVideoLive(boolean videoLive) {
        isVideoLive = videoLive;
    }

    public void setData(List<LiveNoticeModel.LiveNoticeBean> data) {
        if (data == null) {
            return;
        }
        // The previous list is emptied in place before the reference is swapped, so a list passed
        // to an earlier setData call ends up empty, unless that same list is being set again.
        if (mData != data && mData.size() > 0) {
            mData.clear();
        }
        // The caller's list is kept by reference rather than copied, so addData, insertData and
        // removeItemByPosition also modify that list.
        mData = data;
        notifyDataSetChanged();
    }

    public void removeItemByPosition(int position) {
        // An empty list returns early. A non-empty list still throws IndexOutOfBoundsException
        // from remove when the position is out of range.
        if (mData == null || mData.isEmpty()) return;
        mData.remove(position);
        notifyDataSetChanged();
    }


    public void addData(List<LiveNoticeModel.LiveNoticeBean> data) {
        if (data == null) {
            return;
        }
        // Appends to whatever list setData last stored, which may be the caller's own list.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void insertData(LiveNoticeModel.LiveNoticeBean data) {
        // Index 0 makes the new post show first and shifts every existing item down one position.
        mData.add(0, data);
        notifyDataSetChanged();
    }


    public LivePicTextAdapter(Context context) {
        this.context = context;
        mData = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the XML root's layout params, so full width and wrap
        // height are set explicitly on the next line.
        View itemView = layoutInflater.inflate(R.layout.item_pic_layout, null);
        itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            LiveNoticeModel.LiveNoticeBean bean = mData.get(position);
            myHolder.tv_living_comment_name.setText(bean.showName);
            GlideUtils.loadCircleHead(context, bean.showHeader, myHolder.iv_living_comment_head, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
            //加载Vip
            Util.setHeadImageForVip(bean.isVip, myHolder.iv_vip);
            // publishTime is passed to Date as epoch milliseconds before RelativeDateFormat turns
            // it into relative text.
            myHolder.tv_living_comment_time.setText(RelativeDateFormat.format(new Date(bean.publishTime)));
            // The lambda captures this bind's bean and position. Returning false leaves the long
            // press unconsumed, including when the listener fires.
            myHolder.itemView.setOnLongClickListener(view -> {
                if (null != onItemLongClickedListener) {
                    if (bean.userId == UserInfo.instance(context).getId()) {
                        onItemLongClickedListener.onItemLongClicked(position, String.valueOf(bean.id));
                    }
                }
                return false;
            });
            //显示评论内容
            if (!TextUtils.isEmpty(bean.commentText)) {
                myHolder.tv_living_coomment_content.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.commentText)) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(bean.commentText);
                    try {
                        // An IOException is only printed, so the rest of the item still binds.
                        CommonReplayAdapter.handlerEmojiText(builder, myHolder.tv_living_coomment_content, bean.commentText, context);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                myHolder.tv_living_coomment_content.setVisibility(View.GONE);
            }

            //图片数据展示
            if (!TextUtils.isEmpty(bean.picUrl)) {
                myHolder.recyclerView.setVisibility(View.VISIBLE);
                // Pictures come as one comma-separated string. split drops trailing empty pieces,
                // so "a,b," yields 2 URLs. Exactly 4 URLs give a 2-column grid, exactly 1 uses the
                // single image view, and any other count uses a 3-column grid; for example, 5 URLs
                // fill 2 rows of 3 columns.
                String[] tpyz = bean.picUrl.split(",");
                final ArrayList<String> tpy = new ArrayList<>();
                tpy.clear();
                for (int i = 0; i < tpyz.length; i++) {
                    tpy.add(tpyz[i]);
                }
                NewImgAdapter noScrollAdapter = new NewImgAdapter(context, tpy);
                if (tpyz.length == 4) {
                    myHolder.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                    myHolder.iv_one_pic.setVisibility(View.GONE);
                    myHolder.recyclerView.setVisibility(View.VISIBLE);
                } else if (tpyz.length == 1) {
                    // When the post also has a video cover, the single image stays hidden because
                    // the video frame takes its place.
                    if (!TextUtils.isEmpty(bean.videoPic)) {
                        myHolder.iv_one_pic.setVisibility(View.GONE);
                    } else {
                        myHolder.iv_one_pic.setVisibility(View.VISIBLE);
                    }
                    myHolder.recyclerView.setVisibility(View.GONE);
                    // Loading is skipped once the Activity is destroyed; the view keeps whatever
                    // image it last showed.
                    if (!((Activity) context).isDestroyed()) {
                        GlideUtils.loadPic(context, tpy.get(0), myHolder.iv_one_pic, R.drawable.icon_default, R.drawable.icon_default);
                    }
                    // Opens the big-picture viewer with the one-element URL list and index 0.
                    myHolder.iv_one_pic.setOnClickListener(new OnDelayClickListener(400L) {
                        @Override
                        public void singleClick(View view) {
                            Intent intent = new Intent(context, BrowseBigPicActivity.class);
                            intent.putExtra("tpll", tpy);
                            intent.putExtra("tpindex", 0);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    myHolder.recyclerView.setVisibility(View.VISIBLE);
                    myHolder.iv_one_pic.setVisibility(View.GONE);
                    myHolder.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                }
                // The grid adapter is set in every picture case, including the single-picture case
                // where the grid is hidden.
                myHolder.recyclerView.setAdapter(noScrollAdapter);
            } else {
                myHolder.iv_one_pic.setVisibility(View.GONE);
                myHolder.recyclerView.setVisibility(View.GONE);
            }
            //视频数据展示
            myHolder.whitaudioplayer.setVisibility(View.GONE);
            // A video hides the single image even if the picture branch just showed it, so the
            // video takes priority over a lone picture.
            if (!TextUtils.isEmpty(bean.videoUrl)) { //视频列表
                myHolder.video_player.setVisibility(View.VISIBLE);
                myHolder.iv_one_pic.setVisibility(View.GONE);
                String url = bean.videoUrl;
                if (!((Activity) context).isDestroyed()) {
                    // Glide's frame() takes microseconds, so when videoPic is a video the cover
                    // comes from its frame at 1,000,000 µs (one second).
                    RequestOptions options = new RequestOptions().frame(1000000L).centerCrop()
                            .error(R.color.aliceblue)
                            .placeholder(R.color.aliceblue);
                    GlideUtils.loadPic(context, bean.videoPic, myHolder.img_video, options);
                }
                // Started for result with request code 10003, so the hosting Activity's
                // onActivityResult receives whatever ScreenPlayActivity returns.
                myHolder.video_player.setOnClickListener(v -> {
                    Intent intent = new Intent(context, ScreenPlayActivity.class);
                    intent.putExtra("imgUrl", bean.videoPic);
                    intent.putExtra("videoUrl", url);
                    intent.putExtra("isVideoLive", isVideoLive);
                    ((Activity) context).startActivityForResult(intent, 10003);
                });
                gsyVideoOptionBuilder.setSetUpLazy(true);
            } else {
                myHolder.video_player.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private void resolveFullBtn(final StandardGSYVideoPlayer videoPlayer) {
        videoPlayer.startWindowFullscreen(context, true, true);
    }

}
