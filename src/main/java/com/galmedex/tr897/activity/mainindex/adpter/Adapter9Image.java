/*
 * Shows a list of image URLs in a RecyclerView and opens BrowseBigPicActivity when an image is
 * tapped. The layout id passed to the constructor is returned as the view type for every row, and
 * onCreateViewHolder inflates it. Binding hides each row's delete icon, loads the URL through
 * GlideUtils, and sets a click that passes the whole list and the tapped index to the viewer.
 * setList swaps in a new list and redraws every row.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.bigpic.BrowseBigPicActivity;
import com.lanriren.xlib.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class Adapter9Image extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Serves as both the row layout and the single view type; getItemViewType returns it
     * unchanged.
     */
    private int layoutID = -1;
    private List<String> list = new ArrayList();

    public Adapter9Image() {
    }

    public Adapter9Image(int layoutID, List<String> list) {
        this.layoutID = layoutID;
        this.list = list;
    }

    public Adapter9Image(List<String> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType here is the layout id from getItemViewType, so it is inflated directly as the
        // row layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).imageClose.setVisibility(View.GONE);
            GlideUtils.loadPic(holder.itemView.getContext(), list.get(position), ((ImageViewHolder) holder).image);
            // The position is read when the click happens, not when the row is bound, so it stays
            // right after rows shift. The list must be an ArrayList for the cast to succeed.
            holder.itemView.setOnClickListener(v -> openImage(holder.itemView.getContext(), holder.getAdapterPosition(), (ArrayList<String>) list));
        }

    }


    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return layoutID;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageClose;
        private ImageView image;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            imageClose = itemView.findViewById(R.id.ic_del);
        }
    }

    private void openImage(Context context, int position, ArrayList<String> list) {
        // With a null or empty list the tap does nothing.
        if (list == null || list.size() == 0) return;

        Intent intent = new Intent(context, BrowseBigPicActivity.class);
        // The viewer reads the URL list under "tpll" and the starting index under "tpindex".
        intent.putExtra("tpll", list);
        intent.putExtra("tpindex", position);
        context.startActivity(intent);
    }
}
