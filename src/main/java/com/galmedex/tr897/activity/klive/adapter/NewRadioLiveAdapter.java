/*
 * Lists radio programme entries as a name plus an "HH:mm-HH:mm" range and highlights one row,
 * currentPos, in orange with a leading icon. setList copies the entries and picks the highlighted
 * row. With otherId set, it is the first entry whose liveProgramHistoryId matches; with otherId
 * null, it is the first entry with state 1. setList then reports that row to the click listener.
 * Tapping a different row moves the highlight and reports it; tapping the highlighted row does
 * nothing. setOtherId must run before setList for the id match to apply.
 */
package com.galmedex.tr897.activity.klive.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.net.model.NewRadioListBean;
import com.lanriren.xlib.utils.DateFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class NewRadioLiveAdapter extends RecyclerView.Adapter<NewRadioLiveAdapter.RadioHolder> {
    private Context context;
    private List<NewRadioListBean> list;
    /**
     * Starts at 0 and is not reset by setList, so when no entry matches, the previous highlight
     * position carries over, or row 0 on the first load.
     */
    private int currentPos;
    private OnItemClickListener onItemClickListener;
    private String otherId;

    public void setOtherId(String otherId) {
        this.otherId = otherId;
    }

    public interface OnItemClickListener {
        void onClick(int position, NewRadioListBean bean);
    }

    public void setList(List<NewRadioListBean> list) {
        // Copies into the adapter's own list, so the caller can later change its list without
        // affecting this adapter.
        this.list.clear();
        this.list.addAll(list);
        for (int i=0;i<list.size();i++){
            NewRadioListBean newRadioListBean = list.get(i);
            if (otherId != null){
                if (newRadioListBean.liveProgramHistoryId.equals(otherId)){
                    currentPos=i;
                    break;
                }
            }else{
                if (newRadioListBean.state == 1){
                    currentPos=i;
                    break;
                }
            }
        }
        notifyDataSetChanged();
        // Guards a carried-over position that is past the end of a shorter list, for example 4
        // from an earlier list with only 3 new entries; an empty list also gets no callback.
        if (onItemClickListener != null && currentPos < list.size()) {
            onItemClickListener.onClick(currentPos, list.get(currentPos));
        }
    }

    public NewRadioLiveAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    @NonNull
    @Override
    public RadioHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_jiemudan_live_list, parent, false);
        return new RadioHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RadioHolder holder, int position) {
        NewRadioListBean data = list.get(position);
        holder.tvName.setText(data.liveProgramName);
        String timeStart = DateFormatUtil.format(data.startTimestamp, "HH:mm");
        String timeEnd = DateFormatUtil.format(data.endTimestamp, "HH:mm");
        holder.tvTime.setText(timeStart + "-" + timeEnd);
        // Colours are ARGB ints. The padding on the next lines is in pixels.
        if (position == currentPos) {
            holder.tvName.setTextColor(0xFFEC681A);
            holder.tvTime.setTextColor(0xFFEC681A);
            @SuppressLint("UseCompatLoadingForDrawables")
            Drawable d = ContextCompat.getDrawable(context, R.mipmap.ic_live_jiemudan);
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
            holder.tvName.setCompoundDrawablePadding(6);
        } else {
            holder.tvName.setTextColor(0xFF333333);
            holder.tvTime.setTextColor(0xFF999999);
            // The else branch resets colours and drops the icon, because a recycled holder may
            // still carry the highlighted style.
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class RadioHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvName;
        AppCompatTextView tvTime;

        public RadioHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            itemView.setOnClickListener(v -> {
                // -1 means the holder is not currently bound to a position, so the tap is ignored.
                int pos = getBindingAdapterPosition();
                if (onItemClickListener != null && pos > -1) {
                    if (currentPos == pos) {
                        return;
                    }
                    currentPos = pos;
                    notifyDataSetChanged();
                    onItemClickListener.onClick(pos, list.get(pos));
                }
            });
        }
    }
}
