/*
 * Displays wallet cash records in a RecyclerView, with one row per CashBean showing its date,
 * source label, signed amount and state. setData replaces the backing list and addData appends to
 * it, and each then triggers a full refresh. onBindViewHolder maps the record's numeric type to a
 * label, a sign, a color and a state text before filling the MyHolder views.
 */
package com.galmedex.tr897.activity.myreadpackets.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.net.model.MyWalletModel;
import com.lanriren.xlib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MyReadPacketsCountAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Backing list owned by the adapter. setData and addData copy the element references into it,
     * so later changes to a caller's list do not show here.
     */
    private List<MyWalletModel.CashBean> list;

    public MyReadPacketsCountAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }


    /**
     * Clears the list, then refills it. A null dataList makes addAll throw after the list has
     * already been cleared.
     */
    public void setData(List<MyWalletModel.CashBean> dataList) {
        list.clear();
        list.addAll(dataList);
        notifyDataSetChanged();
    }

    public void addData(List<MyWalletModel.CashBean> dataList) {
        list.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_readpackets_detail,null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder){
            MyHolder myHolder = (MyHolder) holder;
           MyWalletModel.CashBean bean =  list.get(position);
           int type = bean.type;
            // These defaults cover whatever a case leaves untouched. Case 3 keeps the withdrawal
            // source and the success state. The default branch blanks source and state but keeps
            // the empty count and the first color.
            int color = Color.parseColor("#54a6ef");
            // 0--充值
            //1--抢红包
            //2--提现中
            //3--提现
            //4--提现失败
            String  source = "提现";
           String  count = "";
           String  state = "成功";
            switch (type){
                case 0:
                    source = "充值";
                    // Sign and amount are joined as text, e.g. amount 10 becomes "+10".
                    count = "+" + bean.amount;
                    color = Color.parseColor("#54a6ef");
                    break;
                case 1:
                    source = "抢红包";
                    count = "+" + bean.amount;
                    color = Color.parseColor("#54a6ef");
                    break;
                case 2:
                    source = "提现";
                    count = "-" +bean.amount;
                    color = Color.parseColor("#ff6900");
                    state = "提现中";
                    break;
                case 3:
                    count = "-" +bean.amount;
                    color = Color.parseColor("#ff6900");
                    break;
                // Type 4 uses the plus sign and the same color as types 0 and 1, not the
                // withdrawal color, so only its state text differs from a credit.
                case 4:
                    count = "+" +bean.amount;
                    color = Color.parseColor("#54a6ef");
                    state = "提现失败";
                    break;
                default:
                    source = "";
                    state = "";
                    break;
            }
            // createTime is formatted with Utils.getSimpleDate to minute precision.
            myHolder.tvDate.setText(Utils.getSimpleDate(bean.createTime, "yyyy-MM-dd HH:mm"));
            myHolder.tvSource.setText(source);
            myHolder.tvCount.setTextColor(color);
            myHolder.tvState.setText(state);
            myHolder.tvCount.setText(count);
        }
    }

    @Override
    public int getItemCount() {
        return list.size() ;
    }

    /**
     * Looks up the four text views once per inflated row, so binding does not repeat findViewById.
     */
    class MyHolder extends RecyclerView.ViewHolder{


        TextView tvCount;
        TextView tvState;
        TextView tvSource;
        TextView tvDate;
        public MyHolder(View itemView) {
            super(itemView);

            tvCount = itemView.findViewById(R.id.tv_item_read_packet_count);
            tvState = itemView.findViewById(R.id.tv_item_read_packet_state);
            tvSource = itemView.findViewById(R.id.tv_item_read_packet_count_source);
            tvDate = itemView.findViewById(R.id.tv_item_read_packet_count_date);
        }
    }
}
