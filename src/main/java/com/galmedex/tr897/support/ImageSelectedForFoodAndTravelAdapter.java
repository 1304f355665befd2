/*
 * Shows a list of local image file paths as thumbnails, each with a delete button, and opens
 * BrowseBigPicActivity when a thumbnail is tapped. Each string is wrapped in a File before Glide
 * loads it, and the rows use their own item layout. The caller's ArrayList is held by reference,
 * so deletions change it directly. The delete button's tag holds the bound path, and both handlers
 * find the entry's live index with indexOf on that tag. After a removal, the optional empty-state
 * view and the OnImageListRefresh callback are updated.
 */
package com.galmedex.tr897.support;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.bigpic.BrowseBigPicActivity;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.io.File;
import java.util.ArrayList;

public class ImageSelectedForFoodAndTravelAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list, not a copy; entries are expected to be file-system paths, because loading
     * wraps them in File.
     */
    private ArrayList<String> image_selected_list;
    private Context context;
    /**
     * Optional view shown when the list becomes empty; null when the two-argument constructor is
     * used.
     */
    private View image_select_nodate;
    /**
     * Set only by the four-argument constructor and otherwise null, so the callback is skipped.
     */
    private OnImageListRefresh onImageListRefresh;

    public ImageSelectedForFoodAndTravelAdapter(Context context, ArrayList<String> image_selected_list, View image_select_nodate, OnImageListRefresh onImageListRefresh){
        this.context = context;
        this.image_selected_list = image_selected_list;
        this.image_select_nodate = image_select_nodate;
        this.onImageListRefresh = onImageListRefresh;
    }
    public ImageSelectedForFoodAndTravelAdapter(Context context, ArrayList<String> image_selected_list, View image_select_nodate){
        this.context = context;
        this.image_selected_list = image_selected_list;
        this.image_select_nodate = image_select_nodate;
    }
    public ImageSelectedForFoodAndTravelAdapter(Context context, ArrayList<String> image_selected_list){
        this.context = context;
        this.image_selected_list = image_selected_list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the food-and-travel item layout, inflated without a parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_imageselect_for_food_travel,null);
        ImageViewHolder imageViewHolder = new ImageViewHolder(view);
        return imageViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder){
            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            //删除图片
            viewHolder.image_delete.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    // indexOf returns the first matching path, so if the same path appears twice,
                    // the earlier copy is removed.
                    notifyItemRemoved(image_selected_list.indexOf(viewHolder.image_delete.getTag()));
                    image_selected_list.remove(image_selected_list.indexOf(viewHolder.image_delete.getTag()));
                    if (image_select_nodate != null){
                        // Evaluated after removal: an empty list shows the placeholder, and any
                        // other size hides it.
                        if (image_selected_list.size() == 0){
                            image_select_nodate.setVisibility(View.VISIBLE);
                        }else {
                            image_select_nodate.setVisibility(View.GONE);
                        }
                    }
                    // Fired after the list has shrunk, so the host sees the updated contents.
                    if (onImageListRefresh != null){
                        onImageListRefresh.onImageListRefreshed();
                    }
                }
            });

            //查看大图
            viewHolder.image_selected.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    Intent intent = new Intent(context, BrowseBigPicActivity.class);
                    // The full path list and the tapped index are passed so the viewer can start
                    // on the tapped image.
                    intent.putExtra("tpll",image_selected_list);
                    // The index comes from the delete button's tag, not from the bound position,
                    // so it stays correct after earlier deletions.
                    intent.putExtra("tpindex",image_selected_list.indexOf(viewHolder.image_delete.getTag()));
                    context.startActivity(intent);
                }
            });


            //加载图片
            Glide.with(context).load(new File(image_selected_list.get(position))).into(viewHolder.image_selected);
            // The path tag is what both click handlers look up; it must match the entry at this
            // position.
            viewHolder.image_delete.setTag(image_selected_list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shared list, so removals show up without a copy.
        return image_selected_list.size();
    }

    /**
     * Holds the thumbnail and delete views, found once per inflated row.
     */
    private class ImageViewHolder extends RecyclerView.ViewHolder{

        private ImageView image_selected;
        private ImageView image_delete;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            image_delete = itemView.findViewById(R.id.image_delete);
            image_selected = itemView.findViewById(R.id.image_selected);
        }
    }


    /**
     * Called by the adapter after an image is deleted.
     */
    public interface OnImageListRefresh{
        public void onImageListRefreshed();
    }
}
