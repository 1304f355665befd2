/*
 * Lists road-condition entries within 5 km. Each row shows the update time in orange, then the
 * description. Tapping a row opens the detail screen, and its play button reads the description
 * aloud through TTS. setData replaces the contents. hideList and showList collapse and restore the
 * rows by moving them between list and listCopy with animated range notifications.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.mainindex.activity.RoadConditions5kmActivity;
import com.galmedex.tr897.data.road.bean.RoadList5Km;
import com.galmedex.tr897.util.IflytekUtils.TTSUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 近5公里路况适配器
 */
public class RecentRoad5KmListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //原始列表数据
    private final List<RoadList5Km.RoadsInfo> list = new ArrayList<>();
    /**
     * Holds the rows saved by hideList so showList can put them back; setData empties it.
     */
    private final List<RoadList5Km.RoadsInfo> listCopy = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is itself the layout resource id, so it can be inflated directly.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ViewHolderInfo(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ViewHolderInfo) {
            ViewHolderInfo viewHolderInfo = (ViewHolderInfo) holder;
            // Html.fromHtml parses the whole string, so any markup inside updatedDate or
            // roadIntroduce is interpreted as well.
            String htmlContent = "<font color='#FF6900'>" + list.get(position).updatedDate + "  </font><font>" + list.get(position).roadIntroduce + "</font>";
            viewHolderInfo.txtInfo.setText(Html.fromHtml(htmlContent));
            viewHolderInfo.itemView.setOnClickListener(v -> {
                RoadConditions5kmActivity.show(((ViewHolderInfo) holder).itemView.getContext(), list.get(position).id);
            });
            //播放
            ((ViewHolderInfo) holder).imPlay.setOnClickListener(v -> {
                TTSUtil.speekText(((ViewHolderInfo) holder).itemView.getContext(), list.get(position).roadIntroduce);
            });
        }
    }

    public void setData(List<RoadList5Km.RoadsInfo> list) {
        // A null argument is ignored and the current rows stay; an empty list clears everything.
        if (list == null) return;
        this.list.clear();
        listCopy.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void hideList() {
        if (list.size() > 0) {
            // The removal range is taken from list.size() before list is cleared, and the rows are
            // saved into listCopy before list is emptied.
            this.notifyItemRangeRemoved(0, list.size());
            listCopy.clear();
            listCopy.addAll(list);
            list.clear();
        }
    }

    public void showList() {
        if (listCopy.size() > 0) {
            list.addAll(listCopy);
            // Rows go back from index 0, so the insert range spans the whole restored list; for
            // example, 4 saved rows give positions 0 to 3.
            notifyItemRangeInserted(0, list.size());
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_road_5km_info_layout;
    }

    public static class ViewHolderInfo extends RecyclerView.ViewHolder {

        private TextView txtInfo;//播放语音信息
        private ImageView imPlay;

        public ViewHolderInfo(@NonNull View itemView) {
            super(itemView);
            txtInfo = itemView.findViewById(R.id.txt_info);
            imPlay = itemView.findViewById(R.id.iv_btn_sound);
        }
    }
}
