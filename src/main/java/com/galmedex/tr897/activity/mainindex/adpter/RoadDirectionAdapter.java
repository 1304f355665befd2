/*
 * Adapts a list of road-direction strings to a list widget, drawing each as a centered,
 * fixed-height text cell. setSelectPosition marks one index to be highlighted, and setDatas swaps
 * in new strings.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.lanriren.xlib.BaseApplication;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 道路走向的适配器
 */
public class RoadDirectionAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    /**
     * -1 means no cell is highlighted.
     */
    private int selectPosition = -1;//获取点击的position

    public void setDatas(List<String> mList) {
        // A null list is ignored and the current strings stay; otherwise the given list is stored
        // and the cells are redrawn.
        if (mList == null) return;
        list = mList;
        notifyDataSetChanged();
    }

    public RoadDirectionAdapter(Context context) {
        this.context = context;
        // Starts empty, so getCount returns 0 until setDatas is called.
        list = new ArrayList<>();
    }

    /**
     * 设置当前的item
     */
    public void setSelectPosition(int position) {
        // Redraws all cells so that only the new index is highlighted.
        selectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        return list.size();
    }

    @Override
    public Object getItem(int position) {

        return list.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is built on every call and convertView is not reused; its height is 60 units
        // scaled by the screen height rate.
        TextView textView = new TextView(context);
        textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DisplayUtil.getRateHei(context) * 60.0F)));
        textView.setBackground(context.getResources().getDrawable(R.drawable.shape_gray_stoke));
        textView.setText(list.get(position));
        // The selected cell uses a divider color in mourning mode and blue otherwise; all other
        // cells use a dark gray.
        if (position == selectPosition) {
            if (BaseApplication.isMournModel) {
                textView.setTextColor(context.getResources().getColor(R.color.divider));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.blue_common));
            }
        } else {
            textView.setTextColor(Color.parseColor("#353535"));
        }

        textView.setGravity(Gravity.CENTER);
        textView.setText(list.get(position));
        return textView;
    }
}
