/*
 * Lists cars grouped into sections: each CarListEntity becomes a section titled by its tag name,
 * with one row per child car showing its name and image. setData keeps the caller's list by
 * reference and redraws. Tapping a row starts CarPerfectActivity with the car's id, name and image
 * URL as extras and then finishes the current Activity, so the list screen closes once a car is
 * picked.
 */
package com.galmedex.tr897.activity.carservice.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.carservice.activity.CarPerfectActivity;
import com.galmedex.tr897.activity.myintegral.adapter.SectionedRecyclerViewAdapter;
import com.galmedex.tr897.data.car.bean.CarListEntity;
import com.galmedex.tr897.data.car.bean.CarListModel;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.Utils;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class CarListAdapter extends SectionedRecyclerViewAdapter<CarListAdapter.HeaderHolder, CarListAdapter.CarListViewHolder, RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Empty until setData, so the adapter can be attached and report zero sections before data
     * arrives.
     */
    private List<CarListEntity> carListEntityList;

    public CarListAdapter(Context context) {
        this.context = context;
        carListEntityList = new ArrayList<>();
    }

    /**
     * 设置数据
     *
     * @param carListEntityList
     */
    public void setData(List<CarListEntity> carListEntityList) {
        this.carListEntityList = carListEntityList;
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        return carListEntityList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // Each section's row count is the size of that entity's car list.
        return carListEntityList.get(section).getCarList().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // No section has a footer, so the footer create and bind methods are left empty.
        return false;
    }

    @Override
    protected HeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent
            , int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hg_head, parent, false);
        return new HeaderHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
     return null;
    }

    @Override
    protected CarListViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hg_carlist, parent, false);
        // Row height is 97 scaled by DisplayUtil.getRateHei and truncated to int, the same sizing
        // CarChooseAdapter uses for its rows.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (97 * DisplayUtil.getRateHei(parent.getContext())));
        view.setLayoutParams(layoutParams);
        return new CarListViewHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderHolder holder, int section) {
        holder.titleView.setText(carListEntityList.get(section).getTagName());
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(CarListViewHolder holder, int section, int position) {
        CarListModel.CarListBean.ChildListBean childListBean = carListEntityList.get(section)
                .getCarList().get(position);
        holder.txtCar.setText(childListBean.getName());
        GlideUtils.loadPic(context, childListBean.getImg(), holder.imgCar);
        // While BaseApplication.isMournModel is set, the arrow icon is drawn through the gray
        // color filter from Utils.
        if (BaseApplication.isMournModel) {
            holder.mIvArrow.setColorFilter(Utils.getGrayMatrixColorFilter());
        }
        holder.itemView.setOnClickListener(v -> {
            // Extras are keyed "id", "name" and "imgUrl"; the id is the numeric car id converted
            // to a String.
            Intent intent = new Intent(context, CarPerfectActivity.class);
            intent.putExtra("id", String.valueOf(childListBean.getCarId()));
            intent.putExtra("name", childListBean.getName());
            intent.putExtra("imgUrl", childListBean.getImg());
            // The context must be an Activity, because it is cast to Activity and finished right
            // after the new screen is started, which takes this list off the back stack.
            context.startActivity(intent);
            ((Activity) context).finish();
        });
    }

    class HeaderHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        HeaderHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txt_hostory);
        }
    }

    class CarListViewHolder extends RecyclerView.ViewHolder {

        TextView txtCar;
        ImageView imgCar;
        /**
         * Used only to take the gray tint when isMournModel is set.
         */
        ImageView mIvArrow;

        CarListViewHolder(View itemView) {
            super(itemView);
            txtCar = itemView.findViewById(R.id.txt_car);
            imgCar = itemView.findViewById(R.id.img_car);
            mIvArrow = itemView.findViewById(R.id.iv_arrow);
        }
    }

}
