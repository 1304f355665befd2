/*
 * Shows picked media as a grid of square cells, followed by one add cell at the end while fewer
 * than selectMax are picked. Both the cell count and the view type come from the list size
 * compared with selectMax. One code-built ViewHolder serves both types, so onBindViewHolder sets
 * every piece it uses each time. A deletion removes from the caller's own list, updates the
 * affected positions, brings the add cell back when the grid was full, and then tells the item
 * listener.
 */
package com.galmedex.tr897.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galmedex.tr897.util.DisplayUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of picked pictures and videos in the posting forms. Each picture has a delete mark;
 * while fewer than the maximum are picked, a last "+" cell asks for more.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    static final int TYPE_ADD = 1;
    static final int TYPE_PICTURE = 2;

    private final Context context;
    private final onAddPicClickListener addPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 9 when setSelectMax is not called; a value of 0 or below means the add cell
     * never shows.
     */
    private int selectMax = 9;
    /**
     * 0 means no image is set, and the bound add cell then shows the "+" text instead.
     */
    private int addPicRes;
    private OnItemClickListener itemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);

        /** Called after the item at the position has left the list. */
        void onDeleteItem(int position);
    }

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.context = context;
        this.addPicClickListener = addPicClickListener;
    }

    /** An image for the "+" cell in place of the plain plus sign. */
    public void setAddPic(int drawableRes) {
        this.addPicRes = drawableRes;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /** The adapter works on the given list itself, so a deletion also leaves the caller's list. */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, for example, 3 picked gives 4 cells, the last being the add cell,
        // while 9 picked gives 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the grid is full, no position equals list.size(), so every cell is a picture.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not needed because both types share one layout; binding decides what is
        // visible.
        return new ViewHolder(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            if (addPicRes != 0) {
                holder.image.setImageResource(addPicRes);
            } else {
                // Clears a picture that a recycled holder may still show from an earlier binding.
                holder.image.setImageDrawable(null);
            }
            holder.image.setBackgroundColor(0xFFE6E6E6);
            holder.add.setVisibility(addPicRes != 0 ? View.GONE : View.VISIBLE);
            // Hiding the mark also keeps a recycled holder's old delete listener out of reach.
            holder.delete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (addPicClickListener != null) {
                    addPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        holder.add.setVisibility(View.GONE);
        holder.delete.setVisibility(View.VISIBLE);
        holder.image.setBackgroundColor(0xFFCCCCCC);
        Glide.with(context).load(picturePath(media)).into(holder.image);
        holder.delete.setOnClickListener(v -> {
            // The position is read at click time because earlier deletions shift the row;
            // NO_POSITION, or an index past the list from a stale cell, is ignored.
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION || index >= list.size()) {
                return;
            }
            list.remove(index);
            notifyItemRemoved(index);
            // A size of selectMax-1 after the removal means the grid was full before. For example,
            // 9 of 9 becomes 8, and the add cell is inserted at position 8.
            if (list.size() == selectMax - 1) {
                // a full grid gets its "+" cell back at the end
                notifyItemInserted(list.size());
            }
            // Binds the cells from the removed index onward again, so they show their new
            // positions.
            notifyItemRangeChanged(index, getItemCount());
            if (itemClickListener != null) {
                // The listener gets the index the item had before its removal.
                itemClickListener.onDeleteItem(index);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    /** The compressed copy when there is one, else the cropped copy, else the original. */
    private static String picturePath(LocalMedia media) {
        if (media.isCompressed()) {
            return media.getCompressPath();
        }
        if (media.isCut()) {
            return media.getCutPath();
        }
        return media.getPath();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView add;
        final TextView delete;

        ViewHolder(Context context) {
            super(new FrameLayout(context));
            FrameLayout cell = (FrameLayout) itemView;
            // Each cell is an 80 dp square with a 4 dp margin on every side. Children added later
            // draw above earlier ones, so the 20 dp delete badge sits over the image at the top
            // end.
            int size = DisplayUtils.dip2px(context, 80);
            int margin = DisplayUtils.dip2px(context, 4);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            cell.setLayoutParams(params);
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            add = new TextView(context);
            add.setText("+");
            add.setTextSize(32);
            add.setTextColor(0xFF666666);
            add.setGravity(Gravity.CENTER);
            cell.addView(add, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            delete = new TextView(context);
            delete.setText("×");
            delete.setTextColor(Color.WHITE);
            delete.setGravity(Gravity.CENTER);
            delete.setBackgroundColor(0xFFE53935);
            int badge = DisplayUtils.dip2px(context, 20);
            cell.addView(delete, new FrameLayout.LayoutParams(badge, badge, Gravity.TOP | Gravity.END));
        }
    }
}
