/*
 * Shows a live event's notice feed in one list that mixes two kinds of row. A
 * LiveDetailModel.LiveDetailBean gets a head row, and LiveNoticeModel.LiveNoticeBean entries get
 * notice rows. The row kind comes from the runtime class of each element in a single Object list.
 * setData replaces that list, addData appends to it, and insertData writes at slot 1, right after
 * the head. A notice row shows its time and text plus either pictures (one image or a three-column
 * grid) or a GSY video player that switches to fullscreen once playback starts. Any other element
 * type gets a notice row with nothing bound.
 */
package com.galmedex.tr897.activity.klive.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.bigpic.BrowseBigPicActivity;
import com.galmedex.tr897.activity.mainindex.adpter.Adapter9Image;
import com.galmedex.tr897.net.model.LiveDetailModel;
import com.galmedex.tr897.net.model.LiveNoticeModel;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.galmedex.tr897.widget.StandardVideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class LiveNoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the values returned by getItemViewType. Any value other than TYPE_HEAD gets a
     * notice row.
     */
    public static final int TYPE_HEAD = 10;
    public static final int TYPE_ITEM = 11;
    /**
     * Also used as the play tag of every video player built by this adapter.
     */
    public static final String TAG = "LiveNoticeAdapter";
    /**
     * Holds head and notice beans side by side. insertData expects element 0 to be the head.
     */
    private List<Object> mData;
    private Context context;

    public LiveNoticeAdapter(Context context) {
        this.context = context;
        mData = new ArrayList<>();
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the contents are replaced
     * entirely and every row is redrawn.
     */
    public void setData(List<Object> list) {
        if (list == null) {
            return;
        }
        if (mData.size() > 0) {
            mData.clear();
        }
        mData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends after existing rows. Null is ignored, as in setData.
     */
    public void addData(List<Object> list) {
        if (list == null) {
            return;
        }
        mData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Inserting at index 1 puts a new notice below the head row and above older notices. The list
     * must already hold at least one element, or add(1, ...) throws IndexOutOfBoundsException.
     */
    public void insertData(LiveNoticeModel.LiveNoticeBean item) {
        mData.add(1, item);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder;
        View layout;

        // Inflated against the parent without attaching, so the item layouts' own size attributes
        // take effect.
        if (viewType == TYPE_HEAD) {
            layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_new_head, parent, false);
            holder = new HeadHolder(layout);
        } else {
            layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_detail_list, parent, false);
            holder = new ItemHolder(layout);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Object o = mData.get(position);
        // Both checks must match. A holder whose element is of the other kind is left exactly as
        // its last bind set it.
        if (holder instanceof HeadHolder && o instanceof LiveDetailModel.LiveDetailBean) {
            LiveDetailModel.LiveDetailBean item = (LiveDetailModel.LiveDetailBean) o;
            // The view count is followed by a fixed text suffix.
            String viewer = item.viewCount + "观看";
            ((HeadHolder) holder).tvViewer.setText(viewer);
            String content = item.content;
            // Text is hidden when empty and shown again otherwise, so a recycled head never keeps
            // stale text.
            if (TextUtils.isEmpty(content)) {
                ((HeadHolder) holder).tvContent.setVisibility(View.GONE);
            } else {
                ((HeadHolder) holder).tvContent.setVisibility(View.VISIBLE);
                ((HeadHolder) holder).tvContent.setText(content);
            }

        } else if (holder instanceof ItemHolder && o instanceof LiveNoticeModel.LiveNoticeBean) {
            LiveNoticeModel.LiveNoticeBean item = (LiveNoticeModel.LiveNoticeBean) o;

            ((ItemHolder) holder).tvTime.setText(RelativeDateFormat.formatLive(new Date(item.publishTime)));
            if (TextUtils.isEmpty(item.commentText)) {
                ((ItemHolder) holder).tvContent.setVisibility(View.GONE);
            } else {
                ((ItemHolder) holder).tvContent.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).tvContent.setText(item.commentText);
            }

            // Per the case labels, commentType 1 means pictures and 2 means video. Any other value
            // hides both media views, leaving only time and text.
            switch (item.commentType) {
                case 1://image
                    ((ItemHolder) holder).flPic.setVisibility(View.VISIBLE);
                    ((ItemHolder) holder).videoPlayer.setVisibility(View.GONE);
                    ((ItemHolder) holder).setPic(item);
                    break;
                case 2://video
                    ((ItemHolder) holder).flPic.setVisibility(View.GONE);
                    ((ItemHolder) holder).videoPlayer.setVisibility(View.VISIBLE);
                    ((ItemHolder) holder).setVideo(item);
                    break;
                default:
                    ((ItemHolder) holder).flPic.setVisibility(View.GONE);
                    ((ItemHolder) holder).videoPlayer.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object o = mData.get(position);
        if (o instanceof LiveDetailModel.LiveDetailBean) {
            return TYPE_HEAD;
        }
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Multiplies dp by the screen density and rounds. For example, 180 dp at density 3 gives 540
     * pixels.
     */
    public static int DpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    static class HeadHolder extends RecyclerView.ViewHolder {
        private TextView tvViewer;
        private TextView tvContent;

        public HeadHolder(View itemView) {
            super(itemView);
            tvViewer = itemView.findViewById(R.id.tv_viewer);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * Not static, so its methods can reach the adapter's context for Glide, intents and size
     * conversion.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        private TextView tvTime;
        private TextView tvContent;
        private AutoFrameLayout flPic;
        private RecyclerView gvList;
        private ImageView ivSingleImg;
        private StandardVideoPlayer videoPlayer;

        public ItemHolder(View itemView) {
            super(itemView);
            flPic = itemView.findViewById(R.id.fl_pic);
            gvList = itemView.findViewById(R.id.gv_list);
            ivSingleImg = itemView.findViewById(R.id.iv_single_img);
            videoPlayer = itemView.findViewById(R.id.video_player);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvContent = itemView.findViewById(R.id.tv_title);
        }

        private void setPic(LiveNoticeModel.LiveNoticeBean item) {
            // An empty picUrl hides the whole picture frame, overriding the VISIBLE the caller has
            // just set.
            if (TextUtils.isEmpty(item.picUrl)) {
                flPic.setVisibility(View.GONE);
            } else {
                // picUrl is a comma-separated list. String.split drops trailing empty pieces, so
                // "a," gives one picture and takes the single-image path.
                String[] pics = item.picUrl.split(",");
                if (pics.length == 1) {
                    gvList.setVisibility(View.GONE);
                    ivSingleImg.setVisibility(View.VISIBLE);
                    // A click opens the picture viewer with the full list under "tpll" and start
                    // index 0 under "tpindex".
                    ivSingleImg.setOnClickListener(view -> {
                        Intent intent = new Intent(context, BrowseBigPicActivity.class);
                        intent.putExtra("tpll", new ArrayList<>(Arrays.asList(pics)));
                        intent.putExtra("tpindex", 0);
                        context.startActivity(intent);
                    });
                    Glide.with(context).load(pics[0]).into(ivSingleImg);
                } else {
                    gvList.setVisibility(View.VISIBLE);
                    ivSingleImg.setVisibility(View.GONE);
                    List<String> imgList = new ArrayList<>(Arrays.asList(pics));
                    gvList.setNestedScrollingEnabled(false);
                    // A new three-column layout manager and Adapter9Image are created on every
                    // bind. Nested scrolling is off, so the grid does not scroll apart from the
                    // outer list.
                    gvList.setLayoutManager(new GridLayoutManager(context, 3));
                    Adapter9Image image = new Adapter9Image(R.layout.item_live_grid_img_layout, imgList);
                    gvList.setAdapter(image);
                }
            }
        }

        public void setVideo(LiveNoticeModel.LiveNoticeBean item) {
            AutoLinearLayout.LayoutParams param = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // videoDirect 0 gives a portrait box 180 dp wide with a 16:9 height, for example 360
            // by 640 pixels at density 2. Any other value gives a fixed 280 by 158 dp box.
            if (item.videoDirect == 0) {
                param.width = DpToPx(context, 180);
                param.height = param.width * 16 / 9;
            } else {
                param.width = DpToPx(context, 280);
                param.height = DpToPx(context, 158);
            }
            // setMargins takes raw pixels here, unlike the sizes above, which are converted from
            // dp.
            param.setMargins(35, 0, 35, 35);
            videoPlayer.setLayoutParams(param);

            GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
            gsyVideoOption.setUrl(item.videoUrl);
            // The play position is the holder's current adapter position, which ties this player
            // to its row along with TAG.
            gsyVideoOption.setIsTouchWiget(false)
                    .setCacheWithPlay(false)
                    .setAutoFullWithSize(true)
                    .setPlayTag(TAG)
                    .setShowFullAnimation(false)
                    .setAutoFullWithSize(true)
                    .setNeedLockFull(true)
                    .setPlayPosition(getBindingAdapterPosition())
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            // Sound is unmuted on prepare only while playing inline. The
                            // fullscreen callbacks below unmute on entering and on leaving
                            // fullscreen.
                            if (!videoPlayer.isIfCurrentIsFullscreen()) {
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
                            // The callback's first extra argument is cast to String and shown as
                            // the fullscreen title.
                            videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                        }
                    }).build(videoPlayer);

            // When playback starts, a switch to fullscreen is posted to the main thread after 150
            // ms.
            videoPlayer.setStartPlayCallback(() -> {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    videoPlayer.startWindowFullscreen(context, true, true);
                }, 150);
            });

            // Inline, the player shows only the start and fullscreen controls, and the title and
            // back button are hidden.
            videoPlayer.getStartButton().setVisibility(View.VISIBLE);
            videoPlayer.getTitleTextView().setVisibility(View.GONE);
            videoPlayer.getBackButton().setVisibility(View.GONE);
            videoPlayer.getFullscreenButton().setVisibility(View.VISIBLE);
            // The fullscreen button makes the same fullscreen switch directly, without waiting for
            // playback.
            videoPlayer.getFullscreenButton().setOnClickListener(v -> {
                videoPlayer.startWindowFullscreen(context, true, true);
            });
            // Loads the row's cover image, with icon_default given as the fallback drawable.
            videoPlayer.loadCoverImage(item.videoPic, R.drawable.icon_default);
            videoPlayer.setVoice(true);
            videoPlayer.setLive(false);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
