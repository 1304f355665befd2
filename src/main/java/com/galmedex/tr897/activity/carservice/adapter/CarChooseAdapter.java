/*
 * Shows car brands as a sectioned list: each CarBrandEntity becomes one section whose header shows
 * its tag name and whose rows show the brands in its car brand list, each with logo and name.
 * setData swaps in the caller's list by reference and redraws, and the section and item counts are
 * read from that list on every call. Tapping a brand opens a CarDialogFragment for that car, and
 * getScrollPosition turns a section tag into a flat row position so the list can jump to that
 * section.
 */
package com.galmedex.tr897.activity.carservice.adapter;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.carservice.fragment.CarDialogFragment;
import com.galmedex.tr897.activity.myintegral.adapter.SectionedRecyclerViewAdapter;
import com.galmedex.tr897.data.car.bean.CarBrandEntity;
import com.galmedex.tr897.data.car.bean.CarBrandModel;
import com.lanriren.xlib.utils.GlideUtils;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class CarChooseAdapter extends SectionedRecyclerViewAdapter<CarChooseAdapter.HeaderHolder, CarChooseAdapter.CarChooseViewHolder,
        RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list so every count is zero before setData; after setData it is the
     * caller's list object itself.
     */
    private List<CarBrandEntity> carBrandEntityList;
    private Context context;

    public CarChooseAdapter(Context context) {
        this.context = context;
        carBrandEntityList = new ArrayList<>();
    }

    /**
     * 设置数据
     *
     * @param carBrandEntityList
     */
    public void setData(List<CarBrandEntity> carBrandEntityList) {
        this.carBrandEntityList = carBrandEntityList;
        notifyDataSetChanged();
    }


    @Override
    protected int getSectionCount() {
        // One section per entity; an empty list gives no sections and no rows.
        return carBrandEntityList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A section's row count is the size of its car brand list, so a section with an empty list
        // shows only its header.
        return carBrandEntityList.get(section).getCarBrandList().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Footers are turned off for every section, which is why the footer create method returns
        // null and the footer bind method does nothing.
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
    protected CarChooseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hg_carbrand, parent, false);
        // Row height is fixed at 97 scaled by DisplayUtil.getRateHei and truncated to int, e.g. a
        // factor of 1.5 gives (int) 145.5 = 145.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (97 * DisplayUtil.getRateHei(parent.getContext())));
        view.setLayoutParams(layoutParams);
        return new CarChooseViewHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderHolder holder, int section) {
        holder.titleView.setText(carBrandEntityList.get(section).getTagsName());
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(CarChooseViewHolder holder, int section, int position) {
        CarBrandModel.CarListBean.DataBean dataBean = carBrandEntityList.get(section)
                .getCarBrandList().get(position);
        GlideUtils.loadPic(context, dataBean.getImg(), holder.imgCar);
        holder.txtCar.setText(dataBean.getName());
        // The handler captures this row's bean, so binding a recycled holder to another row
        // replaces it with a handler for the new bean.
        holder.itemView.setOnClickListener(v -> {
            // The context given to the constructor must be a FragmentActivity; any other Context
            // makes this cast throw ClassCastException on tap.
            FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            // The numeric car id is passed as a String along with name and image, and the dialog
            // is shown under the tag "car".
            CarDialogFragment.getInstance(String.valueOf(dataBean.getCarId()),
                    dataBean.getName(), dataBean.getImg()).show(fragmentManager, "car");
        });
    }

    class HeaderHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public HeaderHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.txt_hostory);
        }
    }

    class CarChooseViewHolder extends RecyclerView.ViewHolder {

        public TextView txtCar;
        public ImageView imgCar;

        public CarChooseViewHolder(View itemView) {
            super(itemView);
            txtCar = itemView.findViewById(R.id.txt_car);
            imgCar = itemView.findViewById(R.id.img_car);
        }
    }

    /**
     * 获取首字母的位置
     *
     * @param tag
     * @return
     */
    public int getScrollPosition(String tag) {
        // Walks the sections in order and returns on the first whose tag name equals tag, so
        // duplicate tags resolve to the earliest section; returns -1 when nothing matches or the
        // list is empty.
        for (int i = 0; i < carBrandEntityList.size(); i++) {
            int position = 0;
            if (carBrandEntityList.get(i).getTagsName().equals(tag)) {
                // Sums, over the earlier sections only, their brand count plus one header row
                // each, with no footer rows since footers are off; e.g. sections of 3 and 2 brands
                // and a tag naming the third section give (3+1)+(2+1)=7.
                for (int j = 0; j < i; j++) {
                    position += carBrandEntityList.get(j).getCarBrandList().size() + 1;
                }
                return position;
            }
        }
        return -1;
    }

}
