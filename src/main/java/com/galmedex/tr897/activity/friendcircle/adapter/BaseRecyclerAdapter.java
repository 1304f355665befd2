/*
 * Serves as a base adapter for lists that use one row layout. Subclasses fill each row in convert.
 * Every holder inflates the same layout id. Once per holder, it wires a click and a long-click on
 * the whole row, and these forward to the item listeners with the item found at tap time. The data
 * list, the listeners and isEmpty come from DefaultAdapter.
 */
package com.galmedex.tr897.activity.friendcircle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends DefaultAdapter<T> {

    protected Context mContext;
    /**
     * Fixed at construction and used for every holder, whatever the viewType.
     */
    protected final int mItemLayoutId;

    public BaseRecyclerAdapter(Context context, int layoutId) {
        this.mContext = context;
        this.mItemLayoutId = layoutId;
        this.mDatas = new ArrayList<>();
    }

    /**
     * Uses the given list itself as the data, with no copy.
     */
    public BaseRecyclerAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.mItemLayoutId = layoutId;
        this.mDatas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        BaseRecyclerHolder holder = new BaseRecyclerHolder(LayoutInflater.from(mContext)
                .inflate(mItemLayoutId, parent, false));
        // Listeners are attached once per holder at creation, not per bind. That is why they look
        // up the position when the row is tapped.
        setListener(parent, holder, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Passes the item at this position and the position itself to the subclass.
        convert((BaseRecyclerHolder) holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Reports 0 whenever isEmpty is true, and the list size otherwise.
        return isEmpty() ? 0 : mDatas.size();
    }

    public abstract void convert(BaseRecyclerHolder helper, T item, int position);

    /**
     * Attaches a listener to one child view of a row, found by its id in the holder.
     */
    public void setClickListener(BaseRecyclerHolder helper, int viewId, View.OnClickListener listener) {
        helper.getView(viewId).setOnClickListener(listener);
    }

    /**
     * Returns true for every type. A subclass that returns false for a viewType gets rows of that
     * type with neither click listener.
     */
    protected boolean isEnabled(int viewType) {
        return true;
    }

    protected void setListener(final ViewGroup parent, final BaseRecyclerHolder viewHolder, int viewType) {
        if (!isEnabled(viewType))
            return;
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after the holders exist still
                // receives clicks.
                if (mOnItemClickListener != null) {
                    int position = viewHolder.getAdapterPosition();
                    T item = mDatas.get(position);
                    mOnItemClickListener.onClick(v, viewHolder, item, position);
                }
            }
        });

        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnLongItemClickListener != null) {
                    int position = viewHolder.getAdapterPosition();
                    // The listener's result is returned, where true consumes the long press.
                    // Without a listener false is returned, and normal handling continues.
                    return mOnLongItemClickListener.onItemLongClick(v, viewHolder, mDatas.get(position), position);
                }
                return false;
            }
        });
    }
}
