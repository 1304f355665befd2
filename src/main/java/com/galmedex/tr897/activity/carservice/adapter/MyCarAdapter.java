/*
 * Shows the user's cars, one row per plate entry with image, licence plate, car name and a
 * CheckBox that toggles the default car. setData takes the caller's list and redraws, and rows
 * read it by position. Toggle taps and long presses on a row are forwarded to a
 * CarOperateListener. That listener must be set before rows are bound, since binding attaches the
 * handlers only when a listener is present.
 */
package com.galmedex.tr897.activity.carservice.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmedex.tr897.R;
import com.galmedex.tr897.data.car.bean.MyCarModel;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.GlideUtils;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCarAdapter extends RecyclerView.Adapter<MyCarAdapter.CarViewHolder> {

    /**
     * Starts empty so getItemCount returns zero before setData.
     */
    private List<MyCarModel.UserPlateListBean> carList;
    private Context context;

    public MyCarAdapter(Context context) {
        this.context = context;
        carList = new ArrayList<>();
    }

    /**
     * 设置数据
     *
     * @param carList
     */
    public void setData(List<MyCarModel.UserPlateListBean> carList) {
        // Empties the list passed in on the previous call, which is the caller's own object and
        // not a copy, before keeping the new one by reference, unless the same list is passed again.
        if (this.carList != carList && this.carList.size()>0){
            this.carList.clear();
        }
        this.carList = carList;
        notifyDataSetChanged();
    }

    @Override
    public CarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_adapter_carlist, parent, false);
        // Row height is 220 scaled by DisplayUtil.getRateHei and truncated to int.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (220 * DisplayUtil.getRateHei(parent.getContext())));
        view.setLayoutParams(layoutParams);
        return new CarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CarViewHolder holder, int position) {
        MyCarModel.UserPlateListBean carBean = carList.get(position);
        GlideUtils.loadPic(context, carBean.getImg(), holder.imgCar);
        // While isMournModel is set, the toggle's background is replaced with the gray cardefault
        // drawable.
        if(BaseApplication.isMournModel){
            Drawable drawable= context.getResources().getDrawable(R.drawable.cardefault_gray);
            holder.txtDefault.setBackground(drawable);
        }
        holder.txtNumber.setText(carBean.getLicencePlate());
        holder.txtName.setText(carBean.getCarName());

        // 0 marks a non-default car and any other value a default one; the value is captured by
        // the click handler below.
        int isDefault = carBean.getIsDefault();
        // Non-default rows show an unchecked toggle labelled 设置默认 in gray.
        if (isDefault == 0) {
            holder.txtDefault.setChecked(false);
            holder.txtDefault.setText("设置默认");
            holder.txtDefault.setTextColor(ContextCompat.getColor(context,R.color.gray));
        } else {
            holder.txtDefault.setText("默认车辆");
            holder.txtDefault.setChecked(true);
            // Default rows are checked and labelled 默认车辆, with black text while isMournModel is
            // set and blue_common otherwise.
            if(BaseApplication.isMournModel){
                holder.txtDefault.setTextColor(ContextCompat.getColor(context,R.color.black));
            }else {
                holder.txtDefault.setTextColor(ContextCompat.getColor(context,R.color.blue_common));
            }
        }

        // With no listener set, no handlers are attached, so rows bound before
        // setCarOperateListener stay unresponsive until they are bound again.
        if (carOperateListener != null) {
            // Asks for the opposite state, "1" for a non-default car and "0" for the default one,
            // keyed by the car id as a String; the CheckBox's own checked flip is overwritten from
            // isDefault on the next bind.
            holder.txtDefault.setOnClickListener(v -> {
                if (isDefault == 0) {
                    carOperateListener.setDefault(String.valueOf(carBean.getId()), "1");
                } else {
                    carOperateListener.setDefault(String.valueOf(carBean.getId()), "0");
                }
            });
            // A long press requests deletion of this car by id and returns true so the event is
            // consumed.
            holder.itemView.setOnLongClickListener(v -> {
                carOperateListener.deleteCar(String.valueOf(carBean.getId()));
                return true;
            });
        }
    }

    @Override
    public int getItemCount() {
        return carList.size();
    }


    class CarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_number)
        TextView txtNumber;
        @BindView(R.id.img_car)
        ImageView imgCar;
        @BindView(R.id.txt_default)
        CheckBox txtDefault;

        public CarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface CarOperateListener {
        void deleteCar(String id);

        /**
         * verdict is "1" to make the car the default and "0" to unset it, as sent by the toggle
         * handler in onBindViewHolder.
         */
        void setDefault(String id, String verdict);
    }

    private CarOperateListener carOperateListener;

    public void setCarOperateListener(CarOperateListener carOperateListener) {
        this.carOperateListener = carOperateListener;
    }
}
