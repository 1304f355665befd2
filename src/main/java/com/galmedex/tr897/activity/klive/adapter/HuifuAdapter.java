/*
 * Fills a RecyclerView with exactly five rows from item_pinglunhuifu, each showing the same fixed
 * reply text regardless of position. No data source is involved, so the count and text never
 * change.
 */
package com.galmedex.tr897.activity.klive.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmedex.tr897.R;

public class HuifuAdapter extends RecyclerView.Adapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root's layout width and height attributes
        // are not turned into layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pinglunhuifu,null);
        return new HuifuHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HuifuHolder)holder).live_pinglunhuifu_item.setText("我回复了你：你是谁？");
    }

    @Override
    public int getItemCount() {
        return 5;
    }
    class HuifuHolder extends RecyclerView.ViewHolder{
       public TextView live_pinglunhuifu_item;

        public HuifuHolder(View itemView) {
            super(itemView);

            live_pinglunhuifu_item = (TextView) itemView.findViewById(R.id.live_pinglunhuifu_item);
        }
    }
}
