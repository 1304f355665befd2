/*
 * Shows the user's vouchers in a ListView, one MapListBean per row. getView keeps the row views in
 * a tag holder and fills in the name, code, expiry date and supplier note. It then picks icons and
 * visibility from the voucher status. For unredeemed vouchers it also compares the end time with
 * the server's current time. Tapping the submit control opens a dialog that shows the voucher code
 * split into groups of four characters.
 */
package com.galmedex.tr897.haimimall.ui.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.model.entity.card_info.CardInfo;
import com.lanriren.xlib.utils.DateFormatUtil;

import java.util.List;

/**
 * 我的卡券
 */

public class MyCardAdapter  extends BaseAdapter {

    private Context context;
    private List<CardInfo.MapListBean> mapListBeanList;
    public MyCardAdapter(Context context,List<CardInfo.MapListBean> mapListBeanList) {
        this.context = context;
        this.mapListBeanList = mapListBeanList;
    }

    @Override
    public int getCount() {
        // With a list, the count is its size; with null, it is 10.
        if(mapListBeanList != null){
            return mapListBeanList.size();
        }else{
            return 10;
        }
    }

    @Override
    public Object getItem(int i) {
        return mapListBeanList.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHold vh = null;
        final CardInfo.MapListBean mapListBean = mapListBeanList.get(i);
        // Row views are looked up once for each new view and kept in its tag; recycled views reuse
        // them.
        if (view == null) {
            view = View.inflate(context, R.layout.layout_fragment_mycard_item,null);
            vh = new ViewHold();
            vh.iv_mycard_goods = (ImageView) view.findViewById(R.id.iv_mycard_goods);//二维码
            vh.iv_mycard_left_cicle = (ImageView) view.findViewById(R.id.iv_mycard_left_cicle);
            vh.iv_mycard_status = (ImageView) view.findViewById(R.id.iv_mycard_status);//卡券状态
            vh.tv_card_date = (TextView) view.findViewById(R.id.tv_card_date);//券有效期至
            vh.tv_mycard_no = (TextView) view.findViewById(R.id.tv_mycard_no);//券号
            vh.tv_mycard_submit = (TextView) view.findViewById(R.id.tv_mycard_submit);//提交核销
            vh.tv_mycard_goods_name = (TextView) view.findViewById(R.id.tv_mycard_goods_name);//商品名
            vh.tv_card_no_desc = (TextView) view.findViewById(R.id.tv_card_no_desc);//描述
            vh.tv_mycard_refunding = (TextView) view.findViewById(R.id.tv_mycard_refunding);//退款中
            view.setTag(vh);
        }else {
            vh = (ViewHold) view.getTag();
        }
        vh.tv_mycard_goods_name.setText(mapListBean.getItemTitle());//商品名
        vh.tv_mycard_no.setText("券号："+mapListBean.getVoucherCode());//券号
        // The end time is parsed and reformatted as a date. If parsing fails, the error is logged
        // and the date text keeps whatever the recycled row showed.
        try {
            String startTime = DateFormatUtil.format_YY_MM_DD(DateFormatUtil.parse(mapListBean.getEndTime()));
            vh.tv_card_date.setText("有效期至："+startTime);//券有效期至
        } catch (Exception e) {
            Log.e("Dev",e.toString());
        }
        // The supplier name is placed inside a fixed sentence saying the merchant holds the right
        // of final interpretation.
        vh.tv_card_no_desc.setText("*最终解释权为"+mapListBean.getSupplierName()+"商家所有");//商家来源
        // 卡券状态: WAIT_WRITE_OFF 待核销, WRITE_FINISHED 已核销, REFUNDING 退款中, REFUND_SUCCESS 退款成功
        if("WAIT_WRITE_OFF".equals(mapListBean.getStatus())){
            // compare_date gets the end time and the server's current time, which is parsed from a
            // decimal string with Long.valueOf. A result of 1 keeps the voucher usable, with the
            // submit button and the live QR code showing.
            if(1 == DateFormatUtil.compare_date(mapListBean.getEndTime(), DateFormatUtil.getDateByLong(Long.valueOf(mapListBean.getNowTime())))){//卡券是否过期
                vh.iv_mycard_status.setVisibility(View.GONE);//卡券状态
                vh.tv_mycard_submit.setVisibility(View.VISIBLE);//提交核销
                vh.iv_mycard_goods.setImageResource(R.drawable.qrcode);//二维码
                vh.iv_mycard_left_cicle.setImageResource(R.drawable.card_circle_coner);
                vh.tv_mycard_refunding.setVisibility(View.GONE);//退款中
            }else if(-1 == DateFormatUtil.compare_date(mapListBean.getEndTime(), DateFormatUtil.getDateByLong(Long.valueOf(mapListBean.getNowTime())))){//卡券是否过期
                // A result of -1 marks the voucher expired, with gray art and the expired badge.
                // Any result other than 1 or -1 changes none of these views.
                vh.iv_mycard_status.setVisibility(View.VISIBLE);//卡券状态
                vh.tv_mycard_submit.setVisibility(View.GONE);//提交核销
                vh.iv_mycard_goods.setImageResource(R.drawable.qrcode_used);//二维码
                vh.iv_mycard_status.setImageResource(R.drawable.icon_expired);
                vh.iv_mycard_left_cicle.setImageResource(R.drawable.card_circle_coner_gray);
                vh.tv_mycard_refunding.setVisibility(View.GONE);//退款中
                vh.iv_mycard_status.setVisibility(View.VISIBLE);//卡券状态
            }
        }else if("WRITE_FINISHED".equals(mapListBean.getStatus())){
            // Redeemed vouchers show the used badge and a gray QR code, and submit is hidden.
            vh.iv_mycard_status.setVisibility(View.VISIBLE);//卡券状态
            vh.tv_mycard_submit.setVisibility(View.GONE);//提交核销
            vh.iv_mycard_status.setImageResource(R.drawable.icon_used);
            vh.iv_mycard_goods.setImageResource(R.drawable.qrcode_used);//二维码
            vh.iv_mycard_left_cicle.setImageResource(R.drawable.card_circle_coner_gray);
            vh.tv_mycard_refunding.setVisibility(View.GONE);//退款中
            vh.iv_mycard_status.setVisibility(View.VISIBLE);//卡券状态
        }else if("REFUND_SUCCESS".equals(mapListBean.getStatus())){
            // Refunded vouchers look like redeemed ones but carry the refunded badge.
            vh.iv_mycard_status.setVisibility(View.VISIBLE);//卡券状态
            vh.tv_mycard_submit.setVisibility(View.GONE);//提交核销
            vh.iv_mycard_goods.setImageResource(R.drawable.qrcode_used);//二维码
            vh.iv_mycard_status.setImageResource(R.drawable.icon_refunded);
            vh.iv_mycard_left_cicle.setImageResource(R.drawable.card_circle_coner_gray);
            vh.tv_mycard_refunding.setVisibility(View.GONE);//退款中
            vh.iv_mycard_status.setVisibility(View.VISIBLE);//卡券状态
        }else if("REFUNDING".equals(mapListBean.getStatus())){
            // During a refund, the QR code and border stay in color. The status icon is set but
            // then hidden, and the refunding label shows instead.
            vh.iv_mycard_status.setVisibility(View.VISIBLE);//卡券状态
            vh.tv_mycard_submit.setVisibility(View.GONE);//提交核销
            vh.iv_mycard_goods.setImageResource(R.drawable.qrcode);//二维码
            vh.iv_mycard_status.setImageResource(R.drawable.icon_refunding);
            vh.iv_mycard_status.setVisibility(View.GONE);//卡券状态
            vh.iv_mycard_left_cicle.setImageResource(R.drawable.card_circle_coner);
            vh.tv_mycard_refunding.setVisibility(View.VISIBLE);//退款中
        }
        // The listener is set on every row, even when submit is hidden, and it holds this row's
        // voucher code.
        vh.tv_mycard_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                dialogShow(mapListBean.getVoucherCode());//开启对话框
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return view;
    }


    //提交核销对话框
    private void dialogShow(final String cardCode){

        // Builds an AlertDialog holding a custom layout that shows the spaced-out voucher code.
        Dialog dialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView        = LayoutInflater.from(context).inflate(R.layout.my_card_manage_dialog, null);
        TextView  cardNoValue = (TextView)dialogView.findViewById(R.id.tv_mycard_code_value);//券码
        // 每四位插入一个空格
        String cardNo = cardCode.replaceAll(".{4}(?!$)", "$0 ");
        // The regex matches each run of four characters that is not at the end of the string and
        // adds a space after it, e.g. "12345678" becomes "1234 5678" and "123456789" becomes "1234
        // 5678 9".
        cardNoValue.setText(cardNo);
        dialog = builder.create();
        dialog.show();
        // The layout is set on the window after show(), because AlertDialog puts in its own
        // content when it is first shown and would replace a view set earlier.
        dialog.getWindow().setContentView(dialogView);
    }

    /**
     * Static holder for one row's views, stored as that row's tag.
     */
    private static class ViewHold {
        private ImageView iv_mycard_goods;//二维码
        private ImageView iv_mycard_left_cicle;
        private ImageView iv_mycard_status;//卡券状态
        private TextView tv_card_date;//券有效期至
        private TextView tv_mycard_no;//券号
        private TextView tv_mycard_submit;//提交核销
        private TextView tv_mycard_goods_name;//商品名
        private TextView tv_card_no_desc;//卡券描述
        private TextView tv_mycard_refunding;//退款中
    }
}
