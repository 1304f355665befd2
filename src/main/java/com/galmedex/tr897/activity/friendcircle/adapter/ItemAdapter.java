/*
 * Shows each string of the list in the tv text view of an item_string row, leaving holder creation
 * and list handling to BaseRecyclerAdapter.
 */
package com.galmedex.tr897.activity.friendcircle.adapter;

import android.content.Context;
import android.widget.TextView;

import com.galmedex.tr897.R;

import java.util.List;

public class ItemAdapter extends BaseRecyclerAdapter<String> {
    public ItemAdapter(Context context, List<String> datas) {
        super(context, R.layout.item_string, datas);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, String item, int position) {
        TextView tv = (TextView) holder.getView(R.id.tv);
        tv.setText(item);
    }
}
