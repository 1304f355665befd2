/*
 * Adapter that shows a list of strings, one row per string, as nicknames in the item_wodesixin
 * layout. The holder looks up all row views once, but binding sets only the nickname text. Row
 * height is computed in onCreateViewHolder from the display rate.
 */
package com.galmedex.tr897.activity.mymessage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.List;

public class WodesixinAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<String> data;

    /**
     * The list is stored without a null check, so a null list makes getItemCount throw.
     */
    public WodesixinAdapter(List<String> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root layout params from XML, which is why
        // explicit params are set next.
        View view = LayoutInflater.from(context).inflate(R.layout.item_wodesixin, null);
        // The height is 146 times DisplayUtil.getRateHei, truncated to int. For example, a rate of
        // 0.75 gives 109.5 and then 109 px.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (146 * DisplayUtil.getRateHei(context))));
        return new WodesixinHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The check guards the cast. Only WodesixinHolder is ever created, so it always passes.
        if (holder instanceof WodesixinHolder) {
            ((WodesixinHolder) holder).wodesixin_nickname.setText(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private class WodesixinHolder extends RecyclerView.ViewHolder {
        private TextView wodesixin_nickname;
        private TextView wodesixin_message;
        private TextView wodesixin_time;
        private TextView wodesixin_msgnum;
        private View vip_logo;
        private ImageView wodesixin_head;

        public WodesixinHolder(View view) {
            super(view);
            wodesixin_nickname = view.findViewById(R.id.wodesixin_nickname);
            wodesixin_message = view.findViewById(R.id.wodesixin_message);
            wodesixin_time = view.findViewById(R.id.wodesixin_time);
            wodesixin_msgnum = view.findViewById(R.id.wodesixin_msgnum);
            vip_logo = view.findViewById(R.id.vip_logo);
            wodesixin_head = view.findViewById(R.id.wodesixin_head);
        }
    }
}
