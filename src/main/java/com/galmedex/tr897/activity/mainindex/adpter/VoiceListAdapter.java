/*
 * Lists audio items by title and highlights one selected row with a red title and a play icon. The
 * selection is held as an index, with -1 meaning none. A tap on another row only reports that row
 * to OnSelectedItemListener; the host must call setSelectPosition to move the highlight.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmedex.tr897.R;
import com.galmedex.tr897.net.model.AudioMediaBean;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.util.ArrayList;
import java.util.List;

public class VoiceListAdapter extends RecyclerView.Adapter<VoiceListAdapter.VoiceHolder> {

    private Context      mContext;
    private List<AudioMediaBean> mVoiceList;
    private int          mSelectPosition = -1;
    private OnSelectedItemListener onSelectedItemListener;

    public VoiceListAdapter(Context mContext) {
        this.mContext = mContext;
        mVoiceList = new ArrayList<>();
    }

    public void setOnSelectedItemListener(OnSelectedItemListener onSelectedItemListener) {
        this.onSelectedItemListener = onSelectedItemListener;
    }

    /**
     * Keeps the caller's list itself, not a copy. A previously set list that is different and
     * non-empty is emptied first, which empties it for any other holder too. A null data gives
     * zero items.
     */
    public void setData(List<AudioMediaBean> data) {
        if (mVoiceList != null && mVoiceList != data && !mVoiceList.isEmpty())
            mVoiceList.clear();
        mVoiceList = data;
        notifyDataSetChanged();
    }

    /**
     * Changes the index without redrawing; it shows on the next bind. setSelectPosition does the
     * same and redraws.
     */
    public void setDefaultPosition(int position) {
        mSelectPosition = position;
    }

    public void setSelectPosition(int defaultPosition) {
        setDefaultPosition(defaultPosition);
        notifyDataSetChanged();
    }

    @Override
    public VoiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View type = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voice_list, parent, false);
        return new VoiceHolder(type);
    }

    @Override
    public void onBindViewHolder(VoiceHolder holder, int position) {

        final AudioMediaBean bean = mVoiceList.get(position);
        holder.tvTitle.setText(bean.title);
        // The selected row gets a red title and the play icon; every other row gets color_333 and
        // the unchecked icon.
        holder.tvTitle.setTextColor(mSelectPosition == position ? Color.parseColor("#EB5252") : mContext.getResources().getColor(R.color.color_333));
        holder.iv_play_state.setImageResource(mSelectPosition == position ? R.mipmap.icon_host_voice_list_play : R.mipmap.icon_host_voice_uncheck);

        holder.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // Tapping the row that is already selected sends nothing.
                if (mSelectPosition == position) {
                    return;
                }
                if (onSelectedItemListener != null) {
                    onSelectedItemListener.onSelectedItem(position, bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when a null list has been set.
        return mVoiceList == null ? 0 : mVoiceList.size();
    }

    static class VoiceHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView  tvTitle;        //标题
        @BindView(R.id.iv_play_state)
        ImageView iv_play_state;    //播放状态图标

        public VoiceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnSelectedItemListener {
        void onSelectedItem(int position, AudioMediaBean bean);
    }
}
