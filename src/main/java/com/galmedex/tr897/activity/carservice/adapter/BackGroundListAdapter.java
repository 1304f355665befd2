/*
 * Shows a list of background images in a RecyclerView and routes a tap to one of two driving
 * pages, chosen by the bean's class id. setDatas swaps in a new list and redraws; null input is
 * ignored.
 */
package com.galmedex.tr897.activity.carservice.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.carservice.activity.AnchorDrivingActivity;
import com.galmedex.tr897.activity.carservice.activity.SelfDrivingActivity;
import com.galmedex.tr897.data.common.bean.BackgroundListBean;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.util.ArrayList;
import java.util.List;

public class BackGroundListAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Never null: the constructor sets an empty list and setDatas refuses null, which is why
     * getItemCount can read its size directly.
     */
    private List<BackgroundListBean.MapListBean> list;

    public BackGroundListAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    public void setDatas(List<BackgroundListBean.MapListBean> datas) {
        if (datas == null) {
            return;
        }
        list = datas;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_car_ser_bg, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder h = (MyHolder) holder;
        final BackgroundListBean.MapListBean bean = list.get(position);
        // The image load is skipped when context is null, but the row's click listener is still
        // installed.
        if (context != null) {
            GlideUtils.loadPic(context, bean.getBackground(), h.iv_pic,R.mipmap.icon_placeholder,R.mipmap.icon_placeholder);
        }

        // The 400 delay on OnDelayClickListener stops a double tap from opening two copies of the
        // target page. Every class id other than 124 opens AnchorDrivingActivity.
        holder.itemView.setOnClickListener(new OnDelayClickListener(400) {
            @Override
            public void singleClick(View view) {
                // classId 124 opens the self-driving page
                if(bean.getClassId()==124){
                    context.startActivity(new Intent(context, SelfDrivingActivity.class));
                }else{
                    context.startActivity(new Intent(context, AnchorDrivingActivity.class));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Caches the single image view so that binding does not look it up again.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        private ImageView iv_pic;

        public MyHolder(View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
        }
    }
}
