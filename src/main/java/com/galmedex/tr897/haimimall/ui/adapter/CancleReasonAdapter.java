/*
 * Shows cancel reasons as rows of text, each with a check image whose selected state marks the one
 * row at selectedPosition. The caller sets that position, and each row shows it when it is next
 * bound.
 */
package com.galmedex.tr897.haimimall.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galmedex.tr897.R;

import java.util.List;

/**
 * The reasons to cancel an order, the chosen one marked.
 */
public class CancleReasonAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> reasons;
    /**
     * -1 matches no row, so nothing is marked until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public CancleReasonAdapter(Context context, List<String> reasons) {
        this.context = context;
        this.reasons = reasons;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return reasons.size();
    }

    @Override
    public Object getItem(int position) {
        return reasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_cancle_reason, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_reason)).setText(reasons.get(position));
        // Every row's check state is set whether it matches or not, so a reused row never keeps an
        // old mark.
        convertView.findViewById(R.id.iv_reason_check).setSelected(position == selectedPosition);
        return convertView;
    }
}
