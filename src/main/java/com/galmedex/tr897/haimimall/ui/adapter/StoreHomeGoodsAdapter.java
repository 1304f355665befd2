/*
 * Shows store goods in a RecyclerView of one, two or three columns. Each cell has an image, title,
 * subtitle, price and a flag, and a tap opens the goods detail screen. setShowColumns computes the
 * image width and height from the screen width and column count, and onBindViewHolder applies
 * those sizes to every cell it binds. Data comes in through setData, which replaces the list, and
 * addData, which appends to it; both notify the RecyclerView.
 */
package com.galmedex.tr897.haimimall.ui.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.GoodsDetailActivity;
import com.galmedex.tr897.haimimall.model.entity.good_info.GoodsListInfo;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.ScreenUtils;
import com.lanriren.xlib.utils.ViewUtils;
import com.lanriren.xlib.view.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StoreHomeGoodsAdapter extends RecyclerView.Adapter<StoreHomeGoodsAdapter.GoodsViewHolder> {

    private Context context;
    private List<GoodsListInfo.MapListBean> list;
    /**
     * Only 1, 2 and 3 recompute the image size in setShowColumns; any other value leaves showWidth
     * and showHeight as they were.
     */
    private int showColumns = 1; //默认一列，可为两列、三列
    /**
     * Both stay 0 until setShowColumns has run.
     */
    private int showWidth;
    private int showHeight; //显示的宽高

    public StoreHomeGoodsAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void setShowColumns(int showColumns){
        this.showColumns = showColumns;
        // The ratio is truncated to an int, so a ratio of 1.5 is used as 1.
        int rate = (int) DisplayUtil.getRateWid(context); //适配的比例
        int screenWidth = ScreenUtils.getScreenWidth(context);  //屏幕的宽，竖屏的宽
        // Removes 30 units of margin on each side, scaled by rate. With rate 1 and a 1080 px
        // screen, 1020 remains.
        int showSpaceWidth = screenWidth - rate * 2 * 30 ;  //显示的空间宽，除去整体左右的边距
        if (showColumns == 1){//显示一列
            showWidth = showSpaceWidth;
            // A single column uses a 16:9 image. 1020 wide gives 1020 * 9 / 16 = 573 after integer
            // division.
            showHeight = showWidth * 9 / 16;
        }else if (showColumns == 2){//显示两列
            // There is one 10-unit gap between two cells, so 1020 - 10 = 1010 and each square
            // image is 505.
            int itemSpaceWidth = (showSpaceWidth - rate * 10);  //显示物理内容的总宽
            showWidth = itemSpaceWidth / 2;
            showHeight = showWidth;
        }else if (showColumns == 3){ //显示三列
            // There are two gaps between three cells, so 1020 - 20 = 1000 and each square image is
            // 333; the remainder is dropped.
            int itemSpaceWidth = (showSpaceWidth - rate * 10 *2 ) ;  //显示物理内容的总宽
            showWidth = itemSpaceWidth / 3;
            showHeight = showWidth;
        }
    }

    public void setData(List<GoodsListInfo.MapListBean> list) {
        // When a different list is passed, the old list's contents are cleared before the
        // reference is swapped. The new list is then held by reference, so later addData calls
        // append to the caller's list object.
        if (this.list != list && this.list.size() > 0) {
            this.list.clear();
        }
        this.list = list;
        notifyDataSetChanged();
    }

    public void addData(List<GoodsListInfo.MapListBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData(){
        // Only empties the list; the RecyclerView is not notified here.
        list.clear();
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_home_goods_list,parent,false);
        return new GoodsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        // Every bind sizes the image from the values last set by setShowColumns.
        ViewUtils.setLayoutParams(context,holder.ivPic,showWidth,showHeight);

        GoodsListInfo.MapListBean bean = list.get(position);
        GlideUtils.loadNoCirclePic(context, bean.getImageDefaultId(),
                holder.ivPic, R.mipmap.placeholder_zixun, R.mipmap.placeholder_zixun);
        String goodsAmount = null;
        // Points items show a whole number with the points suffix, dropping any fraction (120.7
        // gives 120积分). Other items show the price with two decimals (12.5 gives ¥12.50).
        if ("point".equals(bean.getItemType())) {
            goodsAmount = String.format("%d积分", (int) bean.getPrice());
        } else {
            goodsAmount = "¥".concat(new DecimalFormat("0.00").format(bean.getPrice()));
        }
        if(BaseApplication.isMournModel){
            holder.tvPrice.setTextColor( context.getResources().getColor( R.color.black));
        }
        holder.tvPrice.setText(goodsAmount);
        holder.tvMkPrice.setVisibility(View.GONE);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvContent.setText(bean.getSubTitle());

        // The lambda captures the bean bound at this moment, so a tap opens the detail screen for
        // the goods the cell currently shows.
        holder.itemView.setOnClickListener(view -> {
        //启动
        Intent intent = GoodsDetailActivity.getCallingIntent(context , bean.getId());
        context.startActivity(intent);
        });

        // The flag is shown for sale status "instock" and hidden for any other status, which
        // resets recycled cells.
        if ("instock".equals(bean.getSaleStatus())){
            holder.ivSaleOffFlag.setVisibility(View.VISIBLE);
            int personalMarginY = 50;
            int personalMarginX = 100;
            // In one-column mode the flag keeps the size and position from its layout.
            if (showColumns == 2 || showColumns == 3){
                ViewUtils.setLayoutParams(context,holder.ivSaleOffFlag,133,133);
                // With two columns the margins become 25 and 50. For a 505 px cell, the left and
                // top margins are 505 - 133 - 50 = 322 and 505 - 133 - 25 = 347, which puts the
                // 133 px flag near the bottom-right corner.
                personalMarginY = personalMarginY / showColumns;
                personalMarginX = personalMarginX / showColumns;
                RelativeLayout.LayoutParams paras = new RelativeLayout.LayoutParams(holder.ivSaleOffFlag.getLayoutParams());
                paras.setMargins(showWidth-133-personalMarginX ,showHeight-133-personalMarginY,personalMarginX,personalMarginY);
                holder.ivSaleOffFlag.setLayoutParams(paras);
            }
        }else {
            holder.ivSaleOffFlag.setVisibility(View.GONE);
        }

    }



    @Override
    public int getItemCount() {
        return list.size();
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        AutoLinearLayout ll_root;
        AutoRelativeLayout fl_image;
        RoundImageView ivPic;
        TextView tvTitle;
        TextView tvContent;
        TextView tvPrice;
        TextView tvMkPrice;
        ImageView ivSaleOffFlag;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the view fields through
            // StoreHomeGoodsAdapter$GoodsViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

    }


}
