/*
 * Inflates rows for a location list from adapter_select_location_item. Each row gets full width
 * and a height scaled from 112 by the screen-height ratio from DisplayUtil. The holder looks up
 * the title and address text views once per inflated row, so that binding later needs no view
 * lookups.
 */
package com.galmedex.tr897.activity.baoliao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.community.interfaces.OnItemClickListener;
import com.zhy.autolayout.utils.DisplayUtil;

public class SelectLocationAdapter extends RecyclerView.Adapter{

    private Context context;
    private OnItemClickListener listener;
    private LayoutInflater inflater;

    public SelectLocationAdapter(Context context){
        this.context=context;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        listener=onItemClickListener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.adapter_select_location_item,parent,false);
        // The height is 112 times the height ratio, truncated to int. For example, a ratio of 1.3
        // gives 145.6, which becomes 145 px.
        LinearLayout.LayoutParams rl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ((112.0f* DisplayUtil.getRateHei(parent.getContext()))));
        root.setLayoutParams(rl);
        return new Myholder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Myholder myholder= (Myholder) holder;

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Static, so a holder keeps no reference to the adapter. Its two text views are found once
     * when the row is inflated.
     */
    static class Myholder extends RecyclerView.ViewHolder  {
        private  TextView tv_title, tv_address;

        public Myholder(View itemview) {
            super(itemview);
            tv_title = (TextView) itemview.findViewById(R.id.tv_title);
            tv_address = (TextView) itemview.findViewById(R.id.tv_address);
        }
    }

}
