/*
 * Binds a list of strings to cards from item_shangchengcard, one card per element, and reports the
 * list's current size as the item count. The list is kept by reference, so changes its owner makes
 * appear after a notify call. Each bound card gets a click handler on its expand control that
 * toggles the description and swaps the arrow icon.
 */
package com.galmedex.tr897.activity.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;

import java.util.List;

public class ShangchengCardAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<String> data;

    public ShangchengCardAdapter(List<String> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root layout params from the XML, so width
        // match_parent and height wrap_content are set here instead.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_shangchengcard, null);
        convertView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ShangchengCardHolder holder = new ShangchengCardHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShangchengCardHolder) {
            ShangchengCardHolder holders = (ShangchengCardHolder) holder;
            // A new listener is set at every bind. It toggles the holder's description between
            // visible and gone, and switches the arrow between card_shang when shown and card_xia
            // when hidden.
            holders.card_zhankai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (((ShangchengCardHolder) holder).card_shuoming.getVisibility() == View.VISIBLE) {
                        ((ShangchengCardHolder) holder).card_shuoming.setVisibility(View.GONE);
                        ((ShangchengCardHolder) holder).card_zhankai_show.setImageResource(R.mipmap.card_xia);
                    } else {
                        ((ShangchengCardHolder) holder).card_shuoming.setVisibility(View.VISIBLE);
                        ((ShangchengCardHolder) holder).card_zhankai_show.setImageResource(R.mipmap.card_shang);
                    }
                }
            });
            // The element's text goes into the price field; position 0 of a freshly loaded list
            // shows "1".
            holders.shangcheng_card_price.setText(data.get(position));
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the four views looked up once per inflated item, so binding does not search the layout
     * again.
     */
    private class ShangchengCardHolder extends RecyclerView.ViewHolder {
        private View card_zhankai;
        private TextView card_shuoming,shangcheng_card_price;
        private ImageView card_zhankai_show;


        public ShangchengCardHolder(View itemView) {
            super(itemView);
            card_zhankai = itemView.findViewById(R.id.card_zhankai);
            card_shuoming = (TextView) itemView.findViewById(R.id.card_shuoming);
            card_zhankai_show = (ImageView) itemView.findViewById(R.id.card_zhankai_show);
            shangcheng_card_price = (TextView) itemView.findViewById(R.id.shangcheng_card_price);
        }
    }
}
