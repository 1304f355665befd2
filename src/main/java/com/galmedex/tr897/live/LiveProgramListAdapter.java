/*
 * Feeds a RecyclerView with a program schedule. Each RadioProgramBean becomes one row showing its
 * name, a status label with the start date, an HH:mm start-end range and the host name. Rows whose
 * state is 1 are tinted orange in all four text views, and other states use dark or light grey.
 * setData appends to the held list and redraws every row.
 */
package com.galmedex.tr897.live;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.net.model.RadioProgramBean;
import com.lanriren.xlib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播相关:直播间--直播间时间表
 */
public class LiveProgramListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter; setData copies entries into it rather than keeping the caller's list.
     */
    private List<RadioProgramBean> list = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_room_program_item_layout, parent, false);
        return new VhItem(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only one view type is created, so this check passes for every holder made by
        // onCreateViewHolder.
        if (holder instanceof VhItem) {
            VhItem item = (VhItem) holder;
            item.txtTitle.setText(list.get(position).programName);

            item.txtDate.setText(getDate(list.get(position).state, list.get(position).startTime));
            // Example: a start at 08:00 and an end at 09:30 display as "08:00-09:30"; the date is
            // left out here because getDate shows it.
            item.txtTime.setText(String.valueOf(Utils.getSimpleDate(list.get(position).startTime, "HH:mm") + "-" + Utils.getSimpleDate(list.get(position).endTime, "HH:mm")));
            // State 1 uses #FF6900; otherwise title and time fall back to #333333, while date and
            // host use the lighter #999999.
            item.txtTime.setTextColor(list.get(position).state == 1 ? Color.parseColor("#FF6900") : Color.parseColor("#333333"));
            item.txtTitle.setTextColor(list.get(position).state == 1 ? Color.parseColor("#FF6900") : Color.parseColor("#333333"));
            item.txtDate.setTextColor(list.get(position).state == 1 ? Color.parseColor("#FF6900") : Color.parseColor("#999999"));
            item.txtHost.setTextColor(list.get(position).state == 1 ? Color.parseColor("#FF6900") : Color.parseColor("#999999"));
            // A null or empty host name is shown as empty text.
            item.txtHost.setText(TextUtils.isEmpty(list.get(position).compereName) ? "" : list.get(position).compereName);
        }
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows every row twice; a null
     * list leaves the data unchanged and skips the redraw.
     */
    public void setData(List<RadioProgramBean> list) {
        if (list == null) {
            return;
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 直播状态
     */
    private String getDate(int state, long startTime) {
        // Status prefix; any state other than 0, 1 or 2 keeps it empty, so the result is the date
        // alone.
        String str = "";
        switch (state) {
            case 0:
                str = "未开始 ";
                break;
            case 1:
                str = "直播 ";
                break;
            case 2:
                str = "已结束 ";
                break;
        }
        // Example: state 0 gives the not-started label, a space, then the start time formatted as
        // yyyy-MM-dd.
        return str + Utils.getSimpleDate(startTime, "yyyy-MM-dd");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the four text views once per inflated row so binding does no lookups.
     */
    static class VhItem extends RecyclerView.ViewHolder {
        private TextView txtTitle;
        private TextView txtDate;
        private TextView txtTime;
        private TextView txtHost;

        public VhItem(View view) {
            super(view);
            txtTitle = (TextView) view.findViewById(R.id.txt_program_name);
            txtDate = (TextView) view.findViewById(R.id.txt_data);
            txtTime = (TextView) view.findViewById(R.id.txt_time);
            txtHost = (TextView) view.findViewById(R.id.txt_user_name);
        }
    }
}
