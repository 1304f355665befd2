/*
 * Shows a list of image strings as thumbnails in a RecyclerView, each with a delete button, and
 * opens BrowseBigPicActivity when a thumbnail is tapped. The adapter keeps the caller's ArrayList
 * itself, so deleting here shortens the caller's list too. Binding stores the entry's string as
 * the delete button's tag. Both click handlers use indexOf on that tag to find the entry's current
 * index at click time, rather than the position captured when the row was bound. After a delete,
 * the optional empty-state view and the optional OnImageListRefresh callback are updated.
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

import java.util.ArrayList;

public class ImageSelectedAdapter extends RecyclerView.Adapter {

    /**
     * The same list object the caller passed in; removals here are visible to the caller.
     */
    private ArrayList<String> image_selected_list;
    private Context context;
    /**
     * Empty-state view, shown when the list becomes empty; it is null unless one of the first two
     * constructors supplied it.
     */
    private View image_select_nodate;
    /**
     * Only the four-argument constructor sets this; otherwise it stays null and is skipped.
     */
    private OnImageListRefresh onImageListRefresh;

    public ImageSelectedAdapter(Context context, ArrayList<String> image_selected_list, View image_select_nodate, OnImageListRefresh onImageListRefresh){
        this.context = context;
        this.image_selected_list = image_selected_list;
        this.image_select_nodate = image_select_nodate;
        this.onImageListRefresh = onImageListRefresh;
    }
    public ImageSelectedAdapter(Context context, ArrayList<String> image_selected_list, View image_select_nodate){
        this.context = context;
        this.image_selected_list = image_selected_list;
        this.image_select_nodate = image_select_nodate;
    }
    public ImageSelectedAdapter(Context context, ArrayList<String> image_selected_list){
        this.context = context;
        this.image_selected_list = image_selected_list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, the item layout is inflated without a RecyclerView parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_imageselect,null);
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
                    // With duplicate entries, indexOf finds the first copy, so the first copy is
                    // the one notified and removed. For example, tapping the third row of [a, b,
                    // a] removes index 0.
                    notifyItemRemoved(image_selected_list.indexOf(viewHolder.image_delete.getTag()));
                    image_selected_list.remove(image_selected_list.indexOf(viewHolder.image_delete.getTag()));
                    // Checked after removal, so deleting the last entry (size 0) reveals the
                    // empty-state view.
                    if (image_select_nodate != null){
                        if (image_selected_list.size() == 0){
                            image_select_nodate.setVisibility(View.VISIBLE);
                        }else {
                            image_select_nodate.setVisibility(View.GONE);
                        }
                    }
                    // The callback fires after the list is shortened, so the listener sees the new
                    // size.
                    if (onImageListRefresh != null){
                        onImageListRefresh.onImageListRefreshed();
                    }
                }
            });

            //查看大图
            viewHolder.image_selected.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    Intent intent = new Intent(context,BrowseBigPicActivity.class);
                    // The whole list goes to the viewer as a Serializable extra, together with the
                    // start index under "tpindex".
                    intent.putExtra("tpll",image_selected_list);
                    // Uses the same tag lookup as deletion, so the index matches the entry's
                    // current place after earlier removals.
                    intent.putExtra("tpindex",image_selected_list.indexOf(viewHolder.image_delete.getTag()));
                    context.startActivity(intent);
                }
            });


            //加载图片
            Glide.with(context).load(image_selected_list.get(position)).into(viewHolder.image_selected);
            // Every click lookup above depends on this tag matching the entry at this position.
            viewHolder.image_delete.setTag(image_selected_list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so the count reflects removals at once.
        return image_selected_list.size();
    }

    /**
     * Looks up the thumbnail and delete views once per inflated row.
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
     * Implemented by the host to learn that a deletion has changed the list.
     */
    public interface OnImageListRefresh{
        public void onImageListRefreshed();
    }
}
