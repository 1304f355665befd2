/*
 * Builds each row in code as a single TextView and binds a stream's name and click handler to it;
 * the list and the listener are fixed at construction. The ViewHolder keeps the row itself as its
 * name view, and a tap passes the whole StreamUrl, not just its text, to the listener.
 */
package com.galmedex.tr897.live;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The list of push stream addresses: one row per address showing its name; tapping a row hands the
 * address to the listener.
 */
public class LiveUrlListAdapter extends RecyclerView.Adapter<LiveUrlListAdapter.ViewHolder> {
    /**
     * Kept as given, not copied; a null list shows no rows.
     */
    private final List<StreamUrl> data;
    private final OnUrlSelectedListener listener;

    public interface OnUrlSelectedListener {
        void onUrlSelected(StreamUrl streamUrl);
    }

    public LiveUrlListAdapter(List<StreamUrl> data, OnUrlSelectedListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // 14 dp of padding on every side, converted to pixels for this screen, which gives 28 px
        // at density 2.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, parent.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.setTextColor(0xFF333333);
        // Explicit params make the row span the list's width, so the whole row takes the tap, not
        // just the text.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StreamUrl url = data.get(position);
        holder.name.setText(url.getName());
        // A new listener is set on each bind and captures this position's StreamUrl, so a recycled
        // row never reports the address it showed before. With a null listener, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUrlSelected(url);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }
}
