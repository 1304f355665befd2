/*
 * Shows recent live rooms as image tiles, each with a title, a view count and an icon for the room
 * style. replaceAll resets dataList and loadMoreAll appends to it, and both refresh the whole
 * list. Binding goes through BaseViewHolder.setData, which OneViewHolder overrides to fill its
 * views. A tap forwards the position and bean to the optional OnItemClickListener.
 */
package com.galmedex.tr897.activity.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.utils.ObjectUtils;
import com.galmedex.tr897.net.model.LiveModel;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近直播适配器
 */
public class LiveWaterfallLivingAdapter extends RecyclerView.Adapter<LiveWaterfallLivingAdapter.BaseViewHolder> {

    /**
     * Created when declared; replaceAll and loadMoreAll then change it in place.
     */
    private List<LiveModel.LiveBean> dataList = new ArrayList<>();
    private OnItemClickListener mItemClickListener;

    /**
     * Can be set at any time. Rows bound earlier read the field when tapped, so they use the
     * newest listener.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }
    public void replaceAll(List<LiveModel.LiveBean> list) {
        // A null or empty argument leaves the adapter empty and still refreshes the list.
        dataList.clear();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }
    public void loadMoreAll(List<LiveModel.LiveBean> list) {
        // A null or empty page keeps the current items but still refreshes the whole list.
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R
                .layout.item_imageview_live, parent, false);
        return new OneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        LiveModel.LiveBean data = dataList.get(position);
        // A null entry in dataList is skipped, so its view is not updated.
        if (data == null){
            return;
        }
        // The row's view tag holds its position at bind time.
        holder.itemView.setTag(position);
        holder.setData(data);


        holder.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // The position and bean are captured when the row is bound. A tap does nothing
                // while no listener is set.
                if (mItemClickListener != null)
                    mItemClickListener.onItemClick(position, data);
            }
        });
    }




    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Does nothing in the base class; OneViewHolder overrides it to fill in the tile.
         */
        void setData(Object data) {
        }
    }

    private class OneViewHolder extends BaseViewHolder {

        private ImageView iv_live_type;
        private ImageView ivImage;
        private TextView tvReadCount;
        private TextView tv_live_title;

        public OneViewHolder(View itemView) {
            super(itemView);
            this.ivImage = (ImageView) itemView.findViewById(R.id.ivLiveImage);
            this.iv_live_type = (ImageView) itemView.findViewById(R.id.iv_live_type);
            this.tvReadCount = (TextView) itemView.findViewById(R.id.tvReadCount);
            tv_live_title = (TextView) itemView.findViewById(R.id.tv_live_title);
        }

        @Override
        void setData(Object data) {
            if (data != null) {
                LiveModel.LiveBean liveBean = (LiveModel.LiveBean) data;
                // The color_999 color resource is passed twice to GlideUtils together with the
                // background image URL.
                GlideUtils.loadPic(itemView.getContext(), liveBean.backgroundImage, ivImage, R.color.color_999,
                        R.color.color_999);
                // The title and count are set only when their values are non-empty. Otherwise the
                // views keep whatever text they already hold.
                if (ObjectUtils.notEmpty(liveBean.roomName)) {
                    tv_live_title.setText(liveBean.roomName);
                }
                if (ObjectUtils.notEmpty(liveBean.viewCount)) {
                    // For example, a viewCount of 120 displays as "120已看".
                    tvReadCount.setText(liveBean.viewCount + "已看");
                }

                if (ObjectUtils.notEmpty(liveBean.roomStyle)) {
                    // In mourn mode the style icon is drawn through a grayscale color filter.
                    if (BaseApplication.isMournModel){
                        iv_live_type.setColorFilter(Utils.getGrayMatrixColorFilter());
                    }


                    // roomStyle 1 shows the livegraphic icon, and any other non-empty value shows
                    // livevideo.
                    if (1 == liveBean.roomStyle) { //直播样式 1图文
                        iv_live_type.setImageResource(R.mipmap.livegraphic);
                    } else {
                        iv_live_type.setImageResource(R.mipmap.livevideo);
                    }
                }
            }

        }
    }

    /**
     * Implemented by the screen that hosts the list and receives the tapped row's position and
     * bean.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, LiveModel.LiveBean data);
    }
}
