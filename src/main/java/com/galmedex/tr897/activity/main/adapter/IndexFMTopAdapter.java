/*
 * Binds CardBean items to rows with a title, a host name, an icon and a rounded cover image, and a
 * click on a row opens that card through IntentUtil.rhCardJump. Both images come from the single
 * imgUrl field, which onBindViewHolder splits into an icon URL and a cover URL. setList replaces
 * the adapter-owned list and redraws all rows.
 */
package com.galmedex.tr897.activity.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galmedex.tr897.R;
import com.galmedex.tr897.net.IntentUtil;
import com.galmedex.tr897.net.model.CardBean;
import com.galmedex.tr897.net.model.RHJumpBean;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class IndexFMTopAdapter extends RecyclerView.Adapter<IndexFMTopAdapter.TopHolder> {
    private List<CardBean> list;
    private Context context;

    public IndexFMTopAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Copies into the existing list rather than keeping the caller's list. A null argument makes
     * addAll throw.
     */
    public void setList(List<CardBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public TopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fm_top_layout, parent, false);
        return new TopHolder(view);
    }

    @Override
    public void onBindViewHolder(TopHolder holder, int position) {
        CardBean bean = list.get(position);
        holder.tvName.setText(bean.contentTitle);
        holder.tvHost.setText(bean.compere);
        // Holders are reused, so both images are cleared first. Without this, a row whose imgUrl
        // is empty or has no cover part would keep the previous card's pictures, or receive a load
        // still pending for that card.
        Glide.with(context).clear(holder.ivIcon);
        Glide.with(context).clear(holder.ivCover);
        // imgUrl holds "icon,cover" as a comma-separated pair
        if (!TextUtils.isEmpty(bean.imgUrl)) {
            String[] urls = bean.imgUrl.split(",");
            // split drops trailing empty strings, so "," gives a zero-length array and nothing
            // loads. "a.png" gives one entry, which loads only the icon and leaves the cover
            // empty.
            if (urls.length > 0)
                GlideUtils.loadPic(context, urls[0], holder.ivIcon);
            if (urls.length > 1)
                GlideUtils.loadPic(context, urls[1], holder.ivCover);
        }
        // Reset on each bind so the click always uses the bean now bound, not one from an earlier
        // position.
        holder.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                IntentUtil.rhCardJump(context, RHJumpBean.getJumpBean(bean));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class TopHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvHost;
        ImageView ivIcon;
        /**
         * The cover uses the library's RoundImageView, while the icon is a plain ImageView.
         */
        RoundImageView ivCover;

        public TopHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvHost = itemView.findViewById(R.id.tv_host);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            ivCover = itemView.findViewById(R.id.iv_cover);
        }
    }
}
