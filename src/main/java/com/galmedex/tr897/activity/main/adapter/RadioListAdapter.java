/*
 * Binds radio channels into rows showing logo, channel name, current program and view count, and
 * marks one row as the playing channel. The caller sets or extends the list, then names the
 * playing channel by id through setCurrentPlayChannel. That method turns the id into the row index
 * held in currentPlayPosition. Each bind compares its own position with that index to choose the
 * pause or play icon, and tapping a row opens the live broadcast screen for that channel.
 */
package com.galmedex.tr897.activity.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.live.LiveBroadcastingActivity;
import com.galmedex.tr897.net.model.RadioListBean;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.view.RoundImageView;

import java.util.List;

public class RadioListAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private Context mContext;
    private List<RadioListBean> mData;

    public RadioListAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Scans the rows in order, marks the first one whose id equals channelId and returns its bean.
     * For ids [a, b, c] and channelId b, index 1 is stored and b's bean is returned. A null or
     * empty id, or no rows, returns null and leaves the mark unchanged. An id that matches no row
     * sets the mark to -1 and returns null.
     */
    public RadioListBean setCurrentPlayChannel(String channelId) {
        if (TextUtils.isEmpty(channelId)) {
            return null;
        }
        // getItemCount is zero when mData is null, so this guard also keeps the loop below from
        // reading a null list.
        int size = getItemCount();
        if (size <= 0) {
            return null;
        }
        for (int i = 0; i < size; i++) {
            if (channelId.equals(mData.get(i).id)) {
                setCurrentPlayPosition(i);
                return mData.get(i);
            }
        }
        setCurrentPlayPosition(-1);
        return null;
    }

    /**
     * Keeps the caller's list object rather than a copy, and does not reset the play mark, which
     * still refers to the old index.
     */
    public void setData(List<RadioListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void addData(List<RadioListBean> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    //当前播放的下标
    private int currentPlayPosition = -1;

    public int getCurrentPlayPosition() {
        return currentPlayPosition;
    }

    /**
     * -1 means no row is playing. A full refresh is used because the previously marked row is not
     * remembered and must be redrawn too.
     */
    public void setCurrentPlayPosition(int currentPlayPosition) {
        this.currentPlayPosition = currentPlayPosition;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_radio_list, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates MyHolder.
        MyHolder myHolder = (MyHolder) holder;
        final RadioListBean bean = mData.get(position);
        GlideUtils.loadPic(mContext, bean.logo, myHolder.iv_voice);
        myHolder.tv_name.setText(bean.channelName);
        myHolder.tv_describe.setText("正在播放：" + bean.programName);
        myHolder.tv_listen_num.setText(String.valueOf(bean.viewCount));

        // With the mark at -1, every row shows the play icon.
        if (position == currentPlayPosition) {
            myHolder.iv_play_state.setImageResource(R.mipmap.icon_radio_pause);
        } else {
            myHolder.iv_play_state.setImageResource(R.mipmap.icon_radio_play);
        }
        myHolder.iv_play_state.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                // The play/pause button has no action of its own
            }
        });
        myHolder.itemView.setOnClickListener(v -> {
            // A program calendar id of zero or less counts as no program, so only a toast is shown
            // and no screen opens.
            if (bean.programCalendarId <= 0) {
                Toast.makeText(mContext, "暂无节目", Toast.LENGTH_SHORT).show();
                return;
            }
            //进入直播间
            LiveBroadcastingActivity.show(mContext, bean.id);
        });
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        private RoundImageView iv_voice;
        private TextView tv_name;
        private TextView tv_describe;
        private TextView tv_listen_num;
        private ImageView iv_play_state;

        public MyHolder(View itemView) {
            super(itemView);
            iv_voice = itemView.findViewById(R.id.iv_voice);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_describe = itemView.findViewById(R.id.tv_describe);
            tv_listen_num = itemView.findViewById(R.id.tv_listen_num);
            iv_play_state = itemView.findViewById(R.id.iv_play_state);
        }
    }

    private OnProgramClickListener onProgramClickListener;

    public void setOnItemClickListener(OnProgramClickListener listener) {
        this.onProgramClickListener = listener;
    }

    public interface OnProgramClickListener {
        void onItemClick(int position, RadioListBean bean);
    }

}
