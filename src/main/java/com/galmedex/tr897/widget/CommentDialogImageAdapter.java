/*
 * Shows image or video URIs picked for a comment in a RecyclerView, each loaded with Glide and
 * given a delete button. setData replaces the list, addData appends to it, and the delete button
 * removes one item; each of these reports the current list and the isVideo flag to OnUriCall. A
 * removal that empties the list also fires OnCleanCall, addData reports the batch size to
 * OnMediaCall, and removeAll clears without any callback.
 */
package com.galmedex.tr897.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galmedex.tr897.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论图片
 */
public class CommentDialogImageAdapter extends RecyclerView.Adapter<CommentDialogImageAdapter.ImageViewHolder> {
    /**
     * getList() returns this live list, so a caller that changes it bypasses the adapter's
     * notifications and callbacks.
     */
    private List<String> list = new ArrayList<>();
    /**
     * One flag for every row; setVideo() does not notify, so rows already bound keep their play
     * icon until they are rebound.
     */
    boolean isVideo;

    public CommentDialogImageAdapter() {
    }

    public List<String> getList() {
        return list;
    }

    public void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ImageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_comment_dialog_image_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder imageViewHolder, int i) {
        Glide.with(imageViewHolder.itemView.getContext()).load(list.get(i)).into(imageViewHolder.image);
        // The position is read at click time rather than the bound index, so it stays correct
        // after earlier removals; NO_POSITION is ignored in remove().
        imageViewHolder.del.setOnClickListener(v -> remove(imageViewHolder.getAdapterPosition()));
        if (isVideo) {
            imageViewHolder.icPlay.setVisibility(View.VISIBLE);
        } else {
            imageViewHolder.icPlay.setVisibility(View.GONE);
        }
    }

    private void remove(int position) {
        if (position == RecyclerView.NO_POSITION) return;
        notifyItemRangeRemoved(position, 1);
        list.remove(position);
        // OnCleanCall fires only for the removal that empties the list.
        if (list.size() == 0) {
            if (onCleanCall != null) onCleanCall.onAllClean();
        }
        if (onUriCall != null) {
            onUriCall.onUriSelect(getList(), isVideo);
        }
    }

    public void setData(List<String> list) {
        // Null or empty input is ignored, so setData cannot clear the list; removeAll() does that.
        if (list == null || list.size() == 0) return;

        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
        if (onUriCall != null) {
            onUriCall.onUriSelect(getList(), isVideo);
        }
    }

    public void addData(List<String> list) {
        if (list == null || list.size() == 0) return;

        int positionStart = this.list.size();
        this.list.addAll(list);
        notifyItemRangeInserted(positionStart, list.size());
        if (onUriCall != null) {
            onUriCall.onUriSelect(getList(), isVideo);
        }
        if (onMediaCall != null) {
            // Reports the size of the added batch, not the new total: 2 existing plus 3 added
            // reports 3.
            onMediaCall.onCount(list.size());
        }
    }

    /**
     * Clears the list without firing any callback.
     */
    public void removeAll() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView image, del, icPlay;

        public ImageViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image_comment);
            del = view.findViewById(R.id.image_clean);
            icPlay = view.findViewById(R.id.im_play_icon);
        }
    }

    public interface OnCleanCall {
        void onAllClean();
    }

    private OnCleanCall onCleanCall;

    public void setOnCleanCall(OnCleanCall onCleanCall) {
        this.onCleanCall = onCleanCall;
    }

    private OnUriCall onUriCall;

    public interface OnUriCall {
        void onUriSelect(List<String> uris, boolean isVideo);
    }

    public void setOnUriCall(OnUriCall onUriCall) {
        this.onUriCall = onUriCall;
    }

    private OnMediaCall onMediaCall;

    public void setOnMediaCall(OnMediaCall onMediaCall) {
        this.onMediaCall = onMediaCall;
    }

    public interface OnMediaCall {
        void onCount(int count);
    }
}
