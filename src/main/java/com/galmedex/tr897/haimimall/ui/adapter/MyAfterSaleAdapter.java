/*
 * Lists after-sale refund requests in a ListView, one row per ReturnsInfo.MapListBean. getView
 * inflates a row layout once and keeps its views in a ViewHolder stored as the view tag. It then
 * fills the text from the bean, maps the type and status codes to Chinese labels, and loads the
 * product image with Glide. It also sets the detail link to open AfterSaleDetailActivity with the
 * request id.
 */
package com.galmedex.tr897.haimimall.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.model.entity.after_sale.ReturnsInfo;
import com.galmedex.tr897.haimimall.ui.activity.AfterSaleDetailActivity;

import java.util.List;

public class MyAfterSaleAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Held by reference, not copied. It must not be null, because getCount reads its size
     * directly.
     */
    private List<ReturnsInfo.MapListBean> data;

    public MyAfterSaleAdapter(Context context,List<ReturnsInfo.MapListBean> mapListBeanList) {
        mContext = context;
        data = mapListBeanList;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return  data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is also used as the row id, so ids follow list order rather than the data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        // Only a new row is inflated and has its views looked up; a recycled row reuses the holder
        // kept in its tag, which avoids repeated findViewById calls.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_apply_for_after_sale, null);
            vh = new ViewHolder();
            vh.iv_apply_for_after_goods = (ImageView) convertView.findViewById(R.id.iv_apply_for_after_goods);
            vh.tv_apply_for_after_sale_no = (TextView) convertView.findViewById(R.id.tv_apply_for_after_sale_no);
            vh.tv_apply_for_after_sale_type = (TextView) convertView.findViewById(R.id.tv_apply_for_after_sale_type);
            vh.tv_apply_for_after_sale_goods_name = (TextView) convertView.findViewById(R.id.tv_apply_for_after_sale_goods_name);
            vh.tv_apply_for_after_goods_status = (TextView) convertView.findViewById(R.id.tv_apply_for_after_goods_status);
            vh.tv_apply_for_after_goods_type = (TextView) convertView.findViewById(R.id.tv_apply_for_after_goods_type);
            vh.tv_apply_for_after_goods_count = (TextView) convertView.findViewById(R.id.tv_apply_for_after_goods_count);
            vh.tv_apply_for_after_status = (TextView) convertView.findViewById(R.id.tv_apply_for_after_status);
            vh.tv_apply_for_after_detail = (TextView) convertView.findViewById(R.id.tv_apply_for_after_detail);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Any exception while binding is printed and the rest of this row is skipped, so a
        // recycled row can keep text, an image or a click listener from its earlier item.
        try {
            final  ReturnsInfo.MapListBean returnInfoBean = data.get(position);
            vh.tv_apply_for_after_sale_no.setText("退款编号：" + returnInfoBean.getAftersalesBn());//退款编号
            // An isVirtual of "0" marks a physical product; every other value, including null,
            // shows the virtual label.
            if("0".equals(returnInfoBean.getIsVirtual())){
                vh.tv_apply_for_after_sale_type.setText("实物商品");//实物商品
            }else{
                vh.tv_apply_for_after_sale_type.setText("虚拟商品");//虚拟商品
            }
            vh.tv_apply_for_after_sale_goods_name.setText(returnInfoBean.getTitle());//标题
            //协商方式
            switch (returnInfoBean.getAftersalesType()) {
                // A switch on a String throws NullPointerException when the type is null, and the
                // catch below absorbs it; an unknown type leaves the previous label in place.
                case "ONLY_REFUND":
                    vh.tv_apply_for_after_goods_status.setText("仅退款");//仅退款
                    break;
                case "REFUND_GOODS":
                    vh.tv_apply_for_after_goods_status.setText("退货退款");//退货退款
                    break;
            }
            vh.tv_apply_for_after_goods_type.setText(returnInfoBean.getSku());//规格
            // The quantity gets an x prefix, e.g. num 2 shows "x2".
            vh.tv_apply_for_after_goods_count.setText("x" + returnInfoBean.getNum());//数量
            //售后状态
            switch (returnInfoBean.getAftersalesStatus()) {
                // Status codes "0" to "4" map to pending, processing, processed, rejected and
                // cancelled; any other code leaves the old text.
                case "0":
                    vh.tv_apply_for_after_status.setText("待处理");//待处理
                    break;
                case "1":
                    vh.tv_apply_for_after_status.setText("处理中");//处理中
                    break;
                case "2":
                    vh.tv_apply_for_after_status.setText("已处理");//已处理
                    break;
                case "3":
                    vh.tv_apply_for_after_status.setText("已驳回");//已驳回
                    break;
                case "4":
                    vh.tv_apply_for_after_status.setText("已撤销");//已撤销
                    break;
            }
            // The placeholder image shows while Glide loads the product picture.
            Glide.with(mContext).load(returnInfoBean.getImage()).apply(new RequestOptions().placeholder(R.mipmap.icon_placeholder)).into(vh.iv_apply_for_after_goods);//图片
            // A new listener is set on each bind, so the click uses this row's bean and not one
            // from an earlier use of the recycled view.
            vh.tv_apply_for_after_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    Intent intent = new Intent(mContext, AfterSaleDetailActivity.class);//售后详情页面
                    // The id is sent as a String extra under the key "id", made by adding an empty
                    // string to it.
                    intent.putExtra("id", returnInfoBean.getId() + "");
                    mContext.startActivity(intent);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
        return convertView;
    }
    class ViewHolder {
        ImageView iv_apply_for_after_goods;//图片
        TextView tv_apply_for_after_sale_no;//退款编号
        TextView tv_apply_for_after_sale_type;//实物/虚拟商品
        TextView tv_apply_for_after_sale_goods_name;//标题
        TextView tv_apply_for_after_goods_status;//协商方式 ONLY_REFUND("仅退款"), REFUND_GOODS("退货退款");
        TextView tv_apply_for_after_goods_count;//数量
        TextView tv_apply_for_after_status;//售后状态 : 待处理（0）, 处理中（1）, 已处理（2）, 已驳回（3）, 已撤销（4）;
        TextView tv_apply_for_after_goods_type;//规格
        TextView tv_apply_for_after_detail;//售后详情

    }
}
