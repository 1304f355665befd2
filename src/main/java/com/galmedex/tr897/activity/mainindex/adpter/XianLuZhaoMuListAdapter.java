/*
 * Drives a RecyclerView from a list of strings whose values are not read while binding; only the
 * list's size decides the row count. Each row has a fixed height scaled from 500, and the first
 * three rows get rank badges. The isShow flag switches each row between showing its rank badge and
 * showing the walking icon.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.List;

public class XianLuZhaoMuListAdapter extends RecyclerView.Adapter {

    private List<String> list;
    private boolean isShow=false;

    public XianLuZhaoMuListAdapter(List<String> list){
        this.list = list;
    }

    /**
     * Does not notify the adapter, so rows already on screen change only when they are bound
     * again.
     */
    public void setIsShow(boolean isShow){
        this.isShow=isShow;
    }

    /**
     * Appends to the list held by the adapter, which must be non-null and mutable; no change is
     * notified.
     */
    public void addData(List<String> datas){
        list.addAll(datas);
    }

    /**
     * Swaps the reference without notifying the adapter.
     */
    public void setData( List<String> list){
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with no parent, then given explicit params: full width and 500
        // times the height rate, so a rate of 1.5 gives 750 px.
        View view = LayoutInflater.from(parent.getContext() ).inflate(R.layout.adapter_xianlu_zhaomu_list_item,null);
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int) (500*DisplayUtil.getRateHei(parent.getContext())) );
        view.setLayoutParams(params);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        // Positions 0 to 2 get the first, second and third badges; later positions clear the image
        // so a recycled row does not keep an old badge.
        if (position==0){
            myHolder.iv_paiming_item.setImageResource(R.mipmap.icon_no1);
        }else if (position==1){
            myHolder.iv_paiming_item.setImageResource(R.mipmap.icon_no2);
        }else if (position==2){
            myHolder.iv_paiming_item.setImageResource(R.mipmap.icon_no3);
        }else {
            myHolder.iv_paiming_item.setImageDrawable(null);
        }

        // The two icons are mutually exclusive: isShow true shows the rank badge and hides the
        // walking icon.
        myHolder.iv_walking.setVisibility(isShow ?View.GONE: View.VISIBLE);
        myHolder.iv_paiming_item.setVisibility(isShow ?View.VISIBLE: View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list!=null?list.size():0;
    }

    static class MyHolder extends RecyclerView.ViewHolder{
        private ImageView iv_bg_item,iv_walking,iv_paiming_item;
        private TextView tv_title_item,tv_content_item,tv_person_num_item;

        public MyHolder(View itemView) {
            super(itemView);
            iv_bg_item=(ImageView) itemView.findViewById(R.id.iv_bg_item);
            iv_walking=(ImageView) itemView.findViewById(R.id.iv_walking);
            iv_paiming_item=(ImageView) itemView.findViewById(R.id.iv_paiming_item);
            tv_title_item=(TextView) itemView.findViewById(R.id.tv_title_item);
            tv_content_item=(TextView) itemView.findViewById(R.id.tv_content_item);
            tv_person_num_item=(TextView) itemView.findViewById(R.id.tv_person_num_item);
        }
    }
}
