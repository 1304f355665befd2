/*
 * Shows the gift grid of a live room, with each cell sized from the screen width so four fit
 * across. Binding turns a HostLiveGift into an image, a name, a formatted price with a points or
 * coins suffix, a hot marker and a selected overlay. The selected state lives on the gift objects
 * through setClick; setClickShow marks one position and refreshes. A tap on a cell passes that
 * gift to the registered OnGiftClickListener. currentUserCoin is only stored and returned.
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
import com.galmedex.tr897.activity.klive.model.HostLiveGift;
import com.galmedex.tr897.util.NumUtils;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.ScreenUtils;
import com.lanriren.xlib.utils.ViewUtils;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HostLiveGiftAdapter extends RecyclerView.Adapter<HostLiveGiftAdapter.MyHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<HostLiveGift> mData;
    private OnGiftClickListener onGiftClickListener;
    private int currentUserCoin;

    public void setCurrentUserCoin(int currentUserCoin) {
        this.currentUserCoin = currentUserCoin;
    }

    public int getCurrentUserCoin() {
        return currentUserCoin;
    }

    public void setGiftClickListener(OnGiftClickListener onGiftClickListener) {
        this.onGiftClickListener = onGiftClickListener;
    }

    public HostLiveGiftAdapter(Context context) {
        this.context = context;
        mData = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        // Four columns across the screen width minus 12 scaled units on each side. A width of 1080
        // with rate 1 gives (1080 − 24) / 4 = 264, and the height 264 × 220 / 177 = 328 after
        // integer division keeps a 177:220 cell ratio.
        columnWidth = (int) (ScreenUtils.getScreenWidth(context) - 12 * DisplayUtil.getRateWid(context) * 2) / 4;
        columnHeight = columnWidth*220/177;
    }

    public void setData(List<HostLiveGift> data) {
        if (data == null)
            return;
        // When a different list is passed, the old one is cleared before being replaced, so other
        // holders of that list see it emptied.
        if (mData != data && mData.size() > 0) {
            mData.clear();
        }
        this.mData = data;
        notifyDataSetChanged();
    }

    public void removeItemByPosition(int position) {
        if (mData == null || mData.isEmpty())
            return;
        // position must be a valid index; only the empty case is guarded.
        mData.remove(position);
        notifyDataSetChanged();
    }

    public void addData(List<HostLiveGift> data) {
        if (data == null)
            return;
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 插入list集合最前面
     */
    public void insertData(HostLiveGift data) {
        // Inserts at index 0, so the new gift becomes the first cell.
        mData.add(0, data);
        notifyDataSetChanged();
    }

    private int columnWidth;
    private int columnHeight;

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // Every bind resets both the cell and its overlay to the computed size, overriding the
        // dimensions in the layout file.
        ViewUtils.setLayoutParams(context, holder.root_view, columnWidth, columnHeight);
        ViewUtils.setLayoutParams(context, holder.rl_gift_click, columnWidth, columnHeight);

        final HostLiveGift gift = mData.get(position);
        String price=gift.getChargeAmount();
        // chargeType and hotFlag must be non-null, because equals is called on them. A type of "1"
        // means the points suffix; any other value gets the coins suffix.
        boolean isScore=gift.getChargeType().equals("1");
        double amount=NumUtils.getValue(price);
        // "0.##" keeps at most two decimals and drops trailing zeros, so 12.50 becomes "12.5" and
        // 10.0 becomes "10".
        DecimalFormat   df=new   DecimalFormat("0.##");
        String priceText=df.format(amount);
        if(isScore){
            priceText+="积分";
        }else{
            priceText+="金币";
        }
        holder.tv_gift_name.setText(gift.getName());
        holder.tv_gift_price.setText(priceText);
        holder.tv_gift_value.setText(priceText);
        GlideUtils.loadPic(context,gift.getImage(),holder.iv_gift);
        // A selected cell shows the overlay, with the price in tv_gift_value. Name and price
        // become INVISIBLE rather than GONE, so the cell keeps its layout space.
        if(gift.isClick()){
            holder.rl_gift_click.setVisibility(View.VISIBLE);
            holder.tv_gift_name.setVisibility(View.INVISIBLE);
            holder.tv_gift_price.setVisibility(View.INVISIBLE);
        }else {
            holder.rl_gift_click.setVisibility(View.GONE);
            holder.tv_gift_name.setVisibility(View.VISIBLE);
            holder.tv_gift_price.setVisibility(View.VISIBLE);
        }
        if(gift.getHotFlag().equals("1")){
            holder.iv_gift_flag.setVisibility(View.VISIBLE);
        }else {
            holder.iv_gift_flag.setVisibility(View.GONE);
        }
        // The listener is set again on each bind so the callback carries the gift of this
        // position, captured as final.
        holder.root_view.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                if (onGiftClickListener != null) {
                    onGiftClickListener.onGiftClick(gift);
                }
            }
        });
    }

    /**
     * Sets the flag on exactly the given position and clears it on all others. A position outside
     * 0..count-1, such as -1, clears every selection.
     */
    private void setClickShow(int position){
        int count=getItemCount();
        for(int i=0;i<count;i++){
            if(i==position){
                mData.get(i).setClick(true);
            }else {
                mData.get(i).setClick(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_host_live_gift, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        // Reports zero when the list is null, so the grid stays empty instead of failing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        AutoRelativeLayout root_view;
        AutoRelativeLayout rl_gift_click;
        TextView tv_gift_value;
        TextView tv_gift_send;

        ImageView iv_gift;
        ImageView iv_gift_flag;
        TextView tv_gift_name;
        TextView tv_gift_price;

        public MyHolder(View itemView) {
            super(itemView);
            root_view = (AutoRelativeLayout) itemView.findViewById(R.id.root_view);
            rl_gift_click = (AutoRelativeLayout) itemView.findViewById(R.id.rl_gift_click);
            tv_gift_value = (TextView) itemView.findViewById(R.id.tv_gift_value);
            tv_gift_send = (TextView) itemView.findViewById(R.id.tv_gift_send);

            iv_gift = (ImageView) itemView.findViewById(R.id.iv_gift);
            iv_gift_flag = (ImageView) itemView.findViewById(R.id.iv_gift_flag);
            tv_gift_name = (TextView) itemView.findViewById(R.id.tv_gift_name);
            tv_gift_price = (TextView) itemView.findViewById(R.id.tv_gift_price);
        }
    }

    public interface OnGiftClickListener {
        void onGiftClick(HostLiveGift gift);
    }
}
