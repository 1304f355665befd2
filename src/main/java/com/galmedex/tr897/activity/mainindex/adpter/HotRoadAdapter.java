/*
 * Shows hot road names as a single-choice list. The chosen row's title is drawn orange on
 * bg_road_name2, and every other row grey on bg_road_name1. The choice lives in currentPos. A
 * click on a different row sets it, redraws all rows, then passes the position and item to the
 * listener from setItemClickListener. setList replaces the roads and clears the choice.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.data.HotRoadConditionResult;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.util.ArrayList;
import java.util.List;

public class HotRoadAdapter extends RecyclerView.Adapter<HotRoadAdapter.VHRoad> {
    private Context context;
    private List<HotRoadConditionResult.HotRoadCondition> list;
    /**
     * Index of the chosen row; -1 means none is chosen.
     */
    private int currentPos = -1;

    public HotRoadAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    @NonNull
    @Override
    public VHRoad onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_road_name, parent, false);
        return new VHRoad(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VHRoad holder, int position) {
        final HotRoadConditionResult.HotRoadCondition item = list.get(position);
        holder.tvTitle.setText(item.getName());
        // Both colour and background are set on every bind, so a recycled holder never keeps an
        // old highlight.
        if(currentPos == position){
            holder.tvTitle.setTextColor(0xffec681a);
            holder.tvTitle.setBackgroundResource(R.drawable.bg_road_name2);
        }else{
            holder.tvTitle.setTextColor(0xff999999);
            holder.tvTitle.setBackgroundResource(R.drawable.bg_road_name1);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List<HotRoadConditionResult.HotRoadCondition> list) {
        // The old index would point at a different road in the new list, so the choice is cleared.
        currentPos = -1;
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    class VHRoad extends RecyclerView.ViewHolder{
        public TextView tvTitle;

        public VHRoad(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_name);
            // The click is attached once per holder and reads the position at click time.
            // getBindingAdapterPosition returns -1 when the holder is not bound.
            itemView.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    int pos = getBindingAdapterPosition();
                    // Taps are ignored when no listener is set or the row is already chosen, and
                    // in those cases the choice does not change either.
                    if(pos > -1 && itemClickListener != null && currentPos != pos){
                        currentPos = pos;
                        // A full redraw is needed because the previously chosen row must also lose
                        // its highlight.
                        notifyDataSetChanged();
                        itemClickListener.onClick(pos, list.get(pos));
                    }
                }
            });
        }
    }

    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener{
        void onClick(int position, HotRoadConditionResult.HotRoadCondition data);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
