/*
 * Lists live rooms as cards with a type badge, a background image, the room name and a formatted
 * viewer count. A tapped room's bean is passed to an optional listener. The list given to the
 * constructor or to setData is kept by reference, and addData appends to that same object. Neither
 * of these refreshes the view. When the app-wide mourning flag is set, the type badge and the
 * living flag are greyed with a color filter.
 */
package com.galmedex.tr897.activity.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.net.model.LiveModel;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;

import java.util.List;

/**
 * 视频直播列表
 */
public class VideoLiveAdapter extends RecyclerView.Adapter<VideoLiveAdapter.ViewHolder> {

    private List<LiveModel.LiveBean> mDataList;
    private Context mContext;

    /**
     * The list may be null, in which case getItemCount reports zero rows.
     */
    public VideoLiveAdapter(Context context, List<LiveModel.LiveBean> mDataList) {
        mContext = context;
        this.mDataList = mDataList;
    }


    public void setData(List<LiveModel.LiveBean> mDataList) {
        this.mDataList = mDataList;
    }

    /**
     * Appends into the current list, which is the caller's own object, so that list must be
     * non-null and modifiable.
     */
    public void addData(List<LiveModel.LiveBean> list) {
        mDataList.addAll(list);
    }

    private OnItemClickListener mOnItemClickListener;


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_video_live_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final LiveModel.LiveBean bean = mDataList.get(position);
        // roomStyle 1 selects the graphic badge; any other value, including 0, selects the video
        // badge.
        holder.ivLiveType.setImageResource(bean.roomStyle == 1 ? R.mipmap.livegraphic : R.mipmap.livevideo);
        // The flag is read at every bind, and only then are grey filters added to both badges.
        if (BaseApplication.isMournModel) {
            holder.ivLiveType.setColorFilter(Utils.getGrayMatrixColorFilter());
            holder.ivLivingFlag.setColorFilter(Utils.getGrayMatrixColorFilter());
        }
        // The same placeholder image is shown while the image loads and when loading fails.
        GlideUtils.loadPic(mContext, bean.backgroundImage, holder.ivLiveTop, R.mipmap.placeholder_banner, R.mipmap.placeholder_banner);
        holder.tvLiveTitle.setText(bean.roomName);
        // The viewer count fills the format argument of the string resource.
        holder.tvOnline.setText(String.format(mContext.getResources().getString(R.string.video_watch_num_of_people_fmt), bean.viewCount));
        // The listener field is read when the row is tapped, so a listener set after binding still
        // receives the bean bound to this row.
        holder.itemView.setOnClickListener(new OnDelayClickListener(400) {
            @Override
            public void singleClick(View view) {
                if (VideoLiveAdapter.this.mOnItemClickListener != null) {
                    VideoLiveAdapter.this.mOnItemClickListener.onItemClicked(bean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivLiveType;
        private TextView tvLiveTitle;
        private TextView tvOnline;
        private ImageView ivLiveTop;
        private ImageView ivLivingFlag;


        public ViewHolder(View itemView) {
            super(itemView);
            tvOnline = itemView.findViewById(R.id.tv_online);
            tvLiveTitle = itemView.findViewById(R.id.tv_live_title);
            ivLiveTop = itemView.findViewById(R.id.iv_live_top);
            ivLiveType = itemView.findViewById(R.id.iv_live_type);
            ivLivingFlag = itemView.findViewById(R.id.iv_living_flag);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClicked(LiveModel.LiveBean bean);
    }
}
