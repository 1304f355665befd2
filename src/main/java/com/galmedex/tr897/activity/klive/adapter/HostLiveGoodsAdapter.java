/*
 * Lists the products shown during a live broadcast. Each row shows the item image, its name and
 * its price with a ¥ prefix. A tap reports the item's shop id as a string to OnGoodsClickListener.
 * Data can be replaced, appended, inserted at the front or removed, and each change is followed by
 * a full refresh. A global mourning flag on BaseApplication grays the price and the buy icon.
 */
package com.galmedex.tr897.activity.klive.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.klive.model.HostLiveGoods;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;
import com.lanriren.xlib.view.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class HostLiveGoodsAdapter extends RecyclerView.Adapter<HostLiveGoodsAdapter.MyHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<HostLiveGoods> mData;
    private OnGoodsClickListener onGoodsClickListener;

    public void setOnGoodsClickListener(OnGoodsClickListener onGoodsClickListener) {
        this.onGoodsClickListener = onGoodsClickListener;
    }

    public HostLiveGoodsAdapter(Context context) {
        this.context = context;
        mData = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<HostLiveGoods> data) {
        if (data == null)
            return;
        // Passing a different list clears the old list before the field is switched, so anyone
        // still holding it sees it emptied.
        if (mData != data && mData.size() > 0) {
            mData.clear();
        }
        this.mData = data;
        notifyDataSetChanged();
    }

    public void removeItemByPosition(int position) {
        if (mData == null || mData.isEmpty())
            return;
        // position must be a valid index into the current list.
        mData.remove(position);
        notifyDataSetChanged();
    }

    public void addData(List<HostLiveGoods> data) {
        if (data == null)
            return;
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 插入list集合最前面
     */
    public void insertData(HostLiveGoods data) {
        // Inserts at position 0, so the newest product is listed first.
        mData.add(0, data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        final HostLiveGoods goods = mData.get(position);
        GlideUtils.loadPic(context,goods.getItemImage(),holder.iv_goods);
        holder.tv_name.setText(goods.getItemName());
        holder.tv_price.setText("¥"+goods.getPrice());
        // The gray color and filter are applied only while the flag is set. Rows bound without the
        // flag keep whatever color and filter they already have.
        if(BaseApplication.isMournModel){
            holder.tv_price.setTextColor(context.getResources().getColor(R.color.gray));
            holder.iv_goods_buy.setColorFilter(Utils.getGrayMatrixColorFilter());
        }
        holder.root_view.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // A shop item id of 0 counts as no linked item, so the tap is ignored and the
                // listener is not called.
                if(goods.getShopItemId()!=0){
                    if (onGoodsClickListener != null) {
                        onGoodsClickListener.onGoodsClick(String.valueOf(goods.getShopItemId()));
                    }
                }
            }
        });
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_host_live_goods, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        // mData is never null here, since the constructor creates it and setData ignores null.
        return mData.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        AutoRelativeLayout root_view;
        RoundImageView iv_goods;
        TextView tv_name;
        TextView tv_price;

        ImageView iv_goods_buy;

        public MyHolder(View itemView) {
            super(itemView);
            root_view = (AutoRelativeLayout) itemView.findViewById(R.id.root_view);
            iv_goods = (RoundImageView) itemView.findViewById(R.id.iv_goods);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);

            iv_goods_buy = (ImageView) itemView.findViewById(R.id.iv_goods_buy);
        }
    }

    public interface OnGoodsClickListener {
        void onGoodsClick(String shopItemId);
    }
}
